/*
 * Keeps a MaterialEditText and this binding's own text field in sync in both directions. setText
 * stores a value and schedules a rebind only when it differs from the current one. executeBindings
 * writes the text into the edit text, and on a full refresh it installs the inverse listener,
 * which feeds user edits back through setText. The equality check stops a user edit from bouncing
 * back into another write of the same text.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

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

public class LayoutNameBindingImpl extends LayoutNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private InverseBindingListener textAttrChanged;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots are registered; bindings[1] is the edit text handed to the base
        // class.
        super(bindingComponent, root, 0, (MaterialEditText) bindings[1]);
        // Passes the edited text to setText, which returns at once when the text is unchanged.
        this.textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutNameBindingImpl.this.editText);
                LayoutNameBindingImpl binding = LayoutNameBindingImpl.this;
                String model = binding.text;
                boolean bindingNotNull = binding != null;
                if (bindingNotNull) {
                    binding.setText(callbackArg_0);
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return  true;
            } else {
                return  false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 23 is the same id setText reports through notifyPropertyChanged.
        if (23 == variableId) {
            this.setText((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        // Equal values, including two nulls, return before any dirty bit is set, so no rebind is
        // scheduled.
        if (java.util.Objects.equals(this.text, text)) return;
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3 writes the text on a change (bit 1) or a full refresh (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, text);
        }

        // The watcher is attached only on a full refresh, so later text changes do not add it
        // again.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
