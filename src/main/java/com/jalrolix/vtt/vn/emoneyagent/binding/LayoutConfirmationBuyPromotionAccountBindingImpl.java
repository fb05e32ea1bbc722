/*
 * Fills a confirmation panel for buying a promotion package from a
 * MetfonePromotionAccountInfoResponse, using seven included rows: four info rows (product, amount,
 * fee, discount) with three dividers between them. setPromotionInfo stores the response, sets a
 * dirty bit and requests a rebind. executeBindings then formats the subtitles, choosing USD or KHR
 * strings by currency, sets the fixed titles only on full invalidation, and finally has each
 * included binding bind itself. Included bindings are invalidated and checked for pending work
 * together with this one, so the panel counts as settled only when all of them are.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class LayoutConfirmationBuyPromotionAccountBindingImpl extends PromotionAccountInfoBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven layouts are included into slot 1, the content layout, and take binding slots 2 to
        // 8, alternating info line and divider; the size 9 here and in mapBindings covers slots 0
        // to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding productInfo;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding productDivider;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding amountInfo;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding amountDivider;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding feeInfo;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding feeDivider;
    @androidx.annotation.NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding discountInfo;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutConfirmationBuyPromotionAccountBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmationBuyPromotionAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable slots are used, so changes made inside the response object appear only
        // after setPromotionInfo is called again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.productInfo = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[2];
        // setContainedBinding makes each included binding a child of this one; all seven are
        // linked the same way.
        setContainedBinding(this.productInfo);
        this.productDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[3];
        setContainedBinding(this.productDivider);
        this.amountInfo = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[4];
        setContainedBinding(this.amountInfo);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[5];
        setContainedBinding(this.amountDivider);
        this.feeInfo = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[6];
        setContainedBinding(this.feeInfo);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[7];
        setContainedBinding(this.feeDivider);
        this.discountInfo = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[8];
        setContainedBinding(this.discountInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and is the only bit that also sets the fixed
                // titles and the loading state; each included binding is invalidated too, so its
                // own views redraw.
                mDirtyFlags = 0x2L;
        }
        productInfo.invalidateAll();
        productDivider.invalidateAll();
        amountInfo.invalidateAll();
        amountDivider.invalidateAll();
        feeInfo.invalidateAll();
        feeDivider.invalidateAll();
        discountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding still has changes to apply,
        // stopping at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (productDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setPromotionInfo((MetfonePromotionAccountInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionInfo(@androidx.annotation.Nullable MetfonePromotionAccountInfoResponse PromotionInfo) {
        // The response is stored without updateRegistration, so onFieldChange never receives it.
        this.mPromotionInfo = PromotionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotionInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 so that a null response still binds: the currency stays 0 and
        // the subtitles are built from null inputs.
        MetfonePromotionAccount.Package promotionInfoProduct = null;
        MetfonePromotionAccountInfoResponse promotionInfo = mPromotionInfo;
        java.lang.String promotionInfoDisCountFormatText = null;
        int promotionInfoCurrency = 0;
        Localizations promotionInfoProductDescription = null;
        boolean promotionInfoCurrencyEq0 = false;
        java.lang.String discountSubtitle = null;
        java.lang.String productInfoSubtitle = null;
        java.lang.String amountKhr = null;
        java.lang.String amountUsd = null;
        java.lang.String feeUsd = null;
        java.lang.String feeKhr = null;
        java.lang.String amountSubtitle = null;
        java.lang.String feeSubtitle = null;

        // 0x3 covers a new response (0x1) or full invalidation (0x2), and both recompute every
        // value read from the response.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promotionInfo != null) {
                    // read promotionInfo.product
                    promotionInfoProduct = promotionInfo.getProduct();
                    // read promotionInfo.disCountFormatText()
                    promotionInfoDisCountFormatText = promotionInfo.disCountFormatText();
                    // read promotionInfo.currency
                    promotionInfoCurrency = promotionInfo.getCurrency();
                }
                if (promotionInfoProduct != null) {
                    // read promotionInfo.product.description
                    promotionInfoProductDescription = promotionInfoProduct.getDescription();
                }
                // read @string/x_percent
                discountSubtitle = getRoot().getResources().getString(R.string.x_percent, promotionInfoDisCountFormatText);

                // read promotionInfo.currency == 0
                promotionInfoCurrencyEq0 = (promotionInfoCurrency) == (0);

                // Adds derived bits to the local copy only, so the next steps format just the
                // strings the chosen currency needs. Currency 0 sets 0x8 (amount USD) and 0x20
                // (fee USD); any other value sets 0x4 (amount KHR) and 0x10 (fee KHR). Example: a
                // new response with currency 0 turns 0x1 into 0x29, while currency 2 turns it into
                // 0x15.
                if((dirtyFlags & 0x3L) != 0) {
                    if(promotionInfoCurrencyEq0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                if (promotionInfoProductDescription != null) {
                    // read promotionInfo.product.description.value()
                    productInfoSubtitle = promotionInfoProductDescription.value();
                }
        }
        // 0xc holds when either amount bit is set, so the total is converted once and then
        // formatted only with the currency string that was flagged.
        if((dirtyFlags & 0xcL) != 0) {
            // read StringExtensionsKt.toDisplayAmount(promotionInfo.totalAmount)
            java.lang.String totalAmount = StringExtensionsKt.toDisplayAmount(promotionInfo != null ? promotionInfo.getTotalAmount() : null);
            if((dirtyFlags & 0x4L) != 0) {

                    // read @string/x_khr
                    amountKhr = getRoot().getResources().getString(R.string.x_khr, totalAmount);
            }
            if((dirtyFlags & 0x8L) != 0) {

                    // read @string/x_usd
                    amountUsd = getRoot().getResources().getString(R.string.x_usd, totalAmount);
            }
        }
        // The fee follows the same pattern: 0x30 catches either fee bit, and only the flagged
        // currency string is built.
        if((dirtyFlags & 0x30L) != 0) {
            // read StringExtensionsKt.toDisplayAmount(promotionInfo.fee)
            java.lang.String fee = StringExtensionsKt.toDisplayAmount(promotionInfo != null ? promotionInfo.getFee() : null);
            if((dirtyFlags & 0x20L) != 0) {

                    // read @string/x_usd
                    feeUsd = getRoot().getResources().getString(R.string.x_usd, fee);
            }
            if((dirtyFlags & 0x10L) != 0) {

                    // read @string/x_khr
                    feeKhr = getRoot().getResources().getString(R.string.x_khr, fee);
            }
        }
        // Each ternary picks a string built above; the other currency's string stays null and is
        // never chosen, because the bits and this choice come from the same boolean.
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 0 is shown in USD, any other in KHR
            feeSubtitle = promotionInfoCurrencyEq0 ? feeUsd : feeKhr;
            amountSubtitle = promotionInfoCurrencyEq0 ? amountUsd : amountKhr;
        }
        // The titles come from fixed resources, so they are set only on full invalidation (0x2)
        // and not for each new response; amountInfo is put into its loading state at the same
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.productInfo.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.amountInfo.setLoading(true);
            this.amountInfo.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeInfo.setTitle(getRoot().getResources().getString(R.string.fee));
            this.discountInfo.setTitle(getRoot().getResources().getString(R.string.discount));
        }
        // The subtitles are passed to the included bindings before those bindings run below.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.productInfo.setSubtitle(productInfoSubtitle);
                    this.amountInfo.setSubtitle(amountSubtitle);
                    this.feeInfo.setSubtitle(feeSubtitle);
                    this.discountInfo.setSubtitle(discountSubtitle);
        }
        // Each included binding applies its own pending changes after receiving its title and
        // subtitle, so the rows show the new values in this same pass.
        executeBindingsOn(productInfo);
        executeBindingsOn(productDivider);
        executeBindingsOn(amountInfo);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeInfo);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountInfo);
    }
}
