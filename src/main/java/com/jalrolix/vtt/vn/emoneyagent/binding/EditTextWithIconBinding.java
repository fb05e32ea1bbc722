/*
 * Binds a phone-number view model to an input box and a photo icon, in both directions. Typed text
 * goes through amountTextWatcher into setPhoneNumber. Model changes come back through
 * onFieldChange as bits in mDirtyFlags, which executeBindings later reads and clears to decide
 * which views to refresh. A tap on the icon goes through PositionClickListener into onItemClick,
 * which asks the model for contacts permission. Until setViewModel supplies a model, the text is
 * set to null and the icon resource to 0.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class EditTextWithIconBinding extends PhotoInputFieldBinding implements PositionClickListener.ItemClickCallback {
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    // Pushes text typed into the input field back to the view model
    private InverseBindingListener amountTextWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the text the user now sees. Nothing is written when no view model is set, so
            // typing before setViewModel changes only the view.
            String state = TextViewBindingAdapter.getTextString(inputField);

            PhoneNumberField vm = viewModel;
            boolean vmJavaLangObjectNull = ((vm) != (null));

            if(vmJavaLangObjectNull)
                vm.setPhoneNumber(state);
        }
    };

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 for a replaced model or a whole-object change, 0x2 for the model's
     * property id 40, and 0x4 for a full rebind from invalidateAll. The field starts at -1 (all
     * bits) until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public EditTextWithIconBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root layout, 1 the icon and 2 the input field. There
        // are no includes and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 later holds the model registered in
        // setViewModel.
        super(bindingComponent, root, 1
        , (MaterialEditText) bindings[2]
        , (ImageView) bindings[1]
        );

        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared; setRootTag then ties the root view to this binding.
        this.inputField.setTag(null);
        this.photoIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // The click listener is created just above with id 1, which comes back as the position in
        // onItemClick and is ignored there. This call schedules the first full bind, which
        // installs the watcher and the listener.
        invalidateAll();
       }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhoneNumberField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PhoneNumberField ViewModel) {
        // Observes the new model in slot 0, so its notifications reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PhoneNumberField) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(PhoneNumberField ViewModel, int fieldId) {
        // Field 0 means the whole model changed and is handled like a new model (0x1). Property 40
        // sets 0x2, which refreshes only the text; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumberField viewModel = this.viewModel;
        int ViewModelGetLimit = 0;
        String ViewModelGetPhoneNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The icon resource depends only on a new model or a full rebind (0x5). For example,
            // flags of 0x2 skip getLimit and leave the icon as it is, while the text at 0x7 is
            // still refreshed.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModel != null) {
                    ViewModelGetLimit = viewModel.getLimit();
                }
            }

            if (viewModel != null) {
                ViewModelGetPhoneNumber = viewModel.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, ViewModelGetPhoneNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Done only on the full-rebind bit 0x4, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, amountTextWatcher);
            ViewBindings.setSafeClickListener(this.photoIcon, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int from getLimit is used as a drawable resource; with no model it stays 0.
            ImageBinder.setDrawableRes(this.photoIcon, ViewModelGetLimit);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        PhoneNumberField viewModel = this.viewModel;
        if (viewModel != null) {
            // Does nothing when no model is set.
            viewModel.requestContactsPermission();
        }
    }
}
