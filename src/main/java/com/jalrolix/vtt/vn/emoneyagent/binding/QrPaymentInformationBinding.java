/*
 * Abstract data-binding base for the QR payment information screen. It exposes an amount container
 * with its input, a content area with two sections, a service name label, and two nested bindings:
 * the information header and the toolbar.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;

public abstract class QrPaymentInformationBinding extends ViewDataBinding {
    public final QrInformationBaseBinding headerBinding;
    public final LinearLayout contentLayout;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout container;
    public final MaterialEditText edtContent;
    public final TextView tvServiceName;

    protected QrPaymentInformationActivity activity;

    protected QrPaymentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout amountBinding, MaterialEditText amountInput,
                                          QrInformationBaseBinding informationBase, LinearLayout contentLayout,
                                          RelativeLayout firstLayout, RelativeLayout secondLayout,
                                          ToolbarBinding toolbar, TextView titleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored under other names: informationBase becomes headerBinding,
        // amountBinding becomes container, amountInput becomes edtContent and titleHint becomes
        // tvServiceName.
        this.headerBinding = informationBase;
        // Both nested bindings, the header here and the toolbar below, are registered as
        // contained, so their rebind requests run through this binding.
        setContainedBinding(this.headerBinding);
        this.contentLayout = contentLayout;
        this.container = amountBinding;
        this.edtContent = amountInput;
        this.tvServiceName = titleHint;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbarBinding = toolbar;
        setContainedBinding(this.toolbarBinding);
    }
    /**
     * Declared abstract; subclasses can keep the value in the protected activity field.
     */
    public abstract void setActivity(QrPaymentInformationActivity activity);

}
