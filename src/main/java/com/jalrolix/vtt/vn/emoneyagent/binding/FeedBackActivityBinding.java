/*
 * Concrete binding for the feedback screen. The constructor maps the root view tree into ten
 * slots, hands most of them to FeedBackBinding, and keeps the root layout and the list. Changes
 * are tracked as bits in mDirtyFlags: setActivity, invalidateAll and the three child-binding
 * callbacks set bits, and executeBindings takes a snapshot and clears them under the lock. When
 * the activity bit or the full-rebind bit is set, it gets the list adapter from the activity. Only
 * a full invalidation sets up the list and the toolbar's title and click listener, and the child
 * bindings are executed at the end of every pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedbackTypeAdapter;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class FeedBackActivityBinding extends FeedBackBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 0 includes the toolbar layout at slot 3, and slot 1 includes two divider layouts at
    // slots 4 and 5.
    sIncludes.setIncludes(0, new String[] { "layout_common_service_toolbar" }, new int[] { 3 }, new int[] { R.layout.layout_common_service_toolbar });
    sIncludes.setIncludes(1, new String[] { "item_divider_line","item_medium_divider_line" }, new int[] { 4,5 }, new int[] { R.layout.item_divider_line,R.layout.item_medium_divider_line });
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots 6 to 9 so that mapBindings can place those views in the array.
    sViewsWithIds.put(R.id.topContent, 6);
    sViewsWithIds.put(R.id.feedBackSentList, 7);
    sViewsWithIds.put(R.id.feedBackHeader, 8);
    sViewsWithIds.put(R.id.feedBackHeaderTextView, 9);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final RecyclerView feedBackSentList;
  // listeners
  private final View.OnClickListener callback;

  // long field to determine what field has changed
  private long mDirtyFlags = -1L;

  public FeedBackActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a ten-element array indexed by the slot numbers
    // declared above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FeedBackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, which matches the three cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (BadgeCountBinding) bindings[4]
        , (BadgeCountItemBinding) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (ToolbarBinding) bindings[3]
        , (LinearLayout) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[1];
    // Clears the tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.feedBackSentList = (RecyclerView) bindings[2];
    this.feedBackSentList.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    callback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone passes every mask test in executeBindings.
      mDirtyFlags = 0x10L;
    }
    // Child bindings are invalidated too, so hasPendingBindings reports them as pending.
    toolbarLayout.invalidateAll();
    loadingLayout.invalidateAll();
    navigationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child can have pending work while this binding's own flags are zero, so each child is
    // asked in turn.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    if (navigationLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.activity is accepted; any other id returns false and leaves the state unchanged.
    if (BR.activity == variableId) {
      // Throws ClassCastException if the object is not a FeedBackActivity.
      setActivity((FeedBackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable FeedBackActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Bit 0x8 marks the activity as dirty, and executeBindings tests it through the 0x18 mask.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the observed child, and each handler reacts only to fieldId 0, the
    // catch-all property id.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeDividerLine((BadgeCountItemBinding) object, fieldId);
      case 2 :
        return onChangeMediumDividerLine((BadgeCountBinding) object, fieldId);
    }
    // An unknown id reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDividerLine(BadgeCountItemBinding DividerLine, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMediumDividerLine(BadgeCountBinding MediumDividerLine, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a flag set during this pass schedules a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackTypeAdapter feedBackAdapter = null;
    // activity != null
    boolean activityJavaLangObjectNull = false;
    FeedBackActivity activity = mActivity;

    // the adapter is rebound when the activity changes or everything is invalidated
    if ((dirtyFlags & 0x18L) != 0) {
      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        // With a null activity the adapter stays null and is still passed to bindAdapter below.
        feedBackAdapter = activity.registerSmsReceiver();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      RecyclerViewBinder.bindAdapter(this.feedBackSentList, feedBackAdapter);
    }
    // Runs only on a full invalidation such as the first pass after construction, so setActivity
    // alone (0x8) skips the list setup and the toolbar text.
    if ((dirtyFlags & 0x10L) != 0) {
      RecyclerViewBinder.setupList(this.feedBackSentList, 0,
          true, R.dimen.dp_8);
      this.toolbarLayout.setClickListener(callback);
      this.toolbarLayout.setText(getRoot().getResources().getString(R.string.support_feed_back));
    }
    // Children are executed on every pass, whatever the flags are.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(loadingLayout);
    ViewDataBinding.executeBindingsOn(navigationLayout);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Reading the field once into a local keeps the null check and the call on the same object.
    FeedBackActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      // A toolbar click goes back, and with no activity bound the click does nothing.
      activity.onBackPressed();
    }
  }
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): navigationLayout
      flag 2 (0x4L): loadingLayout
      flag 3 (0x8L): activity
      flag 4 (0x10L): all bindings
    flag mapping end*/
}
