/*
 * Abstract base declaring a Telecom and a NetworkSelectorViewModel field for subclasses. The
 * constructor forwards only the component, root view and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.NetworkSelectorViewModel;

public abstract class TelecomBinding extends ViewDataBinding {
    protected Telecom telecom;

    protected NetworkSelectorViewModel telecomInfo;

    protected TelecomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
