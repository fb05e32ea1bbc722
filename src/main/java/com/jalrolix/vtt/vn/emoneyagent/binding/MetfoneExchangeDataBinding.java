/*
 * Abstract data-binding base for a data exchange list screen with pull-to-refresh. It holds its
 * views and an activity reference that subclasses set through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

/**
 * Exposes the container, the RecyclerView, the swipe layout and the toolbar (as toolbarBinding).
 */
public abstract class MetfoneExchangeDataBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarBinding;

    protected MetfoneExchangeDataActivity activity;

    protected MetfoneExchangeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout container, RecyclerView recyclerView,
                                         SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbar;
        // Registering the toolbar as contained makes its rebind requests run through this outer
        // binding.
        setContainedBinding(this.toolbarBinding);
    }
    /**
     * Declared abstract; the protected activity field is where a subclass can keep the value.
     */
    public abstract void setActivity(MetfoneExchangeDataActivity activity);

}
