/*
 * Abstract data-binding base for the footer row of the Metfone bill payment list. It maps no views
 * and only declares a bindable MetfoneBillPaymentActivity field, and its constructor forwards
 * straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public abstract class ItemMetfontbillpaymentFooterBinding extends ViewDataBinding {

    @Bindable
    protected MetfoneBillPaymentActivity activity;

    protected ItemMetfontbillpaymentFooterBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount

                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
