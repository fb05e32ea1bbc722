/*
 * Drives the transaction confirmation screen. It shows at most one of seven included detail
 * layouts, chosen by the transaction's type, and hands the same transaction to all of them. It
 * also wires an included OTP layout and a confirm button to a TransactionConfirmFragment view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates just the views whose mask meets them,
 * then runs each child binding. Edits in the OTP layout flow back to the view model through two
 * inverse listeners, and both click listeners are routed through onItemClick by position.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TransactionConfirmationBinding extends TransactionSavingBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final Button confirmButton;

    private final LinearLayout rootLayout;

    private final TransactionDataBinding pinCodeConfirmation;

    private final TransactionInfoBaseBinding exchangeMoneyConfirmation;

    private final LayoutTopupConfirmationBinding topUpConfirmation;

    private final TransactionItemBindingBase cashOutByPhoneConfirmation;

    private final LayoutMetfoneBillPaymentConfirmationBinding billPaymentConfirmation;

    private final TransactionSummaryBinding cashOutConfirmation;

    private final TransactionRowBinding cashInConfirmation;

    private final LinearLayout contentLayout;

    private final LayoutOtpConfirmationBinding otpConfirmation;

    private final View.OnClickListener otpClickListener;

    private final View.OnClickListener confirmClickListener;

    /**
     * Pending-work bits. Slots 0–4 are 1 otpExpired, 2 the OTP input as a whole, 4 expiry text, 8
     * confirm text and 16 otpValid. Then 32 is the view model, 64 the transaction, 128 and 256 two
     * single OTP-input properties, and 512 full initialisation. Every view update in
     * executeBindings tests a mask of these bits, and every mask includes 512.
     */
    private long mDirtyFlags;

    /**
     * These hold the inverse listeners last installed on the OTP layout. They are passed to
     * setBindingInverseListener as the previous listeners when the current ones are installed.
     */
    private InverseBindingListener otpTextAttrChangedOld;

    private InverseBindingListener otpErrorTextAttrChangedOld;

    // Writes the text entered in the OTP layout back into the view model's OTP input.
    private ViewDataBinding.PropertyChangedInverseListener otpTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(18) {

        @Override
        public void onChange() {

            final String text = otpConfirmation.getText();

            TransactionConfirmFragment viewModel = TransactionConfirmationBinding.this.viewModel;

            boolean hasViewModel = viewModel != null;

            // With no view model or no OTP input, the typed text is dropped rather than kept for
            // later.
            if (hasViewModel) {

                TransactionConfirmFragment.OtpInput otpInput = viewModel.getOtpInput();

                boolean hasOtpInput = otpInput != null;

                if (hasOtpInput) {
                    otpInput.setPin(text);
                }
            }
        }
    };

    // Writes the error text of the OTP layout back into the view model's OTP input.
    private ViewDataBinding.PropertyChangedInverseListener otpErrorTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(59) {

        @Override
        public void onChange() {

            final String text = otpConfirmation.getErrorText();

            TransactionConfirmFragment viewModel = TransactionConfirmationBinding.this.viewModel;

            boolean hasViewModel = viewModel != null;

            if (hasViewModel) {

                TransactionConfirmFragment.OtpInput otpInput = viewModel.getOtpInput();

                boolean hasOtpInput = otpInput != null;

                if (hasOtpInput) {
                    otpInput.setPinHint(text);
                }
            }
        }
    };

    static {

        // There are eleven bound views: 0 the root, 1 the content container, 2 the confirm button,
        // and 3–10 the eight included layouts inside view 1. The includes are numbered in the
        // order their names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        sIncludes.setIncludes(1, new String[]{"layout_customer_cash_out_by_phone_confirmation",

                "layout_customer_cash_out_confirmation",

                "layout_customer_cash_in_confirmation",

                "layout_pincode_confirmation",

                "layout_exchange_money_confirmation",

                "layout_topup_confirmation",

                "layout_metfone_bill_payment_confirmation",

                "layout_otp_confirmation"},

                new int[]{3, 4, 5, 6, 7, 8, 9, 10},

                new int[]{R.layout.layout_customer_cash_out_by_phone_confirmation,

                        R.layout.layout_customer_cash_out_confirmation,

                        R.layout.layout_customer_cash_in_confirmation,

                        R.layout.layout_pincode_confirmation,

                        R.layout.layout_exchange_money_confirmation,

                        R.layout.layout_topup_confirmation,

                        R.layout.layout_metfone_bill_payment_confirmation,

                        R.layout.layout_otp_confirmation});
        sViewsWithIds = null;
    }

    public TransactionConfirmationBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings fills the array the private constructor casts by index. That index order
        // must match the slots declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TransactionConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 5 is the number of observable slots, one for each updateRegistration index 0–4 used
        // in executeBindings.
        super(bindingComponent, root, 5);

        // This -1 is replaced by the 512 that invalidateAll sets at the end of the constructor.
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];

        this.contentLayout.setTag(null);

        // Each child binding is cast from its include slot. A layout whose binding class differs
        // fails here with ClassCastException.
        this.cashOutByPhoneConfirmation = (TransactionItemBindingBase) bindings[3];

        setContainedBinding(this.cashOutByPhoneConfirmation);

        this.cashOutConfirmation = (TransactionSummaryBinding) bindings[4];

        setContainedBinding(this.cashOutConfirmation);

        this.cashInConfirmation = (TransactionRowBinding) bindings[5];

        setContainedBinding(this.cashInConfirmation);

        this.pinCodeConfirmation = (TransactionDataBinding) bindings[6];

        setContainedBinding(this.pinCodeConfirmation);

        this.exchangeMoneyConfirmation = (TransactionInfoBaseBinding) bindings[7];

        setContainedBinding(this.exchangeMoneyConfirmation);

        this.topUpConfirmation = (LayoutTopupConfirmationBinding) bindings[8];

        setContainedBinding(this.topUpConfirmation);

        this.billPaymentConfirmation = (LayoutMetfoneBillPaymentConfirmationBinding) bindings[9];

        setContainedBinding(this.billPaymentConfirmation);

        this.otpConfirmation = (LayoutOtpConfirmationBinding) bindings[10];

        setContainedBinding(this.otpConfirmation);

        this.confirmButton = (Button) bindings[2];

        this.confirmButton.setTag(null);

        setRootTag(root);

        // Ids 1 and 2 are the positions onItemClick switches on. Id 1 comes from the OTP layout
        // and id 2 from the confirm button.
        this.otpClickListener = new PositionClickListener(this, 1);

        this.confirmClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    /**
     * Callback for slot 0, otpExpired. Only field id 0 sets bit 1; any other id returns false and
     * schedules nothing.
     */
    private boolean onBooleanChanged(ObservableBoolean observable, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        else {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {

        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set new bits for the next one instead of being lost.
        long dirtyFlags = 0L;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        TransactionConfirmFragment viewModel = this.viewModel;

        Transaction transaction = this.transaction;

        int otpVisibility;

        String pin;

        String expiryText;

        boolean otpEditable;

        String confirmText;

        boolean otpValid;

        boolean otpExpired;

        String pinHint;

        // 0x3BF is every bit except the transaction bit 64. Any OTP-related change or
        // initialisation enters this block. Otherwise the OTP values take defaults that are never
        // applied, because each use below tests a mask inside 0x3BF.
        if ((dirtyFlags & 0x3BFL) != 0L) {

            // Mask 0x221 covers bits 1, 32 and 512. Registering slot 0 even with null swaps the
            // observed boolean when the view model changes. A missing field reads as false.
            if ((dirtyFlags & 0x221L) != 0L) {

                ObservableBoolean otpExpiredField = null;

                if (viewModel != null) {

                    otpExpiredField = viewModel.getOtpExpired();
                }

                updateRegistration(0, otpExpiredField);

                if (otpExpiredField != null) {

                    otpExpired = otpExpiredField.get();
                }
                else {

                    otpExpired = false;
                }
            }
            else {

                otpExpired = false;
            }

            // With no view model the OTP layout becomes GONE and is not editable. Otherwise
            // doNeedOtp picks VISIBLE or GONE.
            long dirtyFlagViewModel = dirtyFlags & 0x220L;

            if (dirtyFlagViewModel != 0L) {

                boolean otpVisible;

                if (viewModel != null) {

                    otpEditable = viewModel.isOtpHasExpiry();

                    otpVisible = viewModel.doNeedOtp();
                }
                else {

                    otpEditable = false;

                    otpVisible = false;
                }

                if (dirtyFlagViewModel != 0L) {

                    if (otpVisible) {

                        dirtyFlags |= 0x8000L;
                    }
                    else {

                        dirtyFlags |= 0x4000L;
                    }
                }

                otpVisibility = otpVisible ? View.VISIBLE : View.GONE;
            }
            else {

                // This default is only used when 0x220 is clear. The OTP visibility is applied
                // under that same mask, so the default never reaches the view.
                otpVisibility = View.VISIBLE;

                otpEditable = false;
            }

            // Mask 0x3A2 covers bits 2, 32, 128 and 512. Bit 128 rereads only the pin (mask 0x2A2)
            // and bit 256 only the hint (mask 0x322). For example, flags of 128 refresh
            // setHint(pin) and leave setErrorText untouched.
            if ((dirtyFlags & 0x3A2L) != 0L) {

                TransactionConfirmFragment.OtpInput otpInput = null;

                if (viewModel != null) {

                    otpInput = viewModel.getOtpInput();
                }

                updateRegistration(1, otpInput);

                if ((dirtyFlags & 0x322L) != 0L && otpInput != null) {

                    pinHint = otpInput.getPinHint();
                }
                else {

                    pinHint = null;
                }

                if ((dirtyFlags & 0x2A2L) != 0L && otpInput != null) {

                    pin = otpInput.getPin();
                }
                else {

                    pin = null;
                }
            }
            else {

                pin = null;

                pinHint = null;
            }

            // Mask 0x224 covers bits 4, 32 and 512. The expiry text is reregistered in slot 2, and
            // it is null when the field or view model is missing.
            if ((dirtyFlags & 0x224L) != 0L) {

                ObservableField<String> expiryTextField = null;

                if (viewModel != null) {

                    expiryTextField = viewModel.getExpiryText();
                }

                updateRegistration(2, expiryTextField);

                if (expiryTextField != null) {

                    expiryText = expiryTextField.get();
                }
                else {

                    expiryText = null;
                }
            }
            else {

                expiryText = null;
            }

            // Mask 0x228 covers bits 8, 32 and 512. This text becomes the confirm button's label,
            // and a missing field gives null.
            if ((dirtyFlags & 0x228L) != 0L) {

                ObservableField<String> confirmTextField = null;

                if (viewModel != null) {

                    confirmTextField = viewModel.getConfirmText();
                }

                updateRegistration(3, confirmTextField);

                if (confirmTextField != null) {

                    confirmText = confirmTextField.get();
                }
                else {

                    confirmText = null;
                }
            }
            else {

                confirmText = null;
            }

            // Mask 0x230 covers bits 16, 32 and 512. A missing field or view model gives false,
            // which leaves the confirm button disabled.
            if ((dirtyFlags & 0x230L) != 0L) {

                ObservableBoolean otpValidField = null;

                if (viewModel != null) {

                    otpValidField = viewModel.getOtpValid();
                }

                updateRegistration(4, otpValidField);

                if (otpValidField != null) {

                    otpValid = otpValidField.get();
                }
                else {

                    otpValid = false;
                }
            }
            else {

                otpValid = false;
            }
        }
        else {

            pin = null;

            confirmText = null;

            pinHint = null;

            expiryText = null;

            otpEditable = false;

            otpExpired = false;

            otpVisibility = View.VISIBLE;

            otpValid = false;
        }

        // Bits 64 or 512 recompute the visibility of all seven detail layouts from the transaction
        // type.
        long dirtyFlagTransaction = dirtyFlags & 0x240L;

        int billPaymentVisibility;

        int pinCodeVisibility;

        int cashOutByPhoneVisibility;

        int exchangeMoneyVisibility;

        int cashInVisibility;

        int topUpVisibility;

        int cashOutVisibility;

        if (dirtyFlagTransaction != 0L) {

            // A null transaction or type makes every equalsIgnoreCase false, so all seven layouts
            // become GONE. Matching ignores case, so a type of "topup" shows only the top-up
            // layout. The seven strings differ, so at most one layout is VISIBLE.
            String transType = transaction != null ? transaction.getTransType() : null;

            boolean transBillPayment = "METFONE_BILL_PAYMENT".equalsIgnoreCase(transType);

            boolean transTopUp = "TOPUP".equalsIgnoreCase(transType);

            boolean transPinCode = "PINCODE".equalsIgnoreCase(transType);

            boolean transCashOutByPhone = "CUSTOMER_CASHOUT_BY_PHONE".equalsIgnoreCase(transType);

            boolean transExchangeMoney = "EXCHANGE_MONEY".equalsIgnoreCase(transType);

            boolean transCashIn = "CUSTOMER_CASHIN".equalsIgnoreCase(transType);

            boolean transCashOut = "CUSTOMER_CASHOUT".equalsIgnoreCase(transType);

            if (dirtyFlagTransaction != 0L) {

                if (transBillPayment) {

                    dirtyFlags |= 0x200000L;
                }
                else {

                    dirtyFlags |= 0x100000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transTopUp) {

                    dirtyFlags |= 0x20000L;
                }
                else {

                    dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transPinCode) {

                    dirtyFlags |= 0x800000L;
                }
                else {

                    dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transCashOutByPhone) {

                    dirtyFlags |= 0x2000000L;
                }
                else {

                    dirtyFlags |= 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transExchangeMoney) {

                    dirtyFlags |= 0x2000L;
                }
                else {

                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transCashIn) {

                    dirtyFlags |= 0x80000L;
                }
                else {

                    dirtyFlags |= 0x40000L;
                }
            }

            if ((dirtyFlags & 0x240L) != 0L) {

                if (transCashOut) {

                    dirtyFlags |= 0x800L;
                }
                else {

                    dirtyFlags |= 0x400L;
                }
            }

            billPaymentVisibility = transBillPayment ? View.VISIBLE : View.GONE;

            pinCodeVisibility = transPinCode ? View.VISIBLE : View.GONE;

            cashOutByPhoneVisibility = transCashOutByPhone ? View.VISIBLE : View.GONE;

            exchangeMoneyVisibility = transExchangeMoney ? View.VISIBLE : View.GONE;

            cashInVisibility = transCashIn ? View.VISIBLE : View.GONE;

            topUpVisibility = transTopUp ? View.VISIBLE : View.GONE;

            cashOutVisibility = transCashOut ? View.VISIBLE : View.GONE;
        }
        else {

            // These zeros are never applied, because the views are updated only under the same
            // 0x240 mask.
            cashOutVisibility = 0;

            pinCodeVisibility = 0;

            cashInVisibility = 0;

            exchangeMoneyVisibility = 0;

            cashOutByPhoneVisibility = 0;

            topUpVisibility = 0;

            billPaymentVisibility = 0;
        }

        // Each child is given the transaction whether it is shown or hidden.
        if ((dirtyFlags & 0x240L) != 0L) {

            this.cashOutByPhoneConfirmation.getRoot().setVisibility(cashOutByPhoneVisibility);

            this.cashOutByPhoneConfirmation.setTransaction(transaction);

            this.cashOutConfirmation.getRoot().setVisibility(cashOutVisibility);

            this.cashOutConfirmation.setTransaction(transaction);

            this.cashInConfirmation.getRoot().setVisibility(cashInVisibility);

            this.cashInConfirmation.setTransaction(transaction);

            this.pinCodeConfirmation.getRoot().setVisibility(pinCodeVisibility);

            this.pinCodeConfirmation.setTransaction(transaction);

            this.exchangeMoneyConfirmation.getRoot().setVisibility(exchangeMoneyVisibility);

            this.exchangeMoneyConfirmation.setTransaction(transaction);

            this.topUpConfirmation.getRoot().setVisibility(topUpVisibility);

            this.topUpConfirmation.setTransaction(transaction);

            this.billPaymentConfirmation.getRoot().setVisibility(billPaymentVisibility);

            this.billPaymentConfirmation.setTransaction(transaction);
        }

        // The OTP layout's editability comes from isOtpHasExpiry, and its visibility from
        // doNeedOtp.
        if ((dirtyFlags & 0x220L) != 0L) {

            this.otpConfirmation.getRoot().setVisibility(otpVisibility);

            this.otpConfirmation.setEditable(otpEditable);
        }

        if ((dirtyFlags & 0x224L) != 0L) {

            this.otpConfirmation.setText(expiryText);
        }

        if ((dirtyFlags & 0x2A2L) != 0L) {

            this.otpConfirmation.setHint(pin);
        }

        long dirtyFlagInit = dirtyFlags & 0x200L;

        // Bit 512 is set only through invalidateAll, which the constructor also calls. So the
        // listeners are installed on the first pass and after each invalidateAll, not on ordinary
        // updates.
        if (dirtyFlagInit != 0L) {

            ViewDataBinding.setBindingInverseListener(this.otpConfirmation, this.otpTextAttrChangedOld, this.otpTextAttrChanged);

            ViewDataBinding.setBindingInverseListener(this.otpConfirmation, this.otpErrorTextAttrChangedOld, this.otpErrorTextAttrChanged);

            this.otpConfirmation.setClickListener(this.otpClickListener);

            ViewBindings.setSafeClickListener(this.confirmButton, this.confirmClickListener);
        }

        if ((dirtyFlags & 0x322L) != 0L) {

            this.otpConfirmation.setErrorText(pinHint);
        }

        if ((dirtyFlags & 0x221L) != 0L) {

            this.otpConfirmation.setSecure(otpExpired);
        }

        if ((dirtyFlags & 0x230L) != 0L) {

            this.confirmButton.setEnabled(otpValid);
        }

        if ((dirtyFlags & 0x228L) != 0L) {

            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }

        // Recorded after installing, so the next install passes these as the previous listeners.
        if (dirtyFlagInit != 0L) {

            this.otpTextAttrChangedOld = this.otpTextAttrChanged;

            this.otpErrorTextAttrChangedOld = this.otpErrorTextAttrChanged;
        }

        // The children run after this binding has pushed the transaction, visibility and OTP
        // values, so they see this pass's data.
        ViewDataBinding.executeBindingsOn(this.cashOutByPhoneConfirmation);

        ViewDataBinding.executeBindingsOn(this.cashOutConfirmation);

        ViewDataBinding.executeBindingsOn(this.cashInConfirmation);

        ViewDataBinding.executeBindingsOn(this.pinCodeConfirmation);

        ViewDataBinding.executeBindingsOn(this.exchangeMoneyConfirmation);

        ViewDataBinding.executeBindingsOn(this.topUpConfirmation);

        ViewDataBinding.executeBindingsOn(this.billPaymentConfirmation);

        ViewDataBinding.executeBindingsOn(this.otpConfirmation);
    }

    @Override
    public boolean hasPendingBindings() {

        // The own flags are read under the lock. The children are then asked in turn, and the
        // first one with pending work ends the search.
        synchronized (this) {

            if (this.mDirtyFlags != 0L) {

                return true;
            }
        }

        if (this.cashOutByPhoneConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.cashOutConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.cashInConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.pinCodeConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.exchangeMoneyConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.topUpConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.billPaymentConfirmation.hasPendingBindings()) {

            return true;
        }

        if (this.otpConfirmation.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigned, not ORed. Since 512 lies in every mask, it alone forces a full rebind.
            // Each child is invalidated as well.
            this.mDirtyFlags = 512L;
        }

        this.cashOutByPhoneConfirmation.invalidateAll();

        this.cashOutConfirmation.invalidateAll();

        this.cashInConfirmation.invalidateAll();

        this.pinCodeConfirmation.invalidateAll();

        this.exchangeMoneyConfirmation.invalidateAll();

        this.topUpConfirmation.invalidateAll();

        this.billPaymentConfirmation.invalidateAll();

        this.otpConfirmation.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean handled = true;

        if (BR.viewModel == variableId) {

            setViewModel((TransactionConfirmFragment) variable);
        }

        else if (BR.transaction == variableId) {

            setTransaction((Transaction) variable);
        }

        else {

            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Each case number is the slot index given to updateRegistration in executeBindings. The
        // unchecked casts rely on that pairing.
        switch (localFieldId) {

            case 0:

                return onBooleanChanged((ObservableBoolean) object, fieldId);

            case 1:

                return onChangeCallbacks((TransactionConfirmFragment.OtpInput) object, fieldId);

            case 2:

                return onTextFieldChanged((ObservableField<String>) object, fieldId);

            case 3:

                return onStringChanged((ObservableField<String>) object, fieldId);

            case 4:

                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    /**
     * Callback for the OTP input in slot 1. Field id 0 marks the whole input (bit 2), 29 marks bit
     * 128 (pin only) and 43 marks bit 256 (hint only). Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeCallbacks(TransactionConfirmFragment.OtpInput otpInput, int fieldId) {

        boolean dataChanged = true;

        if (fieldId == 0) {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 2L;

                return true;
            }
        }

        if (fieldId == 29) {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 128L;

                return true;
            }
        }
        else {

            if (fieldId != 43) {

                dataChanged = false;
            }

            if (dataChanged) {

                TransactionConfirmationBinding transactionConfirmationBinding = this;

                synchronized (transactionConfirmationBinding) {

                    transactionConfirmationBinding.mDirtyFlags |= 256L;

                    return true;
                }
            }
            else {

                return false;
            }
        }
    }

    /**
     * Callback for the expiry text in slot 2. Only field id 0 sets bit 4.
     */
    private boolean onTextFieldChanged(ObservableField<String> textField, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        else {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 4L;

                return true;
            }
        }
    }

    /**
     * Callback for otpValid in slot 4. Only field id 0 sets bit 16, which re-evaluates the confirm
     * button's enabled state.
     */
    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        else {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 16L;

                return true;
            }
        }
    }

    /**
     * Callback for the confirm text in slot 3. Only field id 0 sets bit 8.
     */
    private boolean onStringChanged(ObservableField<String> variable, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        else {

            TransactionConfirmationBinding transactionConfirmationBinding = this;

            synchronized (transactionConfirmationBinding) {

                transactionConfirmationBinding.mDirtyFlags |= 8L;

                return true;
            }
        }
    }

    /**
     * Bit 32 lies in every OTP mask. A new view model therefore has all five observables reread
     * and reregistered on the next pass; the views change then, not here.
     */
    @Override
    public void setViewModel(TransactionConfirmFragment viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();
    }

    /**
     * Bit 64 feeds only mask 0x240. A new transaction recomputes the seven visibilities and
     * reaches every child, but touches no OTP view.
     */
    @Override
    public void setTransaction(Transaction transaction) {

        this.transaction = transaction;

        synchronized (this) {

            this.mDirtyFlags |= 64L;
        }

        notifyPropertyChanged(BR.transaction);

        super.requestRebind();
    }

    /**
     * Position 1, the OTP layout click, calls resendOtp. Position 2, the confirm button, calls
     * clearPinCode. With no view model either click does nothing, and other positions are ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {

        boolean viewModelNotNull;

        switch (position) {

            case 1:

                TransactionConfirmFragment viewModel = this.viewModel;

                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {

                    viewModel.resendOtp();
                }

                return;

            case 2:

                TransactionConfirmFragment viewModel2 = this.viewModel;

                viewModelNotNull = viewModel2 != null;

                if (viewModelNotNull) {

                    viewModel2.clearPinCode();
                }
        }
    }
}
