/*
 * Holds the about-us screen's public root layout and toolbar, plus the activity variable that the
 * concrete binding sets through setActivity and uses for clicks.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity;

public abstract class AboutUsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until a subclass's setActivity stores a value.
     */
    protected AboutUsActivity activity;

    /**
     * Only the root layout and toolbar are kept. The toolbar is registered as a contained binding
     * of this one.
     */
    protected AboutUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, ToolbarBinding toolbar, LinearLayout topContent, TextView tvVersion, TextView tvWhatNewOrUpgrade, WebView wvAboutUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setActivity(@Nullable AboutUsActivity activity);
}
