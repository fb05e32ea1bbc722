/*
 * Abstract data-binding base with no views or setters at this level; it holds a provider-transfer
 * activity and a local bank as protected variables for the concrete subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity;

public abstract class ProviderTransferActivityBinding extends ViewDataBinding {
  protected ProviderTransferActivity activity;

  protected LocalBank localBank;

  protected ProviderTransferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
