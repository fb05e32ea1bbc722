/*
 * Abstract data-binding base for a layout with a LinearLayout, whose single variable is a
 * SuccessFragment under the name viewModel. setViewModel is left to a subclass, and getViewModel
 * returns the stored field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    protected SuccessFragment mViewModel;

    protected SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(SuccessFragment viewModel);

    public SuccessFragment getViewModel() {
        return mViewModel;
    }
}
