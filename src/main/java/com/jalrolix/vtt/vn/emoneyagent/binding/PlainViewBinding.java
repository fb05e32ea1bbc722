/*
 * Minimal abstract data-binding base with no views and no variables; its constructor only forwards
 * its three arguments to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {


    protected PlainViewBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
