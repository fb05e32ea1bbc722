/*
 * Abstract binding base for a service list item that forwards its constructor arguments to
 * ViewDataBinding and keeps the displayed Service response object in a bindable field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service;

public abstract class ServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected Service service;

  protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
