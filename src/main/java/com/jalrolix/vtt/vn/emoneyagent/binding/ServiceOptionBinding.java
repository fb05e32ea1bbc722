/*
 * Abstract binding base whose root LinearLayout is exposed as layoutContainer, with a protected
 * serviceOption field that holds a TransactionSuccessFragment for subclasses.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment;

public abstract class ServiceOptionBinding extends ViewDataBinding {

    public final LinearLayout layoutContainer;
    protected TransactionSuccessFragment serviceOption;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the separate root argument becomes
     * layoutContainer.
     */
    protected ServiceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = root;
    }
}
