/*
 * Abstract base for a payment layout that exposes its RecyclerView to callers and holds a
 * GamoPaymentResponse in payment. Subclasses implement setPayment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse;

public abstract class GamoPaymentBinding extends ViewDataBinding {
    protected GamoPaymentResponse payment;
    /**
     * Public so that callers can attach an adapter and layout manager to the list directly.
     */
    public final RecyclerView recyclerView;

    protected GamoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPayment(GamoPaymentResponse Payment);

}
