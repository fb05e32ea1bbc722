/*
 * Abstract data-binding base for the services payment screen. It declares bindable holders for a
 * Service and the ServicesPaymentActivity, maps no views, and its constructor forwards straight to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity;

public abstract class ServicesPaymentBinding extends ViewDataBinding {

    @Bindable
    protected Service service;

    @Bindable
    protected ServicesPaymentActivity activity;

    protected ServicesPaymentBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount

                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
