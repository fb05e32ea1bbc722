/*
 * Shows or hides a container according to a bound Integer. setCount stores the value and sets bit
 * 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings passes the unboxed
 * value straight to the container's setVisibility.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResultBadgeBinding extends CounterBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    
    public ResultBadgeBinding(final DataBindingComponent bindingComponent, final View root) {
        // One view is mapped: the container, which is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, ResultBadgeBinding.INCLUDES, ResultBadgeBinding.VIEWS_WITH_IDS));
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (8 == n) {
            this.setCount((Integer)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    public void setCount(final Integer count) {
        // Bit 0x1 lies inside mask 0x3, so each call reapplies the visibility.
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer count = this.count;
        int visibility = 0;
        // The bound value is used directly as the container's visibility
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // safeUnbox turns a null count into 0, which equals View.VISIBLE, so a null count
            // shows the container; a count equal to View.GONE hides it.
            visibility = ViewDataBinding.safeUnbox(count);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.container.setVisibility(visibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so the first pass applies the current count even if
            // setCount was never called.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    private ResultBadgeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
