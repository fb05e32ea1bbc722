/*
 * Concrete binding for a single action row. Its root LinearLayout becomes the inherited
 * layoutContainer, and its TextView carries a click listener. The only view work is attaching that
 * listener, which happens on the full-invalidate bit 0x4. setHandler stores the
 * TransactionSuccessFragment in the inherited serviceOption field and marks 0x1, which changes no
 * views. onItemClick, the PositionClickListener callback, calls markAsFavourite on whatever
 * handler is stored at that moment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TransactionActionBinding extends ServiceOptionBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;


    public TransactionActionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the handler and transaction ids; any other id returns false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((TransactionSuccessFragment) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 0x4 from invalidateAll attaches the listener, so it is set once per full
        // invalidate and not on setHandler.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.mboundView1, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own flags, since there are no included child bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TransactionActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, and slot 0 becomes the inherited
        // layoutContainer.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                );
        this.layoutContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is created with this binding as callback and position 1, before
        // invalidateAll triggers the first pass that attaches it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setHandler(@Nullable TransactionSuccessFragment Handler) {
        // No view needs rebinding when the handler changes, because onItemClick reads this field
        // at click time.
        this.serviceOption = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // serviceOption markAsFavourite
        TransactionSuccessFragment serviceOption = this.serviceOption;
        // The field is read once into a local, so the null check and the call use the same
        // reference. With no handler the click does nothing.
        boolean callbackArg0 = serviceOption != null;
        if (callbackArg0) {
            serviceOption.markAsFavourite();
        }
    }
}
