/*
 * Abstract binding for the change-PIN layout that keeps only the included toolbar binding and
 * stores a ChangePinActivity, which getActivity returns as last assigned by a subclass's
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ChangePinActivity;

public abstract class ChangePinBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarLayout;

  protected ChangePinActivity activity;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeButton, MaterialEditText toPinField, MaterialEditText fromPinField,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar as a child binding of this one; the button and PIN field arguments are not
    // kept.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setActivity(ChangePinActivity activity);

  public ChangePinActivity getActivity() {
    return activity;
  }
}
