/*
 * Connects the customer cash-out layout to a CustomerCashOutActivity. The toolbar text follows the
 * activity's title field, a FrameLayout is shown or hidden by its loading flag, and the
 * RecyclerView gets the activity's adapter. Each change is recorded as a bit in dirtyFlags: the
 * observable callbacks and setActivity set bits and request a rebind, and executeBindings takes
 * and clears the bits, then refreshes only the views whose inputs changed. The toolbar's back
 * click reaches the activity through onItemClick. Until setActivity runs, every read gives null or
 * false, so the title is null, the frame is GONE and no adapter is bound.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class ActivityCustomerCashOutBinding extends CustomerCashOutBinding4 implements PositionClickListener.ItemClickCallback {

    // view data binding class members
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Four binding slots. The root, at slot 0, includes the common toolbar layout, and the
        // toolbar's binding is placed in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = null;
    }

    /**
     * Bits: 1 is the title field, 2 the loading flag, 4 the toolbar include, 8 the activity
     * variable and 16 a full refresh. The constructor's invalidateAll replaces this all-ones start
     * value with 16.
     */
    private long dirtyFlags = -1L;
    private final RecyclerView recyclerView;
    private final View.OnClickListener backClickListener;

    public ActivityCustomerCashOutBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CustomerCashOutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String activityTitleTitle = null;
        int activityLoadingEx2ViewVisibility = 0;

        // define attribute variables
        ObservableField<String> activityTitle;
        ObservableBoolean activityLoadingEx;
        boolean activityLoadingEx1;
        TransactionAdapter<CustomerCashOutActivity> activityRegisterSmsReceiverAdapter = null;
        // The bits are copied and cleared under the lock, so any bit set while views are being
        // updated is kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerCashOutActivity activity = this.activity;
        // 27 = 1|2|8|16, so a change that only sets the toolbar bit 4 skips every read. Example:
        // after setActivity the flags are 8, so the 25, 26 and 24 branches below all run and
        // re-read the title, the loading flag and the adapter.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // Registering slot 0 makes a later set on this field call onFieldChange with id 0,
                // which sets bit 1. Registering null drops the earlier listener when there is no
                // activity.
                activityTitle = activity != null ? activity.getTitle2() : null;
                // observable field
                updateRegistration(0, activityTitle);
                if (activityTitle != null) {
                    activityTitleTitle = activityTitle.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                // Slot 1 follows the loading flag. A missing activity or flag counts as not
                // loading, so the frame stays GONE.
                activityLoadingEx = activity != null ? activity.getLoadingState() : null;
                // observable field
                updateRegistration(1, activityLoadingEx);
                // activity property data
                activityLoadingEx1 = activityLoadingEx != null ? activityLoadingEx.get() : false;
                if ((dirtyFlags & 26) != 0) {
                    if (activityLoadingEx1) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                activityLoadingEx2ViewVisibility = activityLoadingEx1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 24) != 0) {
                if (activity != null) {
                    // read activity.registerSmsReceiver()
                    activityRegisterSmsReceiverAdapter = activity.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 26) != 0) {
            this.frameLayout.setVisibility(activityLoadingEx2ViewVisibility);
        }

        if ((dirtyFlags & 24) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, activityRegisterSmsReceiverAdapter);
        }
        // Bit 16 comes from invalidateAll, so the list setup and the back listener are applied
        // once per full refresh and not on every data change.
        if ((dirtyFlags & 16) != 0) {
            RecyclerViewBinder.setupList(this.recyclerView, 0, false, R.dimen.dp_1);
            this.toolbarInclude.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            this.toolbarInclude.setText(activityTitleTitle);
        }
        // The included toolbar's own pending bindings are flushed on every pass, whatever bits
        // were set here.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Pending work inside the included toolbar also counts as pending for this screen.
        if (toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not OR-ed. Bit 16 alone matches every mask in
            // executeBindings, because each mask contains 16.
            dirtyFlags = 16;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    private ActivityCustomerCashOutBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // 3 is the local field count: slot 0 is the title, slot 1 the loading flag and slot 2 the
        // toolbar, in the same order that onFieldChange switches on.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (ContentCardBinding) bindings[3]
        );
        // The layout's binding tags are cleared once the views have been captured.
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new PositionClickListener(this, 1);
        // The listener is assigned before this call because the bit 16 pass that follows installs
        // it on the toolbar.
        invalidateAll();
    }

    @Override
    public void setActivity(CustomerCashOutActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 8 makes the next pass re-read every value taken from the activity, but it does
            // not repeat the one-time setup under bit 16.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids map to dirty bits as 0 to 1, 1 to 2 and 2 to 4. Only fieldId 0, the whole-value
        // change that ObservableField and ObservableBoolean send on set, marks anything dirty. Any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((ContentCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(final ObservableField<String> ActivityTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityFlag(final ObservableBoolean ActivityFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(final ContentCardBinding Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings tests bit 4. It keeps hasPendingBindings true until
                // the next pass clears it, and the toolbar itself is refreshed through
                // executeBindingsOn.
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // activity != null
        final boolean activityJavaLangObjectNull = activity != null;
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}
