/*
 * Abstract base that declares a GamoPaymentResponse.CardsInfo field for subclasses. Its
 * constructor passes the component, root and field count straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse;

public abstract class GamoCardBinding extends ViewDataBinding {
    protected GamoPaymentResponse.CardsInfo cardsInfo;

    protected GamoCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
