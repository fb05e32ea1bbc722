/*
 * Abstract data-binding base for an amount entry layout. It exposes the amount MaterialEditText
 * and an ImageView, and holds a ContactPickerViewModel that a concrete subclass receives through
 * setData.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;

public abstract class AmountInputBinding extends ViewDataBinding {
    protected ContactPickerViewModel data;

    /**
     * Both view fields are assigned once in the constructor from views that the subclass has
     * already located.
     */
    public final MaterialEditText amountField;
    public final ImageView icon;

    protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText amountField, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountField = amountField;
        this.icon = icon;
    }

    public abstract void setData(ContactPickerViewModel data);

}
