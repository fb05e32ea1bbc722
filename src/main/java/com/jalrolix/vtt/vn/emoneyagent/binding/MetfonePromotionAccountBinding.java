/*
 * Abstract base holding a MetfonePromotionAccount in promotionAccount. The constructor forwards
 * only the component, root view and local field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;

public abstract class MetfonePromotionAccountBinding extends ViewDataBinding {
    protected MetfonePromotionAccount promotionAccount;

    protected MetfonePromotionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView promotionListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
