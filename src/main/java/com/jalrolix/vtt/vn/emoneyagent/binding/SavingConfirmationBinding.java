/*
 * Abstract base holding a SavingAccountConfirmation in confirmation. Subclasses implement
 * setConfirmation and the constructor forwards its arguments.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

public abstract class SavingConfirmationBinding extends ViewDataBinding {
    protected SavingAccountConfirmation confirmation;

    protected SavingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfirmation(SavingAccountConfirmation Confirmation);

}
