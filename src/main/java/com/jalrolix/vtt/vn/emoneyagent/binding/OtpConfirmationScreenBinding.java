/*
 * Binds an OTP confirmation screen to a CommonConfirmationFragment item. setServiceItem stores the
 * item and sets a dirty bit. The observables the item exposes report changes through
 * onFieldChange, which sets further bits. executeBindings later reads those bits and pushes label,
 * text, hint, visibility, secure and enabled state into the included OTP layout and the button.
 * Text typed into the OTP field flows back through mInputCallback into the item's pin input, and
 * clicks on the include and on the button return through onItemClick as positions 1 and 2. Every
 * read and write of the dirty bits happens under the object lock.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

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
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class OtpConfirmationScreenBinding extends ServiceItemBaseBinding implements PositionClickListener.ItemClickCallback
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    /**
     * Child binding for the included OTP layout; most values computed here are pushed into it
     * rather than into views directly.
     */
    private final LayoutOtpConfirmationBinding otpInclude;
    private final Button confirmButton;
    /**
     * Position 1 listener, attached to the OTP include on a full pass; clicks route back to
     * onItemClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Position 2 listener, attached to the button on a full pass.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Inverse listener currently installed on the include; null until the first full pass, then
     * the same object as mInputCallback, so setBindingInverseListener can swap it instead of
     * adding a second one.
     */
    private InverseBindingListener mOldCallback;
    private ViewDataBinding.PropertyChangedInverseListener mInputCallback;
    // Bit set of bindings that still have to be evaluated
    private long mDirtyFlags;
    
    /**
     * mapBindings walks the root and fills a four-slot array: root layout, container, button and
     * OTP include binding, in the positions the private constructor reads.
     */
    public OtpConfirmationScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, OtpConfirmationScreenBinding.INCLUDES, OtpConfirmationScreenBinding.VIEWS_WITH_IDS));
    }
    
    /**
     * Slot 1, the countdown text observable. Only a whole-object change (property id 0) sets bit
     * 0x2 and returns true so a rebind follows; any other id returns false and nothing is
     * scheduled.
     */
    private boolean onSecondaryTextChanged(final ObservableField<String> observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear in one locked step, so a change that arrives during this pass sets
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read the variable once so every branch of this pass works on the same item.
        final CommonConfirmationFragment serviceItem = this.serviceItem;
        String expiryText;
        boolean editable;
        String pincode;
        String confirmText;
        boolean confirmEnabled;
        boolean secure;
        int otpVisibility;
        String errorText;
        String label;
        // 0xFF covers every bit that setters, field callbacks and invalidateAll can set. With none
        // set, all locals take defaults and every apply step below, guarded by sub-masks of these
        // bits, is skipped; only the include's own pending bindings still run.
        if ((mDirtyFlags & 0xFFL) != 0x0L) {
            // 0xA1 is invalidate-all 0x80, item 0x20 and title 0x1. For example, a new button
            // title sets only 0x1, so this block and the setText step rerun and nothing else.
            if ((mDirtyFlags & 0xA1L) != 0x0L) {
                ObservableField<String> confirmTextField;
                if (serviceItem != null) {
                    confirmTextField = serviceItem.getActionButtonTitle();
                }
                else {
                    confirmTextField = null;
                }
                // Re-pointing slot 0 on each pass listens to whichever observable the current item
                // returns and drops the previous one; passing null unregisters it.
                this.updateRegistration(0, confirmTextField);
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
            // 0xA2 adds bit 0x2, set by the countdown text observable.
            if ((mDirtyFlags & 0xA2L) != 0x0L) {
                ObservableField<String> expiryTextField;
                if (serviceItem != null) {
                    expiryTextField = serviceItem.getCountdownText();
                }
                else {
                    expiryTextField = null;
                }
                this.updateRegistration(1, expiryTextField);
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
            // These getters are plain values, not observables, so they refresh only when the item
            // is replaced or everything is invalidated (mask 0xA0).
            final long visibilityDirty = mDirtyFlags & 0xA0L;
            if (visibilityDirty != 0x0L) {
                boolean otpVisible;
                if (serviceItem != null) {
                    otpVisible = serviceItem.isRequireOtp();
                    errorText = serviceItem.getSubtitleText();
                    editable = serviceItem.isPinEnabled();
                    label = serviceItem.getTitleText();
                }
                else {
                    otpVisible = false;
                    errorText = null;
                    editable = false;
                    label = null;
                }
                if (visibilityDirty != 0x0L) {
                    mDirtyFlags |= otpVisible ? 512L : 256L;
                }
                // A null item hides the OTP include.
                otpVisibility = otpVisible ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are not applied, because the matching setters below use the same
                // 0xA0 mask.
                editable = false;
                otpVisibility = View.VISIBLE;
                errorText = null;
                label = null;
            }
            // 0xA4: the pin-valid flag in slot 2 drives the button's enabled state; a missing item
            // or flag leaves the button disabled.
            if ((mDirtyFlags & 0xA4L) != 0x0L) {
                ObservableBoolean confirmEnabledState;
                if (serviceItem != null) {
                    confirmEnabledState = serviceItem.getPinValid();
                }
                else {
                    confirmEnabledState = null;
                }
                this.updateRegistration(2, confirmEnabledState);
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
            // 0xA8: the expired-timer flag in slot 3 becomes the include's secure value, false
            // when absent.
            if ((mDirtyFlags & 0xA8L) != 0x0L) {
                ObservableBoolean expiredTimerState;
                if (serviceItem != null) {
                    expiredTimerState = serviceItem.getExpiredTimerState();
                }
                else {
                    expiredTimerState = null;
                }
                this.updateRegistration(3, expiredTimerState);
                if (expiredTimerState != null) {
                    secure = expiredTimerState.get();
                }
                else {
                    secure = false;
                }
            }
            else {
                secure = false;
            }
            // 0xF0 is 0x80, 0x40, 0x20 and 0x10. So a whole-object change (0x10) or a field-29
            // change (0x40) on the pin input refreshes the hint from getPin().
            if ((mDirtyFlags & 0xF0L) != 0x0L) {
                CommonConfirmationFragment.PinInput pinInput;
                if (serviceItem != null) {
                    pinInput = serviceItem.getPinInput();
                }
                else {
                    pinInput = null;
                }
                this.updateRegistration(4, pinInput);
                if (pinInput != null) {
                    pincode = pinInput.getPin();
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
            label = null;
            errorText = null;
            pincode = null;
            editable = false;
            expiryText = null;
            secure = false;
            confirmText = null;
            confirmEnabled = false;
        }
        // Apply steps reuse the compute masks, so a view is touched only when its source changed;
        // flags of just 0x4, for example, only call setEnabled on the button.
        if ((mDirtyFlags & 0xA0L) != 0x0L) {
            this.otpInclude.getRoot().setVisibility(otpVisibility);
            this.otpInclude.setLabel(label);
            this.otpInclude.setErrorText(errorText);
            this.otpInclude.setEditable(editable);
        }
        if ((mDirtyFlags & 0xA2L) != 0x0L) {
            this.otpInclude.setText(expiryText);
        }
        if ((mDirtyFlags & 0xF0L) != 0x0L) {
            this.otpInclude.setHint(pincode);
        }
        // Listeners are attached only on the first full binding pass
        final long initDirty = mDirtyFlags & 0x80L;
        if (initDirty != 0x0L) {
            // Passing the previous listener lets the framework detach it before attaching
            // mInputCallback.
            ViewDataBinding.setBindingInverseListener(this.otpInclude, this.mOldCallback, this.mInputCallback);
            this.otpInclude.setClickListener(this.mCallback1);
            ViewBindings.setSafeClickListener(this.confirmButton, this.mCallback2);
        }
        if ((mDirtyFlags & 0xA8L) != 0x0L) {
            this.otpInclude.setSecure(secure);
        }
        if ((mDirtyFlags & 0xA1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        if ((mDirtyFlags & 0xA4L) != 0x0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Stored after attaching, so a later full pass hands this same object in as the old
        // listener.
        if (initDirty != 0x0L) {
            this.mOldCallback = this.mInputCallback;
        }
        // Always runs, so the include applies the values just set on it within this pass.
        ViewDataBinding.executeBindingsOn(this.otpInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the include does; the include is asked after
        // the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.otpInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask of executeBindings, so the next pass recomputes all
            // values and reattaches listeners. The include is invalidated as well.
            this.mDirtyFlags = 128L;
        }
        this.otpInclude.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * super receives five local observable slots (0 to 4, the indices used by updateRegistration)
     * and the container view from position 1.
     */
    private OtpConfirmationScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 5, (LinearLayout)array[1]);
        // Copies the text typed into the OTP field back into the pin input
        this.mInputCallback = new ViewDataBinding.PropertyChangedInverseListener(18) {
            @Override
            public void onChange() {
                // Runs when the include reports a text change. Nothing is stored when no item or
                // no pin input is bound.
                final String text = OtpConfirmationScreenBinding.this.otpInclude.getText();
                final CommonConfirmationFragment serviceItem = OtpConfirmationScreenBinding.this.serviceItem;
                boolean b = false;
                if ((serviceItem != null ? 1 : 0) != 0) {
                    b = true;
                }
                if (b) {
                    final CommonConfirmationFragment.PinInput pinInput = serviceItem.getPinInput();
                    boolean b2 = false;
                    if (pinInput != null) {
                        b2 = true;
                    }
                    if (b2) {
                        pinInput.setPin(text);
                    }
                }
            }
        };
        // Replaced by 0x80 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.otpInclude = (LayoutOtpConfirmationBinding) array[3];
        // Registers the include as a child so rebinds it requests go through this binding.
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
        // Only variable id 1 is accepted and cast to the item type; any other id returns false so
        // the caller knows it was not handled.
        boolean b = true;
        if (1 == n) {
            this.setServiceItem((CommonConfirmationFragment)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setServiceItem(final CommonConfirmationFragment serviceItem) {
        // Bit 0x20 is part of every item-dependent mask. After setting it, observers of property 1
        // are notified and a rebind is scheduled.
        this.serviceItem = serviceItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    /**
     * Slot 3, the expired-timer flag; only id 0 sets 0x8.
     */
    private boolean onSecondaryFlagChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches by local slot, matching the updateRegistration indices in executeBindings; n2
        // is the id of the changed property.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onInputFieldChanged((CommonConfirmationFragment.PinInput)o, n2);
            }
            case 3: {
                return this.onSecondaryFlagChanged((ObservableBoolean)o, n2);
            }
            case 2: {
                return this.onPrimaryFlagChanged((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onSecondaryTextChanged((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onPrimaryTextChanged((ObservableField<String>)o, n2);
            }
        }
    }
    
    /**
     * Slot 0, the button title text; id 0 sets 0x1.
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
     * Slot 2, the pin-valid flag; id 0 sets 0x4.
     */
    private boolean onPrimaryFlagChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4, the pin input. Id 0 sets 0x10 and id 29 sets 0x40; both lie inside mask 0xF0, so
     * either reruns the hint step. Other ids return false.
     */
    private boolean onInputFieldChanged(final CommonConfirmationFragment.PinInput pinInput, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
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
        // Position 1 (the include) calls requestOtp and position 2 (the button) calls
        // resendPinOtp. With no item bound a click does nothing.
        switch (n) {
            default: {
                break;
            }
            case 2: {
                final CommonConfirmationFragment serviceItem = this.serviceItem;
                boolean b = false;
                if ((serviceItem != null ? 1 : 0) != 0) {
                    b = true;
                }
                if (b) {
                    serviceItem.resendPinOtp();
                    return;
                }
                break;
            }
            case 1: {
                final CommonConfirmationFragment serviceItem2 = this.serviceItem;
                boolean b2 = false;
                if ((serviceItem2 != null ? 1 : 0) != 0) {
                    b2 = true;
                }
                if (b2) {
                    serviceItem2.requestOtp();
                    return;
                }
                break;
            }
        }
    }
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[] { "layout_otp_confirmation" }, new int[] { 3 }, new int[] { R.layout.layout_otp_confirmation });
        // The layout_otp_confirmation include sits inside the view at position 1, and its binding
        // fills position 3 of the four-slot array; no views are mapped by id alone.
        VIEWS_WITH_IDS = null;
    }
}
