/*
 * Connects a layout made of a root LinearLayout and a RecyclerView to a TelecomCardListModel, and
 * passes the model's adapter to the RecyclerView through RecyclerViewBinder. setModel stores the
 * model, observes it in slot 0 and sets bit 1 of mDirtyFlags. A whole-model change notification
 * sets the same bit, while invalidateAll sets bit 2 instead. executeBindings then takes and clears
 * those bits under the lock, and rebinds the adapter when either bit was set.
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

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class ItemListBinding extends ModelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RecyclerView recyclerView;
    /**
     * Dirty bits: 1 means the model was replaced or reported a whole change, and 2 means a full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the two bound views. Index 0 is the LinearLayout and
        // index 1 the RecyclerView, as the private constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The final 1 reserves one observable slot. setModel fills it via updateRegistration(0,
        // ...), and onFieldChange reads it back as localFieldId 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((TelecomCardListModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable TelecomCardListModel Model) {
        // Registering moves slot 0 to the new model, so later property notifications arrive from
        // it through onFieldChange.
        this.updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id is ignored and reports no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((TelecomCardListModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(TelecomCardListModel ViewModel, int fieldId) {
        // field id 0 means that the whole model has changed
        if (fieldId == 0) {
            // Sets the model bit so the next executeBindings fetches the adapter again; returning
            // true reports that the binding needs a rebind.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TelecomCardListModel.TelecomCardAdapter androidxDatabindingViewDatabindingAdaptersRecyclerViewBindingAdapter = null;
        TelecomCardListModel viewModel = this.model;
        // Mask 3 covers both the model bit and the full-rebind bit, so a first bind (flags 2) and
        // a setModel call (flags 1) both reach bindAdapter. A null model passes a null adapter.
        int d8471 = (int) (dirtyFlags & 3L);
        if (d8471 != 0) {
            if (viewModel != null) {
                androidxDatabindingViewDatabindingAdaptersRecyclerViewBindingAdapter = viewModel.getAdapter();
            }
        }

        if (d8471 != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, androidxDatabindingViewDatabindingAdaptersRecyclerViewBindingAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
