/*
 * Shows a count badge: the bound position becomes text in the inner TextView, and a click listener
 * is attached to the root CardView. setPosition and setClickListener each store their value, set
 * their own dirty bit (0x1 and 0x4) and request a rebind. setTitle and setChecked accept a value
 * but store none. executeBindings reads and clears the bits under the lock and updates only the
 * views whose bits are set, or all of them when the full-rebind bit 0x10 is set. So a new listener
 * does not rewrite the text, and a new position does not reattach the listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class CountBadgeBinding extends ClickableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public CountBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the CardView root and index 1 is the TextView holding
        // the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both masks used by executeBindings, 0x11 and 0x14, so the first
                // pass sets both the text and the listener.
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.checked == variableId) {
            // setChecked takes a primitive boolean, so the Boolean cast here is unboxed; callers
            // must pass a non-null value for this id.
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // not used, ignore
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs during this pass sets its
            // bit again for the next pass rather than being erased.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String countText = null;

        // Mask 0x11 is the position bit plus the full bit. safeUnbox turns a null position into 0,
        // so the badge reads "0", while a position of 7 reads "7".
        if ((dirtyFlags & 0x11L) != 0) {

                // read String.valueOf(position), a null position counting as 0
                countText = java.lang.String.valueOf(safeUnbox(position));
        }
        // Mask 0x14 is the listener bit 0x4 plus the full bit 0x10. A setPosition call alone (0x1)
        // skips this block, so the existing listener stays attached.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.setDelayedClickListener(this.mboundView0, clickListener, 50);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, countText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
