/*
 * Abstract data-binding base for a Metfone exchange list. It declares a bindable
 * MetfoneExchangeService field, and its constructor accepts the RecyclerView but only forwards
 * component, root and local field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;

public abstract class MetfoneExchangeBinding extends ViewDataBinding {


    @Bindable
    protected MetfoneExchangeService exchangeService;

    protected MetfoneExchangeBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView rvExchange
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
