/*
 * Abstract binding whose only variable is a UserAccount, stored and applied by the subclass's
 * setUserAccount and null until then.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UserAccount;

public abstract class UserAccountBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected UserAccount userAccount;

    protected UserAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUserAccount(@Nullable UserAccount userAccount);
}
