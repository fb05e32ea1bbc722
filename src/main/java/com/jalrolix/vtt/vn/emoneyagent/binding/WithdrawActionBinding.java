/*
 * Generated binding for a single text action row whose only bound behaviour is a click listener on
 * that text; a click calls markAsFavorite on the SuccessTransactionFragment held as view model.
 * setViewModel sets a dirty bit and requests a rebind, but executeBindings acts only on the
 * invalidation bit, so the view model is read when clicked rather than bound.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class WithdrawActionBinding extends WithdrawRowBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final TextView textAction;
    private final LinearLayout layoutRoot;
    private final android.view.View.OnClickListener clickListener;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    public WithdrawActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    /**
     * Returns true for the view model and transaction ids and false for any other.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SuccessTransactionFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches the listener; the 0x1 bit from setViewModel
        // triggers a rebind that changes nothing visible.
        if ((dirtyFlags & 0x4L) != 0L) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(
                    this.textAction, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4, the one bit executeBindings handles.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private WithdrawActionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so onFieldChange never has a real change to report.
        super(bindingComponent, root, 0);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.textAction = (TextView) bindings[1];
        this.textAction.setTag(null);

        setRootTag(root);

        // Built before invalidateAll so the first rebind has a listener to attach; its callback is
        // onItemClick here.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(SuccessTransactionFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setTransaction(Transaction transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the view model at click time, so a view model set after the listener was attached
     * still receives the click; with none set the click is dropped.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        SuccessTransactionFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.markAsFavorite();
        }
    }
}
