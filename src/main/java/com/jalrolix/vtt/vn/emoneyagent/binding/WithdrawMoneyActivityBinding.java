/*
 * Abstract data-binding base for the withdraw-money screen. It keeps a tab frame, a content layout
 * and an included toolbar binding, and takes the activity as its variable. The subclass implements
 * setActivity, and getActivity returns the stored activity, or null before one is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity;

public abstract class WithdrawMoneyActivityBinding extends ViewDataBinding {
  public final FrameLayout tabContainer;
  public final RelativeLayout contentLayout;
  public final ToolbarBinding toolbarBinding;
  protected WithdrawMoneyActivity activity;

  protected WithdrawMoneyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout tabContainer,
      RelativeLayout contentLayout, ToolbarBinding toolbarBinding, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    // Nesting the toolbar binding ties it to this layout, so the runtime does not treat it as a
    // standalone root.
    setContainedBinding(toolbarBinding);
  }

  public abstract void setActivity(WithdrawMoneyActivity activity);

  public WithdrawMoneyActivity getActivity() {
    return activity;
  }
}
