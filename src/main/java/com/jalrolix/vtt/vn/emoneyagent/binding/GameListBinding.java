/*
 * Binds the game list screen's views to state from a GameListActivity. The observables returned by
 * getHotGamesEmptyState, getPromotionVisible and getLoadingState decide which layouts and the
 * image are shown, and the included toolbar gets a fixed title and a back action. Setters and
 * observable callbacks only OR bits into dirtyFlags; executeBindings later copies and clears those
 * bits and touches only the views whose bits are set. During that pass each observable is fetched
 * again from the activity and re-registered under its local id, so its later changes arrive
 * through onFieldChange. The constructor ends with invalidateAll, which marks the toolbar setup as
 * due.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameListActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class GameListBinding extends GameListActivityBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the 0x20
     * bit alone. Bits are read and cleared under the instance lock.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout layoutEmpty;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final LinearLayout layoutDivider;
    @Nullable
    private final CounterBaseBinding dividerLine;
    @NonNull
    private final FrameLayout layoutList;

    @NonNull
    private final View.OnClickListener callback;

    static {
        // Ten slots are mapped from the layout. Slot 0 is the root, which includes the toolbar
        // layout as slot 6, and slot 3 includes the divider layout as slot 7.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{6},
                new int[]{R.layout.layout_common_service_toolbar});
        includes.setIncludes(3, new String[]{"item_big_divider_line"}, new int[]{7},
                new int[]{R.layout.item_big_divider_line});
        // Views found by id rather than by tag go to slots 8 and 9: the refresh layout and the
        // recycler view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
    }

    public GameListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the ten-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, matching cases 0 to 3 in onFieldChange;
        // slots 5, 0, 9, 8 and 6 go to the parent's fields.
        super(bindingComponent, root, 4, (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[9],
                (SwipeRefreshLayout) bindings[8],
                (ToolbarBinding) bindings[6]);
        // Each held view's tag is cleared once the view is stored in a field.
        this.imageView.setTag(null);
        this.layoutEmpty = (FrameLayout) bindings[1];
        this.layoutEmpty.setTag(null);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.layoutDivider = (LinearLayout) bindings[3];
        this.layoutDivider.setTag(null);
        this.dividerLine = (CounterBaseBinding) bindings[7];
        setContainedBinding(this.dividerLine);
        this.layoutList = (FrameLayout) bindings[4];
        this.layoutList.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.activity, so the caller can tell the id
        // is not handled here.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GameListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GameListActivity activity) {
        // Sets bit 4. Every mask in executeBindings except 0x20 includes that bit, so all three
        // observables are fetched again from the new activity. When the activity is null, they
        // fall back to their defaults.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true reports that the
        // change matters, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeEmpty((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableField<Boolean> Empty, int fieldId) {
        // Only fieldId 0, which signals a change of the observable's value, marks bit 0; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests bit 1; the included toolbar is re-executed at the end
        // of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> Loading = null;
        ObservableField<Boolean> Refreshing = null;
        ObservableField<Boolean> Empty = null;
        int activityEmptyVisibility = 0;
        int activityContentVisibility = 0;
        int activityRefreshingVisibility = 0;
        int activityLoadingVisibility = 0;
        GameListActivity activity = this.activity;

        // 0x3d covers bits 0, 2, 3, 4 and 5, so this block runs when any observable, the activity
        // or invalidateAll is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is bits 0, 4 and 5. For example, after setActivity the flags are 0x10, and 0x10
            // & 0x31 is nonzero, so the empty state is read again.
            if ((dirtyFlags & 0x31L) != 0) {
                if (activity != null) {
                    Empty = activity.getHotGamesEmptyState();
                }
                // Registering under id 0 follows whichever observable the activity returns now;
                // passing null stops change events for id 0.
                updateRegistration(0, Empty);

                // safeUnbox turns a missing activity, observable or value into false, so by
                // default the content layout shows and the empty layout is hidden.
                boolean activityEmpty = ViewDataBinding.safeUnbox(Empty != null ? Empty.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (activityEmpty) {
                        // These bits go only into the local copy; the field itself was cleared
                        // above.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // Empty and content are exclusive: true shows layoutEmpty and hides layoutContent,
                // and false does the reverse.
                activityEmptyVisibility = activityEmpty ? View.VISIBLE : View.GONE;
                activityContentVisibility = activityEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (activity != null) {
                    Refreshing = activity.getPromotionVisible();
                }
                updateRegistration(2, Refreshing);

                boolean activityRefreshing = ViewDataBinding.safeUnbox(Refreshing != null ? Refreshing.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (activityRefreshing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // True shows imageView; false or unknown hides it with GONE.
                activityRefreshingVisibility = activityRefreshing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (activity != null) {
                    Loading = activity.getLoadingState();
                }
                updateRegistration(3, Loading);

                boolean activityLoading = ViewDataBinding.safeUnbox(Loading != null ? Loading.get() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (activityLoading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // Inverted compared with the other two: a true loading value hides the divider,
                // and false or unknown shows it.
                activityLoadingVisibility = activityLoading ? View.GONE : View.VISIBLE;
            }
        }
        // These writes use the same masks as above, so a view is updated only when its own
        // observable, the activity or invalidateAll is dirty. Otherwise the zero defaults above
        // would overwrite it.
        if ((dirtyFlags & 0x34L) != 0) {
            this.imageView.setVisibility(activityRefreshingVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.layoutEmpty.setVisibility(activityEmptyVisibility);
            this.layoutContent.setVisibility(activityContentVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.layoutDivider.setVisibility(activityLoadingVisibility);
        }
        // Only invalidateAll sets bit 5, so the toolbar listener and title are set after
        // construction or a later invalidateAll, not when the activity changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includedToolbar.setClickListener(callback);
            this.includedToolbar.setText(getRoot().getResources().getString(R.string.games_screen_title));
        }
        // Both included bindings run their pending work inside this pass whatever bits were set.
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(dividerLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either included binding counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x20 alone passes every mask in
            // executeBindings, so a full pass follows.
            dirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        dividerLine.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        ComponentActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        // callbackId is not checked. With an activity set, any click goes to onBackPressed; with
        // none, nothing happens.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // flag mapping
    //   bit 0 = activity.empty
    //   bit 1 = includedToolbar
    //   bit 2 = activity.refreshing
    //   bit 3 = activity.loading
    //   bit 4 = activity
    //   bit 5 = invalidateAll
    //   bit 6, 8 = activity.empty.get() is false
    //   bit 7, 9 = activity.empty.get() is true
    //   bit 10 = activity.loading.get() is false
    //   bit 11 = activity.loading.get() is true
    //   bit 12 = activity.refreshing.get() is false
    //   bit 13 = activity.refreshing.get() is true
    // end
}
