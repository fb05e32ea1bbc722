/*
 * Fills a success screen for a redeemed promotion: four labelled rows (TID, code, amount,
 * promotion name) separated by three dividers, all supplied by included layouts.
 * setRedeemPromotion stores the response and marks it dirty, and invalidateAll marks a full
 * rebind. executeBindings later reads both marks under the lock, pushes row titles and values into
 * the included bindings, and then runs each included binding's own pending work. The amount row is
 * formatted as a USD or KHR string depending on the reward currency. No observable is registered,
 * so new data appears only through another setRedeemPromotion call.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class LayoutSucceedRedeemPromotionBindingImpl extends LayoutSucceedRedeemPromotionBinding {

    /**
     * Eight bindings in total: slot 0 is the root LinearLayout, and slots 1 to 7 are the included
     * rows and dividers inside it, alternating row and divider from top to bottom. The constructor
     * casts each slot by this index, so the two orders must match.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line"}, new int[]{1,2,3,4,5,6,7}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewStateBinding tidLine;
    @NonNull
    private final BadgeCountBinding firstDivider;
    @NonNull
    private final TextViewStateBinding balanceLine;
    @NonNull
    private final BadgeCountBinding secondDivider;
    @NonNull
    private final TextViewStateBinding amountLine;
    @NonNull
    private final BadgeCountBinding thirdDivider;
    @NonNull
    private final TextViewStateBinding promotionLine;
    /**
     * Bit 0x1 means the response changed and 0x2 means a full invalidate, which covers titles too.
     * Bits 0x4 and 0x8 are set only inside executeBindings to pick the KHR or USD format. The -1
     * start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.redeemPromotion == variableId) {
            setRedeemPromotion((RedeemPromotionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public LayoutSucceedRedeemPromotionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSucceedRedeemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.tidLine = (TextViewStateBinding) bindings[1];
        // setContainedBinding ties each included binding to this one; its titles and values are
        // pushed to it in executeBindings.
        this.setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.firstDivider);
        this.balanceLine = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.balanceLine);
        this.secondDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.secondDivider);
        this.amountLine = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.amountLine);
        this.thirdDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.thirdDivider);
        this.promotionLine = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.promotionLine);
        this.setRootTag(root);
        // Sets the full-rebind mark so the first pass draws the titles even before any response is
        // supplied.
        invalidateAll();
    }

    @Override
    public void setRedeemPromotion(@Nullable RedeemPromotionResponse redeemPromotion) {
        // The field is written before the dirty bit is raised, so the rebind scheduled below reads
        // the new response.
        this.redeemPromotion = redeemPromotion;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redeemPromotion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RedeemPromotionResponse redeemPromotion = this.redeemPromotion;
        long promotionDirtyFlags = dirtyFlags & 0x3L;
        boolean isUsd;
        String promotionName;
        String promotionCode;
        String tid;
        if (promotionDirtyFlags != 0) {
            int rewardCurrency;
            // With a null response, every row value becomes null and the currency defaults to 0.
            // The amount then falls into the USD branch, with null passed to toDisplayAmount.
            if (redeemPromotion != null) {
                promotionName = redeemPromotion.getPromotionName();
                promotionCode = redeemPromotion.getPromotionCode();
                rewardCurrency = redeemPromotion.getRewardCurrency();
                tid = redeemPromotion.getTid();
            } else {
                rewardCurrency = 0;
                promotionName = null;
                promotionCode = null;
                tid = null;
            }
            // a reward currency of 0 is shown in USD, any other in KHR
            isUsd = rewardCurrency == 0;
            if (promotionDirtyFlags != 0) {
                if (isUsd) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            isUsd = false;
            promotionName = null;
            promotionCode = null;
            tid = null;
        }
        String usdAmount;
        String amountText;
        // 0xc covers both currency bits, and only the chosen one builds its string. Example:
        // currency 0 sets 0x8, so usdAmount gets x_usd filled with the display amount; amountText
        // stays null and is replaced by usdAmount below. Currency 1 sets 0x4, so amountText gets
        // x_khr directly.
        if ((dirtyFlags & 0xcL) != 0) {
            String displayAmount = StringExtensionsKt.toDisplayAmount(redeemPromotion != null ? redeemPromotion.getRewardAmount() : null);
            usdAmount = (dirtyFlags & 0x8L) != 0 ? getRoot().getResources().getString(R.string.x_usd, displayAmount) : null;
            amountText = (dirtyFlags & 0x4L) != 0 ? getRoot().getResources().getString(R.string.x_khr, displayAmount) : null;
        } else {
            amountText = null;
            usdAmount = null;
        }
        long promotionChangedFlags = dirtyFlags & 0x3L;
        if (promotionChangedFlags != 0) {
            if (isUsd) {
                amountText = usdAmount;
            }
        } else {
            amountText = null;
        }
        // Titles are fixed resources, so they are set only on a full invalidate, not on each new
        // response.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidLine.setTitle(getRoot().getResources().getString(R.string.sender_s_number_or_tid));
            this.balanceLine.setTitle(getRoot().getResources().getString(R.string.code));
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.promotionLine.setTitle(getRoot().getResources().getString(R.string.promotion));
        }
        // Values are pushed when either the response changed or a full invalidate happened; a null
        // response clears all four rows.
        if (promotionChangedFlags != 0) {
            this.tidLine.setValue(tid);
            this.balanceLine.setValue(promotionCode);
            this.amountLine.setValue(amountText);
            this.promotionLine.setValue(promotionName);
        }
        // Each included row then applies, in this same pass, what was just set on it.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.firstDivider);
        executeBindingsOn(this.balanceLine);
        executeBindingsOn(this.secondDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.thirdDivider);
        executeBindingsOn(this.promotionLine);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending response bit is dropped.
                // Because 0x2 is inside the 0x3 mask, the values are re-read anyway.
                dirtyFlags = 0x2L;
        }
        this.tidLine.invalidateAll();
        this.firstDivider.invalidateAll();
        this.balanceLine.invalidateAll();
        this.secondDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.thirdDivider.invalidateAll();
        this.promotionLine.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (firstDivider.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
            return true;
        }
        if (secondDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (thirdDivider.hasPendingBindings()) {
            return true;
        }
        if (promotionLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
