/*
 * Binds the cash-out layout to a CashoutActivity. The included toolbar shows the activity's title
 * observable and sends clicks to onBackPressed, and the recycler view gets the activity's adapter.
 * Changes mark bits in dirtyFlags (0 title, 1 toolbar, 2 activity, 3 invalidateAll) and request a
 * rebind. executeBindings takes and clears those bits, applies the matching view updates and then
 * flushes the toolbar binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.cashout.CashoutActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class CashoutActivityBindingImpl extends CashoutActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included in the root view (slot 0), and its binding goes to slot
        // 2.
        includedLayouts.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        viewIdMap = new SparseIntArray();
        // The container has an id but no expressions. Mapping it puts it in slot 3 so the
        // superclass receives it.
        viewIdMap.put(R.id.container, 3);
    }

    private final RecyclerView recyclerView;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public CashoutActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private CashoutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local ids: 0 the title and 1 the toolbar binding. Slots are read as 3
        // container, 0 root, 2 toolbar; slot 1 is the recycler view.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
        );
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        // Bit 3 alone reaches masks 0xd, 0xc and 0x8, so the first pass sets the text, the adapter
        // and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CashoutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(CashoutActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 2 is in 0xd and 0xc, so a new activity refreshes the title and the adapter. The
            // click listener needs bit 3 and is kept as it is.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashoutActivity activity = this.activity;

        // 0xd covers bits 0, 2 and 3: a title change, a new activity or invalidateAll.
        long titleDirty = dirtyFlags & 0xdL;
        TransactionAdapter<CashoutActivity> activityRegisterSmsReceiverjavaLangObjectNull = null;
        String title2;

        if (titleDirty != 0) {
            ObservableField<String> activityTitle;
            if (activity != null) {
                activityTitle = activity.getTitle2();
            } else {
                activityTitle = null;
            }
            updateRegistration(0, activityTitle);

            title2 = activityTitle != null ? activityTitle.get() : null;

            // 0xc is a subset of 0xd, so the adapter is fetched only inside this block. A
            // title-only change (bit 0) skips the fetch, and the same 0xc check below skips the
            // bind.
            if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                activityRegisterSmsReceiverjavaLangObjectNull = activity.getAdapter();
            }
        } else {
            title2 = null;
        }

        // When the activity is null, the variable stays null and bindAdapter receives null.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, activityRegisterSmsReceiverjavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidateAll; the listener object is created once in the constructor.
            toolbarBinding.setClickListener(this.clickListener);
        }
        if (titleDirty != 0) {
            toolbarBinding.setText(title2);
        }
        // Runs the toolbar binding's own pending updates in this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        final TransferBaseActivity transferBaseActivity = this.activity;

        // Only one callback id exists, so the position argument is ignored. With no activity
        // bound, the click does nothing.
        boolean activityJavaLangObjectNull = (transferBaseActivity) != (null);
        if (activityJavaLangObjectNull) {
            transferBaseActivity.onBackPressed();
        }
    }
}
