/*
 * Abstract data-binding base for a bill-payment extra item that holds one Extra and the
 * MetfoneBillPaymentActivity as protected variables, with no setters of its own; the constructor
 * only forwards to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public abstract class ItemMetfonebillpaymentExtrasBinding extends ViewDataBinding {

    protected Extra mExtra;
    protected MetfoneBillPaymentActivity mActivity;

    protected ItemMetfonebillpaymentExtrasBinding(Object bindingComponent, View root,
                                        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
