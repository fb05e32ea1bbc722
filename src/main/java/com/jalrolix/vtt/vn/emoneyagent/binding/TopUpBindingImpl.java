/*
 * Connects a TopUpActivity to an included top-up layout. On rebind it asks the activity for its
 * TopUpViewModel through getLayoutTopUpHandler, observes that model in slot 0 and hands it to the
 * included binding. Setting the activity marks bit 0x2, a notification for all of the model's
 * properties marks 0x1, and a full refresh marks 0x8. Each of these is in the 0xb mask, so any of
 * them makes executeBindings fetch the model and pass it down again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TopUpViewModel;

public class TopUpBindingImpl extends TopUpBaseBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // One included layout under the root at index 0, bound into slot 1.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"layout_topup"}, new int[] {1}, new int[] {R.layout.layout_topup});
        viewsWithIds = null;
    }
    // views
    private final TransferBinding topUpLayout;
    private final LinearLayout rootLayout;

    public TopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.topUpLayout = (TransferBinding) bindings[1];
        setContainedBinding(this.topUpLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xb mask, so a full refresh also fetches the model from the
                // activity again.
                mDirtyFlags = 0x8L;
        }
        topUpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topUpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than activity and transaction.
        if (BR.activity == variableId) {
            setActivity((TopUpActivity) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable TopUpActivity Activity) {
        // Only stores the activity and marks bit 0x2. The model is fetched on the next
        // executeBindings, not here.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setTransaction(@Nullable Transaction Transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopUpData((TopUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all. The next pass then fetches the model from the activity and
     * passes it down again.
     */
    private boolean onChangeTopUpData(TopUpViewModel TopUpData, int fieldId) {
        if (fieldId == BR._all) {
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
        TopUpActivity activity = mActivity;
        TopUpViewModel topUpDataGet = null;

        // With a null activity the model stays null. updateRegistration then drops the observer
        // from the previous model, and the included layout receives null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (activity != null) {
                    // read activity.updatePanelPadding()
                    topUpDataGet = activity.getLayoutTopUpHandler();
                }
                // Registering here, not in setActivity, keeps the observer on whatever model the
                // activity returns now, even if that is a different instance than last time.
                updateRegistration(0, topUpDataGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.topUpLayout.setModel(topUpDataGet);
        }
        // Runs the included layout's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(topUpLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.updatePanelPadding()
        flag 1 (0x2L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
