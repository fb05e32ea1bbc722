/*
 * Abstract binding for the terms-of-use screen that exposes the root LinearLayout and an included
 * toolbar binding, with the TermOfUseActivity kept in a bindable field that subclasses assign
 * through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity;

public abstract class TermOfUseActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected TermOfUseActivity activity;

  protected TermOfUseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ToolbarBinding card, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = linearLayout;
    this.toolbar = card;
    // The toolbar is registered as a contained binding so its rebind requests reach this parent.
    setContainedBinding(this.toolbar);
  }

  public abstract void setActivity(@Nullable TermOfUseActivity activity);
}
