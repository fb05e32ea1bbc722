/*
 * Base for the language screen binding. It holds the activity that a subclass sets through
 * setActivity, and getActivity returns it, or null until it is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.language.LanguageActivity;

public abstract class LanguageBindingBase extends ViewDataBinding {
    protected LanguageActivity activity;

    protected LanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActivity(@Nullable LanguageActivity activity);

    public LanguageActivity getActivity() {
        return activity;
    }
}
