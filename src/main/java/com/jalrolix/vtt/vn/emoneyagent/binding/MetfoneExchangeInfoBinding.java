/*
 * Shows a summary of a Metfone exchange request as five title/value rows with divider rows between
 * them, each an included child binding. setServiceInfo stores a MetfoneExchangeServiceInfoResponse
 * and sets a dirty bit. executeBindings then reads the package name, receiver number, total
 * amount, fee and discount, formats the two amounts with a USD or KHR string chosen by
 * getCurrency, and pushes titles and subtitles into the rows. No object is observed, so a change
 * inside the response only shows after setServiceInfo is called again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class MetfoneExchangeInfoBinding extends ExchangeServiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Slot 1, the layout that hosts all nine included rows.
     */
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final TextViewStateBinding mAmountRow;
    /**
     * The divider rows get no values; they are only invalidated, checked and run together with the
     * info rows.
     */
    @NonNull
    private final BadgeCountBinding mAmountDivider;
    @NonNull
    private final TextViewStateBinding mDiscountRow;
    @NonNull
    private final TextViewStateBinding mFeeRow;
    @NonNull
    private final BadgeCountBinding mFeeDivider;
    @NonNull
    private final TextViewStateBinding mPackageRow;
    @NonNull
    private final BadgeCountBinding mPackageDivider;
    @NonNull
    private final TextViewStateBinding mReceiverRow;
    @NonNull
    private final BadgeCountBinding mReceiverDivider;

    // variables
    private long mDirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public MetfoneExchangeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: 0 the root, 1 the content layout, and 2 to 10 the included rows.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private MetfoneExchangeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mPackageRow = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.mPackageRow);
        this.mPackageDivider = (BadgeCountBinding) bindings[3];
        setContainedBinding(this.mPackageDivider);
        this.mReceiverRow = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.mReceiverRow);
        this.mReceiverDivider = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.mReceiverDivider);
        this.mAmountRow = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.mAmountRow);
        this.mAmountDivider = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.mAmountDivider);
        this.mFeeRow = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.mFeeRow);
        this.mFeeDivider = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.mFeeDivider);
        this.mDiscountRow = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.mDiscountRow);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The nine includes alternate item_info_line and item_divider_line in slots 2 to 10. The
        // constructor reads them as package, divider, receiver, divider, amount, divider, fee,
        // divider, discount.
        sIncludes.setIncludes(
                1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // No view is looked up by id, because every bound view is tagged or included.
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setServiceInfo((MetfoneExchangeServiceInfoResponse) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceInfo(@Nullable MetfoneExchangeServiceInfoResponse ServiceInfo) {
        this.serviceInfo = ServiceInfo;
        synchronized (this) {
            // Bit 0x1 recomputes the subtitles; titles wait for the full-refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no local fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MetfoneExchangeServiceInfoResponse ServiceInfo = serviceInfo;

        boolean currencyIsUsd = false;
        String receiverMsisdn = null;
        String displayDiscount = null;
        String ServicePackageInfoName = null;


        // 0x3 is true after setServiceInfo (0x1) and after invalidateAll (0x2), so a full refresh
        // also recomputes every subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            String discountText = null;
            int ServiceInfoGetCurrency = 0;
            MetfoneExchangeService.Package ServicePackageInfo = null;

            // With a null response the strings stay null and the currency stays 0, so the currency
            // test below takes the USD branch.
            if (ServiceInfo != null) {
                discountText = ServiceInfo.disCountFormatText();
                ServiceInfoGetCurrency = ServiceInfo.getCurrency();
                ServicePackageInfo = ServiceInfo.getServicePackageInfo();
                receiverMsisdn = ServiceInfo.getReceiverMsisdn();
            }

            // This format runs even when discountText is null.
            displayDiscount = getRoot().getResources().getString(R.string.x_percent, discountText);
            // currency 0 is shown with the USD format, any other with the KHR format
            currencyIsUsd = ServiceInfoGetCurrency == 0;
            // These bits are set only on the local copy and choose which formats run below.
            // Currency 0 sets 0x8 and 0x20, so amount and fee use x_usd. Any other value, for
            // example 1, sets 0x4 and 0x10, so they use x_khr.
            if (currencyIsUsd) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }

            Localizations Localizations2 = null;
            // A missing package, or a package without a name, leaves the package subtitle null.
            if (ServicePackageInfo != null) {
                Localizations2 = ServicePackageInfo.getName();
            }
            if (Localizations2 != null) {
                ServicePackageInfoName = Localizations2.value();
            }
        }

        String x_khrTotalAmount = null;
        String x_usdTotalAmount = null;
        // 0xc is true when either amount format is needed. The total is converted once with
        // toDisplayAmount, with null when there is no response, and then wrapped in the chosen
        // string.
        if ((dirtyFlags & 0xcL) != 0) {
            String TotalAmount = StringExtensionsKt.toDisplayAmount(ServiceInfo != null ? ServiceInfo.getTotalAmount() : null);

            if ((dirtyFlags & 0x4L) != 0) {
                x_khrTotalAmount = getRoot().getResources().getString(R.string.x_khr, TotalAmount);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                x_usdTotalAmount = getRoot().getResources().getString(R.string.x_usd, TotalAmount);
            }
        }

        String x_usdFee = null;
        String x_khrFee = null;
        // Same scheme for the fee: 0x30 is true when either fee format is needed.
        if ((dirtyFlags & 0x30L) != 0) {
            String Fee = StringExtensionsKt.toDisplayAmount(ServiceInfo != null ? ServiceInfo.getFee() : null);

            if ((dirtyFlags & 0x20L) != 0) {
                x_usdFee = getRoot().getResources().getString(R.string.x_usd, Fee);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                x_khrFee = getRoot().getResources().getString(R.string.x_khr, Fee);
            }
        }

        String Amount = null;
        String FeeText = null;
        // Only the string for the chosen currency was built; the other one is still null and is
        // not used.
        if ((dirtyFlags & 0x3L) != 0) {
            FeeText = currencyIsUsd ? x_usdFee : x_khrFee;
            Amount = currencyIsUsd ? x_usdTotalAmount : x_khrTotalAmount;
        }
        // Titles and the amount row's loading state do not depend on the response, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mPackageRow.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.mReceiverRow.setTitle(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.mAmountRow.setLoading(true);
            this.mAmountRow.setTitle(getRoot().getResources().getString(R.string.amount));
            this.mFeeRow.setTitle(getRoot().getResources().getString(R.string.fee));
            this.mDiscountRow.setTitle(getRoot().getResources().getString(R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mPackageRow.setSubtitle(ServicePackageInfoName);
            this.mReceiverRow.setSubtitle(receiverMsisdn);
            this.mAmountRow.setSubtitle(Amount);
            this.mFeeRow.setSubtitle(FeeText);
            this.mDiscountRow.setSubtitle(displayDiscount);
        }
        // Every child binding runs in this pass, so titles and subtitles just set reach their
        // views now.
        ViewDataBinding.executeBindingsOn(mPackageRow);
        ViewDataBinding.executeBindingsOn(mPackageDivider);
        ViewDataBinding.executeBindingsOn(mReceiverRow);
        ViewDataBinding.executeBindingsOn(mReceiverDivider);
        ViewDataBinding.executeBindingsOn(mAmountRow);
        ViewDataBinding.executeBindingsOn(mAmountDivider);
        ViewDataBinding.executeBindingsOn(mFeeRow);
        ViewDataBinding.executeBindingsOn(mFeeDivider);
        ViewDataBinding.executeBindingsOn(mDiscountRow);
    }

    @Override
    public boolean hasPendingBindings() {
        // The check returns true at the first pending binding found: this binding first, then the
        // nine rows in layout order.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mPackageRow.hasPendingBindings()) {
            return true;
        }
        if (mPackageDivider.hasPendingBindings()) {
            return true;
        }
        if (mReceiverRow.hasPendingBindings()) {
            return true;
        }
        if (mReceiverDivider.hasPendingBindings()) {
            return true;
        }
        if (mAmountRow.hasPendingBindings()) {
            return true;
        }
        if (mAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (mFeeRow.hasPendingBindings()) {
            return true;
        }
        if (mFeeDivider.hasPendingBindings()) {
            return true;
        }
        if (mDiscountRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which matches both the title block and the 0x3
            // subtitle block.
            mDirtyFlags = 0x2L;
        }
        mPackageRow.invalidateAll();
        mPackageDivider.invalidateAll();
        mReceiverRow.invalidateAll();
        mReceiverDivider.invalidateAll();
        mAmountRow.invalidateAll();
        mAmountDivider.invalidateAll();
        mFeeRow.invalidateAll();
        mFeeDivider.invalidateAll();
        mDiscountRow.invalidateAll();
        requestRebind();
    }

}
