/*
 * Holds direct references to the saving account information layout's two buttons, frame, linear
 * layout and included toolbar binding. It also holds the SavingAccountInfoLayout variable that a
 * concrete subclass binds through setViewModel; the constructor only stores what it is given.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInfoLayout;

/**
 * Base binding for the saving account information screen. Only toolbar is an included
 * binding. The buttons and layouts are plain views.
 */
public abstract class ActivitySavingAccountInformationBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final FrameLayout finalizedLayout;

  public final LinearLayout rootLayout;

  public final ToolbarBinding toolbar;

  protected SavingAccountInfoLayout viewModel;

  protected ActivitySavingAccountInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, FrameLayout contentFrame,
      LinearLayout detailsLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map to fields by position, not by name: confirmButton becomes primaryButton,
    // cancelButton secondaryButton, contentFrame finalizedLayout and detailsLayout rootLayout.
    this.primaryButton = confirmButton;
    this.secondaryButton = cancelButton;
    this.finalizedLayout = contentFrame;
    this.rootLayout = detailsLayout;
    this.toolbar = toolbarLayout;
    // Registers the toolbar as a child binding, so it is handled together with this one.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(SavingAccountInfoLayout viewModel);
}
