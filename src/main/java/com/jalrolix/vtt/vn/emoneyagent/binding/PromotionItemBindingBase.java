/*
 * Base binding that holds an upgrade account view model as its single variable, named
 * promotionItemModel, which subclasses fill and bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;

public abstract class PromotionItemBindingBase extends ViewDataBinding {
    protected UpgradeAccountViewModel promotionItemModel;

    protected PromotionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
