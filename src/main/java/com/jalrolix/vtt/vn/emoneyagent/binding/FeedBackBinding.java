/*
 * Abstract binding for the feedback screen that holds three included bindings, a
 * BadgeCountBinding, a BadgeCountItemBinding and the toolbar, plus the content RelativeLayout. It
 * also carries a FeedBackActivity that subclasses set through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity;

public abstract class FeedBackBinding extends ViewDataBinding {
  public final BadgeCountBinding loadingLayout;

  public final BadgeCountItemBinding navigationLayout;

  public final RelativeLayout contentLayout;

  public final ToolbarBinding toolbarLayout;

  protected FeedBackActivity mActivity;

  protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeCountBinding loadingLayout, BadgeCountItemBinding navigationLayout,
      LinearLayout ranges, TextView highRelief, TextView lowRelief, RelativeLayout contentLayout,
      ToolbarBinding toolbarLayout, LinearLayout totalDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    // Each included binding is registered as a child right after it is stored; the LinearLayout
    // and TextView arguments are not kept.
    setContainedBinding(this.loadingLayout);
    this.navigationLayout = navigationLayout;
    setContainedBinding(this.navigationLayout);
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setActivity(FeedBackActivity activity);
}
