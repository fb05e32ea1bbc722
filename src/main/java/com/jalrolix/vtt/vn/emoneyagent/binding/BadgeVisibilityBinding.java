/*
 * Binds a nullable Integer count onto the visibility of a single root LinearLayout, using a
 * two-bit dirty mask. setBadge stores the value and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the mask under the lock and reapplies visibility when either bit was set.
 * Nothing is registered as observable, so only setBadge or invalidateAll schedule work.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BadgeVisibilityBinding extends BadgeCountItemBinding {

    // ids
    private static final ViewDataBinding.IncludedLayouts bindingLayouts = null;
    private static final SparseIntArray bindingSparseArray = null;

    private final LinearLayout mboundView0;

    // Dirty flag for the view binding
    private long dirtyFlag = -1;

    public BadgeVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the one root view into slot 0 of the array that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, bindingLayouts, bindingSparseArray));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Reading and clearing under one lock means a setBadge that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlag = this.dirtyFlag;
            this.dirtyFlag = 0;
        }

        int i = 0;
        Integer localInteger = mCount;
        if((dirtyFlag & 3) != 0) {
            // safeUnbox turns a null count into 0.
            i = ViewDataBinding.safeUnbox(localInteger);
        }

        // The count goes straight to setVisibility, so it must already be a View visibility
        // constant; for example 0, or a null count, gives View.VISIBLE.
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
            // Assigning replaces any pending bit 1, but bit 2 alone already passes the mask of 3
            // in executeBindings.
            dirtyFlag = 2;
        }
        requestRebind();
    }


    private BadgeVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] paramArrayOfObject)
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
            // Id 8 leaves bool true and reaches the return, so it reports the variable as handled.
            case 8:
                setBadge((Integer)variable);
        }
        return bool;
    }

    public void setBadge(Integer paramInteger)
    {
        mCount = paramInteger;
        synchronized (this)
        {
            // Bit 1 marks the count as changed and is enough to pass the mask of 3 on the next
            // pass.
            dirtyFlag |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int binderLocalId, Object object, int fieldId) {
        return false;
    }
}
