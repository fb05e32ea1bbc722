/*
 * Abstract data-binding base for an exchange-data detail screen. It holds a progress frame,
 * content and footer layouts, a tab frame and an included toolbar binding, with the detail view
 * model as its variable. The concrete subclass implements setExchangeDetail, and getExchangeDetail
 * returns what was stored, or null before any call.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailViewModel;

public abstract class ExchangeDetailBinding extends ViewDataBinding {
  public final FrameLayout progressContainer;
  public final LinearLayout contentLayout;
  public final FrameLayout tabContainer;
  public final LinearLayout footerLayout;
  public final ToolbarBinding toolbarBinding;
  protected ExchangeDataDetailViewModel exchangeDetail;

  protected ExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressContainer, LinearLayout footerLayout, FrameLayout tabContainer,
      LinearLayout contentLayout, ToolbarBinding toolbarBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.contentLayout = contentLayout;
    this.tabContainer = tabContainer;
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    // Registers the toolbar as a contained binding so the data-binding runtime treats it as part
    // of this layout rather than as a standalone root.
    setContainedBinding(toolbarBinding);
  }

  public abstract void setExchangeDetail(ExchangeDataDetailViewModel exchangeDetail);

  public ExchangeDataDetailViewModel getExchangeDetail() {
    return exchangeDetail;
  }
}
