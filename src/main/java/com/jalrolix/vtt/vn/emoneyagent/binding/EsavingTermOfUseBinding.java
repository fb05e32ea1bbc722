/*
 * Abstract data-binding base for the savings terms-of-use screen. It exposes the web content
 * container and an included toolbar binding, and keeps the activity for the concrete subclass to
 * bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingTermOfUseActivity;

public abstract class EsavingTermOfUseBinding extends ViewDataBinding {
    public final LinearLayout webContainer;
    public final ToolbarBinding toolbar;

    protected EsavingTermOfUseActivity activity;

    protected EsavingTermOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout webContainer, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
        this.toolbar = toolbar;
        // The toolbar is a nested binding, so it is registered as contained and its rebinds are
        // driven through this one.
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(EsavingTermOfUseActivity activity);

    public EsavingTermOfUseActivity getActivity() {
        return activity;
    }
}
