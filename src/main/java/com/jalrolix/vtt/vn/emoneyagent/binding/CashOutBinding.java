/*
 * Binds a cash-out layout that holds a single RecyclerView to a CashOutByPhoneFragment handler.
 * setHandler marks bit 0x1 and requests a rebind; executeBindings then asks the handler for its
 * adapter and passes it to RecyclerViewBinder.bindAdapter. Every method shares the dirtyFlags word
 * under this object's lock. invalidateAll sets bit 0x2 so the first pass runs even before any
 * handler exists. Only the handler variable is accepted, and no observable fields are watched.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class CashOutBinding extends CashOutBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so a pass that runs before any invalidation still refreshes
     * everything. Bit 0x1 means a new handler and bit 0x2 means a full refresh.
     */
    private long dirtyFlags = -1L;

    public CashOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 2 views from the root, with no includes and no id table. Slot 0
        // becomes the layout root and slot 1 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than handler returns false, which tells the caller the id was not
        // taken.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((CashOutByPhoneFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionAdapter<CashOutByPhoneFragment> handlerAdapter = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment handler = this.handler;
        // Either a new handler (0x1) or a full refresh (0x2) recomputes the adapter. A null
        // handler gives a null adapter, and that null is still passed to the recycler below.
        if ((dirtyFlags & 0x3L) != 0) {

            // handler != null
            boolean handlerJavaLangObjectNull = (handler) != (null);
            // (handler) != (null) ? handler.getAdapter() : null
            TransactionAdapter<CashOutByPhoneFragment> handlerAdapterHandlerHandlerGetAdapter = null;
            if (handlerJavaLangObjectNull) {

                handlerAdapterHandlerHandlerGetAdapter = handler.getAdapter();
            }
            handlerAdapter = handlerAdapterHandlerHandlerGetAdapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBinder.bindAdapter(recyclerView, handlerAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them. The full-refresh bit 0x2 falls
            // inside the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CashOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Called last, after the recycler field is set, so the first pass has its target ready.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable CashOutByPhoneFragment handler) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 reads
        // the new handler.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }
}
