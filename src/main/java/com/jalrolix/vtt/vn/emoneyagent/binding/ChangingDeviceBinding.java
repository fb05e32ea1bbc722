/*
 * Abstract data-binding base for a device-change screen. It keeps typed references to a button, a
 * text input and a linear container, plus a protected handler slot that the concrete subclass
 * fills through setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice.ChangeDeviceHandler;

public abstract class ChangingDeviceBinding extends ViewDataBinding {
  public final Button button;
  public final MaterialEditText input;
  public final LinearLayout container;
  /**
   * Null until a subclass assigns it in setViewModel; getViewModel returns this field directly.
   */
  protected ChangeDeviceHandler viewModel;

  protected ChangingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MaterialEditText input, LinearLayout container, ScrollView layoutScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.container = container;
  }

  public abstract void setViewModel(ChangeDeviceHandler viewModel);

  public ChangeDeviceHandler getViewModel() {
    return viewModel;
  }
}
