/*
 * Fills a payment summary layout from a GamoPaymentInfoResponse: five included info rows get fixed
 * titles and subtitles taken from the response, with included divider bindings between them. Calls
 * to setPaymentInfo or invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, adds bits derived from the currency, and uses
 * them to decide which strings to build and which setters to call. A currency of 0 formats the
 * amounts with R.string.x_usd and any other value uses R.string.x_khr. Each pass ends by running
 * the pending bindings of all nine included bindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse;

/**
 * The fields below hold the two containers and the nine included bindings, in the same slot order
 * 0 to 10 that the constructor reads them from.
 */
public class GamoPaymentInfoBindingImpl extends GamoPaymentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots: index 0 is the root layout, index 1 is the container
        // that holds the includes, and indices 2 to 10 are the nine included layouts set up below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Attaches the nine includes to the view in slot 1, pairing each layout name with its slot
        // and layout resource by position, so the three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(
            1
            , new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10}
            , new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // No other views are looked up by id, so the mapped slots are the only views this binding
        // reaches.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout infoContainer;
    @NonNull
    private final android.widget.LinearLayout dividerContainer;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding providerItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding providerDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding cardInfoItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding cardInfoDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding quantityItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding quantityDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding amountItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding amountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding feeItem;

    /**
     * Bit 0x1 means the payment info changed, and bit 0x2 means a full redraw that includes the
     * titles. Bits 0x4 to 0x20 are only ever added to a local copy inside executeBindings. The
     * starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GamoPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns the eleven-slot array that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GamoPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.infoContainer =  (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view has been stored.
        this.infoContainer.setTag(null);
        this.dividerContainer =  (android.widget.LinearLayout) bindings[1];
        this.dividerContainer.setTag(null);
        this.providerItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[2];
        // Registers the include as a child binding of this one; the same is done for each include
        // below.
        setContainedBinding(this.providerItem);
        this.providerDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[3];
        setContainedBinding(this.providerDivider);
        this.cardInfoItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[4];
        setContainedBinding(this.cardInfoItem);
        this.cardInfoDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[5];
        setContainedBinding(this.cardInfoDivider);
        this.quantityItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[6];
        setContainedBinding(this.quantityItem);
        this.quantityDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[7];
        setContainedBinding(this.quantityDivider);
        this.amountItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[8];
        setContainedBinding(this.amountItem);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[9];
        setContainedBinding(this.amountDivider);
        this.feeItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[10];
        setContainedBinding(this.feeItem);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock guards mDirtyFlags, which setPaymentInfo and executeBindings also touch under
        // the same lock.
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. executeBindings includes 0x2 in its
                // 0x3 mask, so the subtitles are still recomputed along with the titles.
                mDirtyFlags = 0x2L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
        providerItem.invalidateAll();
        providerDivider.invalidateAll();
        cardInfoItem.invalidateAll();
        cardInfoDivider.invalidateAll();
        quantityItem.invalidateAll();
        quantityDivider.invalidateAll();
        amountItem.invalidateAll();
        amountDivider.invalidateAll();
        feeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn, returning true at
            // the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (providerItem.hasPendingBindings()) {
            return true;
        }
        if (providerDivider.hasPendingBindings()) {
            return true;
        }
        if (cardInfoItem.hasPendingBindings()) {
            return true;
        }
        if (cardInfoDivider.hasPendingBindings()) {
            return true;
        }
        if (quantityItem.hasPendingBindings()) {
            return true;
        }
        if (quantityDivider.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all nine includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.paymentInfo is handled; any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.paymentInfo == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setPaymentInfo((GamoPaymentInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfo(@Nullable GamoPaymentInfoResponse PaymentInfo) {
        // The field is written before the dirty bit is set, so a pass that sees 0x1 reads the new
        // value.
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the paymentInfo property, then requests a rebind that runs
        // executeBindings later.
        notifyPropertyChanged(BR.paymentInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set by a
        // concurrent setPaymentInfo during this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountItemSubtitleValue = null;
        java.lang.String feeItemSubtitleValue = null;
        com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse paymentInfo = mPaymentInfo;
        int paymentInfoCurrency = 0;
        java.lang.String paymentInfoQuantity = null;
        java.lang.String paymentInfoProviderName = null;
        java.lang.String paymentInfoCardInfo = null;
        java.lang.String displayTotalAmount = null;
        java.lang.String displayFee = null;
        java.lang.String totalAmountKhr = null;
        java.lang.String totalAmountUsd = null;
        java.lang.String feeKhr = null;
        java.lang.String feeUsd = null;
        boolean paymentInfoCurrencyEqual0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response every local keeps its default: null strings and currency 0.
                // The null case therefore takes the 0x8/0x20 branch, which uses x_usd.
                if (paymentInfo != null) {
                    // read paymentInfo.currency
                    paymentInfoCurrency = paymentInfo.getCurrency();
                    // read paymentInfo.quantity
                    paymentInfoQuantity = paymentInfo.getQuantity();
                    // read paymentInfo.cardInfo
                    paymentInfoCardInfo = paymentInfo.getCardInfo();
                    // read paymentInfo.providerName
                    paymentInfoProviderName = paymentInfo.getProviderName();
                }


                // read paymentInfo.currency == 0
                paymentInfoCurrencyEqual0 = (paymentInfoCurrency) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // The derived bits choose which formatted strings to build. Currency 0 adds 0x8
                // for the fee and 0x20 for the total; any other currency adds 0x4 for the fee and
                // 0x10 for the total. For example, setPaymentInfo with currency 0 leaves 0x1, and
                // this step turns it into 0x29.
                if(paymentInfoCurrencyEqual0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This is true when either total bit was added. With 0x29 only 0x20 matches, so only
        // totalAmountUsd is built and totalAmountKhr stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                // read toDisplayAmount(paymentInfo.totalAmount)
                displayTotalAmount = com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt.toDisplayAmount(paymentInfo != null ? paymentInfo.getTotalAmount() : null);
            if ((dirtyFlags & 0x10L) != 0) {
                totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, displayTotalAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, displayTotalAmount);
            }
        }
        // The fee works the same way. With 0x29 only 0x8 matches, so feeUsd is built and feeKhr
        // stays null. The ternaries below never pick the null string, because they use the same
        // currency test.
        if ((dirtyFlags & 0xcL) != 0) {
                // read toDisplayAmount(paymentInfo.fee)
                displayFee = com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt.toDisplayAmount(paymentInfo != null ? paymentInfo.getFee() : null);
            if ((dirtyFlags & 0x4L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, displayFee);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, displayFee);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // currency 0 is shown in USD, any other in KHR
                feeItemSubtitleValue = ((paymentInfoCurrencyEqual0) ? (feeUsd) : (feeKhr));
                amountItemSubtitleValue = ((paymentInfoCurrencyEqual0) ? (totalAmountUsd) : (totalAmountKhr));
        }
        // The titles are fixed resources, applied only on a full invalidate (0x2) and not when
        // only the response changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.providerItem.setTitle(getRoot().getResources().getString(R.string.provider_title));
            this.cardInfoItem.setTitle(getRoot().getResources().getString(R.string.card_info));
            this.quantityItem.setTitle(getRoot().getResources().getString(R.string.quantity));
            this.amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        // The subtitles are reapplied on either bit. With a null response, the provider, card info
        // and quantity rows get null subtitles.
        if ((dirtyFlags & 0x3L) != 0) {

            this.providerItem.setSubtitle(paymentInfoProviderName);
            this.cardInfoItem.setSubtitle(paymentInfoCardInfo);
            this.quantityItem.setSubtitle(paymentInfoQuantity);
            this.amountItem.setSubtitle(amountItemSubtitleValue);
            this.feeItem.setSubtitle(feeItemSubtitleValue);
        }
        // Runs each include's pending bindings now, so the titles and subtitles just set appear in
        // this same pass. The dividers get no values here but still run.
        executeBindingsOn(providerItem);
        executeBindingsOn(providerDivider);
        executeBindingsOn(cardInfoItem);
        executeBindingsOn(cardInfoDivider);
        executeBindingsOn(quantityItem);
        executeBindingsOn(quantityDivider);
        executeBindingsOn(amountItem);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeItem);
    }
}
