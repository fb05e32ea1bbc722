/*
 * Drives the visibility of a single root LinearLayout from a nullable Integer count. setCount
 * stores the value and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * flags under the lock and calls setVisibility whenever either bit is present. Nothing is
 * registered as observable, so onFieldChange never asks for a rebind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountVisibilityBinding extends BadgeCountBinding {

    // ids
    private static final ViewDataBinding.IncludedLayouts bindingLayouts = null;
    private static final SparseIntArray bindingSparseArray = null;

    private final LinearLayout mboundView0;

    // Dirty flag for the view binding
    private long dirtyFlag = -1;

    public CountVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        // The one root view lands in slot 0, which the private constructor casts to LinearLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, bindingLayouts, bindingSparseArray));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are copied and zeroed atomically, so a setCount running during the pass
            // sets a new bit and causes a further pass.
            dirtyFlag = this.dirtyFlag;
            this.dirtyFlag = 0;
        }

        int i = 0;
        Integer localInteger = mCount;
        if((dirtyFlag & 3) != 0) {
            // A null count unboxes to 0.
            i = ViewDataBinding.safeUnbox(localInteger);
        }

        // The value is used as a visibility constant as it stands; 0 or null yields View.VISIBLE.
        if ((dirtyFlag & 3) != 0) {
            // apply to the layout
            mboundView0.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlag != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask of 3, so overwriting a pending bit 1 loses no update.
            dirtyFlag = 2;
        }
        requestRebind();
    }


    private CountVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] paramArrayOfObject)
    {
        super(bindingComponent, view, 0);
        mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
        mboundView0.setTag(null);
        setRootTag(view);
        // make changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean bool = true;
        switch (id)
        {
            default:
                bool = false;
                break;
            // Id 8 keeps bool true, so the caller is told the variable was accepted.
            case 8:
                setCount((Integer)variable);
        }
        return bool;
    }

    public void setCount(Integer count)
    {
        mCount = count;
        synchronized (this)
        {
            dirtyFlag |= 1L;
        }
        // Notifies with BR.count, while setVariable accepts id 8.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int binderLocalId, Object object, int fieldId) {
        return false;
    }
}
