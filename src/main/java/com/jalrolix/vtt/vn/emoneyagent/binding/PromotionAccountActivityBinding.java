/*
 * Abstract data-binding base for the promotion account screen. It holds a PromotionAccountActivity
 * and a MetfonePromotionAccount.Package for a concrete subclass, and declares no setters or view
 * fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity;

public abstract class PromotionAccountActivityBinding extends ViewDataBinding {
    protected PromotionAccountActivity activity;

    protected MetfonePromotionAccount.Package promotionPackage;

    protected PromotionAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
