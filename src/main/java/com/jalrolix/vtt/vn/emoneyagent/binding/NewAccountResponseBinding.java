/*
 * Abstract binding whose only variable is a NewAccountResponse. Subclasses implement
 * setNewAccountResponse, and getNewAccountResponse returns the protected field, which is null
 * until a response is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse;

public abstract class NewAccountResponseBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected NewAccountResponse newAccountResponse;

    protected NewAccountResponseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNewAccountResponse(@Nullable NewAccountResponse newAccountResponse);

    public NewAccountResponse getNewAccountResponse() {
        return newAccountResponse;
    }
}
