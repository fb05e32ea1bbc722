/*
 * Base binding that carries a Transaction and a ServicePaymentConfirmFragment for a payment
 * confirmation layout. The fragment is passed in through setServiceInfo, while getServiceInfo
 * reads back the field named paymentInfo, so the accessor names differ from the field name.
 * setTransaction takes the transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment;

public abstract class ServicePaymentBaseBinding extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;
    @Bindable
    protected ServicePaymentConfirmFragment paymentInfo;

    protected ServicePaymentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setServiceInfo(@Nullable ServicePaymentConfirmFragment fragment);

    public ServicePaymentConfirmFragment getServiceInfo() {
        return paymentInfo;
    }
}
