/*
 * Abstract data-binding base for a payment info layout that exposes no view fields. It only holds
 * a GamoPaymentInfoResponse, which a concrete subclass receives through setPaymentInfo and then
 * binds.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse;

public abstract class GamoPaymentInfoBinding extends ViewDataBinding {
    protected GamoPaymentInfoResponse mPaymentInfo;

    protected GamoPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPaymentInfo(GamoPaymentInfoResponse paymentInfo);

}
