/*
 * Base for a row binding. It exposes the row's root layout and holds two variables for subclasses
 * to fill: a card list model and a card of that model's type.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;

public abstract class AccountItemBindingBase extends ViewDataBinding {
    /**
     * No setter is declared here for either variable, so subclasses assign them directly.
     */
    protected TelecomCardListModel accountItem;
    protected TelecomCardListModel.Card accountItemCallback;
    @NonNull
    public final LinearLayout layoutRoot;

    protected AccountItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
