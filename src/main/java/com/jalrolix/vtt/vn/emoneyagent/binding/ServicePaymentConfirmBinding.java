/*
 * Binds a service payment confirmation screen to a ServicePaymentConfirmFragment and a
 * Transaction. The setters mark bits 0x10 and 0x20, and the fragment's observables mark lower bits
 * through onFieldChange. executeBindings then fills a detail include, an OTP include and the
 * button. Typed OTP text flows back through mInputCallback into the fragment's pincode field.
 * Clicks return through onItemClick as position 1 (OTP include) or position 2 (button). The
 * transaction goes only to the detail include, so its bit stays out of the main compute block.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ServicePaymentConfirmBinding extends ServicePaymentBaseBinding implements PositionClickListener.ItemClickCallback
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private final LinearLayout detailLayout;
    /**
     * Child binding for the payment detail include; it receives both the fragment and the
     * transaction.
     */
    private final ServicePaymentDetailBinding transferDetailInclude;
    /**
     * Child binding for the OTP include; expiry text, hint, secure and editable state go here.
     */
    private final LayoutOtpConfirmationBinding otpInclude;
    private final Button confirmButton;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Inverse listener currently installed on the OTP include; null until the first full pass,
     * then the same object as mInputCallback.
     */
    private InverseBindingListener mOldCallback;
    private ViewDataBinding.PropertyChangedInverseListener mInputCallback;
    // Bit set of bindings that still have to be evaluated
    private long mDirtyFlags;
    
    public ServicePaymentConfirmBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills five slots: root layout, detail layout, button, detail include binding
        // and OTP include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ServicePaymentConfirmBinding.INCLUDES, ServicePaymentConfirmBinding.VIEWS_WITH_IDS));
    }
    
    /**
     * Slot 2, the OTP-expired flag; only id 0 sets 0x4 and requests a rebind.
     */
    private boolean onSecondaryFlagChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear in one locked step, so changes during this pass are kept for the next
        // one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once so the whole pass uses a consistent pair.
        final ServicePaymentConfirmFragment paymentInfo = this.paymentInfo;
        final Transaction transaction = this.transaction;
        String expiryText;
        boolean confirmEnabled;
        String pincode;
        int otpVisibility;
        boolean secure;
        boolean editable;
        String confirmText;
        // 0xDF is every bit except the transaction bit 0x20. A transaction-only change skips this
        // block and only reaches setTransaction below.
        if ((mDirtyFlags & 0xDFL) != 0x0L) {
            // 0x91 is invalidate-all 0x80, fragment 0x10 and expiry text 0x1; a new expiry text
            // alone reruns just this block and the setText step.
            if ((mDirtyFlags & 0x91L) != 0x0L) {
                ObservableField<String> expiryTextField;
                if (paymentInfo != null) {
                    expiryTextField = paymentInfo.getExpiryText();
                }
                else {
                    expiryTextField = null;
                }
                // Slot 0 follows whichever observable the current fragment returns and drops the
                // old one; passing null unregisters it.
                this.updateRegistration(0, expiryTextField);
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
            // These getters are plain values, so they refresh only when the fragment is replaced
            // or everything is invalidated (mask 0x90).
            final long visibilityDirty = mDirtyFlags & 0x90L;
            if (visibilityDirty != 0x0L) {
                boolean requireOtp;
                if (paymentInfo != null) {
                    requireOtp = paymentInfo.getRequireOtp();
                    editable = paymentInfo.getOtpExpirable();
                    confirmText = paymentInfo.getConfirmText();
                }
                else {
                    requireOtp = false;
                    editable = false;
                    confirmText = null;
                }
                if (visibilityDirty != 0x0L) {
                    mDirtyFlags |= requireOtp ? 512L : 256L;
                }
                // The OTP include shows only when an OTP is
                // required, and a null paymentInfo hides it.
                if (requireOtp) {
                    otpVisibility = View.VISIBLE;
                }
                else {
                    otpVisibility = View.GONE;
                }
            }
            else {
                // These defaults are not applied, because the matching setters below use the same
                // 0x90 mask.
                otpVisibility = View.VISIBLE;
                editable = false;
                confirmText = null;
            }
            // 0x92: the pin-valid flag in slot 1 drives the button's enabled state, which is false
            // when absent.
            if ((mDirtyFlags & 0x92L) != 0x0L) {
                ObservableBoolean confirmEnabledState;
                if (paymentInfo != null) {
                    confirmEnabledState = paymentInfo.getPinValid();
                }
                else {
                    confirmEnabledState = null;
                }
                this.updateRegistration(1, confirmEnabledState);
                if (confirmEnabledState != null) {
                    confirmEnabled = confirmEnabledState.get();
                }
                else {
                    confirmEnabled = false;
                }
            }
            else {
                confirmEnabled = false;
            }
            // 0x94: the OTP-expired flag in slot 2 becomes the include's secure value.
            if ((mDirtyFlags & 0x94L) != 0x0L) {
                ObservableBoolean otpExpired;
                if (paymentInfo != null) {
                    otpExpired = paymentInfo.getOtpExpired();
                }
                else {
                    otpExpired = null;
                }
                this.updateRegistration(2, otpExpired);
                if (otpExpired != null) {
                    secure = otpExpired.get();
                }
                else {
                    secure = false;
                }
            }
            else {
                secure = false;
            }
            // 0xD8 is 0x80, 0x40, 0x10 and 0x08. So a whole-object change (0x8) or a field-29
            // change (0x40) on the pincode field refreshes the hint.
            if ((mDirtyFlags & 0xD8L) != 0x0L) {
                ServicePaymentConfirmFragment.PincodeField pincodeObservable;
                if (paymentInfo != null) {
                    pincodeObservable = paymentInfo.getPincodeField();
                }
                else {
                    pincodeObservable = null;
                }
                this.updateRegistration(3, pincodeObservable);
                if (pincodeObservable != null) {
                    pincode = pincodeObservable.getPincode();
                }
                else {
                    pincode = null;
                }
            }
            else {
                pincode = null;
            }
        }
        else {
            otpVisibility = View.VISIBLE;
            editable = false;
            confirmText = null;
            expiryText = null;
            pincode = null;
            secure = false;
            confirmEnabled = false;
        }
        // 0xA0 pairs the transaction bit with invalidate-all, so the detail include gets the
        // transaction on a full pass even when it never changed.
        final long transactionDirty = mDirtyFlags & 0xA0L;
        // A new fragment is handed to the detail include and also resets OTP visibility,
        // editability and the button text.
        if ((mDirtyFlags & 0x90L) != 0x0L) {
            this.transferDetailInclude.setViewModel(paymentInfo);
            this.otpInclude.getRoot().setVisibility(otpVisibility);
            this.otpInclude.setEditable(editable);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        if (transactionDirty != 0x0L) {
            this.transferDetailInclude.setTransaction(transaction);
        }
        if ((mDirtyFlags & 0x91L) != 0x0L) {
            this.otpInclude.setText(expiryText);
        }
        if ((mDirtyFlags & 0xD8L) != 0x0L) {
            this.otpInclude.setHint(pincode);
        }
        // Listeners are attached only on the first full binding pass
        final long mDirtyFlags2 = mDirtyFlags & 0x80L;
        if (mDirtyFlags2 != 0x0L) {
            // Passing the previous listener lets the framework detach it before attaching
            // mInputCallback.
            ViewDataBinding.setBindingInverseListener(this.otpInclude, this.mOldCallback, this.mInputCallback);
            this.otpInclude.setClickListener(this.mCallback1);
            ViewBindings.setSafeClickListener(this.confirmButton, this.mCallback2);
        }
        if ((mDirtyFlags & 0x94L) != 0x0L) {
            this.otpInclude.setSecure(secure);
        }
        if ((mDirtyFlags & 0x92L) != 0x0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Stored after attaching, so a later full pass hands this same object in as the old
        // listener.
        if (mDirtyFlags2 != 0x0L) {
            this.mOldCallback = this.mInputCallback;
        }
        // Both includes always run their own pending bindings, so values set on them above take
        // effect in this pass.
        ViewDataBinding.executeBindingsOn(this.transferDetailInclude);
        ViewDataBinding.executeBindingsOn(this.otpInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include has work; the includes are asked after the
        // lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.transferDetailInclude.hasPendingBindings()) {
            return true;
        }
        if (this.otpInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask, including the transaction mask 0xA0, so the next pass
            // recomputes everything and both includes are invalidated too.
            this.mDirtyFlags = 128L;
        }
        this.transferDetailInclude.invalidateAll();
        this.otpInclude.invalidateAll();
        this.requestRebind();
    }
    
    private ServicePaymentConfirmBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Four local observable slots (0 to 3) match the updateRegistration indices in
        // executeBindings.
        super(dataBindingComponent, view, 4);
        // Copies the text typed into the OTP field back into the pincode field
        this.mInputCallback = new ViewDataBinding.PropertyChangedInverseListener(18) {
            @Override
            public void onChange() {
                // Nothing is stored when no fragment or no pincode field is bound.
                final String text = ServicePaymentConfirmBinding.this.otpInclude.getText();
                final ServicePaymentConfirmFragment paymentInfo = ServicePaymentConfirmBinding.this.paymentInfo;
                boolean b = false;
                if ((paymentInfo != null ? 1 : 0) != 0) {
                    b = true;
                }
                if (b) {
                    final ServicePaymentConfirmFragment.PincodeField pincodeField = paymentInfo.getPincodeField();
                    boolean b2 = false;
                    if (pincodeField != null) {
                        b2 = true;
                    }
                    if (b2) {
                        pincodeField.setPincode(text);
                    }
                }
            }
        };
        // Replaced by 0x80 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        (this.detailLayout = (LinearLayout)array[1]).setTag(null);
        this.transferDetailInclude = (ServicePaymentDetailBinding) array[3];
        // Registers each include as a child so rebinds it requests go through this binding.
        this.setContainedBinding(this.transferDetailInclude);
        this.otpInclude = (LayoutOtpConfirmationBinding) array[4];
        this.setContainedBinding(this.otpInclude);
        this.confirmButton = (Button)array[2];
        this.confirmButton.setTag(null);
        this.setRootTag(view);
        // These numbers are the positions onItemClick switches on.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 1 sets the fragment and id 54 sets the transaction; other ids return false.
        boolean b = true;
        if (1 == n) {
            this.setServiceInfo((ServicePaymentConfirmFragment)o);
        }
        else if (54 == n) {
            this.setTransaction((Transaction)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setServiceInfo(final ServicePaymentConfirmFragment paymentInfo) {
        // Bit 0x10 is part of every fragment-dependent mask. After setting it, observers are
        // notified and a rebind is scheduled.
        this.paymentInfo = paymentInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }
    
    @Override
    public void setTransaction(final Transaction transaction) {
        // Bit 0x20 only reaches the transaction mask 0xA0, so a new transaction does not touch the
        // OTP include or the button.
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches by local slot; n2 is the id of the changed property.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onInputFieldChanged((ServicePaymentConfirmFragment.PincodeField)o, n2);
            }
            case 2: {
                return this.onSecondaryFlagChanged((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onPrimaryFlagChanged((ObservableBoolean)o, n2);
            }
            case 0: {
                return this.onPrimaryTextChanged((ObservableField<String>)o, n2);
            }
        }
    }
    
    /**
     * Slot 0, the expiry text; id 0 sets 0x1.
     */
    private boolean onPrimaryTextChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, the pin-valid flag; id 0 sets 0x2.
     */
    private boolean onPrimaryFlagChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3, the pincode field. Id 0 sets 0x8 and id 29 sets 0x40; both lie inside mask 0xD8.
     * Other ids return false.
     */
    private boolean onInputFieldChanged(final ServicePaymentConfirmFragment.PincodeField pincodeObservable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        // Position 1 (the OTP include) calls resendOtp and position 2 (the button) calls
        // submitWithoutPin. With no fragment bound a click does nothing.
        switch (n) {
            default: {
                break;
            }
            case 2: {
                final ServicePaymentConfirmFragment paymentInfo = this.paymentInfo;
                boolean b = false;
                if ((paymentInfo != null ? 1 : 0) != 0) {
                    b = true;
                }
                if (b) {
                    paymentInfo.submitWithoutPin();
                    return;
                }
                break;
            }
            case 1: {
                final ServicePaymentConfirmFragment paymentInfo2 = this.paymentInfo;
                boolean b2 = false;
                if ((paymentInfo2 != null ? 1 : 0) != 0) {
                    b2 = true;
                }
                if (b2) {
                    paymentInfo2.resendOtp();
                    return;
                }
                break;
            }
        }
    }
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "layout_confirmation_service_payment_detail_transfer", "layout_otp_confirmation" }, new int[] { 3, 4 }, new int[] { R.layout.layout_confirmation_service_payment_detail_transfer, R.layout.layout_otp_confirmation });
        // Both includes sit inside the view at position 1; the detail binding fills position 3 and
        // the OTP binding position 4. No views are mapped by id alone.
        VIEWS_WITH_IDS = null;
    }
}
