/*
 * Binds a support screen layout to its activity: the included toolbar shows the activity's title
 * text, and a toolbar click calls onBackPressed. The bits differ from the other screens here: 0x1
 * means the toolbar changed, 0x2 the activity was replaced and 0x4 a full invalidation. The title
 * is read as a plain String from getTitleText and is not observed. A changed title therefore
 * appears only after setActivity or invalidateAll triggers another pass.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.support.support.SupportActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ActivitySupportBindingImpl extends SupportBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the root in slot 0, the toolbar included into slot 1 and the web view
    // found by id in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_service_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }

  // listeners
  private final View.OnClickListener mCallback1;

  public ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for the toolbar binding only, because no observable title is
    // registered.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (ToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new PositionClickListener(this, 1);
    // Sets the flags to 0x4, so the first pass installs the click listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((SupportActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(SupportActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // 0x2 lies within mask 0x6. For example, setActivity right after construction leaves 0x4|0x2
      // = 0x6, so a single pass reads the title and sets the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes made during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SupportActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;
    String activityTitleGet = null;

    // Mask 0x6 means a new activity or a full invalidation; a toolbar-only change (0x1) skips this
    // block.
    if ((dirtyFlags & 0x6L) != 0) {

        // read activity != null
        activityJavaLangObjectNull = (activity) != (null);
      if ((dirtyFlags & 0x6L) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.title
              activityTitleGet = activity.getTitleText();
        }
      }
      // Only a full invalidation sets the fixed mCallback1 listener.
      if ((dirtyFlags & 0x4L) != 0) {

        this.toolbar.setClickListener(mCallback1);
      }
      if ((dirtyFlags & 0x6L) != 0) {

        this.toolbar.setText(activityTitleGet);
      }
    }
    // batch finished
    executeBindingsOn(toolbar);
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
            // Assigns rather than ORs; 0x4 alone matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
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
    // Field id 0 marks a whole-object change; bit 0x1 is outside both masks, so it only keeps the
    // binding pending until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int viewId, View view) {
      SupportActivity activity = mActivity;
      boolean activityJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      // Calls onBackPressed only when an activity is set; the view id is ignored.
      if (activityJavaLangObjectNull) {
              activity.onBackPressed();
      }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
