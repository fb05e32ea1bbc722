/*
 * Abstract binding for the frequently-asked-questions screen that exposes the root RelativeLayout
 * and an included toolbar binding, and keeps the screen's activity in a bindable field set through
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity;

public abstract class FrequentlyAskedQuestionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected FrequentlyAskedQuestionActivity activity;

  protected FrequentlyAskedQuestionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutRoot, ToolbarBinding card, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = layoutRoot;
    this.toolbar = card;
    // Marking the toolbar as a contained binding links it to this parent, so its rebind requests
    // are passed up to this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setActivity(@Nullable FrequentlyAskedQuestionActivity activity);
}
