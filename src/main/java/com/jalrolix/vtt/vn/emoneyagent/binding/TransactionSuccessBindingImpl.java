/*
 * Drives a transaction result screen from two inputs: a Transaction and the
 * SuccessTransactionFragment that handles user actions. setTransaction() and setHandler() store
 * their value, set a dirty bit and request a rebind. executeBindings() then reads the transaction
 * type, sets each included result layout VISIBLE or GONE, passes the transaction and the fragment
 * down to all of them and runs their own bindings. Five clickable views share
 * PositionClickListener objects whose source ids onItemClick() maps to one fragment method each.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * Binds the success screen: shows at most one of the nine included result layouts, chosen from the
 * transaction type, and routes five clickable views to the fragment. Dirty bits are 0x1 for the
 * view model, 0x2 for the transaction and 0x4 for a full rebind. Higher bits only mark branches
 * taken within one pass of executeBindings().
 */
public class TransactionSuccessBindingImpl extends FragmentSuccessTransactionBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootRelative;
    private final LinearLayout layoutTransactionRoot;
    private final LayoutSuccessRequestCashBinding requestCashLayout;
    private final LayoutSuccessTransactionEmoneyTransferBinding emoneyTransferLayout;
    private final TransactionSummaryBindingBase vnBankTransferLayout;
    private final LayoutSuccessTransactionCashOutBinding cashOutLayout;
    private final TransactionResultBinding localBankTransferLayout;
    private final LayoutSuccessServicePaymentTransferBinding servicePaymentLayout;
    private final LayoutSuccessTransactionCashInBankBinding cashInBankLayout;
    private final LayoutSuccessTransactionQrPaymentBinding qrPaymentLayout;
    private final LayoutSuccessTransactionQrCrossborderTransferBinding qrCrossBorderLayout;
    /**
     * Shown or hidden together with bankContainer, since both take the same containerVisibility
     * value.
     */
    private final LinearLayout cashOutContainer;
    private final ImageView iconCashOut;
    private final LinearLayout bankContainer;
    private final ImageView iconBank;
    private final ImageView iconQr;
    private final TextView labelTransType;
    private final Button button;
    /**
     * Built once in the constructor and attached only on a full rebind. Each listener carries the
     * source id that onItemClick() switches on.
     */
    private final View.OnClickListener callbackButton;
    private final View.OnClickListener callbackCashOut;
    private final View.OnClickListener callbackBank;
    private final View.OnClickListener callbackQr;
    private final View.OnClickListener callbackLabel;
    /**
     * Starts with every bit set; the call to invalidateAll() at the end of the constructor replaces this with
     * 0x4 alone.
     */
    private long mDirtyFlags = -1;

    static {
        // Nineteen slots in all. Slot 0 is the root and slots 1 to 8 are tagged views. The nine
        // includes sit inside slot 1 and fill slots 9 to 17 in the listed order, and slot 18 is
        // the view found by the layoutTransaction id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
                new String[]{
                        "layout_success_request_cash",
                        "layout_success_transaction_emoney_transfer",
                        "layout_success_transaction_vn_bank_transfer",
                        "layout_success_transaction_cash_out",
                        "layout_success_transaction_local_bank_transfer",
                        "layout_success_service_payment_transfer",
                        "layout_success_transaction_cash_in_bank",
                        "layout_success_transaction_qr_payment",
                        "layout_success_transaction_qr_crossborder_transfer"
                },
                new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{
                        R.layout.layout_success_request_cash,
                        R.layout.layout_success_transaction_emoney_transfer,
                        R.layout.layout_success_transaction_vn_bank_transfer,
                        R.layout.layout_success_transaction_cash_out,
                        R.layout.layout_success_transaction_local_bank_transfer,
                        R.layout.layout_success_service_payment_transfer,
                        R.layout.layout_success_transaction_cash_in_bank,
                        R.layout.layout_success_transaction_qr_payment,
                        R.layout.layout_success_transaction_qr_crossborder_transfer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTransaction, 18);
    }

    public TransactionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 19-entry array that the private constructor unpacks by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TransactionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 is the layoutTransaction view registered in sViewsWithIds. The 0 means no
        // observed fields, which matches the onFieldChange override that always returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[18]);
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.layoutTransactionRoot = (LinearLayout) bindings[1];
        this.layoutTransactionRoot.setTag(null);
        this.requestCashLayout = (LayoutSuccessRequestCashBinding) bindings[9];
        // Every include is registered as contained, so executeBindingsOn() at the end of each pass
        // can drive it from this binding.
        setContainedBinding(this.requestCashLayout);
        this.emoneyTransferLayout = (LayoutSuccessTransactionEmoneyTransferBinding) bindings[10];
        setContainedBinding(this.emoneyTransferLayout);
        this.vnBankTransferLayout = (TransactionSummaryBindingBase) bindings[11];
        setContainedBinding(this.vnBankTransferLayout);
        this.cashOutLayout = (LayoutSuccessTransactionCashOutBinding) bindings[12];
        setContainedBinding(this.cashOutLayout);
        this.localBankTransferLayout = (TransactionResultBinding) bindings[13];
        setContainedBinding(this.localBankTransferLayout);
        this.servicePaymentLayout = (LayoutSuccessServicePaymentTransferBinding) bindings[14];
        setContainedBinding(this.servicePaymentLayout);
        this.cashInBankLayout = (LayoutSuccessTransactionCashInBankBinding) bindings[15];
        setContainedBinding(this.cashInBankLayout);
        this.qrPaymentLayout = (LayoutSuccessTransactionQrPaymentBinding) bindings[16];
        setContainedBinding(this.qrPaymentLayout);
        this.qrCrossBorderLayout = (LayoutSuccessTransactionQrCrossborderTransferBinding) bindings[17];
        setContainedBinding(this.qrCrossBorderLayout);
        this.cashOutContainer = (LinearLayout) bindings[2];
        this.cashOutContainer.setTag(null);
        this.iconCashOut = (ImageView) bindings[3];
        this.iconCashOut.setTag(null);
        this.bankContainer = (LinearLayout) bindings[4];
        this.bankContainer.setTag(null);
        this.iconBank = (ImageView) bindings[5];
        this.iconBank.setTag(null);
        this.iconQr = (ImageView) bindings[6];
        this.iconQr.setTag(null);
        this.labelTransType = (TextView) bindings[7];
        this.labelTransType.setTag(null);
        this.button = (Button) bindings[8];
        this.button.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the cash-out icon, 2 the bank icon, 3 the QR icon, 4 the type label and
        // 5 the button. The cases in onItemClick() must use the same numbers.
        this.callbackButton = new PositionClickListener(this, 5);
        this.callbackCashOut = new PositionClickListener(this, 1);
        this.callbackBank = new PositionClickListener(this, 2);
        this.callbackQr = new PositionClickListener(this, 3);
        this.callbackLabel = new PositionClickListener(this, 4);
        // Must stay last, because it calls invalidateAll() on every include and all of them are
        // assigned above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of the nine includes has unapplied work. The includes are
        // checked in declaration order, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestCashLayout.hasPendingBindings()) {
            return true;
        }
        if (emoneyTransferLayout.hasPendingBindings()) {
            return true;
        }
        if (vnBankTransferLayout.hasPendingBindings()) {
            return true;
        }
        if (cashOutLayout.hasPendingBindings()) {
            return true;
        }
        if (localBankTransferLayout.hasPendingBindings()) {
            return true;
        }
        if (servicePaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (cashInBankLayout.hasPendingBindings()) {
            return true;
        }
        if (qrPaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (qrCrossBorderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 alone is enough, because every update block in executeBindings() tests a mask that contains it.
        // One pass therefore redoes visibility, handlers and click listeners, and any pending 0x1
        // or 0x2 bit is dropped.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestCashLayout.invalidateAll();
        emoneyTransferLayout.invalidateAll();
        vnBankTransferLayout.invalidateAll();
        cashOutLayout.invalidateAll();
        localBankTransferLayout.invalidateAll();
        servicePaymentLayout.invalidateAll();
        cashInBankLayout.invalidateAll();
        qrPaymentLayout.invalidateAll();
        qrCrossBorderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the handler and transaction variables are accepted, each cast to its own type. Any
        // other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SuccessTransactionFragment ViewModel) {
        // Bit 0x1 alone only passes the fragment on to the includes. Visibility, transactions and
        // click listeners are not recomputed.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        // Bit 0x2 alone recomputes every visibility and passes the transaction on again. Handlers
        // and click listeners are left as they are.
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock the setters use, so a setter running during this
            // pass sets bits for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuccessTransactionFragment viewModel = this.viewModel;
        Transaction transaction = this.transaction;
        LocalBank transactionLocalBank = null;
        String transactionTransType = null;
        boolean isReqCash = false;
        boolean isCashOut = false;
        boolean isCashInBank = false;
        boolean isTransferEmoney = false;
        int crossBorderVisibility = 0;
        int requestCashVisibility = 0;
        int qrPaymentVisibility = 0;
        int vnBankTransferVisibility = 0;
        int servicePaymentVisibility = 0;

        // Only the result layout that matches the transaction type is shown
        if ((dirtyFlags & 0x6L) != 0) {
            // A null transaction leaves the type null, so every equalsIgnoreCase() below returns
            // false. All nine result layouts then end up GONE, and both containers stay VISIBLE.
            if (transaction != null) {
                transactionTransType = transaction.getTransType();
            }
            // The comparisons ignore case, so "cash_out" selects the cash-out branch just as
            // "CASH_OUT" does.
            boolean isScanCrossBorder = ("TRANSFER_CROSS_BORDER").equalsIgnoreCase(transactionTransType);
            isReqCash = ("REQUEST_CASH").equalsIgnoreCase(transactionTransType);
            boolean isScanQr = ("QR_PAYMENT").equalsIgnoreCase(transactionTransType);
            isCashOut = ("CASH_OUT").equalsIgnoreCase(transactionTransType);
            boolean isTransferVn = ("TRANSFER_VN").equalsIgnoreCase(transactionTransType);
            isCashInBank = ("CASH_IN_BANK").equalsIgnoreCase(transactionTransType);
            isTransferEmoney = ("TRANSFER_EMONEY").equalsIgnoreCase(transactionTransType);
            boolean isServicePayment = ("SERVICE_PAYMENT").equalsIgnoreCase(transactionTransType);
            // From here on, the extra bits only record which way each flag went, so that later
            // masks in this same pass can test them. They live in the local copy and are never
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isScanCrossBorder) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isReqCash) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isScanQr) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The 0x800 in this mask is the not-request-cash mark set just above. Inside this
            // block 0x6 already holds, so the test passes.
            if ((dirtyFlags & 0x806L) != 0) {
                if (isCashOut) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isTransferVn) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCashInBank) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isTransferEmoney) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isServicePayment) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            crossBorderVisibility = (isScanCrossBorder) ? (View.VISIBLE) : (View.GONE);
            requestCashVisibility = (isReqCash) ? (View.VISIBLE) : (View.GONE);
            qrPaymentVisibility = (isScanQr) ? (View.VISIBLE) : (View.GONE);
            vnBankTransferVisibility = (isTransferVn) ? (View.VISIBLE) : (View.GONE);
            servicePaymentVisibility = (isServicePayment) ? (View.VISIBLE) : (View.GONE);
        }

        boolean isTransferNonEmoney = false;
        // Checked only when the type is not TRANSFER_EMONEY, because bit 0x8000000 marks that
        // branch. Example: "TRANSFER_NON_EMONEY" leaves isTransferEmoney false, sets 0x8000000 and
        // makes this true, so the emoney transfer layout becomes VISIBLE below.
        if ((dirtyFlags & 0x8000000L) != 0) {
            isTransferNonEmoney = ("TRANSFER_NON_EMONEY").equalsIgnoreCase(transactionTransType);
        }

        boolean localBankIsNull = false;
        boolean localBankNotNull = false;
        // getLocalBank() is called only for CASH_IN_BANK (bits 0x1000000 and 0x100) or CASH_OUT
        // (bit 0x40000). For every other type the local bank is never read.
        if ((dirtyFlags & 0x1040100L) != 0) {
            if (transaction != null) {
                transactionLocalBank = transaction.getLocalBank();
            }
            // localBankIsNull can be true only for CASH_IN_BANK or CASH_OUT, and localBankNotNull
            // only for CASH_IN_BANK. For every other type both stay false.
            localBankIsNull = (dirtyFlags & 0x1040000L) != 0 && transactionLocalBank == null;
            localBankNotNull = (dirtyFlags & 0x100L) != 0 && transactionLocalBank != null;
        }

        int localBankVisibility = 0;
        int cashInBankVisibility = 0;
        int emoneyTransferVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: CASH_IN_BANK with a local bank shows the local bank transfer layout and
            // hides the cash-in-bank layout. CASH_IN_BANK without a local bank does the reverse.
            boolean cashInBankWithLocalBank = isCashInBank && localBankNotNull;
            boolean cashInBankWithoutLocalBank = isCashInBank && localBankIsNull;
            boolean isEmoneyTransfer = isTransferEmoney || isTransferNonEmoney;
            if ((dirtyFlags & 0x6L) != 0) {
                if (cashInBankWithLocalBank) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (cashInBankWithoutLocalBank) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isEmoneyTransfer) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            localBankVisibility = (cashInBankWithLocalBank) ? (View.VISIBLE) : (View.GONE);
            cashInBankVisibility = (cashInBankWithoutLocalBank) ? (View.VISIBLE) : (View.GONE);
            emoneyTransferVisibility = (isEmoneyTransfer) ? (View.VISIBLE) : (View.GONE);
        }

        int cashOutVisibility = 0;
        int containerVisibility = 0;
        if ((dirtyFlags & 0x806L) != 0) {
            // Example: CASH_OUT with a null local bank shows the cash-out layout and hides both
            // containers. CASH_OUT with a local bank shows none of the nine result layouts and
            // keeps the containers VISIBLE.
            boolean cashOutWithoutLocalBank = isCashOut && localBankIsNull;
            if ((dirtyFlags & 0x6L) != 0) {
                if (cashOutWithoutLocalBank) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                cashOutVisibility = (cashOutWithoutLocalBank) ? (View.VISIBLE) : (View.GONE);
                // REQUEST_CASH also hides both containers, even though its own result layout
                // becomes VISIBLE.
                boolean hideContainers = cashOutWithoutLocalBank || isReqCash;
                if (hideContainers) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                containerVisibility = (hideContainers) ? (View.GONE) : (View.VISIBLE);
            }
        }

        // Every include receives the transaction, hidden ones included, so each one always holds
        // the current value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.requestCashLayout.getRoot().setVisibility(requestCashVisibility);
            this.requestCashLayout.setTransaction(transaction);
            this.emoneyTransferLayout.getRoot().setVisibility(emoneyTransferVisibility);
            this.emoneyTransferLayout.setTransaction(transaction);
            this.vnBankTransferLayout.getRoot().setVisibility(vnBankTransferVisibility);
            this.vnBankTransferLayout.setTransaction(transaction);
            this.cashOutLayout.getRoot().setVisibility(cashOutVisibility);
            this.cashOutLayout.setTransaction(transaction);
            this.localBankTransferLayout.getRoot().setVisibility(localBankVisibility);
            this.localBankTransferLayout.setTransaction(transaction);
            this.servicePaymentLayout.getRoot().setVisibility(servicePaymentVisibility);
            this.servicePaymentLayout.setTransaction(transaction);
            this.cashInBankLayout.getRoot().setVisibility(cashInBankVisibility);
            this.cashInBankLayout.setTransaction(transaction);
            this.qrPaymentLayout.getRoot().setVisibility(qrPaymentVisibility);
            this.qrPaymentLayout.setTransaction(transaction);
            this.qrCrossBorderLayout.getRoot().setVisibility(crossBorderVisibility);
            this.qrCrossBorderLayout.setTransaction(transaction);
            this.cashOutContainer.setVisibility(containerVisibility);
            this.bankContainer.setVisibility(containerVisibility);
        }
        // Mask 0x5 means a new handler or a full rebind. Each include receives the same fragment
        // through its own setter name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.requestCashLayout.setHandler(viewModel);
            this.emoneyTransferLayout.setViewModel(viewModel);
            this.vnBankTransferLayout.setTransactionHandler(viewModel);
            this.cashOutLayout.setReceipt(viewModel);
            this.localBankTransferLayout.setResultHandler(viewModel);
            this.servicePaymentLayout.setReceipt(viewModel);
            this.cashInBankLayout.setCallback(viewModel);
            this.qrPaymentLayout.setViewModel(viewModel);
            this.qrCrossBorderLayout.setDetail(viewModel);
        }
        // Only a full rebind attaches the listeners. The callback objects are final, so there is
        // nothing to refresh on a handler or transaction change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.iconCashOut, this.callbackCashOut);
            ViewBindings.setSafeClickListener(this.iconBank, this.callbackBank);
            ViewBindings.setSafeClickListener(this.iconQr, this.callbackQr);
            ViewBindings.setSafeClickListener(this.labelTransType, this.callbackLabel);
            ViewBindings.setSafeClickListener(this.button, this.callbackButton);
        }
        // Runs each include's pending bindings in this pass, after the values above have been
        // handed to it.
        executeBindingsOn(this.requestCashLayout);
        executeBindingsOn(this.emoneyTransferLayout);
        executeBindingsOn(this.vnBankTransferLayout);
        executeBindingsOn(this.cashOutLayout);
        executeBindingsOn(this.localBankTransferLayout);
        executeBindingsOn(this.servicePaymentLayout);
        executeBindingsOn(this.cashInBankLayout);
        executeBindingsOn(this.qrPaymentLayout);
        executeBindingsOn(this.qrCrossBorderLayout);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel into a local once, so a click while no handler is set does
        // nothing. An unknown source id falls through to default and is ignored.
        switch (sourceId) {
            // Source 5, the button, calls exitFlow().
            case 5: {
                SuccessTransactionFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.exitFlow();
                }
                break;
            }
            // Source 1, the cash-out icon, calls markAsFavorite().
            case 1: {
                SuccessTransactionFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.markAsFavorite();
                }
                break;
            }
            // Source 2, the bank icon, calls printReceipt(true, false).
            case 2: {
                SuccessTransactionFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.printReceipt(true, false);
                }
                break;
            }
            // Source 3, the QR icon, calls printReceipt(false, false), differing from source 2
            // only in the first argument.
            case 3: {
                SuccessTransactionFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.printReceipt(false, false);
                }
                break;
            }
            // Source 4, the transaction type label, calls returnToHome().
            case 4: {
                SuccessTransactionFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.returnToHome();
                }
                break;
            }
            // No listener is built with any other id, so this branch only guards against future
            // ids.
            default: {
            }
            break;
        }
    }
}
