/*
 * Abstract binding for a roll-over row that keeps only the rollover TextView, exposed as
 * rollOverText, and holds a RollOverType variable; the container and divider arguments are not
 * stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType;

public abstract class RollOverBinding extends ViewDataBinding {
  public final TextView rollOverText;

  protected RollOverType rollOverType;

  protected RollOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView rollover, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollOverText = rollover;
  }
}
