/*
 * Abstract binding for the nearby agents screen that keeps the list RelativeLayout and the
 * toolbar, registered as a child binding. It also stores a NearbyAgentsActivity that getActivity
 * returns.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.NearbyAgentsActivity;

public abstract class NearbyAgentsBinding extends ViewDataBinding {
  public final RelativeLayout listLayout;

  public final ToolbarBinding toolbarLayout;

  protected NearbyAgentsActivity mActivity;

  protected NearbyAgentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout listLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setActivity(NearbyAgentsActivity activity);

  public NearbyAgentsActivity getActivity() {
    return mActivity;
  }
}
