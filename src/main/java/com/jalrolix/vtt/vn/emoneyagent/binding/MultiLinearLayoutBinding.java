/*
 * Abstract binding base for a layout of eight LinearLayout containers; the constructor receives
 * them with the binding component, root view and field count and forwards only those three to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiLinearLayoutBinding extends ViewDataBinding {
  protected MultiLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
