/*
 * Abstract binding base holding a SavingAccount for subclasses and one included BadgeCountBinding,
 * exposed as the public dividerLine field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount;

public abstract class SavingAccountBaseBinding extends ViewDataBinding {
    public final BadgeCountBinding dividerLine;
    protected SavingAccount savingAccount;

    protected SavingAccountBaseBinding(Object bindingComponent, View root, int localFieldCount, BadgeCountBinding paramBadgeCountBinding) {
        super(bindingComponent, root, localFieldCount);
        this.dividerLine = paramBadgeCountBinding;
        // Contained registration ties the badge binding's rebind requests to this binding.
        this.setContainedBinding(this.dividerLine);
    }

}
