/*
 * Binds the printer configuration layout to its activity. The toolbar text follows the activity's
 * title field. Three click targets, the toolbar back action, textFirst and textSecond, call back
 * into the activity through onItemClick. Only the title is observed, so dirtyFlags uses four bits,
 * and executeBindings re-reads the title and re-installs the listeners depending on which bits are
 * set. Most of the sixteen views are found by id and passed to the superclass without any binding
 * expression. Before setActivity runs, the toolbar text is null.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.ImageRotaionPrint;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ActivityPrinterConfigurationBinding extends PrinterConfigurationBinding2 implements PositionClickListener.ItemClickCallback {

    // view data binding class members
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sixteen slots. Slot 0, the root, includes the toolbar at slot 3. Slots 1 and 2 hold the
        // clickable text views, and the ids below fill slots 4 to 15.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bgAllDevices, 4);
        viewsWithIds.put(R.id.tvAllDevices, 5);
        viewsWithIds.put(R.id.imgBalanceLoading, 6);
        viewsWithIds.put(R.id.rcAllDevices, 7);
        viewsWithIds.put(R.id.bgAutoPrint, 8);
        viewsWithIds.put(R.id.tvAutoPrint, 9);
        viewsWithIds.put(R.id.switchCompatButton, 10);
        viewsWithIds.put(R.id.bgSubBgAutoPrint, 11);
        viewsWithIds.put(R.id.tvFunction, 12);
        viewsWithIds.put(R.id.tvAgent, 13);
        viewsWithIds.put(R.id.tvCustomer, 14);
        viewsWithIds.put(R.id.rcFunctionPrint, 15);
    }

    /**
     * Bits: 1 title field, 2 toolbar include, 4 activity variable, 8 full refresh. The
     * constructor's invalidateAll replaces the all-ones start value with 8.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener allDevicesClickListener;
    private final View.OnClickListener autoPrintClickListener;
    private final View.OnClickListener backClickListener;

    public ActivityPrinterConfigurationBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PrinterConfigurationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String activityTitleTitle = null;

        // define attribute variables
        ObservableField<String> activityTitle;
        // The bits are taken and cleared together, so a title change that arrives during the pass
        // is handled on the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseActivity activity = this.activity;
        // 13 = 1|4|8, so a title change, a new activity or a full refresh re-reads the title.
        // Example: after setActivity the flags are 4, so this branch and the toolbar text update
        // run, but the bit 8 branch does not.
        if ((dirtyFlags & 13) != 0) {
            // Slot 0 now observes this activity's title field. A null activity leaves no field
            // registered.
            activityTitle = activity != null ? activity.getTitle2() : null;
            // observable field
            updateRegistration(0, activityTitle);
            if (activityTitle != null) {
                activityTitleTitle = activityTitle.get();
            }
        }
        // Bit 8 comes only from invalidateAll, so the three click listeners are installed once,
        // not on every activity or title change.
        if ((dirtyFlags & 8) != 0) {
            this.toolbarInclude.setClickListener(backClickListener);
            ViewBindings.setSafeClickListener(this.textFirst, allDevicesClickListener);
            ViewBindings.setSafeClickListener(this.textSecond, autoPrintClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.toolbarInclude.setText(activityTitleTitle);
        }
        // The included toolbar's pending bindings are flushed on every pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not OR-ed. Bit 8 is part of mask 13, so on its own it
            // triggers both the title read and the listener setup.
            dirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    private ActivityPrinterConfigurationBinding(final DataBindingComponent bindingComponent, final View root,
                                                final Object[] bindings) {
        // 2 local fields: slot 0 is the title and slot 1 the toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (ImageRotaionPrint) bindings[6]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[15]
                , (SwitchCompat) bindings[10]
                , (ContentCardBinding) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
        );
        this.layoutPrinter.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.allDevicesClickListener = new PositionClickListener(this, 2);
        this.autoPrintClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        // The listeners are assigned first, because the full pass requested here installs them.
        invalidateAll();
    }

    @Override
    public void setActivity(PrinterConfigurationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 re-reads the title from the new activity. The listeners are left as they are,
            // because bit 8 is not set.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, the whole-value change, is handled. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePrinterTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ContentCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrinterTitle(final ObservableField<String> PrinterTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(final ContentCardBinding Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 is in neither mask 13 nor mask 8. It keeps the binding pending until the
                // next pass clears it.
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Any index other than 1, 2 or 3 is ignored, and each branch does nothing while activity
        // is null.
        switch (index) {
            case 3 : {
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.updatePanelPadding();
                }
                break;
            }
            case 2 : {
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.registerSmsReceiver();
                }
                break;
            }
            case 1 : {
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
