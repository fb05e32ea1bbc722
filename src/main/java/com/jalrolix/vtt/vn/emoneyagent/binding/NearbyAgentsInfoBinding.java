/*
 * Abstract binding for the nearby-agents info layout that holds a nullable AgentInfoViewModel. Its
 * static bind methods attach a binding to a view already inflated from that layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.AgentInfoViewModel;

public abstract class NearbyAgentsInfoBinding extends ViewDataBinding {

    @Nullable
    protected AgentInfoViewModel mViewModel;

    protected NearbyAgentsInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static NearbyAgentsInfoBinding bindWithComponent(View view,
            Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout_agents_nearby_info layout id and casts
        // the result to this type.
        return (NearbyAgentsInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_agents_nearby_info);
    }

    @Nullable
    public static NearbyAgentsInfoBinding bind(View view) {
        // Uses the default binding component registered through DataBindingUtil, which is null
        // when none has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AgentInfoViewModel viewModel);

    public AgentInfoViewModel getViewModel() {
        return mViewModel;
    }
}
