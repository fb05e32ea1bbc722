/*
 * Base binding for a layout with two image buttons and a separator text. It stores no reference to
 * those views and passes only the component, root and field count on to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBindingBase extends ViewDataBinding {
    protected ButtonPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonLeft, ImageButton buttonRight, TextView textPairSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
