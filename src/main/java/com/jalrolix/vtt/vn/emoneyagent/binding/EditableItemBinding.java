/*
 * Abstract binding base for an editable item layout that forwards the binding component, root view
 * and observable field count to ViewDataBinding and holds a bindable UpgradeAccountViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

public abstract class EditableItemBinding extends ViewDataBinding {
  @Bindable
  protected UpgradeAccountViewModel model;

  protected EditableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
