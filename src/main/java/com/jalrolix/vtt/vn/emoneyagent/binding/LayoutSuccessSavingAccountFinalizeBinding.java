/*
 * Declares the binding contract for the saving-account result layout: the implementation's setter
 * stores a nullable SavingAccountSuccess in the field below, and its binding pass reads that field
 * to fill the info rows.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;

/**
 * Shows the result of a saving-account operation.
 */
public abstract class LayoutSuccessSavingAccountFinalizeBinding extends ViewDataBinding {

    /**
     * A null value binds as currency 0, with null row texts.
     */
    @Nullable
    protected SavingAccountSuccess savingAccountSuccess;

    protected LayoutSuccessSavingAccountFinalizeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * A null value is allowed.
     */
    public abstract void setSavingAccountSuccess(@Nullable SavingAccountSuccess savingAccountSuccess);
}
