/*
 * Abstract binding whose single variable, mViewModel, is typed as an ExploreFragment; it stores no
 * views and declares no setter for that variable.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment;

public abstract class HeaderBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected ExploreFragment mViewModel;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
