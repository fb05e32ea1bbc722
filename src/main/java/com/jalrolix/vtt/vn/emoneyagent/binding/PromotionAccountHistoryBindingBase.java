/*
 * Base for the promotion account history screen binding. It exposes the swipe-refresh layout and
 * an item-select binding used as the toolbar, and holds the activity that subclasses set through
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public abstract class PromotionAccountHistoryBindingBase extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ItemSelectBinding toolbar;

    /**
     * Null until a subclass's setActivity stores a value.
     */
    protected PromotionAccountHistoryActivity activity;

    /**
     * Only the refresh layout and the toolbar are kept; the toolbar binding is registered as
     * contained in this one.
     */
    protected PromotionAccountHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMain, RecyclerView recyclerViewPromotionHistory, SwipeRefreshLayout refreshLayout, ItemSelectBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable PromotionAccountHistoryActivity activity);
}
