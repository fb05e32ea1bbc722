/*
 * Abstract binding for a two-text list item that stores only its root LinearLayout; the title and
 * info TextViews are passed in but not kept.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleListItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected SimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView title, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
