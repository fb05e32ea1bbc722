/*
 * Binds a bill-payment extras row: an included detail layout receives the Extra variable directly
 * and a view model fetched from the activity variable. That view model is observed, so when it
 * reports a whole change the binding fetches it from the activity again and passes it on. Bits:
 * 0x1 view model changed, 0x2 activity set, 0x4 extra set, 0x8 full refresh.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class ItemMetfoneBillPaymentExtrasBinding extends ItemMetfonebillpaymentExtrasBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the extras layout, bound into slot 1 of two.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_metfonebillpayment_extra"},
            new int[] {1},
            new int[] {R.layout.layout_metfonebillpayment_extra});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
        private final com.jalrolix.vtt.vn.emoneyagent.binding.ExtraDetailBinding extraBinding;
        private final android.widget.LinearLayout containerLayout;
    public ItemMetfoneBillPaymentExtrasBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMetfoneBillPaymentExtrasBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local id, 0, taken by the view model obtained from the activity.
        super(bindingComponent, root, 1
            );
        this.extraBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.ExtraDetailBinding) bindings[1];
        // Attaches the included detail binding to this one as its parent.
        setContainedBinding(this.extraBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks 0xb and 0xc, so a full refresh forwards both values.
                mDirtyFlags = 0x8L;
        }
        extraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.jalrolix.vtt.vn.emoneyagent.data.model.Extra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings, not in a setter.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; other ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel viewModel = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity activity = mActivity;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Extra extra = mExtra;

        // 0xb = 0x8 | 0x2 | 0x1: a full refresh, a new activity or a view-model change makes the
        // view model be fetched again. Example: setExtra sets 0x4, and 0x4 & 0xb is zero, so the
        // activity is not consulted.
        if ((dirtyFlags & 0xbL) != 0) {
                if (activity != null) {
                    // read activity.startSmsRetriever()
                    viewModel = activity.getExtraItemViewModel();
                }
                // Re-registers on every fetch; a null activity yields null and drops the previous
                // observer.
                updateRegistration(0, viewModel);


        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Passes null when there is no activity or it returns none.
                this.extraBinding.setDetail(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // 0xc = 0x8 | 0x4: only a new extra or a full refresh forwards it.
                this.extraBinding.setExtra(extra);
        }
        // Runs the child's pending bindings after both setters.
        executeBindingsOn(extraBinding);
    }
    // setters
    public void setActivity(com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity Activity) {
        // Only 0x2 is set; the view model is fetched in the next pass.
        this.mActivity = Activity;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setExtra(com.jalrolix.vtt.vn.emoneyagent.data.model.Extra Extra) {
        // Marks 0x4; the extra itself is not observed here.
        this.mExtra = Extra;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

}
