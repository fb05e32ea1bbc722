/*
 * Abstract data-binding base for the QR payment screen. It exposes a FrameLayout container, a
 * LinearLayout root and an included ToolbarBinding, and holds the QrPaymentActivity that a
 * subclass binds through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity;

public abstract class QrPaymentActivityBinding extends ViewDataBinding {
    protected QrPaymentActivity mActivity;

    public final FrameLayout container;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    protected QrPaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout root, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.root = root;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one, so the data-binding framework treats
        // it as a child of this binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(QrPaymentActivity activity);

}
