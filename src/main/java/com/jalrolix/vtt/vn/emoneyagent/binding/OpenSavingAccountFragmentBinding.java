package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView;

/**
 * Binds an InterestRateItemView as viewModel and exposes the included card along with three plain
 * views.
 */
public abstract class OpenSavingAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ContentCardBinding includedCard;

  @NonNull
  public final TextView textView;

  @Bindable
  protected InterestRateItemView viewModel;

  protected OpenSavingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout,
      GridLayout gridLayout, ContentCardBinding card, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.includedCard = card;
    // Registered so that the card's rebind requests are routed through this binding.
    setContainedBinding(this.includedCard);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable InterestRateItemView viewModel);
}
