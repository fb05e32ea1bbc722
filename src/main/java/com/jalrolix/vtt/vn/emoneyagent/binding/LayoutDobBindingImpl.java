/*
 * Binds a date-of-birth input row to a DateOfBirthHandler in both directions. The handler's
 * content flows into inputField, and typing flows back through setContent. A tap on the row calls
 * focusField, and a tap on photoIcon calls showPicker. setViewModel registers the handler as local
 * field 0 so its property notifications reach onFieldChange, which marks 0x1 for a whole-object
 * change and 0x2 for property id 34. executeBindings reads getContent when any of the three bits
 * is set, and attaches the text watcher and click listeners only on a full invalidate (0x4).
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
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class LayoutDobBindingImpl extends PhotoInputBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.setContent((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            DateOfBirthHandler viewModelJavaLangObjectNull = viewModel;
            if (viewModelJavaLangObjectNull != null) {
                viewModelJavaLangObjectNull.setContent(callbackArg_0);
            }
        }
    };
    /**
     * Bits are 0x1 for a replaced or fully changed handler, 0x2 for a text property change and 0x4
     * for a full invalidate. The starting -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public LayoutDobBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 the edit field and 2 the photo icon. With no
        // includes or id map, all three are found by their binding tags, which are cleared below.
        super(bindingComponent, root, 1
                , (MaterialEditText) bindings[1]
                , (ImageView) bindings[2]
        );
        this.inputField.setTag(null);
        this.photoIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags need checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((DateOfBirthHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DateOfBirthHandler viewModel) {
        // Registering before storing moves the listener from the old handler to the new one, so a
        // replaced handler's notifications no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((DateOfBirthHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(DateOfBirthHandler ViewModelText, int fieldId) {
        // fieldId 0 reports that every property may have changed, while 34 reports only the text
        // property. Both lead to a fresh getContent read, because mask 0x7 covers both bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            // 34 is the binding id of the view model's text property
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateOfBirthHandler viewModel = this.viewModel;
        String viewModelText = null;

        // With no handler the text stays null, so the field is cleared on any dirty pass.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // read viewModel.text
            viewModelText = viewModel.getContent();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps a user edit that round-trips through setContent and a text notification from
            // resetting the field or looping.
            TextViewBindingAdapter.setText(this.inputField, viewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher and both click listeners are attached once per full invalidate; a
            // handler change alone does not reattach them.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
            ViewBindings.setSafeClickListener(this.photoIcon, mCallback2);
            ViewBindings.setSafeClickListener(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The handler is read into a local and null-checked, so clicks before setViewModel are
        // ignored.
        switch (position) {
            case 1: {
                DateOfBirthHandler viewModelJavaLangObjectNull = viewModel;
                if (viewModelJavaLangObjectNull != null) {
                    viewModelJavaLangObjectNull.focusField();
                }
                break;
            }
            case 2: {
                DateOfBirthHandler viewModelJavaLangObjectNull = viewModel;
                if (viewModelJavaLangObjectNull != null) {
                    viewModelJavaLangObjectNull.showPicker();
                }
                break;
            }
        }
    }
}
