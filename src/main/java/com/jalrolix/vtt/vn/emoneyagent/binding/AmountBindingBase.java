/*
 * Base for an amount row with a title text and a value text, filled from a currency handler
 * variable that subclasses set through setAmountModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler;

public abstract class AmountBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    protected CurrencyHandler amountModel;

    /**
     * The tvAmountType view becomes titleText and tvAmount becomes valueText, so swapping the two
     * arguments swaps the labels.
     */
    protected AmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmountType, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvAmountType;
        this.valueText = tvAmount;
    }
    public abstract void setAmountModel(@Nullable CurrencyHandler amountModel);
}
