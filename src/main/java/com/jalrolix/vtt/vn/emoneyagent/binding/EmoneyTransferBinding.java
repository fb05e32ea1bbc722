/*
 * Binds a layout made of a root LinearLayout, a RecyclerView, a container found by id and an
 * included service toolbar to an e-money transfer activity. setActivity, or a change to the
 * observed title, sets bits in mDirtyFlags and requests a rebind. executeBindings then pushes
 * values according to those bits: the activity's title goes into the toolbar, its adapter goes
 * into the RecyclerView, and the toolbar click listener is attached only on a full invalidation. A
 * toolbar click reaches onItemClick, which calls onBackPressed on whichever activity is set at
 * that moment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class EmoneyTransferBinding extends ActivityEmoneyTransferBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four binding slots: 0 is the root, 1 is the RecyclerView, 2 is the toolbar include
    // declared inside slot 0, and 3 is the container, which is located by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0, new String[] {"layout_common_service_toolbar"}, new int[] {2}, new int[] {R.layout.layout_common_service_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
  }

  /**
   * The bits are 0x1 for a title change, 0x2 for a toolbar change, 0x4 for an activity being set
   * and 0x8 for a full invalidation. The invalidateAll call in the constructor replaces the -1
   * start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public EmoneyTransferBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EmoneyTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed local fields: slot 0 is the title ObservableField and slot 1 is the
    // toolbar binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (ToolbarBinding) bindings[2]
        );
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    // Clears the tag that mapBindings used to find the view. setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new PositionClickListener(this, 1);
    // binding each view
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1 is the activity
    if (BR.activity == variableId) {
      setActivity((EmoneyTransferActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(EmoneyTransferActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Sets only the activity bit, which is enough because both read masks in executeBindings
      // (0xd and 0xc) contain 0x4.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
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
  private boolean onChangeTitle(ObservableField<String> ObservableTitle, int fieldId) {
      // Only the whole-object notification BR._all marks the binding dirty; any other property id
      // returns false.
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // therefore sets fresh bits and gets its own later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> title2 = null;
    java.lang.String titleJavaLangObjectNull = null;
    TransactionAdapter<EmoneyTransferActivity> emoneyTransferActivityRegisterSmsReceiver = null;
    EmoneyTransferActivity activity = mActivity;

    // 0xd covers a title change, an activity being set or a full invalidation. With no activity,
    // title2 stays null, its registration is dropped and the toolbar text becomes null.
    if ((dirtyFlags & 0xdL) != 0) {


            if (activity != null) {
                // read activity.getTitle2()
                title2 = activity.getTitle2();
            }
        // Moves the slot-0 listener onto the current title field, so that later set() calls on it
        // reach onChangeTitle.
        updateRegistration(0, title2);


        if (title2 != null) {
            // read activity.getTitle2().get()
            titleJavaLangObjectNull = title2.get();
        }
    }
      // 0xc covers an activity being set or a full invalidation, so a title-only change does not
      // refetch the adapter.
      if ((dirtyFlags & 0xcL) != 0) {



              if (activity != null) {
                  // read activity.registerSmsReceiver()
                  emoneyTransferActivityRegisterSmsReceiver = activity.getAdapter();
              }
      }
      if ((dirtyFlags & 0xcL) != 0) {

          RecyclerViewBinder.bindAdapter(this.mboundView0, emoneyTransferActivityRegisterSmsReceiver);
      }
      if ((dirtyFlags & 0x8L) != 0) {

          this.toolbar.setClickListener(mCallback4);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          this.toolbar.setText(titleJavaLangObjectNull);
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
        // Sets the flags rather than ORing them, because 0x8 alone already selects every branch in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onItemClick(int viewId, View view) {
    // callback4
    TransferBaseActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;


      // mActivity is read at click time, so a later setActivity takes effect without reattaching
      // the listener. When no activity is set, the click is ignored.
      activityJavaLangObjectNull = (activity) != (null) ;
      if (activityJavaLangObjectNull) {



          activity.onBackPressed();
      }
  }
  private final RecyclerView mboundView0;
  private final View.OnClickListener mCallback4;
}
