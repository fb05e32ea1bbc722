/*
 * Shows a service-exchange response as six title/subtitle rows inside a content LinearLayout: TID,
 * package name, receiver phone, total amount, fee and discount. setExchangeServiceInfo stores the
 * response and sets bit 0x2; invalidateAll sets bit 0x4 and invalidates every row. executeBindings
 * builds the subtitle texts, choosing KHR or USD formatting from the response currency, and then
 * runs each row's bindings. setUserInfo is accepted through setVariable but stores nothing and
 * sets no bit.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class MetfoneServiceInfoBinding extends MetfoneExchangeInfoBaseBinding {

    /**
     * Eight slots: the root, the content layout and six included rows.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextViewStateBinding phoneItem;
    private final TextViewStateBinding packageItem;
    private final TextViewStateBinding amountItem;
    private final TextViewStateBinding feeItem;
    private final TextViewStateBinding discountItem;
    private final LinearLayout contentLayout;
    private final TextViewStateBinding tidItem;
    private long dirtyFlags = -1L;

    static {
        // The six includes are children of slot 1 (contentLayout), not of the root, and fill slots
        // 2 to 7.
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line",
                "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line,
                R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public MetfoneServiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MetfoneServiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots follow the layout order: TID, package, phone, amount, fee, discount.
        this.tidItem = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.tidItem);
        this.packageItem = (TextViewStateBinding) bindings[3];
        this.setContainedBinding(this.packageItem);
        this.phoneItem = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.phoneItem);
        this.amountItem = (TextViewStateBinding) bindings[5];
        this.setContainedBinding(this.amountItem);
        this.feeItem = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.feeItem);
        this.discountItem = (TextViewStateBinding) bindings[7];
        this.setContainedBinding(this.discountItem);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A row may need a bind pass even when this binding's own flags are clear, so each row is
        // checked.
        if (tidItem.hasPendingBindings()) {
            return true;
        }
        if (packageItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        if (discountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit here because 0x2 marks the exchange info. No setter
            // in this class sets bit 0x1.
            dirtyFlags = 4;
        }
        tidItem.invalidateAll();
        packageItem.invalidateAll();
        phoneItem.invalidateAll();
        amountItem.invalidateAll();
        feeItem.invalidateAll();
        discountItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExchangeServiceInfo(@Nullable MetfoneExchangeServiceInfoResponse exchangeServiceInfo) {
        this.mExchangeServiceInfo = exchangeServiceInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exchangeServiceInfo);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The userInfo id returns true even though setUserInfo ignores the value.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (BR.exchangeServiceInfo == variableId) {
            setExchangeServiceInfo((MetfoneExchangeServiceInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MetfoneExchangeServiceInfoResponse exchangeServiceInfo = mExchangeServiceInfo;
        // Mask 0x6: a new response or a full invalidation both recompute every subtitle.
        long exchangeServiceInfoChanged = dirtyFlags & 0x6L;
        boolean isKhr;
        String discountText;
        String exchangeServiceInfoReceiverMsisdn;
        String servicePackageInfoNameValue;
        String exchangeServiceInfoTransId;

        if (exchangeServiceInfoChanged != 0) {
            String disCountFormatText;
            MetfoneExchangeService.Package servicePackageInfo;
            int exchangeServiceInfoCurrency;
            if (exchangeServiceInfo != null) {
                exchangeServiceInfoTransId = exchangeServiceInfo.getTransId();
                disCountFormatText = exchangeServiceInfo.disCountFormatText();
                servicePackageInfo = exchangeServiceInfo.getServicePackageInfo();
                exchangeServiceInfoCurrency = exchangeServiceInfo.getCurrency();
                exchangeServiceInfoReceiverMsisdn = exchangeServiceInfo.getReceiverMsisdn();
            } else {
                exchangeServiceInfoCurrency = 0;
                servicePackageInfo = null;
                exchangeServiceInfoTransId = null;
                disCountFormatText = null;
                exchangeServiceInfoReceiverMsisdn = null;
            }
            // Built even when the response is null; the x_percent format then gets a null
            // argument.
            discountText = getRoot().getResources().getString(R.string.x_percent, disCountFormatText);
            // Only currency 1 selects KHR. A null response (currency 0) and any other value select
            // USD, adding bits 0x8 and 0x20.
            isKhr = exchangeServiceInfoCurrency == 1;
            // KHR texts use flags 0x10/0x40, USD texts 0x8/0x20
            if (isKhr) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            Localizations servicePackageInfoName;
            // The package name is read in two null-guarded steps, so a missing package or a
            // missing name both give a null subtitle.
            if (servicePackageInfo != null) {
                servicePackageInfoName = servicePackageInfo.getName();
            } else {
                servicePackageInfoName = null;
            }
            if (servicePackageInfoName != null) {
                servicePackageInfoNameValue = servicePackageInfoName.value();
            } else {
                servicePackageInfoNameValue = null;
            }
        } else {
            isKhr = false;
            exchangeServiceInfoTransId = null;
            exchangeServiceInfoReceiverMsisdn = null;
            servicePackageInfoNameValue = null;
            discountText = null;
        }

        String feeKhr;
        String feeUsd;
        if ((dirtyFlags & 0x60L) != 0) {
            // The fee goes through formatAmount before it is put into the currency format. With a
            // null response, formatAmount receives null.
            String feeAmountDisplay = StringExtensionsKt.formatAmount(exchangeServiceInfo != null ? exchangeServiceInfo.getFee() : null);
            feeKhr = (dirtyFlags & 0x40L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, feeAmountDisplay) : null;
            feeUsd = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, feeAmountDisplay) : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }

        String totalAmountUsd;
        String totalAmountKhr;
        // Mask 0x18 is 0x8 (USD) plus 0x10 (KHR) for the total amount, so only the variant chosen
        // above is built.
        if ((dirtyFlags & 0x18L) != 0) {
            String totalAmountDisplay = StringExtensionsKt.formatAmount(exchangeServiceInfo != null ? exchangeServiceInfo.getTotalAmount() : null);
            totalAmountUsd = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, totalAmountDisplay) : null;
            totalAmountKhr = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, totalAmountDisplay) : null;
        } else {
            totalAmountKhr = null;
            totalAmountUsd = null;
        }

        String totalAmountText;
        String feeText;
        if (exchangeServiceInfoChanged != 0) {
            // Chooses the variant that matches isKhr; the other variant stays null.
            totalAmountText = isKhr ? totalAmountKhr : totalAmountUsd;
            feeText = isKhr ? feeKhr : feeUsd;
        } else {
            totalAmountText = null;
            feeText = null;
        }

        // Fixed titles are set only on full invalidation. Unlike the rows in the cash-out layout,
        // no row here gets setLoading.
        if ((dirtyFlags & 0x4L) != 0) {
            tidItem.setTitle(getRoot().getResources().getString(R.string.tid));
            packageItem.setTitle(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            phoneItem.setTitle(getRoot().getResources().getString(R.string.account_metfone_receiver_phone));
            amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
            discountItem.setTitle(getRoot().getResources().getString(R.string.discount));
        }
        // All six subtitles are refreshed together whenever mask 0x6 matched.
        if (exchangeServiceInfoChanged != 0) {
            tidItem.setSubtitle(exchangeServiceInfoTransId);
            packageItem.setSubtitle(servicePackageInfoNameValue);
            phoneItem.setSubtitle(exchangeServiceInfoReceiverMsisdn);
            amountItem.setSubtitle(totalAmountText);
            feeItem.setSubtitle(feeText);
            discountItem.setSubtitle(discountText);
        }
        // Each row's bindings run now, so its new title and subtitle show in this pass.
        ViewDataBinding.executeBindingsOn(this.tidItem);
        ViewDataBinding.executeBindingsOn(this.packageItem);
        ViewDataBinding.executeBindingsOn(this.phoneItem);
        ViewDataBinding.executeBindingsOn(this.amountItem);
        ViewDataBinding.executeBindingsOn(this.feeItem);
        ViewDataBinding.executeBindingsOn(this.discountItem);
    }
}
