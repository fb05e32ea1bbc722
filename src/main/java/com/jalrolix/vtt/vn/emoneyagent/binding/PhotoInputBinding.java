/*
 * Abstract binding that keeps the input field and its icon as public views for callers to reach
 * directly. A subclass implements setViewModel to store and apply the DateOfBirthHandler; until
 * then the handler field is null.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler;

/**
 * An input field with a photo icon, driven by a DateOfBirthHandler.
 */
public abstract class PhotoInputBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected DateOfBirthHandler viewModel;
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
        // Both views arrive already mapped from the layout and are stored as-is for direct access
        // by callers.
        this.inputField = inputField;
        this.photoIcon = photoIcon;
    }

    public abstract void setViewModel(@Nullable DateOfBirthHandler viewModel);
}
