/*
 * Abstract data-binding base for the redeem-promotion screen. It has two text inputs, a footer
 * layout and an included toolbar binding, with the activity as its variable. The subclass
 * implements setActivity, and getActivity returns what was stored, or null before that.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion.RedeemPromotionActivity;

public abstract class RedeemPromotionActivityBinding extends ViewDataBinding {
  public final MaterialEditText titleInput;
  public final MaterialEditText codeInput;
  public final LinearLayout footerLayout;
  public final ToolbarBinding toolbarBinding;
  protected RedeemPromotionActivity activity;

  protected RedeemPromotionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, MaterialEditText titleInput,
      MaterialEditText codeInput, LinearLayout footerLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.codeInput = codeInput;
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    // Nesting the toolbar binding lets the runtime treat it as part of this layout rather than as
    // a standalone root.
    setContainedBinding(toolbarBinding);
  }

  public abstract void setActivity(RedeemPromotionActivity activity);

  public RedeemPromotionActivity getActivity() {
    return activity;
  }
}
