/*
 * Concrete binding for the bill-payment screen that connects an activity to an included item
 * layout and a RecyclerView. Setting the activity marks a dirty bit and requests a rebind.
 * executeBindings then reads the activity's handler and extras adapter, pushes the handler into
 * the include and the adapter into the list, and registers for handler changes so they return
 * through onFieldChange. Every flag access is inside synchronized(this).
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneExtrasAdapter;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BillPaymentViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class MetfoneBillPaymentActivityBindingImpl extends MetfoneBillPaymentBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty bits: 0x1 view model, 0x2 include, 0x4 activity, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Four views are mapped. The include sits inside view 0 and its binding goes to slot 2,
        // while packageLayout is found by id and placed in slot 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_metfonebillpayment"}, new int[] {2}, new int[] {R.layout.layout_metfonebillpayment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.packageLayout, 3);
    }

    public MetfoneBillPaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MetfoneBillPaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the RecyclerView and slot 0 is the root; the count of 2 matches the two local
        // field ids handled in onFieldChange.
        super(bindingComponent, root, 2, (SimpleItemBinding) bindings[2], (LinearLayout) bindings[3]
                , (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing replaces all pending bits with the invalidate-all bit,
            // which both masks in executeBindings include.
            mDirtyFlags = 16;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MetfoneBillPaymentActivity) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((Extra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(MetfoneBillPaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 falls inside both masks, 0x15 and 0x14, so the next pass rereads both the
            // handler and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setExtra(Extra Extra) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BillPaymentViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeBinding((SimpleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BillPaymentViewModel LayoutViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the view model dirty; changes to single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBinding(SimpleItemBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MetfoneExtrasAdapter extraAdapter = null;
        MetfoneBillPaymentActivity activity = mActivity;
        BillPaymentViewModel layoutMetfoneBillPaymentHandler = null;

        if ((dirtyFlags & 0x15L) != 0) {

                if (activity != null) {
                    // read Activity.LayoutMetfoneBillPaymentHandler
                    layoutMetfoneBillPaymentHandler = activity.getLayoutMetfoneBillPaymentHandler();
                }
                // Re-registers on each view-model or activity change, so later handler changes
                // arrive as local field 0. A null activity leaves the handler null here.
                updateRegistration(0, layoutMetfoneBillPaymentHandler);

                // Example: a change to the view model alone leaves 0x1, and 0x1 & 0x14 is 0, so
                // the adapter is neither reread nor rebound. After setActivity, 0x4 passes both
                // tests.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (activity != null) {
                            // read Activity.ExtraAdapter
                            extraAdapter = activity.getExtraAdapter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            this.include.setViewModel(layoutMetfoneBillPaymentHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, extraAdapter);
        }
        // Runs the include's own pending bindings on every pass, including when only its bit 0x2
        // was set, since neither mask here tests 0x2.
        ViewDataBinding.executeBindingsOn(include);
    }
}
