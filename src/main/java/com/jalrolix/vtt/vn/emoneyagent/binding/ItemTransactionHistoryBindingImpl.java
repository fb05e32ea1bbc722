/*
 * Binds one transaction-history row to a FilterState handler and uses the handler's selection
 * value only to set the separator's visibility. Setting the handler, or a change the handler
 * reports, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the lock and applies the selection. Bit 0x1 means the handler was replaced or
 * changed as a whole, 0x2 means the selection changed, and 0x4 means everything was invalidated.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.FilterState;

public class ItemTransactionHistoryBindingImpl extends TransactionHistoryItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to the slots that mapBindings fills, covering slots 2 to 7; the
        // array of 8 also holds slot 0 (container) and slot 1 (separator), which are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favoriteIcon, 2);
        sViewsWithIds.put(R.id.tvTransactionId, 3);
        sViewsWithIds.put(R.id.tvTransactionOption, 4);
        sViewsWithIds.put(R.id.tvTransactionAcc, 5);
        sViewsWithIds.put(R.id.tvTransactionTime, 6);
        sViewsWithIds.put(R.id.tvTransactionAmount, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.view.View separatorView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTransactionHistoryBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching slot 0 used
        // by setHandler.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        this.separatorView = (android.view.View) bindings[1];
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial -1L; 0x4 alone is enough
                // because executeBindings tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((FilterState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable FilterState Handler) {
        // Registers the handler in observable slot 0 so that its property changes reach
        // onFieldChange with localFieldId 0; a new handler takes over that slot.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransactionChange((FilterState) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole handler changed and 28 is the selection property; any other id
     * returns false, so no rebind is scheduled.
     */
    private boolean onTransactionChange(FilterState TransactionChange, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // selection changed
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Stays 0 when the handler is null, so a null handler gives visibility 0, which is
        // View.VISIBLE.
        int handlerSelection = 0;
        com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.FilterState handler = mHandler;

        if ((dirtyFlags & 0x7L) != 0) {





                if (handler != null) {
                    // read handler.selection
                    handlerSelection = handler.getSelection();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The selection int goes straight to setVisibility, so it is read as a View visibility
            // constant such as VISIBLE, INVISIBLE or GONE.
            this.separatorView.setVisibility(handlerSelection);
        }
    }
}
