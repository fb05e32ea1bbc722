/*
 * Base for the saving account success binding. It holds the success model and the fragment that
 * handles the screen; subclasses set each through its setter, and a getter reads each back.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment;

public abstract class SavingAccountSuccessBindingBase extends ViewDataBinding {
    protected SavingAccountSuccess savingAccount;
    /**
     * Null until setHandler runs in a subclass, and getHandler returns null until then.
     */
    protected SavingAccountSuccessFragment handler;

    protected SavingAccountSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSavingAccount(@Nullable SavingAccountSuccess savingAccount);
    public abstract void setHandler(@Nullable SavingAccountSuccessFragment handler);

    public SavingAccountSuccessFragment getHandler() {
        return handler;
    }

    public SavingAccountSuccess getSavingAccount() {
        return savingAccount;
    }
}
