/*
 * Binds a confirmation screen made of a header, a footer with one button, and four included
 * layouts: three confirmation panels and an OTP entry panel. Two variables drive it: the fragment,
 * whose observables feed the OTP panel and the button, and a confirmation model whose transaction
 * type decides which of the three panels is visible. Observables read in executeBindings are
 * registered under local ids 0 to 4, and onFieldChange turns their notifications into dirty bits
 * that select which views are refreshed on the next pass. Text typed into the OTP panel flows back
 * into the fragment's PIN model through an inverse listener. Two position-tagged click listeners
 * route clicks to onItemClick.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment.PinViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class SavingAccountConfirmBinding extends FragmentSavingAccountConfirmationBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Fires onItemClick with source id 2; it is attached to confirmButton, and that branch calls
     * clearOtp.
     */
    private final View.OnClickListener cancelClickListener;
    /**
     * Fires onItemClick with source id 1; it is given to the OTP panel as its click listener, and
     * that branch calls resendOtp.
     */
    private final View.OnClickListener confirmClickListener;
    /**
     * Holds the inverse listener last attached to the OTP panel and is passed as the old listener
     * to setBindingInverseListener; it stays null until the first full rebind stores
     * textChangedListener.
     */
    private InverseBindingListener otpLayoutandroidTextAttrChanged;
    // writes the text typed into the OTP layout back to savingAccount.getPin()
    private ViewDataBinding.PropertyChangedInverseListener textChangedListener = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public void onChange() {
            // Runs on each text change reported by the OTP panel; a null fragment or a null PIN
            // model drops the typed text without storing it.
            String pinTextViewandroidTextAttrChanged = otpLayout.getText();
            // savingAccount
            ConfirmationFragment savingAccount = SavingAccountConfirmBinding.this.savingAccount;
            // savingAccount != null
            boolean savingAccountJavaLangObjectNull = false;

            savingAccountJavaLangObjectNull = (savingAccount) != (null);
            if (savingAccountJavaLangObjectNull) {
                // savingAccount.getPin()
                PinViewModel savingAccountGetPin1 = savingAccount.getPin();

                if (savingAccountGetPin1 != null) {
                    savingAccountGetPin1.setPinValue(pinTextViewandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes in the observables registered under local ids
     * 0 to 4, and 0x80 marks a second field of the PIN model. 0x20 marks the fragment variable,
     * 0x40 the confirmation variable, and 0x100 a full rebind.
     */
    private long dirtyFlags;
    // views
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;
    private final LayoutConfirmOpenSavingAccountBinding openAccountLayout;
    private final SavingConfirmationBinding addMoneyLayout;
    private final SavingAccountConfirmationBindingBase finalizeLayout;
    private final LayoutOtpConfirmationBinding otpLayout;
    private final Button confirmButton;

    public SavingAccountConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the header, 1 the footer, 2 the button, and 3 to 6 the included
        // layouts declared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 7, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = new IncludedLayouts(7);
        // All four includes sit inside slot 1's layout and take slots 3 to 6, in the same order as
        // the layout names.
        includedLayouts.setIncludes(1, new String[]{"layout_confirm_open_saving_account", "layout_confirm_saving_account_add_money", "layout_confirm_saving_account_finalize", "layout_otp_confirmation"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_confirm_open_saving_account, R.layout.layout_confirm_saving_account_add_money, R.layout.layout_confirm_saving_account_finalize, R.layout.layout_otp_confirmation});
        viewsWithIds = null;
    }
    private SavingAccountConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many local observable ids, 0 to 4, this binding can
        // register.
        super(bindingComponent, root, 5
        );
        this.dirtyFlags = -1L;
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.openAccountLayout = (LayoutConfirmOpenSavingAccountBinding) bindings[3];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.openAccountLayout);
        this.addMoneyLayout = (SavingConfirmationBinding) bindings[4];
        setContainedBinding(this.addMoneyLayout);
        this.finalizeLayout = (SavingAccountConfirmationBindingBase) bindings[5];
        setContainedBinding(this.finalizeLayout);
        this.otpLayout = (LayoutOtpConfirmationBinding) bindings[6];
        setContainedBinding(this.otpLayout);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        this.cancelClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment and BR.confirmation is the model; any other id is refused
        // with false.
        if (1 == variableId) {
            setSavingAccount((ConfirmationFragment) variable);
        }
        else if (BR.confirmation == variableId) {
            setConfirmation((SavingAccountConfirmation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSavingAccount(ConfirmationFragment SavingAccount) {
        this.savingAccount = SavingAccount;
        synchronized (this) {
            // Bit 0x20 is in every fragment-dependent mask (0x121, 0x120, 0x1a2, 0x124, 0x128,
            // 0x130), so a new fragment re-reads and re-registers all of its observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setConfirmation(SavingAccountConfirmation Confirmation) {
        this.confirmation = Confirmation;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0x140, so a new model redraws just the three panels.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.confirmation);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, because executeBindings runs all of
        // them at its end.
        if (openAccountLayout.hasPendingBindings()) {
            return true;
        }
        if (addMoneyLayout.hasPendingBindings()) {
            return true;
        }
        if (finalizeLayout.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so it alone forces every view,
            // listener and child to be rebound; each child is also invalidated so that its own
            // pass is complete.
            dirtyFlags = 0x100L;
        }
        openAccountLayout.invalidateAll();
        addMoneyLayout.invalidateAll();
        finalizeLayout.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds getResendEnabled, 1
        // getPin, 2 getActionButtonTitle, 3 getCountdownText and 4 getOtpNotRequired.
        switch (localFieldId) {
            case 0:
                return onOpenAccountStateChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTransactionDetailChanged((ConfirmationFragment.PinViewModel) object, fieldId);
            case 2:
                return onOtpTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onAddMoneyTextChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onFinalizeStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onOpenAccountStateChanged(ObservableBoolean OpenAccountState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change; any other field returns false and marks
            // nothing.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onTransactionDetailChanged(ConfirmationFragment.PinViewModel PinViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            // Field 29 of the PIN model sets its own bit 0x80, which only mask 0x1a2 includes, so
            // just the PIN value is re-read for it.
            case 29:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onOtpTextChanged(ObservableField<String> OtpText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onAddMoneyTextChanged(ObservableField<String> AddMoneyText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onFinalizeStateChanged(ObservableBoolean FinalizeState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a change made during this pass set new bits and
            // schedule another rebind.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ConfirmationFragment savingAccount = this.savingAccount;
        SavingAccountConfirmation confirmation = this.confirmation;
        boolean savingAccountOpenAccountGet;
        String savingAccountActionButtonTitleGet;
        String savingAccountOtpHintGet;
        boolean savingAccountLoading;
        String savingAccountGetPinPinValue;
        boolean savingAccountOtpNotRequiredGet;
        int savingAccountRequireOtpViewVISIBLEViewGONE;

        // 0x1bf is every bit except 0x40, so fragment data is read only when a fragment-side bit
        // is set; otherwise every value takes the defaults in the else branch.
        if ((dirtyFlags & 0x1bfL) != 0) {

                // Example: after the resend-enabled observable notifies, the flags are 0x1. 0x1 &
                // 0x121 is nonzero, so this block re-reads it, while 0x120, 0x1a2, 0x124, 0x128
                // and 0x130 all miss and their views are left alone.
                if ((dirtyFlags & 0x121L) != 0) {
                        ObservableBoolean openAccountState;
                        if (savingAccount != null) {
                            // read savingAccount.openAccount
                            openAccountState = savingAccount.getResendEnabled();
                        } else {
                            openAccountState = null;
                        }
                        // Registering under slot 0 routes this observable's later notifications to
                        // onFieldChange case 0.
                        updateRegistration(0, openAccountState);

                        if (openAccountState != null) {
                            // read savingAccount.openAccount.get()
                            savingAccountOpenAccountGet = openAccountState.get();
                        } else {
                            savingAccountOpenAccountGet = false;
                        }
                } else {
                        savingAccountOpenAccountGet = false;
                }
                // Loading and OTP-required come from plain getters, not observables, so they
                // refresh only on a new fragment (0x20) or a full rebind (0x100).
                if ((dirtyFlags & 0x120L) != 0) {
                        boolean savingAccountRequireOtp;
                        if (savingAccount != null) {
                            // read savingAccount.loading
                            savingAccountLoading = savingAccount.getLoading();
                            // read savingAccount.otpRequired
                            savingAccountRequireOtp = savingAccount.getRequireOtp();
                        } else {
                            savingAccountLoading = false;
                            savingAccountRequireOtp = false;
                        }
                        if ((dirtyFlags & 0x120L) != 0) {
                            if (savingAccountRequireOtp) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read savingAccount.otpRequired ? View.VISIBLE : View.GONE
                        savingAccountRequireOtpViewVISIBLEViewGONE = (savingAccountRequireOtp) ? (View.VISIBLE) : (View.GONE);
                } else {
                        savingAccountRequireOtpViewVISIBLEViewGONE = View.VISIBLE;
                        savingAccountLoading = false;
                }
                // 0x1a2 adds bit 0x2 (PIN model replaced) and bit 0x80 (its field 29 changed) to
                // the fragment and full-rebind bits.
                if ((dirtyFlags & 0x1a2L) != 0) {
                        PinViewModel savingAccountGetPin;
                        if (savingAccount != null) {
                            // read savingAccount.pin
                            savingAccountGetPin = savingAccount.getPin();
                        } else {
                            savingAccountGetPin = null;
                        }
                        // Slot 1 observes the PIN model itself, so both its whole-object change
                        // and its field 29 arrive through case 1.
                        updateRegistration(1, savingAccountGetPin);

                        if (savingAccountGetPin != null) {
                            // read savingAccount.pin.pinValue
                            savingAccountGetPinPinValue = savingAccountGetPin.getPinValue();
                        } else {
                            savingAccountGetPinPinValue = null;
                        }
                } else {
                        savingAccountGetPinPinValue = null;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                        ObservableField<String> savingAccountActionButtonTitle;
                        if (savingAccount != null) {
                            // read savingAccount.actionButtonTitle
                            savingAccountActionButtonTitle = savingAccount.getActionButtonTitle();
                        } else {
                            savingAccountActionButtonTitle = null;
                        }
                        updateRegistration(2, savingAccountActionButtonTitle);

                        if (savingAccountActionButtonTitle != null) {
                            // read savingAccount.actionButtonTitle.get()
                            savingAccountActionButtonTitleGet = savingAccountActionButtonTitle.get();
                        } else {
                            savingAccountActionButtonTitleGet = null;
                        }
                } else {
                        savingAccountActionButtonTitleGet = null;
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        ObservableField<String> savingAccountOtpHint;
                        if (savingAccount != null) {
                            // read savingAccount.otpHint
                            savingAccountOtpHint = savingAccount.getCountdownText();
                        } else {
                            savingAccountOtpHint = null;
                        }
                        updateRegistration(3, savingAccountOtpHint);

                        if (savingAccountOtpHint != null) {
                            // read savingAccount.otpHint.get()
                            savingAccountOtpHintGet = savingAccountOtpHint.get();
                        } else {
                            savingAccountOtpHintGet = null;
                        }
                } else {
                        savingAccountOtpHintGet = null;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                        ObservableBoolean savingAccountOtpNotRequired;
                        if (savingAccount != null) {
                            // read savingAccount.otpNotRequired
                            savingAccountOtpNotRequired = savingAccount.getOtpNotRequired();
                        } else {
                            savingAccountOtpNotRequired = null;
                        }
                        updateRegistration(4, savingAccountOtpNotRequired);

                        if (savingAccountOtpNotRequired != null) {
                            // read savingAccount.otpNotRequired.get()
                            savingAccountOtpNotRequiredGet = savingAccountOtpNotRequired.get();
                        } else {
                            savingAccountOtpNotRequiredGet = false;
                        }
                } else {
                        savingAccountOtpNotRequiredGet = false;
                }
        } else {
                // Defaults for when no fragment-side bit is set; every setter that uses them is
                // gated by a mask that also missed, so they are never applied.
                savingAccountRequireOtpViewVISIBLEViewGONE = View.VISIBLE;
                savingAccountOpenAccountGet = false;
                savingAccountLoading = false;
                savingAccountOtpNotRequiredGet = false;
                savingAccountGetPinPinValue = null;
                savingAccountOtpHintGet = null;
                savingAccountActionButtonTitleGet = null;
        }
        int confirmationFinalizeAccountViewVISIBLEViewGONE;
        int confirmationAddMoreMoneyViewVISIBLEViewGONE;
        int confirmationOpenSavingAccountViewVISIBLEViewGONE;
        // Example: a type of "SAVING_ACCOUNT_ADD_MORE_MONEY" makes only the add-money panel
        // VISIBLE and the other two GONE, while a null model or an unmatched type hides all three.
        // The equals calls are made on the constants, so a null type yields false rather than an
        // error.
        if ((dirtyFlags & 0x140L) != 0) {
                String confirmationTransactionType;
                if (confirmation != null) {
                    // read confirmation.transactionType
                    confirmationTransactionType = confirmation.getTransactionType();
                } else {
                    confirmationTransactionType = null;
                }
                boolean confirmationFinalizeAccount = "SAVING_ACCOUNT_FINALIZE_ACCOUNT".equals(confirmationTransactionType);
                boolean confirmationAddMoreMoney = "SAVING_ACCOUNT_ADD_MORE_MONEY".equals(confirmationTransactionType);
                boolean confirmationOpenSavingAccount = "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT".equals(confirmationTransactionType);
                if ((dirtyFlags & 0x140L) != 0) {
                    if (confirmationFinalizeAccount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (confirmationAddMoreMoney) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (confirmationOpenSavingAccount) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                confirmationFinalizeAccountViewVISIBLEViewGONE = (confirmationFinalizeAccount) ? (View.VISIBLE) : (View.GONE);
                confirmationAddMoreMoneyViewVISIBLEViewGONE = (confirmationAddMoreMoney) ? (View.VISIBLE) : (View.GONE);
                confirmationOpenSavingAccountViewVISIBLEViewGONE = (confirmationOpenSavingAccount) ? (View.VISIBLE) : (View.GONE);
        } else {
                confirmationOpenSavingAccountViewVISIBLEViewGONE = View.VISIBLE;
                confirmationAddMoreMoneyViewVISIBLEViewGONE = View.VISIBLE;
                confirmationFinalizeAccountViewVISIBLEViewGONE = View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x140L) != 0) {
            // Every panel receives the model whether it is shown or hidden.
            this.openAccountLayout.getRoot().setVisibility(confirmationOpenSavingAccountViewVISIBLEViewGONE);
            this.openAccountLayout.setConfirmation(confirmation);
            this.addMoneyLayout.getRoot().setVisibility(confirmationAddMoreMoneyViewVISIBLEViewGONE);
            this.addMoneyLayout.setConfirmation(confirmation);
            this.finalizeLayout.getRoot().setVisibility(confirmationFinalizeAccountViewVISIBLEViewGONE);
            this.finalizeLayout.setConfirmation(confirmation);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.otpLayout.getRoot().setVisibility(savingAccountRequireOtpViewVISIBLEViewGONE);
            // The OTP panel's editable flag is fed the fragment's loading value directly.
            this.otpLayout.setEditable(savingAccountLoading);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.otpLayout.setText(savingAccountOtpHintGet);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // The PIN value read from the fragment is passed to the OTP panel's setHint.
            this.otpLayout.setHint(savingAccountGetPinPinValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind; the previous listener is passed so it can be
            // detached before the new one is added.
            ViewDataBinding.setBindingInverseListener(this.otpLayout, this.otpLayoutandroidTextAttrChanged, this.textChangedListener);
            this.otpLayout.setClickListener(this.confirmClickListener);
            // setSafeClickListener attaches the id-2 listener to the button.
            ViewBindings.setSafeClickListener(this.confirmButton, this.cancelClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The OTP panel's secure flag follows the value read under slot 0, and is false when
            // the fragment or the observable is null.
            this.otpLayout.setSecure(savingAccountOpenAccountGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // The enabled state follows getOtpNotRequired; a null fragment or null observable
            // leaves it false, which disables the button.
            this.confirmButton.setEnabled(savingAccountOtpNotRequiredGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, savingAccountActionButtonTitleGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Stored after attaching, so the next full rebind passes it as the listener to remove.
            this.otpLayoutandroidTextAttrChanged = this.textChangedListener;
        }
        // The children run after this binding has set their values, so those values take effect in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.openAccountLayout);
        ViewDataBinding.executeBindingsOn(this.addMoneyLayout);
        ViewDataBinding.executeBindingsOn(this.finalizeLayout);
        ViewDataBinding.executeBindingsOn(this.otpLayout);
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each PositionClickListener was built with: 2 from the button and 1
        // from the OTP panel; a null fragment makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // savingAccount != null
                boolean savingAccountJavaLangObjectNull = false;
                // savingAccount
                ConfirmationFragment savingAccount = this.savingAccount;


                savingAccountJavaLangObjectNull = (savingAccount) != (null);
                if (savingAccountJavaLangObjectNull) {


                    savingAccount.clearOtp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // savingAccount != null
                boolean savingAccountJavaLangObjectNull = false;
                // savingAccount
                ConfirmationFragment savingAccount = this.savingAccount;


                savingAccountJavaLangObjectNull = (savingAccount) != (null);
                if (savingAccountJavaLangObjectNull) {


                    savingAccount.resendOtp();
                }
                break;
            }
        }
    }
}
