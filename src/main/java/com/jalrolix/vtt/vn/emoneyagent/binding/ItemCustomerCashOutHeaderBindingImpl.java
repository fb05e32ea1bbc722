/*
 * Binds a CustomerCashOutActivity to a LinearLayout that includes another layout, and hands that
 * include a view model taken from the activity. setActivity stores the activity, sets bit 0x2 and
 * requests a rebind. executeBindings then fetches the model, registers it in observed slot 0 and
 * passes it to the included binding through setItem. When the observed model reports a change,
 * onFieldChange routes it to onChangeViewModel, which sets bit 0x1 so the next pass repeats the
 * fetch. invalidateAll and hasPendingBindings also forward to the include, and every pass ends by
 * running the include's own bindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel;

public class ItemCustomerCashOutHeaderBindingImpl extends CustomerCashOutActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers two mapped views. Index 0, the root, holds one include,
        // layout_customer_cashs_out, whose binding is placed in slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"layout_customer_cashs_out"},
            new int[] {1}, new int[] {R.layout.layout_customer_cashs_out});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ItemBinding mboundView01;

    public ItemCustomerCashOutHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomerCashOutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-object slot that updateRegistration later fills with
        // the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (ItemBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well ensures it redoes all of its own bindings, not only
        // those driven by setItem.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's unapplied changes count as pending too, so a caller waiting on this
        // binding also waits for the included layout.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CustomerCashOutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable CustomerCashOutActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in executeBindings; any other slot number
                // reports no change.
                return onChangeViewModel((PaymentCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentCodeViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty; any other field id returns
        // false and causes no rebind.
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
        PaymentCodeViewModel viewModel = null;
        CustomerCashOutActivity activity = this.activity;

        // Mask 0x7 covers the model bit, the activity bit and the full bit, so any of the three
        // refetches the model and pushes it to the include.
        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.updatePanelPadding()
                    viewModel = activity.getLayoutCustomerCashOutHandler();
                }
                // This runs even when the activity is null. Slot 0 then holds a null model, which
                // replaces whatever model was observed before.
                updateRegistration(0, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setItem(viewModel);
        }
        // The include's pending work runs in the same pass, after setItem, so it shows the new
        // model at once.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
