/*
 * Abstract binding base for a QR payment information layout that passes construction to
 * ViewDataBinding and leaves storing the QrPaymentInformationActivity to the subclass implementing
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public abstract class QrInformationBaseBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setActivity can fill it.
     */
    protected QrPaymentInformationActivity activity;

    protected QrInformationBaseBinding(Object bindingComponent, View root, int localFieldCount, final CurrencyEditText currencyEditText) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(QrPaymentInformationActivity paramQrPaymentInformationActivity);
}
