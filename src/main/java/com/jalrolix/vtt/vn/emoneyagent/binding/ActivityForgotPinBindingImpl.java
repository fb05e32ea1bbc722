/*
 * Binds a forgot-PIN screen layout to its activity: the included toolbar shows the activity's
 * observable title, and a toolbar click calls the activity's onBackPressed. Pending work is kept
 * as bits in mDirtyFlags: 0x1 means the title field changed, 0x2 the toolbar binding changed, 0x4
 * the activity was replaced and 0x8 a full invalidation. Setters and field callbacks set bits
 * under a lock and request a rebind. executeBindings then takes and clears the bits in one step
 * and pushes only the affected values into the toolbar. The constructor must end with
 * invalidateAll so that the first pass installs the click listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ForgotPinActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ActivityForgotPinBindingImpl extends ForgotPinBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five binding slots in all; slot 0, the root, includes the shared toolbar layout,
    // which lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_service_toolbar});
    // The remaining views are found by id and placed in slots 2 to 4, matching the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkButton, 2);
    sViewsWithIds.put(R.id.numberSpinner, 3);
    sViewsWithIds.put(R.id.phoneForgotEditText, 4);
  }

  // views
  private final LinearLayout mboundView0;

  // listeners
  private final View.OnClickListener mCallback1;

  public ActivityForgotPinBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityForgotPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the title ObservableField is id 0 and the
    // toolbar binding is id 1, as onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (Spinner) bindings[3]
        , (MaterialEditText) bindings[4]
        , (ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only the activity variable is accepted; any other id returns false, so the caller knows it
    // was not bound here.
    if (BR.activity == variableId) {
      setActivity((ForgotPinActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(ForgotPinActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Bit 0x4 lies inside mask 0xd, so the next pass rereads the title from the new activity.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that lands during
      // the rest of the pass sets fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> activityTitle = null;
    BaseActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;
    String activityTitleGet = null;

    // Mask 0xd is 0x1, 0x4 and 0x8 together. For example, the first pass after setActivity sees
    // 0x8|0x4 = 0xc, so it reads the title and sets the listener. A later title.set gives 0x1,
    // which rereads only the title.
    if ((dirtyFlags & 0xdL) != 0) {

        // read activity != null
        activityJavaLangObjectNull = (activity) != (null);
      if ((dirtyFlags & 0xdL) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.title
              activityTitle = activity.getTitle2();
        }
        // Points local field 0 at the current title, so set() calls on it reach onChangeTitle;
        // with no activity the field is null and the toolbar text becomes null.
        updateRegistration(0, activityTitle);

        if (activityTitle != null) {
          // read activity.title.get()
          activityTitleGet = activityTitle.get();
        }
      }
      // Only a full invalidation installs the listener, because mCallback1 never changes after
      // construction.
      if ((dirtyFlags & 0x8L) != 0) {

        this.toolbar.setClickListener(mCallback1);
      }
      if ((dirtyFlags & 0xdL) != 0) {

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
            // Assigns rather than ORs, which is enough because 0x8 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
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
    // Field id 0 is the whole-object change that ObservableField.set reports; any other property
    // id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Bit 0x2 is outside masks 0xd and 0x8, so it only keeps hasPendingBindings true until the
    // next pass.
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
      // With no activity set, a click does nothing; the view id passed in is never checked.
      if (activityJavaLangObjectNull) {
              activity.onBackPressed();
      }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
