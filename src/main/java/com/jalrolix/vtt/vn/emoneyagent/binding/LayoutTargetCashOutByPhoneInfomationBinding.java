/*
 * Base binding that keeps the input field and icon views handed in by a subclass constructor, and
 * declares the setter through which a subclass fills the protected handler field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;

/**
 * Exposes the amount input and its icon. The contact picker handler is set through the abstract
 * setter.
 */
public abstract class LayoutTargetCashOutByPhoneInfomationBinding extends ViewDataBinding {
    public final MaterialEditText input;
    public final ImageView icon;

    /**
     * Stays null until a subclass's setHandler assigns it, so readers must check it first.
     */
    protected ContactPickerViewModel mHandler;

    /**
     * _localFieldCount is the number of observed fields passed on to ViewDataBinding.
     */
    protected LayoutTargetCashOutByPhoneInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialEditText input, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.icon = icon;
    }
    public abstract void setHandler(ContactPickerViewModel Handler);

}
