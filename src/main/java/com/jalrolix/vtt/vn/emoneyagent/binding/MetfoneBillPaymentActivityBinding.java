/*
 * Abstract data-binding base for the bill-payment activity layout. It keeps a title, an icon, a
 * frame container, a header, a RecyclerView and an included toolbar binding, and takes the
 * activity itself as its bound variable through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public abstract class MetfoneBillPaymentActivityBinding extends ViewDataBinding {
  public final TextView title;
  public final FrameLayout container;
  public final ImageView icon;
  public final RelativeLayout headerLayout;
  public final RecyclerView list;
  public final ToolbarBinding toolbarBinding;
  /**
   * Set by the subclass in setActivity; no getter reads it at this level.
   */
  protected MetfoneBillPaymentActivity activity;

  protected MetfoneBillPaymentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, FrameLayout container, MaterialEditText input,
      ImageView icon, LinearLayout loadingLayout, RelativeLayout headerLayout,
      RecyclerView list, ToolbarBinding toolbarBinding, TextView tvMoneyAmount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.list = list;
    this.toolbarBinding = toolbarBinding;
    // Nesting the toolbar binding under this one lets the data-binding runtime handle it as part
    // of this layout instead of as a separate root.
    setContainedBinding(toolbarBinding);
  }

  public abstract void setActivity(MetfoneBillPaymentActivity activity);
}
