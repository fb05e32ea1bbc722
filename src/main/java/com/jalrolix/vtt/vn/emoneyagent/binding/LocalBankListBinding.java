/*
 * Binds a LocalBankTransactionFragment to a RecyclerView root by passing the fragment's
 * TransactionAdapter to RecyclerViewBinder.bindAdapter. setViewModel stores the fragment and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings rebinds the adapter when either bit
 * is set. The fragment is not registered as an observable, so a different adapter from the same
 * fragment is picked up only after setViewModel or invalidateAll runs again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class LocalBankListBinding extends FragmentLocalBankTransactionBinding {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts bindingLayoutIncluded = null;
    private static final SparseIntArray viewsWithIds = null;

    private final RecyclerView mboundView0;

    // Dirty flag for the views binding
    private long dirtyFlag = -1;

    public LocalBankListBinding(DataBindingComponent bindingComponent, View view) {
        // One view: the RecyclerView root goes into slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, bindingLayoutIncluded, viewsWithIds));
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        switch (id) {
            // Id 1 is the only variable this binding accepts; any other id returns false.
            case 1:
                setViewModel((LocalBankTransactionFragment) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlag;
            this.dirtyFlag = 0;
        }

        LocalBankTransactionFragment localClass = mViewModel;

        TransactionAdapter<LocalBankTransactionFragment> localClass1 = null;

        // With a null fragment the adapter stays null, and that null is still passed to
        // bindAdapter below.
        if((dirtyFlag & 3) != 0 && localClass != null) {
            localClass1 = localClass.getAdapter();
        }

        if ((dirtyFlag & 3) != 0) {
            // apply to recycler view
            RecyclerViewBinder.bindAdapter(mboundView0, localClass1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlag != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by bit 2 alone, which still passes the mask of 3.
            dirtyFlag = 2;
        }
        requestRebind();
    }


    private LocalBankListBinding(DataBindingComponent bindingComponent, View view, Object[] paramArrayOfObject)
    {
        // There are no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.mboundView0 = ((RecyclerView)paramArrayOfObject[0]);
        mboundView0.setTag(null);
        setRootTag(view);
        // make changes
        invalidateAll();
    }

    @Override
    public void setViewModel(LocalBankTransactionFragment viewModel)
    {
        mViewModel = viewModel;
        synchronized (this)
        {
            // Bit 1 alone passes the mask of 3, so the next pass fetches the adapter again from
            // the new fragment.
            dirtyFlag |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int binderLocalId, Object object, int fieldId) {
        return false;
    }
}
