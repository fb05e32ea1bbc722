package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInfoLayout;

/**
 * Base binding for the saving account information screen. Only toolbarLayout is an included
 * binding. The buttons and layouts are plain views.
 */
public abstract class AccountInformationBinding2 extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final FrameLayout contentFrame;

  public final LinearLayout detailsLayout;

  public final ToolbarBinding toolbarLayout;

  protected SavingAccountInfoLayout mViewModel;

  protected AccountInformationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, FrameLayout contentFrame,
      LinearLayout detailsLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentFrame = contentFrame;
    this.detailsLayout = detailsLayout;
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar makes it rebind whenever this binding executes.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * The subclass decides how the view model is stored and which values it refreshes.
   */
  public abstract void setViewModel(SavingAccountInfoLayout viewModel);
}
