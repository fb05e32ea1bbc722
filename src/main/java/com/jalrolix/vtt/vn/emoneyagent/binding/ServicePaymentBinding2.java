/*
 * Abstract data-binding base holding a ServicePaymentFragment as view model and a Transaction as
 * protected variables; it declares no setters and only forwards root and field count to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment;

public abstract class ServicePaymentBinding2 extends ViewDataBinding {

    protected ServicePaymentFragment mViewModel;
    protected Transaction mTransaction;

    protected ServicePaymentBinding2(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
