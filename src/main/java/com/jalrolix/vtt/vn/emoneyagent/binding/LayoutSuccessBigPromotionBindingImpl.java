/*
 * Binds a big-promotion success screen: a root LinearLayout holding a lucky-code text, a
 * promotion-title text and twelve included rows and dividers, filled from a BigPromotionResponse
 * and a UserInfo. Callers hand data in through setBigPromotion, setUserInfo or setVariable. Each
 * setter records a dirty bit and asks for a rebind. executeBindings later reads those bits,
 * recomputes only the affected values and pushes them into the rows. The first pass, started by
 * invalidateAll in the constructor, also sets the fixed row titles. Amount, fee and balance are
 * wrapped in a USD or KHR resource string chosen by the promotion's currency, and every child
 * binding is flushed at the end of each pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Product;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PromotionDetailData;

/**
 * The bigPromotion and userInfo fields written below are inherited from UserInfoPromotionBinding,
 * not declared in this class.
 */
public class LayoutSuccessBigPromotionBindingImpl extends UserInfoPromotionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: 0 is the root, 1 and 2 are the two TextViews, and 3 to 14 are the
        // includes listed here in slot order. The constructor's casts rely on this order, so
        // adding or reordering an include means changing both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0,
            new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_big_divider_line", "item_big_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_big_divider_line, R.layout.item_big_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line});
        // Null means no extra views are looked up by id, so every slot is filled from the tags and
        // the include table above.
        sViewsWithIds = null;
    }


    /**
     * Bit set of pending work, guarded by synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x4 before any pass can run.
     */
    private long dirtyFlags = -1L;

    /**
     * Included row and divider bindings. Each one is registered as a child through
     * setContainedBinding, and each must also appear in invalidateAll, hasPendingBindings and the
     * flush list at the end of executeBindings, or it will not be refreshed.
     */
    private final TextViewStateBinding nameLine;

    private final BadgeCountBinding dividerAfterName;

    private final TextViewStateBinding amountLine;

    private final TextViewStateBinding feeLine;

    private final BadgeCountBinding firstDivider;

    private final TextViewStateBinding numberLine;

    private final BadgeCountBinding dividerAfterNumber;

    private final TextViewStateBinding balanceLine;

    private final CounterBaseBinding bigDividerOne;

    private final CounterBaseBinding bigDividerTwo;

    private final TextViewStateBinding tidLine;

    private final TextViewStateBinding bigPromotionProductLine;

    /**
     * The lucky-code and title views are bound directly through TextViewBindingAdapter rather than
     * through a child binding.
     */
    private final TextView luckyCodeView;

    private final TextView promotionTitleView;

    private final LinearLayout rootLayout;

    public LayoutSuccessBigPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 15-element array using the include table, then hands that
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessBigPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.nameLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.nameLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag used to find this view while mapping is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.dividerAfterName = (BadgeCountBinding) bindings[12];
        setContainedBinding(this.dividerAfterName);
        this.amountLine = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.amountLine);
        this.feeLine = (TextViewStateBinding) bindings[14];
        setContainedBinding(this.feeLine);
        this.firstDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.firstDivider);
        this.numberLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.numberLine);
        this.dividerAfterNumber = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.dividerAfterNumber);
        this.balanceLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.balanceLine);
        this.bigDividerOne = (CounterBaseBinding) bindings[8];
        setContainedBinding(this.bigDividerOne);
        this.bigDividerTwo = (CounterBaseBinding) bindings[9];
        setContainedBinding(this.bigDividerTwo);
        this.tidLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.tidLine);
        this.bigPromotionProductLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.bigPromotionProductLine);
        this.luckyCodeView = (TextView) bindings[1];
        this.luckyCodeView.setTag(null);
        this.promotionTitleView = (TextView) bindings[2];
        this.promotionTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so titles and loading states appear even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed, and 0x4 alone is enough: every mask tested in
                // executeBindings (0x5, 0x6, 0x4) contains it. For example, 0x4 & 0x5 and 0x4 &
                // 0x6 are both non-zero, so everything is recomputed.
                dirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so their own state is rebuilt when executeBindingsOn
        // runs them.
        nameLine.invalidateAll();
        firstDivider.invalidateAll();
        numberLine.invalidateAll();
        dividerAfterNumber.invalidateAll();
        balanceLine.invalidateAll();
        bigDividerOne.invalidateAll();
        bigDividerTwo.invalidateAll();
        tidLine.invalidateAll();
        bigPromotionProductLine.invalidateAll();
        dividerAfterName.invalidateAll();
        amountLine.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The children are then asked in
        // a fixed order, and the first one with pending work ends the search with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nameLine.hasPendingBindings()) {
            return true;
        }
        if (firstDivider.hasPendingBindings()) {
            return true;
        }
        if (numberLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterNumber.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
            return true;
        }
        if (bigDividerOne.hasPendingBindings()) {
            return true;
        }
        if (bigDividerTwo.hasPendingBindings()) {
            return true;
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (bigPromotionProductLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAfterName.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this binding does not take that variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        switch(variableId) {
            case 44 :
                setUserInfo((UserInfo) variable);
                return true;
            case 13 :
                setBigPromotion((BigPromotionResponse) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setBigPromotion(BigPromotionResponse bigPromotion) {
        // The reference is stored before the bit is raised so the next pass reads it. Because the
        // bit is OR-ed, setting both variables before a pass leaves 0x1 | 0x2 = 0x3, and both
        // groups are refreshed in one pass.
        this.bigPromotion = bigPromotion;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bigPromotion);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Same pattern with bit 0x2. It notifies id 44, the same id that setVariable routes to
        // this setter.
        this.userInfo = userInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark anything dirty here.
        return false;
    }

    // Flags: 0x1 bigPromotion, 0x2 userInfo, 0x4 initial bind;
    // 0x8/0x20/0x80 pick the USD balance/fee/amount texts, 0x10/0x40/0x100 the KHR ones.
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit in the fresh field, and the next pass picks it up, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        String userInfoNumber = null;
        String transId = null;
        Product product = null;
        PromotionDetailData promotion = null;
        String productName = null;
        int currency = 0;
        boolean currencyRiel = false;
        String promotionTitle = null;
        String luckyCode = null;
        // The field is read once into a local, so the whole pass works on one reference even if
        // the setter runs meanwhile.
        BigPromotionResponse bigPromotion = this.bigPromotion;
        String userInfoName = null;
        String feeText = null;
        String feeUsd = null;
        String feeKhr = null;
        String amountText = null;
        String amountKhr = null;
        String amountUsd = null;
        String balanceText = null;
        String balanceKhr = null;
        String balanceUsd = null;
        String fee = null;
        String amount = null;
        String balance = null;
        UserInfo userInfo = this.userInfo;

        // Runs when bigPromotion changed or on the first pass. With a null bigPromotion every
        // value stays null and currency stays 0, so the USD branch is taken and the promotion
        // subtitles and texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bigPromotion != null) {
                    // read bigPromotion.product
                    product = bigPromotion.getProduct();
                    // read bigPromotion.promotion
                    promotion = bigPromotion.getPromotion();
                    // read bigPromotion.currency
                    currency = bigPromotion.getCurrency();
                    // read bigPromotion.luckyCode
                    luckyCode = bigPromotion.getLuckyCode();
                    // read bigPromotion.transId
                    transId = bigPromotion.getTransId();
                }


                if (product != null) {
                    // read bigPromotion.product.name
                    productName = product.getName();
                }
                if (promotion != null) {
                    // read bigPromotion.promotion.title
                    promotionTitle = promotion.getTitle();
                }


                // read ((bigPromotion.currency) == (1))
                currencyRiel = (currency) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                // Only currency 1 selects the KHR bits. For example, currency 1 adds
                // 0x10|0x40|0x100 = 0x150, and any other value adds 0x8|0x20|0x80 = 0xA8, so one
                // format per amount is built below.
                if(currencyRiel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs on a userInfo change or the first pass. A null userInfo leaves name and number
        // null, and those row subtitles are then set to null.
        if (((dirtyFlags & 0x6L) != 0) && (userInfo != null)) {



                // read userInfo.msisdn
                userInfoNumber = userInfo.getMsisdn();
                // read userInfo.name
                userInfoName = userInfo.getName();
        }
        // 0x60 covers both fee bits. They are added only inside the 0x5 block, so a pass caused by
        // userInfo alone (0x2) skips all fee, amount and balance work.
        if ((dirtyFlags & 0x60L) != 0) {

                    if (bigPromotion != null) {
                        // read bigPromotion.feeFormatText()
                        feeText = bigPromotion.feeFormatText();
                    }
            if((dirtyFlags & 0x20L) != 0) {
                        // The formatted fee text is passed as the format argument of the chosen
                        // currency resource string.
                        feeUsd = getRoot().getResources().getString(R.string.x_usd, feeText);
                }
            if((dirtyFlags & 0x40L) != 0) {
                        feeKhr = getRoot().getResources().getString(R.string.x_khr, feeText);
                }
        }
        // Same scheme for the amount: 0x180 is 0x80 (USD) | 0x100 (KHR).
        if ((dirtyFlags & 0x180L) != 0) {

                    if (bigPromotion != null) {
                        // read bigPromotion.amountFormatText()
                        amountText = bigPromotion.amountFormatText();
                    }
            if((dirtyFlags & 0x100L) != 0) {
                        amountKhr = getRoot().getResources().getString(R.string.x_khr, amountText);
                }
            if((dirtyFlags & 0x80L) != 0) {
                        amountUsd = getRoot().getResources().getString(R.string.x_usd, amountText);
                }
        }
        // Same scheme for the balance: 0x18 is 0x8 (USD) | 0x10 (KHR).
        if ((dirtyFlags & 0x18L) != 0) {

                    if (bigPromotion != null) {
                        // read bigPromotion.balanceFormatText()
                        balanceText = bigPromotion.balanceFormatText();
                    }
            if((dirtyFlags & 0x10L) != 0) {
                        balanceKhr = getRoot().getResources().getString(R.string.x_khr, balanceText);
                }
            if((dirtyFlags & 0x8L) != 0) {
                        balanceUsd = getRoot().getResources().getString(R.string.x_usd, balanceText);
                }
        }
        // Picks the single variant built above for each value. The other variant stays null and is
        // never shown.
        if ((dirtyFlags & 0x5L) != 0) {
                balance = currencyRiel ? balanceKhr : balanceUsd;
                fee = currencyRiel ? feeKhr : feeUsd;
                amount = currencyRiel ? amountKhr : amountUsd;
        }
        // Titles are fixed strings, so they are set only on the first pass. Only the amount,
        // number and balance rows are put into the loading state.
        if ((dirtyFlags & 0x4L) != 0) {

                    nameLine.setTitle(getRoot().getResources().getString(R.string.name));
                    amountLine.setLoading(true);
                    amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
                    feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
                    numberLine.setLoading(true);
                    numberLine.setTitle(getRoot().getResources().getString(R.string.number));
                    balanceLine.setLoading(true);
                    balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));
                    tidLine.setTitle(getRoot().getResources().getString(R.string.tid));
                    bigPromotionProductLine.setTitle(getRoot().getResources().getString(R.string.big_promotion_product));
        }
        // Pushes the user name and number whenever userInfo changed or on the first pass, matching
        // the block that read them.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read nameLine.setSubtitle(userInfo.name)
                    nameLine.setSubtitle(userInfoName);
                    // read numberLine.setSubtitle(userInfo.msisdn)
                    numberLine.setSubtitle(userInfoNumber);
        }
        // Promotion-derived texts are pushed under the same 0x5 mask that computed them, so a
        // userInfo-only pass leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                    amountLine.setSubtitle(amount);
                    feeLine.setSubtitle(fee);
                    balanceLine.setSubtitle(balance);
                    // read tidLine.setSubtitle(bigPromotion.transId)
                    tidLine.setSubtitle(transId);
                    // read bigPromotionProductLine.setSubtitle(productName)
                    bigPromotionProductLine.setSubtitle(productName);
                    // read luckyCodeView.setText(luckyCode)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyCodeView, luckyCode);
                    // read promotionTitleView.setText(promotionTitle)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTitleView, promotionTitle);
        }
        // Each child is flushed here so the titles and subtitles set above reach its views within
        // this same pass.
        ViewDataBinding.executeBindingsOn(nameLine);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(numberLine);
        ViewDataBinding.executeBindingsOn(dividerAfterNumber);
        ViewDataBinding.executeBindingsOn(balanceLine);
        ViewDataBinding.executeBindingsOn(bigDividerOne);
        ViewDataBinding.executeBindingsOn(bigDividerTwo);
        ViewDataBinding.executeBindingsOn(tidLine);
        ViewDataBinding.executeBindingsOn(bigPromotionProductLine);
        ViewDataBinding.executeBindingsOn(dividerAfterName);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(feeLine);
    }

}
