/*
 * Binds a swipe-refresh list screen to an ExploreFragment. A RecyclerView shows the fragment's
 * adapter, and an icon's visibility follows an ObservableField<Boolean> obtained from
 * getSingleBanner. mDirtyFlags holds 0x1 for a change of that field, 0x2 for a new fragment and
 * 0x4 for full invalidation. executeBindings re-registers the observed field on each pass, sets
 * the icon visibility, rebinds the adapter only when the fragment changes, and runs the one-time
 * list setup only on full invalidation.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment;
import com.jalrolix.vtt.vn.emoneyagent.news.NewItemAdapter;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

/**
 * Has no click listeners. Changes arrive only through setViewModel and the observed boolean field.
 */
public class RefreshListBindingImpl extends AgentListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 4 to 7, which the
        // constructor then passes to the superclass.
        sViewsWithIds.put(R.id.new_swipe_refresh, 4);
        sViewsWithIds.put(R.id.scrollContentView, 5);
        sViewsWithIds.put(R.id.item_progress_bar, 6);
        sViewsWithIds.put(R.id.sliderView, 7);
    }

    // views
    @NonNull
    private final FrameLayout mRootFrame;
    @NonNull
    private final FrameLayout mSliderContainer;

    // others
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots cover 0 to 3 for tagged views and 4 to 7 for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // 1 observed local field: the field returned by getSingleBanner.
        super(
                bindingComponent
                , root
                , 1
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[6]
                , (SwipeRefreshLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (NestedScrollView) bindings[5]
                , (CardView) bindings[7]
        );

        // Clears the layout's binding tags once each view has been captured.
        this.emptyIcon.setTag(null);
        mRootFrame = (FrameLayout) bindings[0];
        mRootFrame.setTag(null);
        mSliderContainer = (FrameLayout) bindings[2];
        mSliderContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in the masks 0x7 and 0x6 and in the setup block, so the first
            // pass runs every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable ExploreFragment viewModel
    ) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 rebinds the adapter and makes executeBindings read and register the
            // fragment's observable field again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        // Local field 0 is registered in executeBindings. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading(
                        (ObservableField<Boolean>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(
            ObservableField<Boolean> IsLoading
            , int fieldId
    ) {
        // ObservableField.set notifies with field id 0, so every change of the flag sets 0x1 and
        // schedules a visibility update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the bits under the lock, so a flag change that arrives
        // mid-pass causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExploreFragment viewModel = this.viewModel;

        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsLoading = null;
        NewItemAdapter viewModelAdapter1 = null;
        boolean viewModelIsLoading1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is read only on 0x2 or 0x4, so a change of the boolean field alone does
            // not reset the list's adapter.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newsAdapter
                    viewModelAdapter1 = viewModel.getAdapter();
                }
            }

            // read viewModel.isLoading
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getSingleBanner();
            }
            // Re-registers on every pass so the observer follows the field of the current
            // fragment. It clears the registration when there is no fragment or no field.
            updateRegistration(0, viewModelIsLoading);
            // safeUnbox turns a null field or null value into false, so the icon is hidden in
            // those cases.
            viewModelIsLoading1 = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsLoading1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: a value of true shows the icon (VISIBLE), while false or null hides it
            // (GONE).
            viewModelIsLoadingViewVISIBLEViewGONE
                    = (viewModelIsLoading1)
                    ? View.VISIBLE
                    : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyIcon.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds whatever adapter the fragment returns, including null when no fragment is set.
            RecyclerViewBinder.bindAdapter(this.recyclerView, viewModelAdapter1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the list setup is not repeated when the fragment
            // or the flag changes.
            RecyclerViewBinder.setupList(this.recyclerView, 0, true, R.dimen.dp_10);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel loading state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3-4 (0x8L-0x10L): branches taken on the loading state
    flag mapping end*/
}
