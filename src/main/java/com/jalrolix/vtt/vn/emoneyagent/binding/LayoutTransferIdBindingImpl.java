/*
 * Concrete two-way binding for a transfer id input, built on InputFieldBinding, which provides
 * inputField and the text value. setText pushes a value into the field on the next binding pass.
 * textCallback, attached as a text watcher, copies what the user types back through setText. Dirty
 * bits in mDirtyFlags decide in executeBindings whether the text is written and whether the
 * watcher is attached.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;

public class LayoutTransferIdBindingImpl extends InputFieldBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout rootLayout;
    // Writes text typed into the input field back to the text variable
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a plain string before it is stored.
            java.lang.String newText = TextViewBindingAdapter.getTextString(inputField);
            LayoutTransferIdBindingImpl handler = LayoutTransferIdBindingImpl.this;
            java.lang.String handlerText = handler.text;
            boolean handlerNotNull = false;
            handlerNotNull = (handler) != (null);
            if (handlerNotNull) {
                handler.setText(((java.lang.String) (newText)));
            }
        }
    };
    /**
     * Bit 0x1 marks a text change and 0x2 a full invalidation; the starting -1 is replaced by 0x2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTransferIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are bound: 0 is the root layout and 1 the input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {

            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;


        // Mask 0x3 writes the text on either a change or a full invalidation. setText("123")
        // leaves bits 0x1, so the text is written, but 0x1 & 0x2 is 0 and the watcher is not
        // attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
        }
    }

    @Override
    public void setText(java.lang.String text) {
        // An equal value returns before anything is marked dirty, so repeated calls with the same
        // string, such as from the watcher, cause no extra rebind.
        if (java.util.Objects.equals(this.text, text)) return;
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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

    private LayoutTransferIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialEditText) bindings[1]
        );

        this.inputField.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass both writes the text and attaches the watcher.
        invalidateAll();
    }
}
