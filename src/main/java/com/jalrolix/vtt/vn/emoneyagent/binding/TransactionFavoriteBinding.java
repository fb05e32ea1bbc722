/*
 * Binds a single favorite icon ImageView for a transaction row and turns clicks on it into a
 * view-model call. Setting a Transaction marks dirty bit 0x2, and executeBindings then picks the
 * enabled or disabled favorite drawable based on isFavorited. A full invalidation (0x4) also
 * attaches the click listener built in the constructor. The TransactionListViewModel is stored and
 * observed as local field 0, and onItemClick reads it together with the current transaction when
 * the icon is clicked.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class TransactionFavoriteBinding extends TransactionIconBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mFavoriteClickListener;

    /**
     * Dirty bits: 0x1 means a view model change, 0x2 a transaction change and 0x4 a full
     * invalidation. 0x8 and 0x10 are set in executeBindings for the chosen icon.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TransactionFavoriteBinding(DataBindingComponent bindingComponent, View view) {
        // One mapped slot: the root view itself, an ImageView that the base class exposes as
        // ivFavorite.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transactionViewModel == variableId) {
            setTransactionViewModel((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called mid-pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable icon = null;
        Transaction transaction = mTransaction;
        boolean transactionIsFavorited = false;
        // The icon is recomputed after setTransaction or a full invalidation. A null transaction
        // counts as not favorited and gets ic_favorite_disable.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transaction != null) {
                // read transaction.isFavorited
                transactionIsFavorited = transaction.isFavorited();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (!transactionIsFavorited) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!transactionIsFavorited) {
                icon = getDrawableFromResource(this.ivFavorite, R.drawable.ic_favorite_disable);
            } else {
                icon = getDrawableFromResource(this.ivFavorite, R.drawable.ic_favorite_enable);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, icon);
        }
        // The listener is a final field created once, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.ivFavorite, mFavoriteClickListener);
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
            // Replaces pending bits with 0x4, which covers both the icon and the listener, then
            // schedules a pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TransactionFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for the view model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[0]
        );
        this.ivFavorite.setTag(null);
        setRootTag(root);
        // Built with this binding, which implements ItemClickCallback, and the argument 1. It is
        // assigned before invalidateAll queues the first pass that attaches it.
        mFavoriteClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setTransactionViewModel(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel TransactionViewModel) {
        // Points slot 0 at the new view model, dropping any previous registration, before storing
        // it and marking bit 0x1.
        updateRegistration(0, TransactionViewModel);
        this.mViewModel = TransactionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionViewModel);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        // Marks bit 0x2 so the next pass re-reads isFavorited and swaps the icon.
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(TransactionListViewModel Handler, int fieldId) {
        // A change with field id 0 on the observed view model marks bit 0x1 and asks for a rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // Reads both fields at click time, so the most recently set view model and transaction are
        // used. With no view model the click does nothing, and a null transaction is passed on as
        // is.
        TransactionListViewModel viewModel1 = TransactionFavoriteBinding.this.mViewModel;
        Transaction transaction = TransactionFavoriteBinding.this.mTransaction;
        boolean hasViewModel = (viewModel1) != null;


        if (hasViewModel) {


            viewModel1.onTransactionDelete(transaction);
        }
    }
}
