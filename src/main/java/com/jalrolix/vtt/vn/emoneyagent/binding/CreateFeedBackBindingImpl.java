/*
 * Binds the feedback form of CreateFeedBackActivity in both directions. In executeBindings, data
 * flows to the views: the title observable to the toolbar, the submit-enable observable (from
 * updatePanelPadding) to the button, and the FormModel's phone and content (from
 * startSmsRetriever) to the two text fields. Edits flow back through the two inverse listeners,
 * which write field text into that FormModel. Bits in mDirtyFlags are 0 title, 1 toolbar, 2 submit
 * enable, 3 whole FormModel, 4 activity, 5 and 6 single FormModel properties, and 7 invalidateAll.
 * Clicks reach onItemClick by id: 1 back, 2 submit.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback.CreateFeedBackActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class CreateFeedBackBindingImpl extends CreateFeedBackBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 phone field, 2 content field, 3 submit button, and 4 the toolbar
    // binding included in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {4}, new int[] {R.layout.layout_common_service_toolbar});
    sViewsWithIds = null;
  }

  // views
  private final Button mboundView3;

  // listeners
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  // Inverse Binding Event Handlers
  private InverseBindingListener contentWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the content field's current text. The write is dropped when no activity or no
      // FormModel is available.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      CreateFeedBackActivity activity = mActivity;
      CreateFeedBackActivity.FormModel feedBack = null;
      boolean activityJavaLangObjectNull = false;
      boolean activityFeedBackJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        feedBack = activity.startSmsRetriever();

        activityFeedBackJavaLangObjectNull = (feedBack) != (null);
        if (activityFeedBackJavaLangObjectNull) {
          feedBack.setContent(callbackArg_0);
        }
      }
    }
  };
  private InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field named text and stores it as the FormModel's phone, the same property
      // executeBindings writes back into that field.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(text);
      // localize variables for thread safety
      CreateFeedBackActivity activity = mActivity;
      CreateFeedBackActivity.FormModel feedBack = null;
      boolean activityJavaLangObjectNull = false;
      boolean activityFeedBackJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        feedBack = activity.startSmsRetriever();

        activityFeedBackJavaLangObjectNull = (feedBack) != (null);
        if (activityFeedBackJavaLangObjectNull) {
          feedBack.setPhone(callbackArg_0);
        }
      }
    }
  };
  // End Inverse Binding Event Handlers

  public CreateFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CreateFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable local ids, matching onFieldChange cases 0 to 3.
    super(bindingComponent, root, 4
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[1]
        , (LinearLayout) bindings[0]
        , (ToolbarBinding) bindings[4]
        );
    this.editText.setTag(null);
    this.text.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new PositionClickListener(this, 2);
    this.mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((CreateFeedBackActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(CreateFeedBackActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // Bit 4 lies in 0x91, 0x94, 0xf8, 0xb8 and 0xd8, so a new activity refreshes every
      // data-driven view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String activityFeedBackContent = null;
    String activityFeedBackTitle = null;
    ObservableBoolean activityIsSubmitEnable = null;
    ObservableField<String> activityTitle = null;
    CreateFeedBackActivity activity = mActivity;
    CreateFeedBackActivity.FormModel activityFeedBack = null;
    boolean activityJavaLangObjectNull = false;
    boolean activityIsSubmitEnableGet = false;
    String activityTitleGet = null;

    // 0xfd is every bit except bit 1. A toolbar change alone skips this block, and only the flush
    // at the end runs.
    if ((dirtyFlags & 0xfdL) != 0) {

        // read activity != null
        activityJavaLangObjectNull = (activity) != (null);
      if ((dirtyFlags & 0x91L) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.title
              activityTitle = activity.getTitle2();
        }
        // A null activity registers null here, which releases the previous title observable.
        updateRegistration(0, activityTitle);

        if (activityTitle != null) {
          // read activity.title.get()
          activityTitleGet = activityTitle.get();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.isSubmitEnable
              activityIsSubmitEnable = activity.updatePanelPadding();
        }
        updateRegistration(2, activityIsSubmitEnable);

        if (activityIsSubmitEnable != null) {
          // read activity.isSubmitEnable.get()
          activityIsSubmitEnableGet = activityIsSubmitEnable.get();
        }
      }
      if ((dirtyFlags & 0xf8L) != 0) {

        if(activityJavaLangObjectNull) {

              // read activity.feedBack
              activityFeedBack = activity.startSmsRetriever();
        }
        // Registers the FormModel itself under id 3 so its property callbacks reach
        // onChangeViewModel.
        updateRegistration(3, activityFeedBack);

        // 0xb8 is bits 3, 4, 5 and 7, not 6. A change reported as field id 42 (bit 5) refreshes
        // the phone field but not the content.
        if ((dirtyFlags & 0xb8L) != 0) {

          if (activityFeedBack != null) {
            // read activity.feedBack.title
            activityFeedBackTitle = activityFeedBack.getPhone();
          }
        }
        // 0xd8 is bits 3, 4, 6 and 7. A change reported as field id 34 (bit 6) refreshes only the
        // content.
        if ((dirtyFlags & 0xd8L) != 0) {

          if (activityFeedBack != null) {
            // read activity.feedBack.content
            activityFeedBackContent = activityFeedBack.getContent();
          }
        }
      }
      if ((dirtyFlags & 0xd8L) != 0) {

        TextViewBindingAdapter.setText(this.editText, activityFeedBackContent);
      }
      // Watchers and click listeners are installed once, on invalidateAll. They read mActivity
      // when an event happens, so later setActivity calls need no reinstall.
      if ((dirtyFlags & 0x80L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
        TextViewBindingAdapter.setTextWatcher(this.text, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        // The submit button, at slot 3, gets its listener through this helper rather than
        // setOnClickListener.
        ViewBindings.setSafeClickListener(this.mboundView3, mCallback1);
        this.toolbar.setClickListener(mCallback2);
      }
      if ((dirtyFlags & 0xb8L) != 0) {

        TextViewBindingAdapter.setText(this.text, activityFeedBackTitle);
      }
      if ((dirtyFlags & 0x94L) != 0) {

        // Example: a null activity leaves activityIsSubmitEnableGet false, so the button is
        // disabled.
        this.mboundView3.setEnabled(activityIsSubmitEnableGet);
      }
      if ((dirtyFlags & 0x91L) != 0) {

        this.toolbar.setText(activityTitleGet);
      }
    }
    // batch finished
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding or the included toolbar has bits left.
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
            // Replaces all bits with bit 7, which every mask in executeBindings includes.
            mDirtyFlags = 0x80L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls: 0 title, 1 toolbar, 2 submit enable, 3
    // FormModel.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        case 2 :
            return onChangeSubmitEnable((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModel((CreateFeedBackActivity.FormModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubmitEnable(ObservableBoolean IsSubmitEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(CreateFeedBackActivity.FormModel ViewModel, int fieldId) {
    // Field id 0 means the whole object changed. It marks bit 3, which refreshes both text fields;
    // the two other ids each mark a single-field bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int viewId, View view) {
    // Ids come from the two PositionClickListener instances made in the constructor; any other id
    // does nothing.
    switch(viewId) {
      case 1: {
              ComponentActivity activity = mActivity;
              boolean activityJavaLangObjectNull = false;

              activityJavaLangObjectNull = (activity) != (null);
              if (activityJavaLangObjectNull) {
                      activity.onBackPressed();
              }
              break;
      }
      case 2: {
              CreateFeedBackActivity activity = mActivity;
              boolean activityJavaLangObjectNull = false;

              activityJavaLangObjectNull = (activity) != (null);
              if (activityJavaLangObjectNull) {
                      // Submission is handed to the activity; this binding only checks for null
                      // first.
                      activity.submitFeedback();
              }
              break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
