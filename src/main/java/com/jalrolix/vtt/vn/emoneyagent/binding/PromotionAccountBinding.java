/*
 * Binds a promotion-account activity to a layout that contains an included toolbar, an included
 * auto-scrolling banner, a RecyclerView, a swipe-refresh area, a content frame and an action
 * button. Seven observed values from the activity, plus the toolbar binding, each own one of eight
 * local-field slots and a dirty bit. setActivity and invalidateAll add two further bits.
 * executeBindings reads only the values whose own bit, or the activity bit, or the
 * full-invalidation bit is set; it re-registers their listeners, pushes them into views, and then
 * runs both included bindings. Clicks come back through onItemClick, keyed 1, 2 or 3.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BannerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class PromotionAccountBinding extends ActivityPromotionAccountBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: 0 is the root LinearLayout, 1 is a FrameLayout holding the toolbar
    // include (8), 2 is an ImageView, 3 is the SwipeRefreshLayout, 4 is a LinearLayout, 5 is a
    // CardView holding the banner include (9), 6 is a Button, 7 is the content FrameLayout, and 10
    // is the RecyclerView found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        1, new String[] {"layout_common_service_toolbar_new"}, new int[] {8}, new int[] {R.layout.layout_common_service_toolbar_new});
    sIncludes.setIncludes(
        5, new String[] {"layout_imageview_slider"}, new int[] {9}, new int[] {R.layout.layout_imageview_slider});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewPromotionAccount, 10);
  }

  // views
  private final CardView mboundView5;
  private final Button mboundView6;
  private final ImageView mboundView2;
  private final LinearLayout mboundView4;
  private final FrameLayout mboundView1;
  private final AutoScrollBannerBinding mboundView91;

  /**
   * The stored bits are 0x1 title, 0x2 banner model, 0x4 toolbar, 0x8 loading, 0x10 button label,
   * 0x20 button enabled, 0x40 description, 0x80 banner presence, 0x100 activity set and 0x200 full
   * invalidation. The constructor's invalidateAll replaces the -1 start value with 0x200.
   */
  private long mDirtyFlags = -1L;

  public PromotionAccountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PromotionAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight observed local fields, numbered 0 to 7 as in onFieldChange.
    super(bindingComponent, root, 8
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[3]
        , (ItemSelectBinding) bindings[8]
        );
    this.root.setTag(null);
    this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.contentFrame.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
      this.mboundView91 = (AutoScrollBannerBinding) bindings[9];
      // setContainedBinding links the banner binding to this one, so that its rebind requests are
      // routed through this binding.
      setContainedBinding(this.mboundView91);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new PositionClickListener(this, 2);
    mCallback14 = new PositionClickListener(this, 3);
    mCallback12 = new PositionClickListener(this, 1);
    // binding each view
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1 is the activity
    if (BR.activity == variableId) {
      setActivity((PromotionAccountActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(PromotionAccountActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Bit 0x100 is in every read mask (0x3fb and each 0x3XX), so a new activity refreshes all
      // observed values. The click listeners are not reattached; that waits for 0x200.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0, 1 and 3 to 7 match the updateRegistration calls in executeBindings, and slot 2 is
      // the toolbar binding. A true return makes the library schedule a rebind.
      switch (localFieldId) {
          case 0 :
              return onChangeTitle((ObservableField<String>) object, fieldId);
          case 1 :
              return onChangeSliderModel((BannerViewModel) object, fieldId);
          case 2 :
              return onChangeToolbar((ItemSelectBinding) object, fieldId);
          case 3 :
              return onChangeIsLoading((ObservableField<Boolean>) object, fieldId);
          case 4 :
              return onChangeButtonLabel((ObservableField<String>) object, fieldId);
          case 5 :
              return onChangeButtonEnabled((ObservableBoolean) object, fieldId);
          case 6 :
              return onChangeSubtitle((ObservableField<String>) object, fieldId);
          case 7 :
              return onChangeEmptyVisible((ObservableBoolean) object, fieldId);
      }
      return false;
  }
  private boolean onChangeTitle(ObservableField<String> ObservableTitle, int fieldId) {
      // Only the whole-object notification BR._all is acted on; any other property id returns
      // false and marks nothing.
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeSliderModel(BannerViewModel SliderModel, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeToolbar(ItemSelectBinding Toolbar, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeIsLoading(ObservableField<Boolean> ObservableIsLoading, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeButtonLabel(ObservableField<String> ObservableButtonLabel, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeButtonEnabled(ObservableBoolean ObservableButtonEnabled, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> ObservableSubtitle, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeEmptyVisible(ObservableBoolean ObservableEmptyVisible, int fieldId) {
      if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during this pass sets
      // new bits for a later pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidDatabindingViewDataBindingSafeUnboxActivityI = false;
    ObservableBoolean activityEmptyVisible = null;
    boolean activityHasBanners = false;
    java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxActivityI2 = null;
    ObservableField<String> activityTitle3 = null;
    java.lang.String activityTitle3Get = null;
    BannerViewModel sliderModel = null;
    ObservableBoolean activityButtonEnabled = null;
    boolean activityButtonEnabledGet = false;
    ObservableField<String> activityButtonLabel = null;
    java.lang.String activityButtonLabelGet = null;
    ObservableField<Boolean> activityIsLoading = null;
    int contentFrameJavaLangObjectNull = 0;
    int frameLayoutJavaLangObjectNull = 0;
    ObservableField<String> activitySubtitle4 = null;
    java.lang.String activitySubtitle4Get = null;
    int frameLayoutJavaLangObjectNull1 = 0;
    PromotionAccountActivity activity = mActivity;

    // 0x3fb is every stored bit except the toolbar's 0x4. A toolbar-only change therefore skips
    // every read here and reaches the toolbar only through executeBindingsOn at the end.
    if ((dirtyFlags & 0x3fbL) != 0) {


        // Each block below tests its own bit together with 0x300 (activity set or full
        // invalidation); for the title, for example, the mask is 0x301. A missing activity leaves
        // the value null, and updateRegistration then drops that slot's listener.
        if ((dirtyFlags & 0x301L) != 0) {

                if (activity != null) {
                    // read activity.getTitle2()
                    activityTitle3 = activity.getTitle2();
                }
            // Points slot 0's listener at the current title field, replacing any earlier one.
            updateRegistration(0, activityTitle3);


            if (activityTitle3 != null) {
                // read activity.getTitle2().get()
                activityTitle3Get = activityTitle3.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (activity != null) {
                    // read activity.getImageSlideShowHandler()
                    sliderModel = activity.getImageSlideShowHandler();
                }
            updateRegistration(1, sliderModel);
        }
        // The loading state comes from getRegisterSmsReceiver(), and safeUnbox turns a null
        // Boolean into false. For example, if get() returns null, contentFrame gets GONE while
        // mboundView2 and swipeRefresh get VISIBLE; a true value swaps them.
        if ((dirtyFlags & 0x308L) != 0) {

                if (activity != null) {
                    // read activity.getRegisterSmsReceiver()
                    activityIsLoading = activity.getRegisterSmsReceiver();
                }
            updateRegistration(3, activityIsLoading);


            if (activityIsLoading != null) {
                // read activity.getRegisterSmsReceiver().get()
                androidDatabindingViewDataBindingSafeUnboxActivityI2 = activityIsLoading.get();
            }


            // read safeUnbox(activity.getRegisterSmsReceiver().get())
            androidDatabindingViewDataBindingSafeUnboxActivityI = ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxActivityI2);
            if((dirtyFlags & 0x308L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxActivityI) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(activity.getRegisterSmsReceiver().get()) ? View.VISIBLE : View.GONE
                contentFrameJavaLangObjectNull = ((androidDatabindingViewDataBindingSafeUnboxActivityI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(activity.getRegisterSmsReceiver().get()) ? View.GONE : View.VISIBLE
                frameLayoutJavaLangObjectNull = ((androidDatabindingViewDataBindingSafeUnboxActivityI) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (activity != null) {
                    // read activity.getBuyButtonText()
                    activityButtonLabel = activity.getBuyButtonText();
                }
            updateRegistration(4, activityButtonLabel);


            if (activityButtonLabel != null) {
                // read activity.getBuyButtonText().get()
                activityButtonLabelGet = activityButtonLabel.get();
            }
        }
        // Enabled state follows getPackageSelected(). When the observable is missing, the value
        // stays false, so the button is disabled.
        if ((dirtyFlags & 0x320L) != 0) {

                if (activity != null) {
                    // read activity.getPackageSelected()
                    activityButtonEnabled = activity.getPackageSelected();
                }
            updateRegistration(5, activityButtonEnabled);


            if (activityButtonEnabled != null) {
                // read activity.getPackageSelected().get()
                activityButtonEnabledGet = activityButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (activity != null) {
                    // read activity.getDescription()
                    activitySubtitle4 = activity.getDescription();
                }
            updateRegistration(6, activitySubtitle4);


            if (activitySubtitle4 != null) {
                // read activity.getDescription().get()
                activitySubtitle4Get = activitySubtitle4.get();
            }
        }
        // getHasBanners() true makes mboundView4 VISIBLE; false or a missing observable makes it
        // GONE.
        if ((dirtyFlags & 0x380L) != 0) {

                if (activity != null) {
                    // read activity.getHasBanners()
                    activityEmptyVisible = activity.getHasBanners();
                }
            updateRegistration(7, activityEmptyVisible);


            if (activityEmptyVisible != null) {
                // read activity.getHasBanners().get()
                activityHasBanners = activityEmptyVisible.get();
            }
            if((dirtyFlags & 0x380L) != 0) {
                if(activityHasBanners) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read hasBanners ? View.VISIBLE : View.GONE
                frameLayoutJavaLangObjectNull1 = ((activityHasBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
      // Each setter below runs under the same mask as the block that read its value. A local value
      // is therefore never applied while it still holds its default from a block that was skipped.
      if ((dirtyFlags & 0x308L) != 0) {

          this.contentFrame.setVisibility(contentFrameJavaLangObjectNull);
          this.mboundView2.setVisibility(frameLayoutJavaLangObjectNull);
          this.swipeRefresh.setVisibility(frameLayoutJavaLangObjectNull);
      }
      // The callbacks are fixed objects, so they are attached only on a full invalidation (0x200).
      // The button goes through ViewBindings.setSafeClickListener rather than a plain
      // setOnClickListener.
      if ((dirtyFlags & 0x200L) != 0) {

          this.mboundView2.setOnClickListener(mCallback13);

            ViewBindings.setSafeClickListener(this.mboundView6, mCallback14);

            this.toolbar.setClickListener(mCallback12);
      }
      if ((dirtyFlags & 0x380L) != 0) {

          this.mboundView4.setVisibility(frameLayoutJavaLangObjectNull1);
      }
      if ((dirtyFlags & 0x302L) != 0) {

          // Hands the banner model to the included banner binding; this can be null when no
          // activity is set.
          this.mboundView91.setBanner(sliderModel);
      }
      if ((dirtyFlags & 0x320L) != 0) {

          this.mboundView6.setEnabled(activityButtonEnabledGet);
      }
      if ((dirtyFlags & 0x310L) != 0) {

          TextViewBindingAdapter.setText(this.mboundView6, activityButtonLabelGet);
      }
      // The description value feeds the toolbar's title, and getTitle2() feeds its subtitle.
      if ((dirtyFlags & 0x340L) != 0) {

          this.toolbar.setTitle(activitySubtitle4Get);
      }
      if ((dirtyFlags & 0x301L) != 0) {

          this.toolbar.setSubtitle(activityTitle3Get);
      }
      // Both included bindings run their own pending work in this pass, after this binding has
      // pushed its values into them.
      ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.mboundView91);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // Pending work in either included binding also counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }if (mboundView91.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags rather than ORing them. Because every read and apply mask contains 0x200,
        // this one bit selects all of them; both includes are invalidated too.
        mDirtyFlags = 0x200L;
    }
    toolbar.invalidateAll();
      mboundView91.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onItemClick(int viewId, android.view.View view) {
      // viewId is the number given to the matching PositionClickListener, and any other value does
      // nothing. Each case reads mActivity at click time and skips the call when it is null.
      switch (viewId) {
      case 2:
          // callback13

          PromotionAccountActivity activity = mActivity;
          // activity != null
          boolean activityJavaLangObjectNull = false;


          activityJavaLangObjectNull = (activity) != (null);
          if (activityJavaLangObjectNull) {
              activity.openHistory();
          }
          break;
      case 3:
          // callback14

          PromotionAccountActivity activity1 = mActivity;
          // activity != null
          boolean activityJavaLangObjectNull1 = false;


          activityJavaLangObjectNull1 = (activity1) != (null);
          if (activityJavaLangObjectNull1) {
              activity1.retryLoad();
          }
          break;
      case 1:
          // callback12

          PromotionAccountActivity activity2 = mActivity;
          // activity != null
          boolean activityJavaLangObjectNull2 = false;


          activityJavaLangObjectNull2 = (activity2) != (null);
          if (activityJavaLangObjectNull2) {


              activity2.onBackPressed();
          }
          break;
  }
  }
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback12;
}
