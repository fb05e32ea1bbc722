/*
 * Abstract data-binding base for a bill payment screen with an included item binding and a
 * RecyclerView, plus an activity field for layout expressions.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public abstract class MetfoneBillPaymentBinding extends ViewDataBinding {
    public final SimpleItemBinding include;
    public final RecyclerView recyclerView;

    protected MetfoneBillPaymentActivity mActivity;

    protected MetfoneBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SimpleItemBinding includedLayout,
                                        LinearLayout headerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = includedLayout;
        // The included item binding is registered as contained, so its rebind requests go through
        // this outer binding.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
    }

}
