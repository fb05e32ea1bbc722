/*
 * Abstract binding pairing a MaterialEditText with a photo icon, both kept as public fields, and
 * driven by a PhoneNumberField variable set through the subclass's setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField;

public abstract class PhotoInputFieldBinding extends ViewDataBinding {

    @NonNull
    public final MaterialEditText inputField;
    @NonNull
    public final ImageView photoIcon;
    /**
     * Null until setViewModel is called, so binding expressions must tolerate a missing field.
     */
    @Nullable
    protected PhoneNumberField viewModel;

    protected PhotoInputFieldBinding(Object bindingComponent, View root, int localFieldCount, MaterialEditText inputField, ImageView photoIcon) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.photoIcon = photoIcon;
    }

    public abstract void setViewModel(@Nullable PhoneNumberField viewModel);
}
