/*
 * Exposes the saving-account information layout's container and included toolbar. It also holds
 * the EsavingInformationActivity that subclasses store in setActivity and that getActivity
 * returns. The constructor receives a web view as well but keeps only the container and the
 * toolbar.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingInformationActivity;

/**
 * Base data binding class for EsavingInformationActivity layout.
 */
public abstract class EsavingInformationBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected EsavingInformationActivity activity;

    protected EsavingInformationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout container, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // The toolbar is linked as a contained binding as soon as it is stored, so a subclass
        // constructor already sees that link.
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(EsavingInformationActivity activity);

    public EsavingInformationActivity getActivity() {
        return activity;
    }
}
