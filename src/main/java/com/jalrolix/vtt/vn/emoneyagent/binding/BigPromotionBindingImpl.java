/*
 * Binds a BigPromotionResponse to a promotion summary: the sale description goes into the title
 * text, and three included info lines show the product name, the total amount and the fee, with
 * divider rows between them. Setting the response marks bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears the flags, builds the strings and pushes them
 * into the included bindings. It then runs those bindings' own pending work in the same pass. Bit
 * 0x2 means a full refresh, and it is the only bit that also sets the fixed line titles.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Product;

public class BigPromotionBindingImpl extends BigPromotionResponseBaseBinding  {

    /**
     * Describes the five layouts included under view index 2, the amount layout. They fill binding
     * slots 3 to 7 in the order product line, divider, amount line, divider, fee line.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(8);
        includes.setIncludes(2, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[] {3, 4, 5, 6, 7}, new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextViewStateBinding productInfoLine;
    private final BadgeCountBinding productDivider;
    private final LinearLayout amountLayout;
    private final TextViewStateBinding amountInfoLine;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding feeInfoLine;

    public BigPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of eight entries. Slots 0 to 2 are
        // the root layout, the title text and the amount layout, and slots 3 to 7 hold the
        // included bindings, so any change to the include list must keep these indices in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type, passing slot 1 to the base as the title text.
     * Each included binding is registered as a child with setContainedBinding, and the tags on the
     * root, amount layout and title view are cleared.
     */
    private BigPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLayout = (LinearLayout) bindings[2];
        this.amountLayout.setTag(null);
        this.productInfoLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.productInfoLine);
        this.productDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.productDivider);
        this.amountInfoLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.amountInfoLine);
        this.amountDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeInfoLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.feeInfoLine);
        this.titleText.setTag(null);
        setRootTag(root);
        // A full invalidate at the end makes the first pass set the titles and bind the current
        // response, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        productInfoLine.invalidateAll();
        productDivider.invalidateAll();
        amountInfoLine.invalidateAll();
        amountDivider.invalidateAll();
        feeInfoLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productInfoLine.hasPendingBindings()) {
            return true;
        }
        if (productDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfoLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeInfoLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.promotionResponse == variableId) {
            setPromotionResponse((BigPromotionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionResponse(@Nullable BigPromotionResponse PromotionResponse) {
        this.mPromotionResponse = PromotionResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotionResponse);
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
        com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse promotionResponse = mPromotionResponse;
        boolean isUSD = false;
        String promotionResponseGetSaleDescription = null;
        String productName = null;
        String feeKhrText = null;
        String feeUsdText = null;
        String totalAmountKhrText = null;
        String totalAmountUsdText = null;
        String feeFinalText = null;
        String totalAmountFinalText = null;

        // Bit 0x1 (new response) or 0x2 (full refresh) means the response must be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                Product promotionResponseGetProduct = null;
                int promotionResponseGetCurrency = 0;

                if (promotionResponse != null) {
                    // read promotionResponse.getSaleDescription()
                    promotionResponseGetSaleDescription = promotionResponse.getSaleDescription();
                    // read promotionResponse.getProduct()
                    promotionResponseGetProduct = promotionResponse.getProduct();
                    // read promotionResponse.getCurrency()
                    promotionResponseGetCurrency = promotionResponse.getCurrency();
                }

                productName = ((promotionResponseGetProduct != null) ? (promotionResponseGetProduct.getName()) : (null));
                // currency 0 is shown in USD, any other in KHR
                isUSD = (promotionResponseGetCurrency) == (0);
                // Adds local-only bits, 0x8 and 0x20 for USD or 0x4 and 0x10 for KHR, so that only
                // the two strings of the chosen currency are formatted below. Example: currency 0
                // gives isUSD true and adds 0x28. The fee and total then go through
                // R.string.x_usd, while feeKhrText and totalAmountKhrText stay null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isUSD) {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }
        }
        // 0xc matches either fee bit, so feeFormatText is read once and then formatted only with
        // the resource chosen above.
        if ((dirtyFlags & 0xcL) != 0) {
                String feeText = null;
                if (promotionResponse != null) {
                    // read promotionResponse.feeFormatText()
                    feeText = promotionResponse.feeFormatText();
                }
                if((dirtyFlags & 0x4L) != 0) {
                    feeKhrText = getRoot().getResources().getString(R.string.x_khr, feeText);
                }
                if((dirtyFlags & 0x8L) != 0) {
                    feeUsdText = getRoot().getResources().getString(R.string.x_usd, feeText);
                }
        }
        // Same pattern for the total amount, using bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                String totalAmountText = null;
                if (promotionResponse != null) {
                    // read promotionResponse.totalAmountFormatText()
                    totalAmountText = promotionResponse.totalAmountFormatText();
                }
                if((dirtyFlags & 0x10L) != 0) {
                    totalAmountKhrText = getRoot().getResources().getString(R.string.x_khr, totalAmountText);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    totalAmountUsdText = getRoot().getResources().getString(R.string.x_usd, totalAmountText);
                }
        }
        // The string of the other currency is null at this point. This choice must therefore use
        // the same isUSD as the flag choice above, or a line would get null.
        if ((dirtyFlags & 0x3L) != 0) {
                feeFinalText = ((isUSD) ? (feeUsdText) : (feeKhrText));
                totalAmountFinalText = ((isUSD) ? (totalAmountUsdText) : (totalAmountKhrText));
        }
        // Titles and the loading state of the amount line never depend on the response, so they
        // are set only on a full refresh and not when just the response changes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.productInfoLine.setTitle(getRoot().getResources().getString(R.string.big_promotion_product));
                this.amountInfoLine.setLoading(true);
                this.amountInfoLine.setTitle(getRoot().getResources().getString(R.string.amount));
                this.feeInfoLine.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.productInfoLine.setSubtitle(productName);
            this.amountInfoLine.setSubtitle(totalAmountFinalText);
            this.feeInfoLine.setSubtitle(feeFinalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promotionResponseGetSaleDescription);
        }
        // Runs each included binding's pending work now, so the new titles and subtitles reach
        // their views in this pass.
        ViewDataBinding.executeBindingsOn(productInfoLine);
        ViewDataBinding.executeBindingsOn(productDivider);
        ViewDataBinding.executeBindingsOn(amountInfoLine);
        ViewDataBinding.executeBindingsOn(amountDivider);
        ViewDataBinding.executeBindingsOn(feeInfoLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionResponse
        flag 1 (0x2L): null
        flag 2 (0x4L): fee in KHR
        flag 3 (0x8L): fee in USD
        flag 4 (0x10L): total amount in KHR
        flag 5 (0x20L): total amount in USD
    flag mapping end*/
}
