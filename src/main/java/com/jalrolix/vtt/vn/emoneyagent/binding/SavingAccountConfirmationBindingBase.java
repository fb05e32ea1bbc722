/*
 * Base binding for a saving account confirmation. It holds the confirmation model in
 * savingAccount, which subclasses set through setConfirmation and bind into their views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

public abstract class SavingAccountConfirmationBindingBase extends ViewDataBinding {
    protected SavingAccountConfirmation savingAccount;

    protected SavingAccountConfirmationBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfirmation(@Nullable SavingAccountConfirmation savingAccount);
}
