/*
 * Binds a printer-device list row, but binds no data. setActivity and setDeviceModel ignore their
 * arguments, nothing is registered for observation, and executeBindings only clears mDirtyFlags.
 * The name and status TextViews are mapped by id and handed to the superclass, so any text they
 * show is not set by this class.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity;

public class DeviceItemBinding extends SimpleListItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        // Slots 1 and 2 come from these ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.statusText, 2);
    }

    private long mDirtyFlags = -1L;

    public DeviceItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Both ids are reported as accepted even though the setters keep nothing, so callers see
        // no error.
        if (BR.activity == variableId) {
            setActivity((PrinterConfigurationActivity) variable);
        } else if (BR.deviceModel == variableId) {
            setDeviceModel((DeviceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; after the first rebind, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // 0x4 only marks the row as pending, because no code here tests individual bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private DeviceItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate
        this.invalidateAll();
    }

    public void setDeviceModel(com.jalrolix.vtt.vn.emoneyagent.data.model.DeviceModel deviceModel) {
    }

    public void setActivity(PrinterConfigurationActivity activity) {
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
