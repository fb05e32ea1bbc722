/*
 * Binds a completed QR payment transaction, and a fragment that supplies the exchange rate, to a
 * receipt layout of twelve included info lines. setTransaction, setViewModel and setVariable store
 * their object, set its dirty bit under the lock and request a rebind. executeBindings takes and
 * clears those bits and reads the transaction once. It uses the currency to choose USD or KHR
 * formatting for balance, amount, fee, commission, tip and total. The exchange-rate line shows
 * only for QR payment type 1 and gets its text from the fragment; titles are written only on the
 * full rebind that the constructor starts.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;

public class LayoutSuccessTransactionQrPaymentBindingImpl extends LayoutSuccessTransactionQrPaymentBinding {

    /**
     * Include table built in the static block; all twelve lines hang under the root row at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view ids are mapped, so this stays null.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout rootRow;
    /**
     * Each line is an included info-line binding; the lines are invalidated, checked and executed
     * together with this binding.
     */
    private final TextViewStateBinding transferTidLine;
    private final TextViewStateBinding payForLine;
    private final TextViewStateBinding amountLine;
    private final TextViewStateBinding discountLine;
    private final TextViewStateBinding contentLine;
    private final TextViewStateBinding exchangeRateLine;
    private final TextViewStateBinding tipLine;
    private final TextViewStateBinding totalAmountLine;
    private final TextViewStateBinding feeLine;
    private final TextViewStateBinding commissionLine;
    private final TextViewStateBinding balanceLine;
    private final TextViewStateBinding timeLine;

    // 0x1: viewModel, 0x2: transaction, 0x4: full rebind; higher bits pick the USD or KHR texts
    private long mDirtyFlags = -1L;

    public LayoutSuccessTransactionQrPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 13 slots: the root row at 0 and the twelve lines at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private LayoutSuccessTransactionQrPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.transferTidLine = (TextViewStateBinding) bindings[1];
        // Registering each line as contained routes its rebind requests through this binding.
        setContainedBinding(this.transferTidLine);
        this.rootRow = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root row once the row is found.
        this.rootRow.setTag(null);
        this.commissionLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.commissionLine);
        this.balanceLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.balanceLine);
        this.timeLine = (TextViewStateBinding) bindings[12];
        setContainedBinding(this.timeLine);
        this.payForLine = (TextViewStateBinding) bindings[2];
        setContainedBinding(this.payForLine);
        this.amountLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.amountLine);
        this.discountLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.discountLine);
        this.contentLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.contentLine);
        this.exchangeRateLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.exchangeRateLine);
        this.tipLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.tipLine);
        this.totalAmountLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.totalAmountLine);
        this.feeLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.feeLine);

        setRootTag(root);

        // Starts with a full rebind, bit 0x4, which the masks below also count as a change to both
        // viewModel and transaction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each included line's pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transferTidLine.hasPendingBindings()) {
            return true;
        }
        if (payForLine.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateLine.hasPendingBindings()) {
            return true;
        }
        if (tipLine.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (commissionLine.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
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
            // Bit 0x4 alone marks a full rebind; the 0x5 and 0x6 masks in executeBindings include
            // it, so every text and the exchange rate are recomputed.
            mDirtyFlags = 4;
        }
        transferTidLine.invalidateAll();
        payForLine.invalidateAll();
        amountLine.invalidateAll();
        discountLine.invalidateAll();
        contentLine.invalidateAll();
        exchangeRateLine.invalidateAll();
        tipLine.invalidateAll();
        totalAmountLine.invalidateAll();
        feeLine.invalidateAll();
        commissionLine.invalidateAll();
        balanceLine.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel and transaction are this layout's variables; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SuccessTransactionFragment) variable);

        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(SuccessTransactionFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 drives only the exchange-rate text.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 0x2 drives every transaction-derived text and the exchange-rate line's
            // visibility.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; setters called during the pass set fresh bits and
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both fields are read once into locals so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        SuccessTransactionFragment viewModel = this.viewModel;
        Transaction transaction = this.transaction;

        String successTransactionFragmentExchangeRate;
        // The rate is read only when the fragment changed or on a full rebind; a null fragment
        // gives a null rate.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            successTransactionFragmentExchangeRate = viewModel.getExchangeRate();
        } else {
            successTransactionFragmentExchangeRate = null;
        }

        long transactionDirtyFlags = dirtyFlags & 0x6L;
        boolean isKhr;
        int exchangeRateVisibility;
        String discountFee;
        String payForLineContent;
        String transactionTransContent;
        String transactionTransDate;
        String transactionTransId;
        if (transactionDirtyFlags != 0) {
            QrCodeDataResponse.MerchantInfo qrPaymentMerchantInfo;
            String transactionDiscount;
            int transactionCurrency;
            int transactionQrPaymentType;
            // A null transaction yields currency 0, type 0 and null texts, so it takes the USD
            // path with the exchange-rate line hidden.
            if (transaction != null) {
                transactionTransContent = transaction.getTransContent();
                qrPaymentMerchantInfo = transaction.getQrPaymentMerchantInfo();
                transactionCurrency = transaction.getCurrency();
                transactionQrPaymentType = transaction.getQrPaymentType();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionDiscount = transaction.getDiscount();
            } else {
                transactionCurrency = 0;
                transactionQrPaymentType = 0;
                transactionTransContent = null;
                qrPaymentMerchantInfo = null;
                transactionTransDate = null;
                transactionTransId = null;
                transactionDiscount = null;
            }

            long qrPaymentMerchantInfoCode;
            String qrPaymentMerchantInfoName;
            // Missing merchant info gives code 0 and a null name to the pay-for text.
            if (qrPaymentMerchantInfo != null) {
                qrPaymentMerchantInfoCode = qrPaymentMerchantInfo.getCode();
                qrPaymentMerchantInfoName = qrPaymentMerchantInfo.getName();
            } else {
                qrPaymentMerchantInfoCode = 0L;
                qrPaymentMerchantInfoName = null;
            }

            // Only currency 1 selects KHR; any other value, including the 0 of a null transaction,
            // selects USD.
            isKhr = transactionCurrency == 1;
            boolean isQrPaymentTypeOne = transactionQrPaymentType == 1;

            // The discount is formatted on every transaction change, even when the discount is
            // null.
            discountFee = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);

            // only the texts of the shown currency get formatted below
            if (transactionDirtyFlags != 0) {
                // Sets one bit per amount field for the chosen currency before the blocks below
                // test them. For example, currency 1 sets 0x10, 0x40, 0x100, 0x400, 0x4000 and
                // 0x10000, so balance, amount, tip, total, fee and commission each get only their
                // x_khr string and the USD strings stay null.
                if (isKhr) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isQrPaymentTypeOne ? 4096L : 2048L;
            }

            // Joins the merchant code, boxed as a Long for the format argument, with the merchant
            // name.
            payForLineContent = getRoot().getResources().getString(R.string.merge_two_content,
                    Long.valueOf(qrPaymentMerchantInfoCode), qrPaymentMerchantInfoName);
            // Only QR payment type 1 shows the exchange-rate line; other types hide it without
            // keeping its space.
            exchangeRateVisibility = isQrPaymentTypeOne ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view: every value here is used only under the 0x6 mask,
            // which is zero in this branch.
            isKhr = false;
            exchangeRateVisibility = 0;
            transactionTransDate = null;
            transactionTransId = null;
            transactionTransContent = null;
            discountFee = null;
            payForLineContent = null;
        }

        String totalAmountKhr;
        String totalAmountUsd;
        // 0x600 pairs the total amount's USD bit 0x200 and KHR bit 0x400; the raw total string is
        // wrapped in the chosen currency format.
        if ((dirtyFlags & 0x600L) != 0) {
            String transactionTotalAmount = transaction != null ? transaction.getTotalAmount() : null;
            totalAmountUsd = (dirtyFlags & 0x200L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTotalAmount) : null;
            totalAmountKhr = (dirtyFlags & 0x400L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTotalAmount) : null;
        } else {
            totalAmountUsd = null;
            totalAmountKhr = null;
        }

        String commissionUsd;
        String commissionKhr;
        // Commission uses 0x8000 for USD and 0x10000 for KHR.
        if ((dirtyFlags & 0x18000L) != 0) {
            String transactionCommission = transaction != null ? transaction.getCommission() : null;
            commissionUsd = (dirtyFlags & 0x8000L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionCommission) : null;
            commissionKhr = (dirtyFlags & 0x10000L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionCommission) : null;
        } else {
            commissionKhr = null;
            commissionUsd = null;
        }

        String tipUsd;
        String tipKhr;
        // Tip uses 0x80 for USD and 0x100 for KHR.
        if ((dirtyFlags & 0x180L) != 0) {
            String transactionTipAmounts = transaction != null ? transaction.getTipAmounts() : null;
            tipUsd = (dirtyFlags & 0x80L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTipAmounts) : null;
            tipKhr = (dirtyFlags & 0x100L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTipAmounts) : null;
        } else {
            tipKhr = null;
            tipUsd = null;
        }

        String balanceKhr;
        String balanceUsd;
        // Balance uses 0x8 for USD and 0x10 for KHR; these lie just above the variable bits, which
        // stop at 0x4.
        if ((dirtyFlags & 0x18L) != 0) {
            String transactionBalance = transaction != null ? transaction.getBalance() : null;
            balanceUsd = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionBalance) : null;
            balanceKhr = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionBalance) : null;
        } else {
            balanceKhr = null;
            balanceUsd = null;
        }

        String transAmountUsd;
        String transAmountKhr;
        // Transaction amount uses 0x20 for USD and 0x40 for KHR.
        if ((dirtyFlags & 0x60L) != 0) {
            String transactionTransAmount = transaction != null ? transaction.getTransAmount() : null;
            transAmountUsd = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount) : null;
            transAmountKhr = (dirtyFlags & 0x40L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount) : null;
        } else {
            transAmountKhr = null;
            transAmountUsd = null;
        }

        String transFeeKhr;
        String transFeeUsd;
        // Fee uses 0x2000 for USD and 0x4000 for KHR.
        if ((dirtyFlags & 0x6000L) != 0) {
            String transactionTransFee = transaction != null ? transaction.getTransFee() : null;
            transFeeKhr = (dirtyFlags & 0x4000L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransFee) : null;
            transFeeUsd = (dirtyFlags & 0x2000L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransFee) : null;
        } else {
            transFeeUsd = null;
            transFeeKhr = null;
        }

        String commissionText;
        String balanceText;
        String amountText;
        String tipText;
        String totalAmountText;
        String feeText;
        // Takes the chosen currency's text for each amount field; the other currency's string is
        // null here because only the chosen bit was set.
        if ((dirtyFlags & 0x6L) != 0) {
            balanceText = isKhr ? balanceKhr : balanceUsd;
            amountText = isKhr ? transAmountKhr : transAmountUsd;
            feeText = isKhr ? transFeeKhr : transFeeUsd;
            commissionText = isKhr ? commissionKhr : commissionUsd;
            tipText = isKhr ? tipKhr : tipUsd;
            totalAmountText = isKhr ? totalAmountKhr : totalAmountUsd;
        } else {
            commissionText = null;
            balanceText = null;
            amountText = null;
            tipText = null;
            totalAmountText = null;
            feeText = null;
        }

        // Titles come from constant resources, so they are written only on a full rebind; every
        // line except tip and fee is also put into its loading state.
        if ((dirtyFlags & 0x4L) != 0) {
            transferTidLine.setLoading(true);
            transferTidLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            commissionLine.setLoading(true);
            commissionLine.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            balanceLine.setLoading(true);
            balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));
            timeLine.setLoading(true);
            timeLine.setTitle(getRoot().getResources().getString(R.string.time));
            payForLine.setLoading(true);
            payForLine.setTitle(getRoot().getResources().getString(R.string.pay_for));
            amountLine.setLoading(true);
            amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            discountLine.setLoading(true);
            discountLine.setTitle(getRoot().getResources().getString(R.string.discount));
            contentLine.setLoading(true);
            contentLine.setTitle(getRoot().getResources().getString(R.string.content));
            exchangeRateLine.setLoading(true);
            exchangeRateLine.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            tipLine.setTitle(getRoot().getResources().getString(R.string.tip));
            totalAmountLine.setLoading(true);
            totalAmountLine.setTitle(getRoot().getResources().getString(R.string.account_qr_code_total_amount));
            feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            transferTidLine.setSubtitle(transactionTransId);
            commissionLine.setSubtitle(commissionText);
            balanceLine.setSubtitle(balanceText);
            timeLine.setSubtitle(transactionTransDate);
            payForLine.setSubtitle(payForLineContent);
            amountLine.setSubtitle(amountText);
            discountLine.setSubtitle(discountFee);
            contentLine.setSubtitle(transactionTransContent);
            // Visibility is applied to the included line's root view directly, not through a
            // binding setter.
            exchangeRateLine.getRoot().setVisibility(exchangeRateVisibility);
            tipLine.setSubtitle(tipText);
            totalAmountLine.setSubtitle(totalAmountText);
            feeLine.setSubtitle(feeText);
        }
        // The rate subtitle follows the fragment bit, while its visibility above follows the
        // transaction bit.
        if ((dirtyFlags & 0x5L) != 0) {
            exchangeRateLine.setSubtitle(successTransactionFragmentExchangeRate);
        }

        // Runs the lines' pending bindings now so the values set above reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.transferTidLine);
        ViewDataBinding.executeBindingsOn(this.payForLine);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.discountLine);
        ViewDataBinding.executeBindingsOn(this.contentLine);
        ViewDataBinding.executeBindingsOn(this.exchangeRateLine);
        ViewDataBinding.executeBindingsOn(this.tipLine);
        ViewDataBinding.executeBindingsOn(this.totalAmountLine);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.commissionLine);
        ViewDataBinding.executeBindingsOn(this.balanceLine);
        ViewDataBinding.executeBindingsOn(this.timeLine);
    }

    static {
        // The slot count matches mapBindings; includes sit under slot 0, the root row, in slots 1
        // to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line", "item_info_line"}
                , new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
                , new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

}
