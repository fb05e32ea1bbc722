/*
 * Binds a full-name edit field two ways to a FullNameHandler: the handler's content is written
 * into the MaterialEditText, and each text change is written back through setContent. The handler
 * is observed in local field slot 0, so its property-change notifications route through
 * onFieldChange to dirty bits 0x1 or 0x2, and setViewModel sets 0x1. A full refresh (bit 0x4)
 * installs the text watcher, plus a click listener on the root layout that asks the handler to
 * focus the field. executeBindings reloads the text for any of the three bits.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutFullnameBindingImpl extends LayoutFullnameBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View.OnClickListener clickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Reads the edit text as a String and passes it to setContent; with no handler bound, the edit
     * is not stored anywhere.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            //         is viewModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            FullNameHandler viewModel = LayoutFullnameBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setContent(callbackArg0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutFullnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutFullnameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable slot, used by updateRegistration(0, ...) in setViewModel;
        // in the mapped bindings slot 1 is the edit text and slot 0 the root.
        super(bindingComponent, view, 1, (MaterialEditText) bindings[1]);
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Created after the views are mapped and before invalidateAll, because the first pass
        // attaches it to the root layout.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones value; bit 0x4 makes the next pass install the
            // watcher and click listener as well as reload the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field: the handler registered in setViewModel.
            case 0 :
                return onChangeViewModel((FullNameHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FullNameHandler ViewModel, int fieldId) {
        // fieldId 0 means every property changed and sets 0x1; id 34 sets 0x2; any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FullNameHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FullNameHandler ViewModel) {
        // updateRegistration stops listening to the previous handler and listens to the new one,
        // so changes from a replaced handler no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View clickedView) {
        // The position argument is ignored; any click on the root layout focuses the field through
        // the handler, if one is bound.
        FullNameHandler viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.focusField()
            viewModel1.focusField();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullNameHandler viewModel1 = viewModel;
        java.lang.String viewModelFullName = null;

        // Mask 0x7: handler replaced, handler property change, or full refresh. With no handler,
        // the text is set to null.
        if ((dirtyFlags & 0x7l) != 0) {
            if (viewModel1 != null) {
                // read viewModel.fullName
                viewModelFullName = viewModel1.getContent();
            }
        }
        if ((dirtyFlags & 0x7l) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelFullName);
        }
        if ((dirtyFlags & 0x4l) != 0) {
            // Installed only on a full refresh; the watcher pushes user edits back into the
            // handler.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    textWatcher);
            ViewBindings.setSafeClickListener(this.rootLayout, clickListener);
        }
    }
}
