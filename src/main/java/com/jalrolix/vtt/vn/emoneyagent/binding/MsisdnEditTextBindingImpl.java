/*
 * Two-way binds a String to a MaterialEditText inside a relative layout. setText marks bit 0x1 and
 * a full rebind marks 0x2, and executeBindings copies the string into the field under either bit.
 * The text watcher, attached on full rebinds, sends typed text back through setText, whose
 * equality check stops the round trip from repeating. Variable id 34 is used both in setVariable
 * and in notifyPropertyChanged, so the two must stay equal.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;

public class MsisdnEditTextBindingImpl extends MaterialEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * Reads the field's current text and stores it through setText, which triggers a rebind only
     * when the text differs from the stored value.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text
            String textValue = TextViewBindingAdapter.getTextString(editText);
            MsisdnEditTextBindingImpl binding = MsisdnEditTextBindingImpl.this;
            String text = binding.mText;
            if (binding != null) {
                binding.setText(textValue);
            }
        }
    };

    public MsisdnEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MsisdnEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 34 returns false so the caller knows the variable was not taken.
        if (34 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        // Returning early on equal text is what stops the watcher from starting an endless setText
        // and rebind cycle.
        if (java.util.Objects.equals(this.mText, text)) return;
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // The text is written on an explicit change or on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind, so it is installed once rather than
            // on every text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
