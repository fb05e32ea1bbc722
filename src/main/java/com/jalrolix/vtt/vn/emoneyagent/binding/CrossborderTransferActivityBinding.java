/*
 * Abstract data-binding holder for the cross-border transfer screen. The constructor takes the
 * binding component, the root view and the child views. It passes the first three to
 * ViewDataBinding and keeps the back icon, the root ConstraintLayout and the back container as
 * public final fields. The screen's activity is held in a bindable field that subclasses fill
 * through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity;

public abstract class CrossborderTransferActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout rlBack;

  @Bindable
  protected CrossborderTransferActivity activity;

  protected CrossborderTransferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, FrameLayout layoutContainer,
      ImageView imageView, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = imageView;
    this.clRoot = constraintLayout;
    this.rlBack = relativeLayout;
  }

  public abstract void setActivity(@Nullable CrossborderTransferActivity activity);
}
