/*
 * Abstract data-binding base that holds one SavingAccountSuccess for subclasses, which store it
 * through setSuccess and read it when binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;

/**
 * Success binding fed by one SavingAccountSuccess through setSuccess.
 */
public abstract class LayoutSuccessOpenSavingAccountBinding extends ViewDataBinding {
    /**
     * The implementation's setSuccess writes this field, and each executeBindings pass reads it
     * once; with null, every subtitle stays null.
     */
    protected SavingAccountSuccess success;

    /**
     * The implementation passes 0 here, so no observable fields are registered.
     */
    protected LayoutSuccessOpenSavingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSuccess(SavingAccountSuccess success);

}
