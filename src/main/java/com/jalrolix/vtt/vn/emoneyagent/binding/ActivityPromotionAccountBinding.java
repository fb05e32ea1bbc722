package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity;

/**
 * Base binding for PromotionAccountActivity. It exposes contentFrame, root (the list container), swipeRefresh,
 * and an ItemSelectBinding used as the toolbar. That toolbar is registered as a contained binding
 * so it rebinds with this one.
 */
public abstract class ActivityPromotionAccountBinding extends ViewDataBinding {
    protected PromotionAccountActivity mActivity;
    public final FrameLayout contentFrame;
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final ItemSelectBinding toolbar;

    protected ActivityPromotionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FrameLayout frameLayout, LinearLayout listContainer,
                                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                                               ItemSelectBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = frameLayout;
        this.root = listContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(PromotionAccountActivity Activity);

}
