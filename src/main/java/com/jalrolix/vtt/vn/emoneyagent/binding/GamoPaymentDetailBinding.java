/*
 * Binds a payment record to a detail layout of titled info lines separated by divider lines, plus
 * a list view that is handed to the parent binding. setPayment or setVariable stores the payment,
 * sets a dirty bit under the lock and requests a rebind. executeBindings later takes and clears
 * the dirty bits, reads the payment, and uses its currency to pick USD or KHR texts. It pushes
 * titles and subtitles into the included line bindings and then runs their bindings in the same
 * pass. Titles are written only on a full rebind, which the constructor starts through
 * invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class GamoPaymentDetailBinding extends GamoPaymentBinding {

    /**
     * Include table filled in the static block: it says which included layouts hang under which
     * view slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots; only the list view is registered, at slot 12.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout headerRow;
    private final LinearLayout bodyRow;
    /**
     * Each included line and divider is held so it can be invalidated, checked for pending work
     * and executed together with this binding.
     */
    private final TextViewStateBinding tidLine;
    private final TextViewStateBinding timeLine;
    private final BadgeCountBinding dividerTime;
    private final TextViewStateBinding providerLine;
    private final BadgeCountBinding dividerProvider;
    private final TextViewStateBinding amountLine;
    private final BadgeCountBinding dividerAmount;
    private final TextViewStateBinding feeLine;
    private final BadgeCountBinding dividerFee;
    private final TextViewStateBinding discountLine;

    // 0x1: payment, 0x2: full rebind, 0x4/0x8: fee in KHR/USD, 0x10/0x20: amount in KHR/USD
    private long mDirtyFlags = -1L;

    public GamoPaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Splits the root into 13 slots: 0 and 1 are the two row containers, 2 to 11 the included
        // lines and dividers, and 12 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GamoPaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list view from slot 12 goes to the parent, which holds it; every other slot stays in
        // this class.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[12]
        );

        this.headerRow = (LinearLayout) bindings[0];
        // Tags used only to find the view while mapping are cleared once the view is bound.
        this.headerRow.setTag(null);
        this.bodyRow = (LinearLayout) bindings[1];
        this.bodyRow.setTag(null);
        this.tidLine = (TextViewStateBinding) bindings[2];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.tidLine);
        // The time line sits in slot 11, after the discount line, to match the include table.
        this.timeLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.timeLine);
        this.dividerTime = (BadgeCountBinding) bindings[3];
        setContainedBinding(this.dividerTime);
        this.providerLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.providerLine);
        this.dividerProvider = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.dividerProvider);
        this.amountLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.amountLine);
        this.dividerAmount = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.dividerAmount);
        this.feeLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.feeLine);
        this.dividerFee = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.dividerFee);
        this.discountLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.discountLine);

        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);

        // Starts with a full rebind so titles and payment texts are written on the first pass; the
        // flags' initial -1 becomes 2 here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because setters change them under the same lock;
        // pending work in any included line also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTime.hasPendingBindings()) {
            return true;
        }
        if (providerLine.hasPendingBindings()) {
            return true;
        }
        if (dividerProvider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full rebind; the 0x3 mask in executeBindings treats it like a
            // payment change, so every text is recomputed too.
            mDirtyFlags = 2;
        }
        tidLine.invalidateAll();
        dividerTime.invalidateAll();
        providerLine.invalidateAll();
        dividerProvider.invalidateAll();
        amountLine.invalidateAll();
        dividerAmount.invalidateAll();
        feeLine.invalidateAll();
        dividerFee.invalidateAll();
        discountLine.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reported here marks the binding dirty; only
        // setPayment does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the payment variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken.
        if (BR.payment == variableId) {
            setPayment((GamoPaymentResponse) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPayment(GamoPaymentResponse Payment) {
        this.payment = Payment;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one locked step; a setPayment arriving after this
            // sets new bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The field is read once into a local so the whole pass works on one payment even if a
        // setter runs meanwhile.
        GamoPaymentResponse payment = this.payment;
        // Both the payment bit and the full-rebind bit make the payment texts recompute.
        long paymentDirtyFlags = dirtyFlags & 0x3L;
        boolean isAmountAndFeeInUsd;
        String discountFee;
        String gamoPaymentTransTimeFormat;
        String gamoPaymentTransId;
        String gamoPaymentProviderName;

        if (paymentDirtyFlags != 0) {
            int gamoPaymentCurrency;
            String gamoPaymentDisCountFormatText;

            // A null payment leaves currency 0 and every source text null, so it takes the USD
            // path with null values.
            if (payment != null) {
                gamoPaymentCurrency = payment.getCurrency();
                gamoPaymentDisCountFormatText = payment.disCountFormatText();
                gamoPaymentTransTimeFormat = payment.getTransTimeFormat();
                gamoPaymentTransId = payment.getTransId();
                gamoPaymentProviderName = payment.getProviderName();
            } else {
                gamoPaymentCurrency = 0;
                gamoPaymentDisCountFormatText = null;
                gamoPaymentTransTimeFormat = null;
                gamoPaymentTransId = null;
                gamoPaymentProviderName = null;
            }

            // Currency 0 selects the USD texts and any other value the KHR texts. For example,
            // currency 0 sets bits 0x8 and 0x20 below, so fee and amount are both formatted with
            // x_usd and the KHR strings stay null.
            isAmountAndFeeInUsd = gamoPaymentCurrency == 0;

            // The discount is formatted on every payment change, even when the payment is null and
            // the argument is null.
            discountFee = getRoot().getResources().getString(R.string.x_percent, gamoPaymentDisCountFormatText);

            // only the texts of the shown currency get formatted below
            if (paymentDirtyFlags != 0) {
                // The currency bits are added here, before the fee and amount blocks test them, so
                // only one of the two format strings is looked up per value.
                if (isAmountAndFeeInUsd) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
        } else {
            isAmountAndFeeInUsd = false;
            gamoPaymentProviderName = null;
            discountFee = null;
            gamoPaymentTransTimeFormat = null;
            gamoPaymentTransId = null;
        }

        String amountAndFeeFeeKhr;
        String amountAndFeeFeeUsd;
        // 0xc covers both fee bits; the fee is turned into display text once and then wrapped in
        // whichever currency string was selected.
        if ((dirtyFlags & 0xcL) != 0) {
            String valueToDisplay = StringExtensionsKt.toDisplayAmount(payment != null ? payment.getFee() : null);
            amountAndFeeFeeKhr = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, valueToDisplay) : null;
            amountAndFeeFeeUsd = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, valueToDisplay) : null;
        } else {
            amountAndFeeFeeKhr = null;
            amountAndFeeFeeUsd = null;
        }

        String amountAndFeeKhr;
        String amountAndFeeUsd;
        // 0x30 covers both amount bits and follows the same pattern as the fee.
        if ((dirtyFlags & 0x30L) != 0) {
            String amountAndFeeAmountToDisplay = StringExtensionsKt.toDisplayAmount(payment != null ? payment.getAmount() : null);
            amountAndFeeKhr = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, amountAndFeeAmountToDisplay) : null;
            amountAndFeeUsd = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, amountAndFeeAmountToDisplay) : null;
        } else {
            amountAndFeeUsd = null;
            amountAndFeeKhr = null;
        }

        String commonAmountAndFeeUsd, commonAmountAndFeeKhr;
        if ((dirtyFlags & 0x3L) != 0) {
            // commonAmountAndFeeUsd carries the fee and commonAmountAndFeeKhr carries the amount,
            // each in the chosen currency.
            commonAmountAndFeeUsd = isAmountAndFeeInUsd ? amountAndFeeFeeUsd : amountAndFeeFeeKhr;
            commonAmountAndFeeKhr = isAmountAndFeeInUsd ? amountAndFeeUsd : amountAndFeeKhr;
        } else {
            commonAmountAndFeeKhr = null;
            commonAmountAndFeeUsd = null;
        }

        // Titles come from constant resources, so they are written only on a full rebind; only the
        // transaction-id line is also put into its loading state.
        if ((dirtyFlags & 0x2L) != 0) {
            tidLine.setLoading(true);
            tidLine.setTitle(getRoot().getResources().getString(R.string.tid));
            timeLine.setTitle(getRoot().getResources().getString(R.string.time));
            providerLine.setTitle(getRoot().getResources().getString(R.string.provider_title));
            amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            discountLine.setTitle(getRoot().getResources().getString(R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tidLine.setSubtitle(gamoPaymentTransId);
            timeLine.setSubtitle(gamoPaymentTransTimeFormat);
            providerLine.setSubtitle(gamoPaymentProviderName);
            amountLine.setSubtitle(commonAmountAndFeeKhr);
            feeLine.setSubtitle(commonAmountAndFeeUsd);
            discountLine.setSubtitle(discountFee);
        }

        // Runs each included binding's pending work now so the titles and subtitles set above
        // reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.tidLine);
        ViewDataBinding.executeBindingsOn(this.dividerTime);
        ViewDataBinding.executeBindingsOn(this.providerLine);
        ViewDataBinding.executeBindingsOn(this.dividerProvider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.dividerAmount);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.dividerFee);
        ViewDataBinding.executeBindingsOn(this.discountLine);
        ViewDataBinding.executeBindingsOn(this.timeLine);
    }

    static {
        // The 13 slots match mapBindings; the includes hang under slot 1, the body row, in slot
        // order 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line"}
                , new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serialPinRV, 12);
    }

}
