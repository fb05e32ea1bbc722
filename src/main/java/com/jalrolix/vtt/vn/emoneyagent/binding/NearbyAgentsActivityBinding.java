/*
 * Concrete binding for the nearby-agents screen with one included toolbar. Dirty bits in
 * mDirtyFlags are set by setActivity, invalidateAll and toolbar changes, and executeBindings takes
 * a snapshot and clears them under the lock. Only a full invalidation sets the toolbar's title and
 * click listener, and the toolbar binding is executed at the end of every pass. A toolbar click
 * calls onItemClick, which sends the bound activity back.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.NearbyAgentsActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class NearbyAgentsActivityBinding extends NearbyAgentsBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root layout at 0 and the included toolbar at 1, with no views looked up by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] { "layout_common_service_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_common_service_toolbar });
    sViewsWithIds = null;
  }

  // listeners
  private final View.OnClickListener callback;

  // long field to determine what field has changed
  private long mDirtyFlags = -1L;

  public NearbyAgentsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NearbyAgentsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed child field, the toolbar, which matches the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (ToolbarBinding) bindings[1]
        );
    // Clears the tag that mapBindings used to find this view.
    this.listLayout.setTag(null);
    setRootTag(root);
    // listeners
    callback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit 0x4 is assigned rather than ORed, which also drops the initial -1.
      mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.activity is accepted, and any other id returns false.
    if (BR.activity == variableId) {
      setActivity((NearbyAgentsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable NearbyAgentsActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // No block in executeBindings tests 0x2, so the pass this schedules only executes the
      // toolbar; onItemClick reads mActivity directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // fieldId 0 is the catch-all property id, so any change in the toolbar sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a bit set during the pass schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only on a full invalidation, such as the first pass after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbarLayout.setClickListener(callback);
      this.toolbarLayout.setText(getRoot().getResources().getString(R.string.title_activity_agents_near_by));
    }
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    NearbyAgentsActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      // Goes back only when an activity is bound; otherwise the click does nothing.
      activity.onBackPressed();
    }
  }
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): activity
      flag 2 (0x4L): all bindings
    flag mapping end*/
}
