/*
 * Abstract binding for a list screen that keeps only the empty-state icon and the RecyclerView
 * from the views it receives, and carries an ExploreFragment variable that subclasses set through
 * setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment;

public abstract class AgentListBinding extends ViewDataBinding {
  public final ImageView emptyIcon;

  public final RecyclerView recyclerView;

  protected ExploreFragment viewModel;

  /**
   * The recyclerView argument is exposed as recyclerView. progress, swipeRefresh, scrollView and
   * refreshCard are not kept.
   */
  protected AgentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ProgressBar progress, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView, NestedScrollView scrollView, CardView refreshCard) {
    // Nothing beyond the two stored views is kept and no child binding is registered, so this
    // constructor never dereferences the other view arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ExploreFragment viewModel);
}
