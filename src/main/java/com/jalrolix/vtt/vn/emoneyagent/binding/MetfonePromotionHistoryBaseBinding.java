/*
 * Base binding that carries one bindable MetfonePromotionAccountHistory item and has no views or
 * setters of its own. Its constructor passes its arguments straight to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory;

public abstract class MetfonePromotionHistoryBaseBinding extends ViewDataBinding {
    @Bindable
    protected MetfonePromotionAccountHistory historyItem;

    protected MetfonePromotionHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
