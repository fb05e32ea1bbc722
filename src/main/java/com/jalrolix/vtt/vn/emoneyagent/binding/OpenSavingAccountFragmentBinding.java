/*
 * Abstract binding for the open-saving-account fragment that exposes the content FrameLayout, the
 * root LinearLayout, an included toolbar binding and the interest-type TextView. The interest-rate
 * item is held in a bindable viewModel field that is written through the abstract setter and read
 * back through getViewModel.
 */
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

public abstract class OpenSavingAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInterestType;

  @Bindable
  protected InterestRateItemView viewModel;

  protected OpenSavingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout,
      GridLayout gridLayout, ToolbarBinding card, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = frameLayout;
    this.llRoot = linearLayout;
    this.toolbar = card;
    // Registering the toolbar as contained passes its rebind requests up to this binding.
    setContainedBinding(this.toolbar);
    this.tvInterestType = textView;
  }

  public abstract void setViewModel(@Nullable InterestRateItemView viewModel);

  /**
   * Returns null until a subclass setter stores a view model.
   */
  public InterestRateItemView getViewModel() {
    return viewModel;
  }
}
