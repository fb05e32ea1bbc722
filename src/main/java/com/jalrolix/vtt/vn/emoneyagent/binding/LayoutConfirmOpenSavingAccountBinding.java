/*
 * Holds one bindable saving account confirmation for a layout binding and leaves its setter to
 * subclasses, which are built through the protected constructor.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

/**
 * Abstract binding carrying one bindable saving account confirmation; the subclass implements
 * setConfirmation.
 */
public abstract class LayoutConfirmOpenSavingAccountBinding extends ViewDataBinding {
    @Bindable
    protected SavingAccountConfirmation confirmation;

    /**
     * The local field count tells ViewDataBinding how many observable locals a subclass will
     * register for change tracking.
     */
    protected LayoutConfirmOpenSavingAccountBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parameter is marked nullable, so implementations must accept null.
     */
    public abstract void setConfirmation(@Nullable SavingAccountConfirmation Confirmation);

}
