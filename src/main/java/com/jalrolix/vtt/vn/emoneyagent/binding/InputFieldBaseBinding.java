/*
 * Holds an input layout's editable field, label and error text, for a binding that shows an
 * IdNumberHandler; the subclass implements setViewModel. The constructor stores the
 * MaterialEditText passed as icon in inputField, and the textView argument in labelText.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler;

public abstract class InputFieldBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialEditText inputField;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView errorText;
    /**
     * Bindable so that setViewModel implementations can announce changes through
     * notifyPropertyChanged.
     */
    @Bindable
    protected IdNumberHandler mViewModel;

    protected InputFieldBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    MaterialEditText icon,
                                    TextView textView,
                                    TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = icon;
        this.labelText = textView;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable IdNumberHandler idNumberHandler);
}
