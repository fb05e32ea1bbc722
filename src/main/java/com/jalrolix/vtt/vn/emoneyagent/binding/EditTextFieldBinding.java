/*
 * Binds a phone-number entry row, an edit field with an icon inside a RelativeLayout, to a
 * PhoneAccountField view model in both directions. Setting the view model, or a change the view
 * model reports, raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes the title, max length, mode-driven icon and phone number into the
 * views. User edits travel back through the inverse listener into setPhoneNumber, and a tap on the
 * icon reaches onItemClick, which asks the view model for contacts permission.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ItemClickCallback so that the PositionClickListener built in the constructor can
 * route icon taps back into onItemClick.
 */
public class EditTextFieldBinding extends com.jalrolix.vtt.vn.emoneyagent.binding.FormFieldBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    /**
     * With no includes and no id-only views, mapBindings fills its three slots only from the
     * layout's bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes, once executeBindings has installed the watcher. It
        // reads the viewModel field at change time, so it always writes to whichever view model is
        // current.
        @Override
        public void onChange() {
            // push the edited text back into the view model
            java.lang.String presenetModelSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // presenterModel != null
            boolean presenterModelJavaLangObjectNull = false;
            // presenterModel
            com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField presenterModel = viewModel;



            presenterModelJavaLangObjectNull = (presenterModel) != (null);
            // With no view model set, the edit stays only in the field and nothing stores it.
            if (presenterModelJavaLangObjectNull) {




                // presenterModel.setPhoneNumber(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input))
                presenterModel.setPhoneNumber(((presenetModelSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextStringInput)));
            }
        }
    };


    /**
     * mapBindings walks root and returns 3 entries: slot 0 is the root layout, 1 the icon and 2
     * the input, and the private constructor unpacks them.
     */
    public EditTextFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setViewModel registers the view
        // model in.
        super(bindingComponent, root, 1
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.input.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Until this call, mDirtyFlags still holds -1 from its initializer. Afterwards only the
        // full-bind bit is set and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full bind: it lies inside masks 0x5 and 0x7, so every view is
                // refreshed and the watcher and click listener are attached again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a view model change or invalidateAll,
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
            // 1: viewModel
            if (BR.viewModel == variableId) {
                setViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField ViewModel) {
        // Registers ViewModel in observed slot 0 so its property changes arrive in onFieldChange;
        // a later call moves the registration to the new object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField ViewModel, int fieldId) {
        switch (fieldId) {
        // any property of the view model changed
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // the phone number property changed
        case 40: {
                synchronized(this) {
                    // 0x2 refreshes only the phone number text, because it falls inside mask 0x7
                    // but not 0x5.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other property ids leave the flags alone and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMode = 0;
        int iconAndroidVisibleGONEViewVISIBLE = 0;
        int viewModelMaxLength = 0;
        java.lang.String viewModelPhoneNumber = null;
        boolean viewModelModeNotMINUSONE = false;
        // Read once into a local. With null, the strings stay null and mode and max length stay 0.
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title, mode and max length are reread only on 0x1 or a full bind.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read ViewModel.mode
                        viewModelMode = viewModel.getMode();
                        // read ViewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }

                    // read ViewModel.mode != -1
                    viewModelModeNotMINUSONE = ((viewModelMode) != (-1));
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelModeNotMINUSONE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (ViewModel.mode != -1) ? View.VISIBLE : View.GONE
                iconAndroidVisibleGONEViewVISIBLE = ((viewModelModeNotMINUSONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                    if (viewModel != null) {
                        // read ViewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
        }
        // Example: mode 3 shows the icon and passes 3 to setDrawableRes; mode -1 hides the icon,
        // yet setDrawableRes still receives -1.
        if ((dirtyFlags & 0x5L) != 0) {

            this.input.setHint(viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, viewModelMaxLength);
            this.icon.setVisibility(iconAndroidVisibleGONEViewVISIBLE);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder.setDrawableRes(this.icon, viewModelMode);
        }
        // Runs for any of the three bits, so a phone number change alone rewrites only the text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelPhoneNumber);
        }
        // Attached only on a full bind. Swapping the view model needs no new watcher or listener,
        // because both read the field when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.icon, this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View v) {
        // viewModel
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.requestPhoneContactsPermission();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
