/*
 * Abstract data-binding base with two text views and an interest-rate variable; no setter is
 * declared at this level.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;

public abstract class InterestRateBinding extends ViewDataBinding {
  protected InterestRate interestRate;
  public final TextView termText;
  public final TextView rateText;
  protected InterestRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateLabel, TextView rateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // The rateLabel parameter becomes termText and rateValue becomes rateText, so callers pass the
    // label first and the value second.
    this.termText = rateLabel;
    this.rateText = rateValue;
  }
}
