/*
 * Binds a promotion-account response onto a vertical list of included info-line rows, each pairing
 * a fixed title with a value taken from the response. Setting the response through setVariable or
 * setPromotionAccountInfo sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the object's lock, formats the values and pushes them into the
 * included bindings, then runs those bindings. The currency code picks KHR or USD formatting by
 * adding extra dirty bits that last only for the current pass. invalidateAll, which the
 * constructor calls, forces the titles and the values to be bound again.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

/**
 * The displayed response is kept in the promotionAccountInfo field inherited from
 * UserInfoBindingBase; this class declares only the root layouts and the included row bindings.
 */
public class PromotionAccountDetailBinding extends UserInfoBindingBase {

    /**
     * Describes the 11 layouts included inside the view at slot 1, which alternate info lines and
     * dividers and fill boundViews slots 2 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id, so null is passed on to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner container at slot 1 that holds every included row.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextViewStateBinding mboundView02;
    @NonNull
    private final BadgeCountBinding mboundView1;
    @NonNull
    private final TextViewStateBinding mboundView10;
    @NonNull
    private final BadgeCountBinding mboundView11;
    @NonNull
    private final TextViewStateBinding mboundView12;
    @NonNull
    private final BadgeCountBinding mboundView2;
    @NonNull
    private final TextViewStateBinding mboundView3;
    @NonNull
    private final BadgeCountBinding mboundView4;
    @NonNull
    private final TextViewStateBinding mboundView5;
    @NonNull
    private final BadgeCountBinding mboundView6;
    @NonNull
    private final TextViewStateBinding mboundView7;
    /**
     * Bit 2 marks a new promotionAccountInfo and bit 4 a full invalidation that also rebinds the
     * titles; bits 8, 0x10, 0x20 and 0x40 are only ever added to the local copy inside
     * executeBindings. Reads and writes happen under synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // 13 is the total bound-view count: the root, the inner layout and the 11 included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public PromotionAccountDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 13-slot array laid out as sIncludes
        // describes; the private constructor then casts each slot to its field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PromotionAccountDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] boundViews) {
        // Zero local observable fields is passed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) boundViews[0];
        // Clears the root's tag after it has been picked up from boundViews.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LinearLayout) boundViews[1];
        this.mboundView01.setTag(null);
        this.mboundView02 = (TextViewStateBinding) boundViews[2];
        // Registers each included binding as a child of this one, so its rebinds are tied to this
        // binding's passes.
        setContainedBinding(this.mboundView02);
        // Field names do not follow slot order: mboundView1 takes slot 11 and mboundView10 takes
        // slot 12, and the title and subtitle calls in executeBindings rely on this mapping.
        this.mboundView1 = (BadgeCountBinding) boundViews[11];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (TextViewStateBinding) boundViews[12];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (BadgeCountBinding) boundViews[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (TextViewStateBinding) boundViews[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (BadgeCountBinding) boundViews[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextViewStateBinding) boundViews[6];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (BadgeCountBinding) boundViews[7];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextViewStateBinding) boundViews[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (BadgeCountBinding) boundViews[9];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextViewStateBinding) boundViews[10];
        setContainedBinding(this.mboundView7);
        setRootTag(view);
        // Overwrites the -1 with bit 4 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (BR.promotionAccountInfo == variableId) {
            setPromotionAccountInfo((MetfonePromotionAccountInfoResponse) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
    }

    @Override
    public void setPromotionAccountInfo(@Nullable MetfonePromotionAccountInfoResponse promotionAccountInfo) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // reads the new response.
        this.promotionAccountInfo = promotionAccountInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.promotionAccountInfo);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MetfonePromotionAccountInfoResponse promotionAccountInfo = this.promotionAccountInfo;
        // Nonzero for a new response (bit 2) or a full invalidation (bit 4); when zero, every
        // value stays null and no subtitle is touched.
        long infoDirty = dirtyFlags & 6L;
        String discountText;
        int isKhr;
        String packageDescription;
        String receiverMsisdn;
        String transId;
        if (infoDirty != 0L) {
            String discount;
            MetfonePromotionAccount.Package product;
            int currency;
            if (promotionAccountInfo != null) {
                transId = promotionAccountInfo.getTransId();
                discount = promotionAccountInfo.disCountFormatText();
                currency = promotionAccountInfo.getCurrency();
                receiverMsisdn = promotionAccountInfo.getReceiverMsisdn();
                product = promotionAccountInfo.getProduct();
            } else {
                // A null response falls through to currency 0, so it takes the USD path with null
                // values.
                currency = 0;
                receiverMsisdn = null;
                transId = null;
                discount = null;
                product = null;
            }
            discountText = getRoot().getResources().getString(R.string.x_percent, discount);
            // Example: currency 1 selects KHR; any other value, 0 included, selects USD.
            if (currency == 1) {
                isKhr = 1;
            } else {
                isKhr = 0;
            }
            if (infoDirty != 0L) {
                // KHR formatting uses bits 0x10 and 0x40, USD formatting bits 8 and 0x20
                if (isKhr != 0) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x20L;
                }
            }
            // The package text is resolved as product, then its description, then value(); a null
            // at either step leaves the subtitle null.
            Localizations description;
            if (product != null) {
                description = product.getDescription();
            } else {
                description = null;
            }
            if (description != null) {
                packageDescription = description.value();
            } else {
                packageDescription = null;
            }
        } else {
            isKhr = 0;
            transId = null;
            packageDescription = null;
            discountText = null;
            receiverMsisdn = null;
        }
        String feeKhr;
        String feeUsd;
        // Example: currency 1 adds 0x10 and 0x40, so the KHR fee and KHR amount are built while
        // feeUsd stays null; currency 2 adds 8 and 0x20 and builds the USD strings instead. Only
        // the chosen currency's resource strings are formatted.
        if ((0x18L & dirtyFlags) != 0L) {
            String fee = StringExtensionsKt.toDisplayAmount(promotionAccountInfo != null ? promotionAccountInfo.getFee() : null);
            feeKhr = (0x10L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_khr, fee) : null;
            feeUsd = (8L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_usd, fee) : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }
        String amountUsd;
        String amountText;
        if ((dirtyFlags & 0x60L) != 0L) {
            String amount = StringExtensionsKt.toDisplayAmount(promotionAccountInfo != null ? promotionAccountInfo.getTotalAmount() : null);
            amountUsd = (dirtyFlags & 0x20L) != 0L ? getRoot().getResources().getString(R.string.x_usd, amount) : null;
            // For KHR, amountText already holds the final amount string; the USD case replaces it
            // below.
            amountText = (0x40L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.x_khr, amount) : null;
        } else {
            amountText = null;
            amountUsd = null;
        }
        // Uses the same mask as infoDirty, so the values are applied only on passes that computed
        // them.
        long bindingDirty = 6L & dirtyFlags;
        String feeText;
        if (bindingDirty != 0L) {
            feeText = isKhr != 0 ? feeKhr : feeUsd;
            if (isKhr == 0) {
                amountText = amountUsd;
            }
        } else {
            amountText = null;
            feeText = null;
        }
        // Titles come from constant string resources, so they are set only on a full invalidation,
        // not on each data change.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.tid));
            this.mboundView10.setTitle(getRoot().getResources().getString(R.string.discount));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.amount));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if (bindingDirty != 0L) {
            this.mboundView02.setSubtitle(transId);
            this.mboundView10.setSubtitle(discountText);
            this.mboundView12.setSubtitle(receiverMsisdn);
            this.mboundView3.setSubtitle(packageDescription);
            this.mboundView5.setSubtitle(amountText);
            this.mboundView7.setSubtitle(feeText);
        }
        // The included bindings run after their titles and subtitles are set, so the new text
        // reaches their views in this same pass.
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView10);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are set or if any included row still
        // has unbound changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; because 6 & 4 is nonzero, the next pass rebinds the values as well
            // as the titles.
            this.mDirtyFlags = 4;
        }
        // Each included row is invalidated before the rebind is requested, so that pass refreshes
        // all of them.
        this.mboundView02.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView10.invalidateAll();
        requestRebind();
    }
}
