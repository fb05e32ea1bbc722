/*
 * Abstract data-binding base for a promotion account history row. It holds the activity and the
 * history item in protected fields for layout expressions and declares no setters or view fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public abstract class ItemPromotionAccountHistoryBinding extends ViewDataBinding {

    protected PromotionAccountHistoryActivity mActivity;
    protected MetfonePromotionAccountHistory mItem;

    protected ItemPromotionAccountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
