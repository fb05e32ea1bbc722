/*
 * Turns a view model and a Transaction into the text and visibility of fifteen included layouts
 * under one LinearLayout. Each setter stores its value, raises a dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears those bits, adds currency bits derived
 * from them, formats only the strings it needs, writes them into the child bindings and runs each
 * child's own pass. invalidateAll resets to a full-rebind bit and invalidates every child, and
 * hasPendingBindings reports dirty state here or in any child. Nothing is observed, so edits
 * inside either object show only after a setter call or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;

/**
 * Binds a ConfirmationFragment and a Transaction into eight rows: pay-for, amount, tip, content,
 * fee, discount, exchange rate and total amount. Which rows are visible depends on the QR payment
 * type.
 */
public class LayoutConfirmationTransactionDetailQrPaymentBindingImpl extends TransactionStatusBinding {

    /**
     * Slot i, for i from 1 to 15, holds the binding of the i-th include listed below. mapBindings
     * fills the slots into the Object[] that the private constructor reads back by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. All fifteen includes sit inside root slot 0 at slots 1..15. Slots 10 and
        // 12 use item_divider_line_2 and are cast to ValueBaseBinding; the other dividers are cast
        // to BadgeCountBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are matched by position: include tag, slot number and layout id. They
        // must keep the same length (fifteen) and the same order, because the constructor's casts
        // assume the layout found at each slot.
        sIncludes.setIncludes(
            0
            , new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line_2", "item_info_line", "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line"}
            , new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}
            , new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line_2, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line_2, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line});
        // No views other than the root and the include slots are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding payForItem;
    /**
     * Slot 0 and the parent of every included layout. Setting a row's root to GONE removes it from
     * this LinearLayout's flow.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.ValueBaseBinding discountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding discountItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.ValueBaseBinding exchangeRateDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding exchangeRateItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding totalAmountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding totalAmountItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding payForDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding amountItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding amountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding tipItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding tipDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding contentItem;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding contentDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding feeItem;

    /**
     * Bits: 0x1 viewModel, 0x2 transaction, 0x4 full rebind. Bits 0x8 and up are set only inside
     * executeBindings to choose a currency branch.
     */
    private long mDirtyFlags = -1L;

    /**
     * bindingComponent may be null here. It is passed unchanged to mapBindings and to the
     * superclass.
     */
    public LayoutConfirmationTransactionDetailQrPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The count 16 has to match the IncludedLayouts size, because slots 0..15 are read back.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the slot array can only come from mapBindings called with the matching static
     * tables.
     */
    private LayoutConfirmationTransactionDetailQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Zero observable local fields, so no listeners are registered on the view model or the
        // transaction.
        super(bindingComponent, root, 0);
        // Fields are assigned out of slot order. Only the slot index used for each cast matters.
        this.payForItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[1];
        setContainedBinding(this.payForItem);
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping. setRootTag below then attaches this
        // binding to the root view.
        this.contentLayout.setTag(null);
        this.discountDivider = (ValueBaseBinding) bindings[10];
        setContainedBinding(this.discountDivider);
        this.discountItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[11];
        setContainedBinding(this.discountItem);
        this.exchangeRateDivider = (ValueBaseBinding) bindings[12];
        setContainedBinding(this.exchangeRateDivider);
        this.exchangeRateItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[13];
        setContainedBinding(this.exchangeRateItem);
        this.totalAmountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[14];
        setContainedBinding(this.totalAmountDivider);
        this.totalAmountItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[15];
        setContainedBinding(this.totalAmountItem);
        this.payForDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[2];
        setContainedBinding(this.payForDivider);
        this.amountItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[3];
        setContainedBinding(this.amountItem);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.tipItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[5];
        setContainedBinding(this.tipItem);
        this.tipDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[6];
        setContainedBinding(this.tipDivider);
        this.contentItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[7];
        setContainedBinding(this.contentItem);
        this.contentDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[8];
        setContainedBinding(this.contentDivider);
        this.feeItem = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[9];
        setContainedBinding(this.feeItem);
        setRootTag(root);
        // Must run after every final field is assigned, because invalidateAll calls invalidateAll
        // on each child field. Calling it earlier would dereference a still-null child.
        invalidateAll();
    }

    /**
     * Resets the flags to a full rebind and cascades to all fifteen children before requesting a
     * single rebind. That one pass then sees both this binding's bit and the children's dirty
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit. The 0x5 and 0x6 tests both include
            // it, so every row is refreshed.
            mDirtyFlags = 0x4L;
        }
        payForItem.invalidateAll();
        payForDivider.invalidateAll();
        amountItem.invalidateAll();
        amountDivider.invalidateAll();
        tipItem.invalidateAll();
        tipDivider.invalidateAll();
        contentItem.invalidateAll();
        contentDivider.invalidateAll();
        feeItem.invalidateAll();
        discountDivider.invalidateAll();
        discountItem.invalidateAll();
        exchangeRateDivider.invalidateAll();
        exchangeRateItem.invalidateAll();
        totalAmountDivider.invalidateAll();
        totalAmountItem.invalidateAll();
        // One request covers the children too, because executeBindings runs each child's pass
        // through executeBindingsOn.
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child in the same order invalidateAll uses.
     * It returns true at the first dirty one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is already released here, so the children are queried without holding this
        // binding's lock.
        if (payForItem.hasPendingBindings()) {
            return true;
        }
        if (payForDivider.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (tipItem.hasPendingBindings()) {
            return true;
        }
        if (tipDivider.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (feeItem.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        if (discountItem.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeRateItem.hasPendingBindings()) {
            return true;
        }
        if (totalAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (totalAmountItem.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children are clean.
        return false;
    }

    /**
     * Routes by generated id: BR.viewModel expects a ConfirmationFragment and BR.transaction
     * expects a Transaction. A value of any other type fails the cast with ClassCastException. A
     * null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmationFragment)variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched and is reported as not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmationFragment ViewModel) {
        // The field, inherited from the superclass, is stored before the bit is raised, so any
        // pass that sees bit 0x1 reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for the viewModel property, then asks for a pass
        // through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // Same order as setViewModel: field first, then bit 0x2 under the lock. Only the
        // transaction-driven rows react to this bit; the exchange-rate subtitle does not.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so every callback here is ignored.
        return false;
    }

    /**
     * Works in three steps. It reads the inputs, widens the snapshot with derived currency and
     * QR-type bits, then builds only the strings whose bits are set and writes them into the
     * children before running their passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so setters called during binding
        // schedule a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, and the rest of this pass uses these references.
        ConfirmationFragment viewModel = mViewModel;
        Transaction transaction = mTransaction;
        java.lang.String exchangeRate2 = null;
        java.lang.String transactionTransContent = null;
        QrCodeDataResponse.MerchantInfo transactionQrPaymentMerchantInfo = null;
        // Primitives start at 0, so a null transaction acts as currency 0 and QR type 0. That
        // gives USD formatting and the non-type-1 visibility.
        int transactionCurrency = 0;
        int transactionQrPaymentType = 0;
        java.lang.String transactionDiscount = null;
        long qrPaymentMerchantInfoCode = 0L;
        java.lang.String qrPaymentMerchantInfoName = null;
        boolean transactionCurrencyValueEqual1 = false;
        boolean transactionQrPaymentTypeValueEqual1 = false;
        java.lang.String payForItemSubtitleValue = null;
        java.lang.String discountItemSubtitleValue = null;
        int qrPaymentVisibility = 0;
        int nonQrPaymentVisibility = 0;
        java.lang.String transactionTotalAmount = null;
        java.lang.String totalAmountUsd = null;
        java.lang.String totalAmountKhr = null;
        java.lang.String transactionTipAmounts = null;
        java.lang.String tipAmountsUsd = null;
        java.lang.String tipAmountsKhr = null;
        java.lang.String transactionTransfee = null;
        java.lang.String transfeeKhr = null;
        java.lang.String transfeeUsd = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transAmountUsd = null;
        java.lang.String transAmountKhr = null;
        java.lang.String totalAmountItemSubtitleValue = null;
        java.lang.String amountItemSubtitleValue = null;
        java.lang.String tipItemSubtitleValue = null;
        java.lang.String feeItemSubtitleValue = null;

        // A null view model leaves the exchange-rate subtitle null.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // read viewModel.exchangeRate2
            exchangeRate2 = viewModel.getExchangeRate();
        }

        // This transaction-driven block runs on a new transaction (0x2) or a full rebind (0x4),
        // but not on a view-model change alone. Example: flags 0x1 skip it, and every row subtitle
        // keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null transaction every read keeps its default. The discount and pay-for
                // strings below are still built and written.
                if (transaction != null) {
                    // read transaction.transContent
                    transactionTransContent = transaction.getTransContent();
                    // read transaction.qrPaymentMerchantInfo
                    transactionQrPaymentMerchantInfo = transaction.getQrPaymentMerchantInfo();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.qrPaymentType
                    transactionQrPaymentType = transaction.getQrPaymentType();
                    // read transaction.discount
                    transactionDiscount = transaction.getDiscount();
                }


                // Without merchant info the code stays 0 and the name stays null. The pay-for line
                // is still formatted from 0 and null.
                if (transactionQrPaymentMerchantInfo != null) {
                    // read transaction.qrPaymentMerchantInfo.code
                    qrPaymentMerchantInfoCode = transactionQrPaymentMerchantInfo.getCode();
                    // read transaction.qrPaymentMerchantInfo.name
                    qrPaymentMerchantInfoName = transactionQrPaymentMerchantInfo.getName();
                }


                // read transaction.currency == 1
                transactionCurrencyValueEqual1 = (transactionCurrency) == (1);
                // read transaction.qrPaymentType == 1
                transactionQrPaymentTypeValueEqual1 = (transactionQrPaymentType) == (1);


                // Always formatted, even when the discount is null. The row is shown or hidden
                // only through visibility, not by skipping this format.
                discountItemSubtitleValue = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
            // Currency 1 adds the KHR bits 0x10 (amount), 0x40 (fee), 0x100 (tip) and 0x400
            // (total). Any other value adds the USD bits 0x8, 0x20, 0x80 and 0x200. Example:
            // currency 1 adds 0x550, so only the four KHR strings are built.
            if((dirtyFlags & 0x6L) != 0) {
                // Example: currency 2 arriving with flags 0x2 takes the else branch, giving 0x2 |
                // 0x2A8 = 0x2AA. The 0x600, 0x180, 0x60 and 0x18 blocks then each build only their
                // USD text.
                if(transactionCurrencyValueEqual1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionQrPaymentTypeValueEqual1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // The code is boxed with Long.valueOf to pass it as a format argument. This string
                // is rebuilt on every transaction change, not only when the merchant changes.
                payForItemSubtitleValue = getRoot().getResources().getString(R.string.merge_two_content, Long.valueOf(qrPaymentMerchantInfoCode), qrPaymentMerchantInfoName);
                // rows shown only for QR payment type 1, and rows hidden for it
                qrPaymentVisibility = ((transactionQrPaymentTypeValueEqual1) ? (View.VISIBLE) : (View.GONE));
                // The two visibilities are always opposite. Type 1 gives VISIBLE and GONE; any
                // other type, including the default 0, gives GONE and VISIBLE.
                nonQrPaymentVisibility = ((transactionQrPaymentTypeValueEqual1) ? (View.GONE) : (View.VISIBLE));
        }
        // Total amount: the raw transaction string goes straight into the chosen currency format,
        // with no toDisplayAmount step. The same holds for tip, fee and amount below.
        if ((dirtyFlags & 0x600L) != 0) {
                // Each amount block reads its own field from the transaction, because the first
                // block's locals cover only content, merchant info, currency, type and discount.
                if (transaction != null) {
                    // read transaction.totalAmount
                    transactionTotalAmount = transaction.getTotalAmount();
                }
            // Only one of 0x200 and 0x400 is set in a pass. The currency branch adds one set or
            // the other, and the constructor's invalidateAll replaces the initial -1 before any
            // pass runs. The string for the other currency stays null.
            if ((dirtyFlags & 0x200L) != 0) {
                totalAmountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTotalAmount);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                totalAmountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTotalAmount);
            }
        }
        // Tip: 0x180 covers 0x80 (USD) and 0x100 (KHR).
        if ((dirtyFlags & 0x180L) != 0) {
                if (transaction != null) {
                    // read transaction.tipAmounts
                    transactionTipAmounts = transaction.getTipAmounts();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                tipAmountsUsd = getRoot().getResources().getString(R.string.x_usd, transactionTipAmounts);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                tipAmountsKhr = getRoot().getResources().getString(R.string.x_khr, transactionTipAmounts);
            }
        }
        // Fee: 0x60 covers 0x20 (USD) and 0x40 (KHR). The fee text is built even for QR type 1,
        // where the fee row is hidden.
        if ((dirtyFlags & 0x60L) != 0) {
                if (transaction != null) {
                    // read transaction.transfee
                    transactionTransfee = transaction.getTransfee();
                }
            if ((dirtyFlags & 0x40L) != 0) {
                transfeeKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransfee);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                transfeeUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransfee);
            }
        }
        // Amount: 0x18 covers 0x8 (USD) and 0x10 (KHR).
        if ((dirtyFlags & 0x18L) != 0) {
                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }
            if ((dirtyFlags & 0x8L) != 0) {
                transAmountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                transAmountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        // Selects with the same currency test that set the bits, so each pick is a string built
        // above. The unbuilt one is null and is never chosen.
        if ((dirtyFlags & 0x6L) != 0) {
                // currency 1 is shown in KHR, any other in USD
                amountItemSubtitleValue = ((transactionCurrencyValueEqual1) ? (transAmountKhr) : (transAmountUsd));
                tipItemSubtitleValue = ((transactionCurrencyValueEqual1) ? (tipAmountsKhr) : (tipAmountsUsd));
                feeItemSubtitleValue = ((transactionCurrencyValueEqual1) ? (transfeeKhr) : (transfeeUsd));
                totalAmountItemSubtitleValue = ((transactionCurrencyValueEqual1) ? (totalAmountKhr) : (totalAmountUsd));
        }
        // Only on a full rebind. Titles and the loading flag for pay-for, total, amount and
        // content do not depend on data. Tip, fee, discount and exchange rate get titles but no
        // loading flag here.
        if ((dirtyFlags & 0x4L) != 0) {

            // This binding sets the loading flag to true here and never sets it back to false.
            this.payForItem.setLoading(true);
            this.payForItem.setTitle(getRoot().getResources().getString(R.string.pay_for));
            this.discountItem.setTitle(getRoot().getResources().getString(R.string.discount));
            this.exchangeRateItem.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            this.totalAmountItem.setLoading(true);
            this.totalAmountItem.setTitle(getRoot().getResources().getString(R.string.account_qr_code_total_amount));
            this.amountItem.setLoading(true);
            this.amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
            this.tipItem.setTitle(getRoot().getResources().getString(R.string.tip));
            this.contentItem.setLoading(true);
            this.contentItem.setTitle(getRoot().getResources().getString(R.string.content));
            this.feeItem.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        // QR type 1 shows the exchange-rate divider and row and hides the discount divider and the
        // fee row. Every other type does the reverse. The discount row itself always stays
        // visible.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each subtitle and visibility is rewritten on every transaction change, replacing the
            // values left by the previous transaction.
            this.payForItem.setSubtitle(payForItemSubtitleValue);
            this.discountDivider.getRoot().setVisibility(nonQrPaymentVisibility);
            this.discountItem.setSubtitle(discountItemSubtitleValue);
            this.exchangeRateDivider.getRoot().setVisibility(qrPaymentVisibility);
            this.exchangeRateItem.getRoot().setVisibility(qrPaymentVisibility);
            this.totalAmountItem.setSubtitle(totalAmountItemSubtitleValue);
            this.amountItem.setSubtitle(amountItemSubtitleValue);
            this.tipItem.setSubtitle(tipItemSubtitleValue);
            this.contentItem.setSubtitle(transactionTransContent);
            this.feeItem.setSubtitle(feeItemSubtitleValue);
            this.feeItem.getRoot().setVisibility(nonQrPaymentVisibility);
        }
        // Runs on view-model changes alone, independent of the transaction.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: flags 0x2 skip this line, while flags 0x1 run only this line and the child
            // passes.
            this.exchangeRateItem.setSubtitle(exchangeRate2);
        }
        // Children run after their values were set above, so the updated subtitles and visibility
        // take effect in this pass.
        executeBindingsOn(payForItem);
        // Every child pass is invoked on each call, whatever bits were set in this pass.
        executeBindingsOn(payForDivider);
        executeBindingsOn(amountItem);
        executeBindingsOn(amountDivider);
        executeBindingsOn(tipItem);
        executeBindingsOn(tipDivider);
        executeBindingsOn(contentItem);
        executeBindingsOn(contentDivider);
        executeBindingsOn(feeItem);
        executeBindingsOn(discountDivider);
        executeBindingsOn(discountItem);
        executeBindingsOn(exchangeRateDivider);
        executeBindingsOn(exchangeRateItem);
        executeBindingsOn(totalAmountDivider);
        executeBindingsOn(totalAmountItem);
    }
}
