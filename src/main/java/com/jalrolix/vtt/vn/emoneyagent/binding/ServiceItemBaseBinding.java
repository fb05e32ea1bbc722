/*
 * Base binding for a service item layout that exposes its LinearLayout container and a bindable
 * CommonConfirmationFragment. Subclasses assign the fragment in setServiceItem, and getServiceItem
 * returns the field as it stands, null until it is assigned.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment;

public abstract class ServiceItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected CommonConfirmationFragment serviceItem;

    protected ServiceItemBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setServiceItem(@Nullable CommonConfirmationFragment fragment);

    public CommonConfirmationFragment getServiceItem() {
        return serviceItem;
    }
}
