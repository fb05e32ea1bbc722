package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;

/**
 * Holds two nested bindings, informationBase and toolbar. amountBinding, amountInput and titleHint
 * are accepted but not stored.
 */
public abstract class QrPaymentInformationBinding extends ViewDataBinding {
    public final QrInformationBaseBinding informationBase;
    public final LinearLayout contentLayout;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final ToolbarBinding toolbar;

    protected QrPaymentInformationActivity activity;

    protected QrPaymentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout amountBinding, MaterialEditText amountInput,
                                          QrInformationBaseBinding informationBase, LinearLayout contentLayout,
                                          RelativeLayout firstLayout, RelativeLayout secondLayout,
                                          ToolbarBinding toolbar, TextView titleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informationBase = informationBase;
        // Each included layout is registered as a nested binding right after its field is set; the
        // toolbar follows below.
        setContainedBinding(this.informationBase);
        this.contentLayout = contentLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(QrPaymentInformationActivity activity);

}
