package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

/**
 * Base binding for an amount input. It exposes the currency edit text, its currency label and hint
 * label.
 */
public abstract class CurrencyInputBaseBinding extends ViewDataBinding {
    public final CurrencyEditText currencyInput;
    public final TextView currencyLabel;
    public final TextView hintLabel;
    protected AmountViewModel2 viewModel;


    /**
     * The views are stored as public fields for direct access by callers.
     */
    protected CurrencyInputBaseBinding(Object bindingComponent, View root, int localFieldCount, final CurrencyEditText currencyInput,
                                       TextView currencyLabel, final TextView hintLabel) {
        super(bindingComponent, root, localFieldCount);
        this.currencyInput = currencyInput;
        this.currencyLabel = currencyLabel;
        this.hintLabel = hintLabel;
    }

    public abstract void setViewModel(AmountViewModel2 paramAmountViewModel2);
}
