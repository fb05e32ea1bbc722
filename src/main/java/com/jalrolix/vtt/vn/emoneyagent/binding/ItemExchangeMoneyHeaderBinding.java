/*
 * Abstract data-binding base for the header row of the exchange-money list. It maps no views and
 * only declares a bindable ExchangeMoneyActivity field, and its constructor forwards straight to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity;

public abstract class ItemExchangeMoneyHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ExchangeMoneyActivity activity;

    protected ItemExchangeMoneyHeaderBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
