/*
 * Declares a binding that exposes a RecyclerView and holds a NetworkSelectorViewModel in items,
 * which subclasses set through setItems.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.NetworkSelectorViewModel;

/**
 * Holds a NetworkSelectorViewModel as items and exposes recyclerView. Subclasses supply setItems.
 */
public abstract class LayoutPincodeNetworkBinding extends ViewDataBinding {
    protected NetworkSelectorViewModel items;
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
     */
    protected LayoutPincodeNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; the field is final.
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(NetworkSelectorViewModel Items);

}
