package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity;

/**
 * Holds the root and the included card of the frequently asked questions screen. The activity is
 * set through setActivity.
 */
public abstract class FrequentlyAskedQuestionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ContentCardBinding includedCard;

  @Bindable
  protected FrequentlyAskedQuestionActivity activity;

  protected FrequentlyAskedQuestionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutRoot, ContentCardBinding card, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.includedCard = card;
    // Registered so that the card's rebind requests are routed through this binding.
    setContainedBinding(this.includedCard);
  }

  public abstract void setActivity(@Nullable FrequentlyAskedQuestionActivity activity);
}
