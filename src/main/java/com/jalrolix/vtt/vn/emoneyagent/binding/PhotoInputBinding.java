package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.presentation.transfer.InputFieldViewModel;

/**
 * An input field with a photo icon, driven by an InputFieldViewModel.
 */
public abstract class PhotoInputBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected InputFieldViewModel viewModel;
    // views
    @NonNull
    public final MaterialEditText inputField;
    @NonNull
    public final ImageView photoIcon;

    protected PhotoInputBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialEditText inputField
            , ImageView photoIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.photoIcon = photoIcon;
    }

    /**
     * The view model may be null.
     */
    public abstract void setViewModel(@Nullable InputFieldViewModel viewModel);
}
