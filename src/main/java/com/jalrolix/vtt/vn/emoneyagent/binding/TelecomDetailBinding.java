/*
 * Abstract binding for a telecom detail view that keeps one Telecom.Detail variable in a protected
 * field. It declares no setter, and its constructor forwards only the common arguments to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom;

public abstract class TelecomDetailBinding extends ViewDataBinding {
  protected Telecom.Detail detail;

  protected TelecomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
