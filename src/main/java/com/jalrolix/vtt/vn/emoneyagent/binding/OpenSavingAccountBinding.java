/*
 * Binds an InterestViewModel to a dialog layout made of a FrameLayout root, a clickable ImageView
 * and a RecyclerView that is handed to the superclass. A click on the ImageView goes through a
 * PositionClickListener with id 1 into onItemClick, which calls notifyEventListener on whichever
 * model is current at that moment. The model is registered in observable slot 0, and its changes
 * set dirty bit 1. invalidateAll sets bit 2, and executeBindings acts only on bit 2, attaching the
 * click listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class OpenSavingAccountBinding extends DialogInterestTypeBinding implements PositionClickListener.ItemClickCallback {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts bindingLayoutIncluded = null;
    private static final SparseIntArray bindingSparseArray = new SparseIntArray();

    static {
        // Puts the view with id recyclerRollOverType into slot 2 of the array mapBindings returns,
        // and the private constructor passes that slot to the superclass.
        bindingSparseArray.put(R.id.recyclerRollOverType, 2);
    }

    private final ImageView mboundView1;
    private final FrameLayout mbindingFrameLayout;

    // On Click Listener for the view
    private final View.OnClickListener mCallback21;

    // Dirty flag for the views binding
    private long bindingDirtyFlag = -1;

    public OpenSavingAccountBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the FrameLayout root, 1 is the ImageView and 2 is the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3
                , bindingLayoutIncluded, bindingSparseArray));
    }

    @Override
    protected void executeBindings() {
        long bindingDirtyFlag;
        synchronized (this) {
            bindingDirtyFlag = this.bindingDirtyFlag;
            this.bindingDirtyFlag = 0;
        }

        // Only a full invalidation attaches the listener; a pass caused by bit 1 from model
        // changes has no view work here.
        if ((bindingDirtyFlag & 2) != 0) {
            // apply the listener
            mboundView1.setOnClickListener(mCallback21);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return bindingDirtyFlag != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bindingDirtyFlag = 2;
        }
        requestRebind();
    }


    private OpenSavingAccountBinding(DataBindingComponent bindingComponent, View view,
                                   Object[]paramArrayOfObject)
    {
        // The 1 is the single observable slot that setViewModel registers into.
        super(bindingComponent, view, 1
                , (RecyclerView) paramArrayOfObject[2]);
        this.mbindingFrameLayout = ((FrameLayout)paramArrayOfObject[0]);
        FrameLayout localFrameLayout = this.mbindingFrameLayout;
        localFrameLayout.setTag(null);
        this.mboundView1 = ((ImageView)paramArrayOfObject[1]);
        this.mboundView1.setTag(null);
        setRootTag(view);
        // listeners
        mCallback21 = new PositionClickListener(this, 1);
        // make changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        switch (id)
        {
            case 1:
                setViewModel((InterestViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(InterestViewModel viewModel)
    {
        // Slot 0 is what onFieldChange later receives as localizedId 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this)
        {
            bindingDirtyFlag = 1L | bindingDirtyFlag;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localizedId, Object object, int id) {
        switch (localizedId)
        {
            case 0: return onChangeViewModel((InterestViewModel)object, id);
            default: return false;
        }
    }

    private boolean onChangeViewModel(InterestViewModel mViewModel, int id) {
        switch (id)
        {
            default:
                return false;
            // Field id 0, meaning all properties, sets bit 1; every other id returns false and
            // causes no rebind.
            case 0:
                synchronized (this)
                {
                    bindingDirtyFlag |= 1L;
                }
        }
        return true;
    }

    @Override
    public final void onItemClick(int paramInt, View paramView){
        // The position is not checked because id 1 is the only listener; a null model makes the
        // click a no-op.
        InterestViewModel viewModel = mViewModel;
        boolean bool = viewModel != null;
        if (bool) {
            viewModel.notifyEventListener();
        }
    }
}
