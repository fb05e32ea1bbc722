/*
 * Base for the e-saving screen binding. It exposes the top layout, action button, content layout,
 * main layout and toolbar as public fields, and holds the activity that the subclass sets through
 * setActivity and sends clicks to.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity;

public abstract class ESavingBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until setActivity runs, and getActivity returns whatever value was last stored.
     */
    protected ESavingActivity activity;

    /**
     * The argument named layoutBottom is stored in layoutContent, so callers pass the content
     * layout in that position.
     */
    protected ESavingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTop, Button buttonAction, LinearLayout layoutBottom, LinearLayout layoutMain, RecyclerView recyclerViewAccountList, RecyclerView recyclerViewInterestRate, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.buttonAction = buttonAction;
        this.layoutContent = layoutBottom;
        this.layoutMain = layoutMain;
        this.toolbar = toolbar;
        // The toolbar is registered as a contained binding of this one.
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(@Nullable ESavingActivity activity);

    public ESavingActivity getActivity() {
        return activity;
    }
}
