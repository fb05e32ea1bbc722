/*
 * Abstract base for an amount-entry binding whose subclass receives an AmountViewModel2 through
 * setViewModel; the constructor stores three views in public fields for callers to reach.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

/**
 * Base binding for an amount input. It exposes the currency edit text and its two amount buttons
 * label.
 */
public abstract class CurrencyInputBaseBinding extends ViewDataBinding {
    public final CurrencyEditText amountEditText;
    public final TextView secondAmountButton;
    public final TextView firstAmountButton;
    protected AmountViewModel2 mViewModel;


    protected CurrencyInputBaseBinding(Object bindingComponent, View root, int localFieldCount, final CurrencyEditText currencyInput,
                                       TextView currencyLabel, final TextView hintLabel) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by position, not by parameter name: currencyInput becomes
        // amountEditText, currencyLabel becomes secondAmountButton and hintLabel becomes
        // firstAmountButton.
        this.amountEditText = currencyInput;
        this.secondAmountButton = currencyLabel;
        this.firstAmountButton = hintLabel;
    }

    public abstract void setViewModel(AmountViewModel2 paramAmountViewModel2);
}
