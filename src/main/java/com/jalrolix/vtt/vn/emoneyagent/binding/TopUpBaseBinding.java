/*
 * Base binding for the top-up screen that only declares a bindable TopUpActivity field and
 * forwards its constructor arguments to ViewDataBinding. It has no views, setter or getter.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity;

abstract public class TopUpBaseBinding extends ViewDataBinding {
    protected TopUpBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected TopUpActivity mActivity;
}
