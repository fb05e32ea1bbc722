/*
 * Hosts one included layout, layout_pincode, inside a LinearLayout and forwards a TelecomViewModel
 * to the included DetailInputBinding. setPincode registers the model so that its whole-object
 * change notifications trigger a rebind. executeBindings passes the model down when the model
 * changed or a full invalidation is pending. It then always lets the included binding run its own
 * pending work. Invalidation and pending checks both reach into the included binding as well.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel;

@SuppressWarnings("unchecked")
public class PincodeLayoutBinding extends TransferModelBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the view model was set or changed, 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final DetailInputBinding includedLayout;
    private final android.widget.LinearLayout container;

    public PincodeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two mapped slots, matching the static block: 0 is the container and 1 the included
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PincodeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.includedLayout = (DetailInputBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind redraws both levels.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent, even when this binding's own
        // bits are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.pincode == variableId) {
            setPincode((TelecomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPincode(TelecomViewModel pincode) {
        // Slot 0 observes the model. Passing a new model moves the registration, so notifications
        // from the old model no longer reach this binding.
        updateRegistration(0, pincode);
        this.transferModel = pincode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pincode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePincode((TelecomViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePincode(TelecomViewModel pincode, int fieldId) {
        // Only whole-object notifications (field id 0) mark the model dirty. Property-specific ids
        // return false and schedule nothing here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        final com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel pincode = transferModel;

        // Mask 0x3 covers both a new model and a full invalidation. A null model is forwarded as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            includedLayout.setViewModel(pincode);
        }
        // Runs outside the mask, so work pending only in the child is still applied on every
        // parent pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    static {
        // The include table belongs to view 0, the container, and places layout_pincode in
        // bindings slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_pincode"},
                        new int[]{1},
                        new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_pincode});
        sViewsWithIds = null;
    }
}
