package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.guideline.GuidelineActivity;

/**
 * Base binding for the GuidelineActivity layout, exposing root (the content layout) and toolbar. The toolbar
 * is registered as a contained binding so it rebinds with this one.
 */
public abstract class GuidelineActivityBinding extends ViewDataBinding {
    protected GuidelineActivity mActivity;
    public final RelativeLayout root;
    public final ToolbarBinding toolbar;

    protected GuidelineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout contentLayout, ToolbarBinding toolbar,
                                       WebView contentWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = contentLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(GuidelineActivity Activity);

    public GuidelineActivity getActivity() {
        return mActivity;
    }
}
