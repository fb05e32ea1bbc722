/*
 * Abstract data-binding base for the QR payment scanner layout. It keeps no view fields and no
 * bindable fields, only forwards component, root and local field count to ViewDataBinding, and
 * declares setHandler taking a QrScannerFragment for subclasses to implement.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.presenter.QrScannerFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.QrCodeScannerView;

public abstract class QrPaymentBinding extends ViewDataBinding {


    protected QrPaymentBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView textTitle
            , QrCodeScannerView viewScanner
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable QrScannerFragment handler);

}
