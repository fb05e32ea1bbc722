/*
 * Binds a news-detail screen layout to its activity using the same dirty bits: 0x1 for the title
 * field, 0x2 for the toolbar, 0x4 for the activity and 0x8 for a full invalidation. The toolbar
 * text follows the activity's observable title, and a toolbar click calls onBackPressed. An
 * included divider layout is held as a child binding. Every rebind, invalidation and pending check
 * is passed on to both the toolbar and that child. The banner, image and web views are only looked
 * up here and never given data.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.NewDetailActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ActivityNewDetailBindingImpl extends NewDetailBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: the root in slot 0 includes the toolbar into slot 3, and the
    // LinearLayout in slot 1 includes the divider layout into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {3}, new int[] {R.layout.layout_common_service_toolbar});
    sIncludes.setIncludes(1, new String[] {"item_medium_divider_line"}, new int[] {4}, new int[] {R.layout.item_medium_divider_line});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id go to slots 5 to 7 and are handed to the superclass together with the
    // root and the toolbar.
    sViewsWithIds.put(R.id.bannerContainer, 5);
    sViewsWithIds.put(R.id.imgBanner, 6);
    sViewsWithIds.put(R.id.webContent, 7);
  }

  // views
  private final LinearLayout mboundView1;

  /**
   * This is the child binding from the divider include in slot 4; this class never sets data on it
   * and only rebinds, invalidates and polls it.
   */
  private final BadgeCountItemBinding mboundView4;

  private final FrameLayout mboundView2;

  // listeners
  private final View.OnClickListener mCallback1;

  public ActivityNewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2: the title ObservableField is id 0 and the toolbar binding is id
    // 1.
    super(bindingComponent, root, 2
        , (CardView) bindings[5]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (ToolbarBinding) bindings[3]
        , (WebView) bindings[7]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (BadgeCountItemBinding) bindings[4];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView4);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // mRootLayout is the slot 0 root view, cleared of its tag like the other bound containers.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new PositionClickListener(this, 1);
    // Replaces the initial -1 flags with 0x8, so the first pass sets the click listener and reads
    // the title.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((NewDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(NewDetailActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // 0x4 lies within mask 0xd, so the next pass rereads the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under one lock, so changes made during the pass set new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> activityTitle = null;
    BaseActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;
    String activityTitleGet = null;

    // Mask 0xd is 0x1|0x4|0x8. For example, 0x1 after a title change rereads the title without
    // touching the listener, while 0x2 alone skips this whole block.
    if ((dirtyFlags & 0xdL) != 0) {

        // read activity != null
        activityJavaLangObjectNull = (activity) != (null);
      if ((dirtyFlags & 0xdL) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.title
              activityTitle = activity.getTitle2();
        }
        // Points local field 0 at the current title; with a null activity the field stays null and
        // the toolbar text becomes null.
        updateRegistration(0, activityTitle);

        if (activityTitle != null) {
          // read activity.title.get()
          activityTitleGet = activityTitle.get();
        }
      }
      // Only a full invalidation sets the listener, since mCallback1 is fixed for the whole life
      // of the binding.
      if ((dirtyFlags & 0x8L) != 0) {

        this.toolbar.setClickListener(mCallback1);
      }
      if ((dirtyFlags & 0xdL) != 0) {

        this.toolbar.setText(activityTitleGet);
      }
    }
    // batch finished
    executeBindingsOn(toolbar);
    // The divider child is rebound on every pass, whatever this binding's flags are.
    executeBindingsOn(mboundView4);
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
    // Reports pending work while this binding, the toolbar or the divider child still has any.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites any earlier bits; 0x8 alone matches every mask in executeBindings.
            mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // Only field id 0, a whole-object change, marks the title as dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // 0x2 is outside masks 0xd and 0x8, so it only keeps the binding pending until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int viewId, View view) {
      ComponentActivity activity = mActivity;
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
