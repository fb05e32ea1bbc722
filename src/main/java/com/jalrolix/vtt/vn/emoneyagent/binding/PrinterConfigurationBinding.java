/*
 * Wraps a printer configuration layout whose root LinearLayout holds a name TextView and two
 * ImageButtons. These views are found by id and handed to ButtonPairBindingBase. The activity and
 * autoPrintConfig variables are accepted, but neither is bound to a view. executeBindings
 * therefore only clears the dirty flags, and the views show whatever the layout or other code puts
 * on them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.AutoPrintConfigModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity;

public class PrinterConfigurationBinding extends ButtonPairBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to mapBindings slots: nameText to 1, agentButton to 2, customerButton to
        // 3. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.agentButton, 2);
        sViewsWithIds.put(R.id.customerButton, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PrinterConfigurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both known ids return true, because the variable counts as handled even though its
        // setter stores nothing.
        if (BR.activity == variableId) {
            setActivity((PrinterConfigurationActivity) variable);
        } else if (BR.autoPrintConfig == variableId) {
            setAutoPrintConfig((AutoPrintConfigModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after the
            // first run.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit set anywhere in this binding; it just forces one pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private PrinterConfigurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments go to the base in the order agent button (slot 2), customer button (slot
        // 3), name text (slot 1).
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAutoPrintConfig(@Nullable AutoPrintConfigModel AutoPrintConfig) {
        // Nothing in this layout is bound to this variable.
    }

    public void setActivity(@Nullable PrinterConfigurationActivity activity) {
        // Nothing in this layout is bound to this variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
