/*
 * Abstract binding base for a saving-account confirmation screen. Subclasses store the
 * confirmation data and the handler through the two abstract setters. The getters return the
 * stored fields unchanged, and each is null until set. The ConfirmationFragment here comes from
 * the esaving package, not the one used by the transaction confirmation binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment;

/**
 * Holds two variables, a SavingAccountConfirmation and a ConfirmationFragment. Each is set through
 * its own abstract setter.
 */
public abstract class FragmentSavingAccountConfirmationBinding extends ViewDataBinding {
    protected SavingAccountConfirmation confirmation;

    protected ConfirmationFragment savingAccount;

    /**
     * The local field count goes unchanged to ViewDataBinding.
     */
    protected FragmentSavingAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfirmation(SavingAccountConfirmation Confirmation);

    public abstract void setSavingAccount(ConfirmationFragment SavingAccount);

    public SavingAccountConfirmation getConfirmation() {
        return confirmation;
    }

    public ConfirmationFragment getSavingAccount() {
        return savingAccount;
    }
}
