/*
 * Puts one click listener on three ImageView icons held in a LinearLayout root. The public
 * constructor maps the four views from the root, and the private one clears their tags and calls
 * invalidateAll. executeBindings later applies the inherited clickListener field to every icon.
 * dirtyFlags links the steps: setClickListener sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads both bits and then clears them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ActionIconsBinding extends ClickHandlerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView firstIcon;
    private final ImageView secondIcon;
    private final ImageView thirdIcon;
    /**
     * Starts at -1 (all bits set), so nothing counts as bound before the constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public ActionIconsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 4 views. Slot 0 is the root and slots 1 to 3 are the
        // icons, and the private constructor unpacks them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (ImageView) bindings[1];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[3];
        this.thirdIcon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x2 alone marks a full rebind. executeBindings tests
            // mask 0x3, so the listener is still applied after a full rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the same variable id that setClickListener passes to notifyPropertyChanged. Any
        // other id returns false to report that it was not handled.
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under the lock, so a setter running at the same time
            // sets a new bit for the next pass and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // A new listener (0x1) or a full invalidation (0x2) both reapply it. The field is passed
        // as it is, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setSafeClickListener(this.firstIcon, clickListener);
            ViewBindings.setSafeClickListener(this.secondIcon, clickListener);
            ViewBindings.setSafeClickListener(this.thirdIcon, clickListener);
        }
    }
}
