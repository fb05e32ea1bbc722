/*
 * Binds a confirmation screen to a Transaction and a ConfirmationFragment handler. From
 * transaction.transType it shows at most one of eight included detail sections and hides the rest,
 * and from the handler it drives the OTP section and the confirm button. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and recomputes only the views whose masks overlap them, then flushes every
 * included binding. Text edited in the OTP section flows back through an inverse listener into
 * handler.pinInput, and clicks come back through onItemClick by request code.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Shows the one detail section that matches transaction.transType, plus the OTP section and
 * confirm button driven by ConfirmationFragment. Bits: 0x1 resendEnabled, 0x2 expiredMessage, 0x4
 * otpHidden, 0x8 pinInput replaced, 0x10 handler set, 0x40 transaction set, 0x80 pin property,
 * 0x100 full invalidate.
 */
public class TransactionConfirmationBindingImpl extends FragmentConfirmationBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots: 0 is the content layout, 1 the button layout, 2 the confirm
        // button, and 3 to 11 the included sections.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The nine includes sit inside the view at slot 1. The name, slot and layout arrays are
        // parallel: entry k of each must describe the same include, and the slots must match the
        // casts in the constructor.
        sIncludes.setIncludes(1
                , new String[]{"layout_confirmation_request_cash", "layout_confirmation_transaction_detail_emoney_transfer", "layout_confirmation_transaction_detail_vn_bank_transfer", "layout_confirmation_transaction_detail_cash_out", "layout_confirmation_transaction_detail_local_bank_transfer", "layout_confirmation_transaction_detail_cash_in_bank", "layout_confirmation_transaction_detail_qr_payment", "layout_confirmation_transaction_detail_qr_crossborder_payment", "layout_otp_confirmation"}
                , new int[]{3, 4, 5, 6, 7, 8, 9, 11, 10}
                , new int[]{R.layout.layout_confirmation_request_cash, R.layout.layout_confirmation_transaction_detail_emoney_transfer, R.layout.layout_confirmation_transaction_detail_vn_bank_transfer, R.layout.layout_confirmation_transaction_detail_cash_out, R.layout.layout_confirmation_transaction_detail_local_bank_transfer, R.layout.layout_confirmation_transaction_detail_cash_in_bank, R.layout.layout_confirmation_transaction_detail_qr_payment, R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, R.layout.layout_otp_confirmation});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout buttonLayout;
    @NonNull
    private final LayoutConfirmationRequestCashBinding requestCashSection;
    @NonNull
    private final LayoutConfirmationTransactionDetailEmoneyTransferBinding emoneyTransferSection;
    @NonNull
    private final LayoutConfirmationTransactionDetailVnBankTransferBinding vnBankTransferSection;
    @NonNull
    private final LayoutConfirmationTransactionDetailCashOutBinding cashOutSection;
    /**
     * This is slot 7, the local-bank-transfer include. executeBindings also shows it for a
     * CASH_OUT transaction that carries a local bank.
     */
    @NonNull
    private final TransactionDetailBindingBase localBankTransferSection;
    @NonNull
    private final LayoutConfirmationTransactionDetailCashInBankBinding cashInBankSection;
    /**
     * This is slot 9, the QR payment include. It receives the transaction, and it receives the
     * handler through setViewModel.
     */
    @NonNull
    private final TransactionStatusBinding qrPaymentSection;
    /**
     * This is slot 11, shown only for TRANSFER_CROSS_BORDER. It is listed before the OTP include
     * in sIncludes, so its slot number is out of order with the arrays.
     */
    @NonNull
    private final TransactionDetailBindingImpl crossBorderSection;
    /**
     * The OTP section is shown only when a handler exists and requires OTP. Its text is written
     * back to handler.pinInput by amountChangedCallback.
     */
    @NonNull
    private final LayoutOtpConfirmationBinding otpSection;
    @NonNull
    private final Button confirmButton;
    // listeners
    @NonNull
    private final View.OnClickListener confirmClickListener;
    /**
     * Both click listeners are PositionClickListeners that call back into onItemClick with a fixed
     * request code. confirmClickListener carries 1 and is handed to the OTP section;
     * cancelClickListener carries 2 and is set on the confirm button.
     */
    @NonNull
    private final View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener included;
    /**
     * This listener watches the OTP section for the property id given to the constructor. On a
     * change it copies the section's text into handler.pinInput.pin. If the handler or its
     * pinInput is null, the typed value is dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener amountChangedCallback = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public void onChange() {
            // writes the OTP section's value back to handler.pinInput.pin
            String pin = otpSection.getText();
            ConfirmationFragment handler = TransactionConfirmationBindingImpl.this.handler;
            boolean androidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = (handler != null);
            if (androidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull) {
                ConfirmationFragment.PinInputState pinInput = handler.getPinInput();
                boolean androidxDataBindingViewDataBindingSafeUnboxHandlerPinInputJavaLangNull = (pinInput != null);
                if (androidxDataBindingViewDataBindingSafeUnboxHandlerPinInputJavaLangNull) {
                    pinInput.setPin(pin);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 12-slot array, resolving the includes from sIncludes. The
     * private constructor then casts that array by slot.
     */
    public TransactionConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 holds the handler's resendEnabled observable, as registered in executeBindings. A
     * change reported with field id 0 sets bit 0x1, so only the 273 mask block reruns and
     * refreshes otpSection.setEditable. Returning true tells the framework a rebind is needed.
     */
    private boolean onChangeOtpState(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationFragment handler = this.handler;

        Transaction transaction = this.transaction;

        LocalBank transactionLocalBank4 = null;
        boolean handlerRequireOtpAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = false;
        String handlerButtonText = null;
        String handlerExpiredMessage = null;
        String handlerPinInputPin = null;
        boolean handlerOtpExpires = false;
        boolean handlerOtpHiddenAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = false;
        boolean handlerResendEnabledAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = false;
        int qrPaymentSectionRootVisibility = 0;
        boolean transactionTransTypeCASHOUTR2 = false;
        boolean transactionTransTypeTRANSFERNONEMONEYR2 = false;
        int localBankTransferSectionRootVisibility = 0;
        boolean transactionTransTypeTRANSFEREMONEYR2 = false;
        boolean cashOutWithoutLocalBank = false;
        boolean cashOutWithLocalBank = false;
        int emoneyTransferSectionRootVisibilityInt1 = 0;
        int vnBankTransferSectionRootVisibilityInt1 = 0;
        int cashOutSectionRootVisibilityInt1 = 0;
        String transactionTransType = null;
        int cashInBankSectionRootVisibilityInt1 = 0;
        int otpSectionRootVisibilityInt1 = 0;
        int requestCashSectionRootVisibilityInt1 = 0;
        boolean otpSectionAmountHandlerJavaLangNull = (handler != null);


        // 415 is 0x19F, the union of every handler-related bit and the full-invalidate bit. For
        // example, setHandler sets 0x10, which overlaps all five inner masks, so every handler
        // value is re-read. 0x10 does not overlap 320, so the transaction sections are left alone.
        if ((dirtyFlags & 415) != 0) {
            // 273 is 0x111: the observable at slot 0 changed, the handler was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 273) != 0) {
                ObservableBoolean cancelled = null;
                if (handler != null) {
                    cancelled = handler.getResendEnabled();
                }
                // Registration moves slot 0's listener to the current observable. With no handler
                // it is given null, which drops the old observation so a discarded handler no
                // longer triggers rebinds.
                updateRegistration(0, cancelled);
                if (cancelled != null) {
                    handlerResendEnabledAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = cancelled.get();
                }
            }

            // 274 is 0x112, which adds the expiredMessage change bit 0x2 to handler replacement
            // and full invalidation.
            if ((dirtyFlags & 274) != 0) {
                ObservableField<String> errorMessage = null;
                if (handler != null) {
                    errorMessage = handler.getExpiredMessage();
                }
                updateRegistration(1, errorMessage);
                if (errorMessage != null) {
                    handlerExpiredMessage = errorMessage.get();
                }
            }
            // 272 is 0x110. requireOtp, buttonText and otpExpires are plain getters that are never
            // registered, so they refresh only when the handler is set again or everything is
            // invalidated.
            if ((dirtyFlags & 272) != 0) {
                otpSectionAmountHandlerJavaLangNull = handler != null;
                if (otpSectionAmountHandlerJavaLangNull) {
                    // read handler.requireOtp
                    handlerRequireOtpAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = handler.getRequireOtp();
                    // read handler.buttonText
                    handlerButtonText = handler.getButtonText();
                    // read handler.otpExpires
                    handlerOtpExpires = handler.getOtpExpires();
                }
                if ((dirtyFlags & 272) != 0) {
                    if (handlerRequireOtpAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // The section shows only if a handler exists and it requires OTP. With handler
                // null, or requireOtp false, it becomes GONE.
                otpSectionRootVisibilityInt1 = ((otpSectionAmountHandlerJavaLangNull) && (handlerRequireOtpAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 276 is 0x114, which adds the otpHidden change bit 0x4.
            if ((dirtyFlags & 276) != 0) {
                ObservableBoolean otpHidden = null;
                if (handler != null) {
                    otpHidden = handler.getOtpHidden();
                }
                updateRegistration(2, otpHidden);
                if (otpHidden != null) {
                    handlerOtpHiddenAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = otpHidden.get();
                }
            }
            // 408 is 0x198. It covers the handler's pinInput object changing (0x8), its pin
            // property changing (0x80), handler replacement and full invalidation.
            if ((dirtyFlags & 408) != 0) {
                ConfirmationFragment.PinInputState pinInput = null;
                if (handler != null) {
                    pinInput = handler.getPinInput();
                }
                updateRegistration(3, pinInput);
                if (pinInput != null) {
                    // read handler.pinInput.pin
                    handlerPinInputPin = pinInput.getPin();
                }
            }
        }


        // 320 is 0x140: the transaction was set or everything was invalidated.
        if ((dirtyFlags & 320) != 0) {

            // read transaction.transType
            if (transaction != null) {
                transactionTransType = transaction.getTransType();
            }

            // Each comparison calls equalsIgnoreCase on the literal, so a null transaction or a
            // null transType yields false everywhere. Every type section then ends up GONE.
            boolean transactionTransTypeREQUESTCASHR2 = "REQUEST_CASH".equalsIgnoreCase(transactionTransType);
            boolean transactionTransTypeQRPAYMENTR2 = "QR_PAYMENT".equalsIgnoreCase(transactionTransType);
            transactionTransTypeCASHOUTR2 = "CASH_OUT".equalsIgnoreCase(transactionTransType);
            boolean transactionTransTypeTRANSFERVNR2 = "TRANSFER_VN".equalsIgnoreCase(transactionTransType);
            boolean transactionTransTypeCASHINBANKR2 = "CASH_IN_BANK".equalsIgnoreCase(transactionTransType);
            transactionTransTypeTRANSFEREMONEYR2 = "TRANSFER_EMONEY".equalsIgnoreCase(transactionTransType);
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeREQUESTCASHR2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeQRPAYMENTR2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A cash out sets 0x10000 and 0x40000, and these two bits gate the local-bank read
            // below. Any other type sets 0x8000 and 0x20000 instead, which that read ignores.
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeCASHOUTR2) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeTRANSFERVNR2) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeCASHINBANKR2) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Bit 0x8000000 marks a type that is not TRANSFER_EMONEY. Only then is the
            // TRANSFER_NON_EMONEY comparison made below.
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeTRANSFEREMONEYR2) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            requestCashSectionRootVisibilityInt1 = ((transactionTransTypeREQUESTCASHR2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            qrPaymentSectionRootVisibility = ((transactionTransTypeQRPAYMENTR2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vnBankTransferSectionRootVisibilityInt1 = ((transactionTransTypeTRANSFERVNR2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            cashInBankSectionRootVisibilityInt1 = ((transactionTransTypeCASHINBANKR2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The TRANSFER_NON_EMONEY comparison runs only for non-TRANSFER_EMONEY types. For
        // TRANSFER_EMONEY the flag is forced true further down, so the e-money section shows for
        // either type.
        if ((dirtyFlags & 0x8000000L) != 0) {
            transactionTransTypeTRANSFERNONEMONEYR2 = "TRANSFER_NON_EMONEY".equalsIgnoreCase(transactionTransType);
        }
        // a cash out shows the local bank section when it has a local bank, else the cash out section
        if ((dirtyFlags & 327680) != 0) {

            // read transaction.localBank
            if (transaction != null) {
                transactionLocalBank4 = transaction.getLocalBank();
            }
            // 327680 is 0x50000, the two cash-out bits. For example, CASH_OUT with a null
            // localBank gives cashOutWithoutLocalBank true and cashOutWithLocalBank false. The
            // cash-out section then shows and the local-bank section stays GONE.
            cashOutWithoutLocalBank = (dirtyFlags & 0x40000L) != 0 && transactionLocalBank4 == null;
            cashOutWithLocalBank = (dirtyFlags & 0x10000L) != 0 && transactionLocalBank4 != null;
        }
        if ((dirtyFlags & 320) != 0) {
            // Outside a cash out both flags are forced false, so neither cash-out section can show
            // for other types.
            if (!transactionTransTypeCASHOUTR2) {
                cashOutWithLocalBank = false;
            }
            if (!transactionTransTypeCASHOUTR2) {
                cashOutWithoutLocalBank = false;
            }
            if (transactionTransTypeTRANSFEREMONEYR2) {
                transactionTransTypeTRANSFERNONEMONEYR2 = true;
            }
            if ((dirtyFlags & 320) != 0) {
                if (cashOutWithLocalBank) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 320) != 0) {
                if (cashOutWithoutLocalBank) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 320) != 0) {
                if (transactionTransTypeTRANSFERNONEMONEYR2) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The local-bank and cash-out sections are mutually exclusive, because the two flags
            // test opposite nullness of the same localBank.
            localBankTransferSectionRootVisibility = ((cashOutWithLocalBank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            cashOutSectionRootVisibilityInt1 = ((cashOutWithoutLocalBank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            emoneyTransferSectionRootVisibilityInt1 = ((transactionTransTypeTRANSFERNONEMONEYR2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 320) != 0) {
            // Every section receives the transaction whether it is shown or hidden. Only the
            // visibility set here decides which one appears.
            this.requestCashSection.getRoot().setVisibility(requestCashSectionRootVisibilityInt1);
            this.requestCashSection.setTransaction(transaction);
            this.emoneyTransferSection.getRoot().setVisibility(emoneyTransferSectionRootVisibilityInt1);
            this.emoneyTransferSection.setTransaction(transaction);
            this.vnBankTransferSection.getRoot().setVisibility(vnBankTransferSectionRootVisibilityInt1);
            this.vnBankTransferSection.setTransaction(transaction);
            this.cashOutSection.getRoot().setVisibility(cashOutSectionRootVisibilityInt1);
            this.cashOutSection.setTransaction(transaction);
            this.localBankTransferSection.getRoot().setVisibility(localBankTransferSectionRootVisibility);
            this.localBankTransferSection.setTransaction(transaction);
            this.cashInBankSection.getRoot().setVisibility(cashInBankSectionRootVisibilityInt1);
            this.cashInBankSection.setTransaction(transaction);
            this.qrPaymentSection.getRoot().setVisibility(qrPaymentSectionRootVisibility);
            this.qrPaymentSection.setTransaction(transaction);
            // The cross-border visibility is computed inline from the same transType. A null type
            // gives GONE.
            this.crossBorderSection.getRoot().setVisibility("TRANSFER_CROSS_BORDER".equalsIgnoreCase(transactionTransType) ? View.VISIBLE : View.GONE);
            this.crossBorderSection.setTransaction(transaction);
        }
        if ((dirtyFlags & 272) != 0) {
            // Three sections receive the same handler under different setter names. The change is
            // pushed only on handler replacement or full invalidation.
            this.vnBankTransferSection.setHandler(handler);
            this.qrPaymentSection.setViewModel(handler);
            this.crossBorderSection.setDetailItem(handler);
            this.otpSection.getRoot().setVisibility(otpSectionRootVisibilityInt1);
            // The OTP section's secure flag follows handler.otpExpires, and the button label
            // follows handler.buttonText. Both are read once per handler, as noted above.
            this.otpSection.setSecure(handlerOtpExpires);
            TextViewBindingAdapter.setText(this.confirmButton, handlerButtonText);
        }
        if ((dirtyFlags & 274) != 0) {
            // The OTP section's text follows the expiredMessage observable and is refreshed on its
            // own change bit 0x2.
            this.otpSection.setText(handlerExpiredMessage);
        }
        if ((dirtyFlags & 408) != 0) {
            // The OTP section's hint follows handler.pinInput.pin. It reruns when pinInput is
            // replaced or its pin property changes.
            this.otpSection.setHint(handlerPinInputPin);
        }
        if ((dirtyFlags & 256) != 0) {
            // The previously registered listener, kept in included, is passed along with the new
            // one. This keeps the same callback from being added twice to the OTP section across
            // full invalidations.
            setBindingInverseListener(this.otpSection, included, amountChangedCallback);

            // Both listeners are final, so they are attached only on a full invalidate (0x100) and
            // not on every pass.
            this.otpSection.setClickListener(confirmClickListener);
            ViewBindings.setSafeClickListener(this.confirmButton, cancelClickListener);
        }
        if ((dirtyFlags & 273) != 0) {
            // Whether the OTP section is editable follows the resendEnabled observable at slot 0.
            this.otpSection.setEditable(handlerResendEnabledAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull);
        }
        if ((dirtyFlags & 276) != 0) {
            // The confirm button's enabled state follows the otpHidden observable at slot 2. It
            // changes only when that observable reports a change or the handler is replaced.
            this.confirmButton.setEnabled(handlerOtpHiddenAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull);
        }
        if ((dirtyFlags & 256) != 0) {
            // The listener just registered is recorded after the registration, so that the next
            // full pass passes it as the old one.
            included = amountChangedCallback;
        }
        // Each include is flushed on every pass, even when this binding had no dirty bits for it.
        // Their own pending changes, such as a setTransaction call above, are applied immediately.
        executeBindingsOn(this.requestCashSection);
        executeBindingsOn(this.emoneyTransferSection);
        executeBindingsOn(this.vnBankTransferSection);
        executeBindingsOn(this.cashOutSection);
        executeBindingsOn(this.localBankTransferSection);
        executeBindingsOn(this.cashInBankSection);
        executeBindingsOn(this.qrPaymentSection);
        executeBindingsOn(this.crossBorderSection);
        executeBindingsOn(this.otpSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first. Then each include is asked in turn, and the
        // first one with pending work answers true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestCashSection.hasPendingBindings()) {
            return true;
        }
        if (emoneyTransferSection.hasPendingBindings()) {
            return true;
        }
        if (vnBankTransferSection.hasPendingBindings()) {
            return true;
        }
        if (cashOutSection.hasPendingBindings()) {
            return true;
        }
        if (localBankTransferSection.hasPendingBindings()) {
            return true;
        }
        if (cashInBankSection.hasPendingBindings()) {
            return true;
        }
        if (qrPaymentSection.hasPendingBindings()) {
            return true;
        }
        if (crossBorderSection.hasPendingBindings()) {
            return true;
        }
        if (otpSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. This is sufficient because 0x100 belongs to
            // every mask in executeBindings, so the next pass recomputes everything.
            mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so its views are rebound even when its inputs did not
        // change.
        requestCashSection.invalidateAll();
        emoneyTransferSection.invalidateAll();
        vnBankTransferSection.invalidateAll();
        cashOutSection.invalidateAll();
        localBankTransferSection.invalidateAll();
        cashInBankSection.invalidateAll();
        qrPaymentSection.invalidateAll();
        crossBorderSection.invalidateAll();
        otpSection.invalidateAll();
        requestRebind();
    }

    private TransactionConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the table of observed slots, which covers the four updateRegistration slots
        // 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
        );
        // Each slot's cast must match the slot numbers in sIncludes. Clearing the tags removes the
        // markers that mapBindings used to locate the views.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.requestCashSection = (LayoutConfirmationRequestCashBinding) bindings[3];
        // setContainedBinding links each include to this binding so that they share its lifecycle
        // and rebind scheduling.
        setContainedBinding(this.requestCashSection);
        this.emoneyTransferSection = (LayoutConfirmationTransactionDetailEmoneyTransferBinding) bindings[4];
        setContainedBinding(this.emoneyTransferSection);
        this.vnBankTransferSection = (LayoutConfirmationTransactionDetailVnBankTransferBinding) bindings[5];
        setContainedBinding(this.vnBankTransferSection);
        this.cashOutSection = (LayoutConfirmationTransactionDetailCashOutBinding) bindings[6];
        setContainedBinding(this.cashOutSection);
        this.localBankTransferSection = (TransactionDetailBindingBase) bindings[7];
        setContainedBinding(this.localBankTransferSection);
        this.cashInBankSection = (LayoutConfirmationTransactionDetailCashInBankBinding) bindings[8];
        setContainedBinding(this.cashInBankSection);
        this.qrPaymentSection = (TransactionStatusBinding) bindings[9];
        setContainedBinding(this.qrPaymentSection);
        this.crossBorderSection = (TransactionDetailBindingImpl) bindings[11];
        setContainedBinding(this.crossBorderSection);
        this.otpSection = (LayoutOtpConfirmationBinding) bindings[10];
        setContainedBinding(this.otpSection);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new PositionClickListener(this, 1);
        // The request codes chosen here select the branch in onItemClick. 1 is for the listener
        // given to the OTP section, and 2 is for the listener on the confirm button.
        cancelClickListener = new PositionClickListener(this, 2);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns false for any id it does not know, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ConfirmationFragment) variable);
        } else if (BR.qrActivity == variableId) {
            setQrActivity((QrPaymentInformationActivity) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ConfirmationFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x10 reaches every handler mask but not the transaction mask 320.
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x40 reaches only the masks 320 and 0x50000 through the type bits.
            // Handler-driven views are therefore not recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 resendEnabled, 1 expiredMessage,
        // 2 otpHidden, 3 pinInput. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeOtpState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeExpiredMessage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeOtpHidden((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePinInput((ConfirmationFragment.PinInputState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpiredMessage(ObservableField<String> ObservableField, int fieldId) {
        // Field id 0 stands for a change of the whole observable. It sets 0x2, which reruns only
        // the 274 block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpHidden(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePinInput(ConfirmationFragment.PinInputState pinInput, int fieldId) {
        // Field id 0 means the whole pinInput changed and sets 0x8. A change reported with id 29
        // sets 0x80. Both bits are in mask 408, so the pin is re-read and the hint refreshed. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int requestCode, View sender) {

        // Code 1 calls handler.requestOtp and code 2 calls handler.clearPinCode. With no handler
        // set, a click does nothing.
        switch(requestCode) {
            case 1: {
                ConfirmationFragment handler = this.handler;
                boolean handlerAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull = (handler != null);
                if (handlerAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull) {
                    handler.requestOtp();
                }
                break;
            }
            case 2: {
                ConfirmationFragment handler1 = this.handler;
                boolean handlerAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull1 = (handler1 != null);
                if (handlerAndroidxDataBindingViewDataBindingSafeUnboxHandlerJavaLangNull1) {
                    handler1.clearPinCode();
                }
                break;
            }
        }
    }

    public void setQrActivity(@Nullable QrPaymentInformationActivity qrActivity) {
    }
}
