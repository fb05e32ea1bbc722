/*
 * Two-way binds a String to a MaterialEditText. setText stores the value and requests a rebind
 * that copies it into the field, and a text watcher installed on full invalidation feeds each edit
 * back into setText. The equality check in setText ends this round trip when the value is
 * unchanged.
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

public class MaterialInputBinding extends EditTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Bit 0x1 marks a new text value and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public MaterialInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 51 is used as a literal here and in setText's notifyPropertyChanged, so both
        // places must keep the same number.
        if (51 == variableId) {

            this.setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private MaterialInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialEditText) bindings[1]);
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        // Objects.equals treats two nulls as equal, so setting the same text or null again causes
        // no notification or rebind. This also keeps the watcher's write-back from looping.
        if (java.util.Objects.equals(this.text, text)) return;
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text: writes the edit text's content back
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);

            MaterialInputBinding.this.setText(callbackArg_0);
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.text;
        // Either bit pushes the stored text into the field, so a full invalidation also restores
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is attached only on full invalidation, which first happens when the
            // constructor calls invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textAttrChanged);
        }
    }
}
