/*
 * Declares the ValueField item variable for a layout binding. A concrete subclass supplies setItem
 * and the view updates that go with it.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ValueField;

public abstract class ItemDataBinding extends ViewDataBinding {
  // variables
  protected ValueField mItem;
  // methods
  protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(ValueField item);
}
