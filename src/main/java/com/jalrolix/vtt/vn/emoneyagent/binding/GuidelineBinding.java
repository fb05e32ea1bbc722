/*
 * Binds a layout made of a root RelativeLayout, a WebView found by id and an included service
 * toolbar. Only a full invalidation makes executeBindings set the toolbar text from the
 * support_guideline string resource and attach the click listener. After that, each pass just runs
 * the toolbar's own pending bindings. Toolbar clicks reach onItemClick, which calls onBackPressed
 * on the activity set at that moment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.guideline.GuidelineActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class GuidelineBinding extends GuidelineActivityBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root, 1 is the toolbar include placed inside slot 0, and 2
    // is the WebView located by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_service_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_frequently, 2);
  }

  /**
   * The bits are 0x1 for a toolbar change, 0x2 for an activity being set and 0x4 for a full
   * invalidation. The constructor's invalidateAll replaces the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public GuidelineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, slot 0, which holds the toolbar binding.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (ToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 1);
    // binding each view
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1 is the activity
    if (BR.activity == variableId) {
      setActivity((GuidelineActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(GuidelineActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // executeBindings tests only 0x4, so setting an activity just schedules a pass that reruns
      // the toolbar's bindings. Clicks still reach the new activity because onItemClick reads
      // mActivity when it fires.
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
      // Only BR._all marks the binding dirty; any other field id is ignored and returns false.
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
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
      // The flags are snapshotted and cleared under the lock, so a change made during this pass
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueResourcesGetStringSupportGuideli = null;
    // The text comes from the root view's resources rather than from the activity, so it is read
    // only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        // read root.resources.getString(@string/support_guideline)
        stringValueResourcesGetStringSupportGuideli = getRoot().getResources().getString(R.string.support_guideline);
    }
      if ((dirtyFlags & 0x4L) != 0) {

          this.toolbar.setClickListener(mCallback3);
          this.toolbar.setText(stringValueResourcesGetStringSupportGuideli);
      }
      ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags rather than ORing them, and invalidates the toolbar as well, so the next
        // pass rebinds both.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onItemClick(int viewId, android.view.View view) {
    // callback3
    GuidelineActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;


      activityJavaLangObjectNull = (activity) != (null) ;
      if (activityJavaLangObjectNull) {



          activity.onBackPressed();
      }
  }
  private final View.OnClickListener mCallback3;
}
