/*
 * Abstract binding for the service-payment fragment layout. Its constructor receives nineteen
 * child views and passes the binding component, root and field count to ViewDataBinding. It
 * publishes five of the views under neutral names. The ServicePaymentFragment is held in a
 * bindable viewModel field set through setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public abstract class ServicePaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected ServicePaymentFragment viewModel;

  protected ServicePaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView a80000, RelativeLayout input80000, MaterialEditText a8000Input,
      MaterialEditText amountEditText, RelativeLayout fieldAmount, TextView a8000Label,
      ImageView img8000, LinearLayout field80000, LinearLayout field8000, CurrencyEditText a80000Input,
      RelativeLayout layout50000, Button btnSubmit, RelativeLayout monney8000, TextView b50000Input,
      TextView c50000Title, TextView d50000Label, TextView feepaypass8000Input,
      TextView feepaypass8000Label, LinearLayout layout80000) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map to fields as follows: a8000Input becomes editText, fieldAmount becomes
    // container, img8000 becomes imageView, b50000Input becomes titleText and feepaypass8000Label
    // becomes subtitleText. Code using these fields must look up the matching parameter to know
    // which view it touches.
    this.editText = a8000Input;
    this.container = fieldAmount;
    this.imageView = img8000;
    this.titleText = b50000Input;
    this.subtitleText = feepaypass8000Label;
  }

  public abstract void setViewModel(@Nullable ServicePaymentFragment viewModel);
}
