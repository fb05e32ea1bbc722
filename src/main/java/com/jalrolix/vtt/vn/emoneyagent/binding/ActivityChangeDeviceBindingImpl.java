/*
 * Keeps a change-device screen in step with a ChangeDeviceHandler view model. Property
 * notifications from the handler, and from the DateOfBirthHandler it exposes, set bits in
 * mDirtyFlags. executeBindings later calls only the getters whose bits are set and pushes the
 * results into the button, the input field and the two included layouts. Edits flow back the other
 * way: two inverse listeners write the input text and the included OTP layout's text into the
 * handler, and a click inside the OTP layout calls requestOtp. mDirtyFlags is the state these
 * paths share, and each read or write of it happens inside synchronized (this).
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler;
import com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice.ChangeDeviceHandler;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Implements ItemClickCallback so that the PositionClickListener built in the constructor can
 * route clicks back to onItemClick.
 */
public class ActivityChangeDeviceBindingImpl extends ChangingDeviceBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Filled in the static block: slot 1 hosts layout_otp_confirmation as slot 6, and slot 2 hosts
     * layout_dob as slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final PhotoInputBinding mDobLayout;
    @NonNull
    private final LinearLayout mDobContainer;
    @NonNull
    private final LayoutOtpConfirmationBinding mOtpLayout;

    // listeners
    private InverseBindingListener mPreviousCallback;
    /**
     * Runs when the text of input changes and stores that text with setIdNumber; if no handler is
     * set, the edit is dropped.
     */
    private InverseBindingListener mOtpTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idNumber = TextViewBindingAdapter.getTextString(input);
            ChangeDeviceHandler handler = viewModel;
            if (handler != null) {
                handler.setIdNumber(idNumber);
            }
        }
    };
    /**
     * Fires only when mOtpLayout raises property id 18, and then copies mOtpLayout.getText() into
     * the handler through setOtpCode.
     */
    private ViewDataBinding.PropertyChangedInverseListener mDobTextCallback = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public void onChange() {
            String otpText = mOtpLayout.getText();
            ChangeDeviceHandler handler = viewModel;
            if (handler != null) {
                handler.setOtpCode(otpText);
            }
        }
    };

    // variables
    private long mDirtyFlags = -1;

    // OnClickListener
    private final View.OnClickListener mClickListener;

    @SuppressLint("RestrictedApi")
    public ActivityChangeDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: 0 root container, 1 and 2 the hosts of the includes, 3 input, 4 button, 5
        // mDobLayout, 6 mOtpLayout, 7 the scroll view found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ActivityChangeDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 is its
        // DateOfBirthHandler, which match the two cases of onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (MaterialEditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (ScrollView) bindings[7]
        );
        // The tags were used only to find these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.button.setTag(null);
        this.input.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mOtpLayout = (LayoutOtpConfirmationBinding) bindings[6];
        setContainedBinding(this.mOtpLayout);
        this.mDobContainer = (LinearLayout) bindings[2];
        this.mDobContainer.setTag(null);
        this.mDobLayout = (PhotoInputBinding) bindings[5];
        setContainedBinding(this.mDobLayout);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass wires the listeners and reads every value.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1, new String[]{"layout_otp_confirmation"}, new int[]{6}, new int[]{R.layout.layout_otp_confirmation});
        sIncludes.setIncludes(
                2, new String[]{"layout_dob"}, new int[]{5}, new int[]{R.layout.layout_dob});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChangeDeviceHandler) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeDeviceHandler ViewModel) {
        // Observes the new handler as local field 0, so its property notifications reach
        // onViewModelChange.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the handler makes
            // every getter run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Turns a handler property id into one dirty bit, following the masks in executeBindings: 0
     * gives 0x1 (same as a new handler), 33 gives 0x4 id number, 12 gives 0x8 dob required, 16
     * gives 0x10 hint, 18 gives 0x20 OTP code, 52 gives 0x40 OTP required, 37 gives 0x80 resend
     * enabled, and 15 gives 0x100 submit enabled. Any other id returns false and causes no rebind.
     */
    private boolean onViewModelChange(ChangeDeviceHandler ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 0 is handled; its bit 0x2 makes executeBindings fetch the handler again and pass it
     * to mDobLayout.
     */
    private boolean onObservableChange(DateOfBirthHandler observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the view model, and 1 for the
     * handler registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((ChangeDeviceHandler) object, fieldId);
            case 1:
                return onObservableChange((DateOfBirthHandler) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during the pass
        // queues a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is set: null strings, false flags, and GONE for
        // the OTP layout.
        String ViewModelHint = null;
        int ViewModelIsDobRequiredInt0 = 0;
        ChangeDeviceHandler ViewModel = viewModel;
        boolean ViewModelIsSubmitEnabled = false;
        DateOfBirthHandler ViewModelLayoutDobHandler2 = null;
        boolean ViewModelIsDobRequired = false;
        String ViewModelIdNumber = null;
        boolean ViewModelIsResendEnabled = false;

        boolean ViewModelOtpRequired = false;
        String ViewModelOtpCode = null;

        // 0x3ff covers bits 0x1 through 0x200; if none is set, no getter runs at all.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // For example, if only property 16 changed, dirtyFlags is 0x10, and only this test and
            // the matching setText below pass.
            if ((dirtyFlags & 0x211L) != 0 && ViewModel != null) {
                ViewModelHint = ViewModel.getHintText();
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (ViewModel != null) {
                    ViewModelIsDobRequired = ViewModel.getDobRequired();
                }
                if (ViewModelIsDobRequired) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                // With no handler the flag stays false, so the OTP layout root gets GONE.
                ViewModelIsDobRequiredInt0 = ViewModelIsDobRequired ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x205L) != 0 && ViewModel != null) {
                ViewModelIdNumber = ViewModel.getIdNumber();
            }
            if ((dirtyFlags & 0x221L) != 0 && ViewModel != null) {
                ViewModelOtpCode = ViewModel.getOtpCode();
            }
            if ((dirtyFlags & 0x281L) != 0 && ViewModel != null) {
                ViewModelIsResendEnabled = ViewModel.getResendEnabled();
            }
            // Runs again when the handler is replaced, when the current DateOfBirthHandler signals
            // id 0, or on a full refresh; registering slot 1 moves observation to the returned
            // object.
            if ((dirtyFlags & 0x203L) != 0) {
                if (ViewModel != null) {
                    ViewModelLayoutDobHandler2 = ViewModel.getLayoutDobHandler();
                }
                updateRegistration(1, ViewModelLayoutDobHandler2);
            }
            if ((dirtyFlags & 0x241L) != 0 && ViewModel != null) {
                ViewModelOtpRequired = ViewModel.getOtpRequired();
            }
            if ((dirtyFlags & 0x301L) != 0 && ViewModel != null) {
                ViewModelIsSubmitEnabled = ViewModel.getSubmitEnabled();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.button.setEnabled(ViewModelIsSubmitEnabled);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.input, ViewModelIdNumber);
        }
        // Only a full refresh (0x200) attaches the text watcher, the inverse listener and the
        // click listener, so ordinary data changes do not install them again.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, mOtpTextCallback);
            // Removes mPreviousCallback (null on the first pass) from mOtpLayout before adding
            // mDobTextCallback, so the listener is never attached twice.
            ViewDataBinding.setBindingInverseListener(this.mOtpLayout, mPreviousCallback, mDobTextCallback);
            this.mOtpLayout.setClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mOtpLayout.getRoot().setVisibility(ViewModelIsDobRequiredInt0);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mOtpLayout.setText(ViewModelHint);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mOtpLayout.setHint(ViewModelOtpCode);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mOtpLayout.setEditable(ViewModelOtpRequired);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mOtpLayout.setSecure(ViewModelIsResendEnabled);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.mDobLayout.setViewModel(ViewModelLayoutDobHandler2);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Recorded after attaching, so the next full refresh removes this listener first.
            this.mPreviousCallback = mDobTextCallback;
        }
        // The included bindings are run in the same pass, so the values just pushed into them
        // reach their views right away.
        ViewDataBinding.executeBindingsOn(mDobLayout);
        ViewDataBinding.executeBindingsOn(mOtpLayout);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel is read once, so the null test and the call use the same object; with no view
        // model the click does nothing.
        ChangeDeviceHandler viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestOtp();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mDobLayout.hasPendingBindings()) {
            return true;
        }
        if (mOtpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x200, which
            // every write block tests, so the next pass redoes everything, including listener
            // wiring.
            mDirtyFlags = 0x200L;
        }
        mDobLayout.invalidateAll();
        mOtpLayout.invalidateAll();
        requestRebind();
    }

}
