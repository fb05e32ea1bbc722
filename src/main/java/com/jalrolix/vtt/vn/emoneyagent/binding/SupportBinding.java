/*
 * Abstract binding for the support screen. It keeps the root layout and an included toolbar
 * binding as fields and leaves setting the nullable host activity to a subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.support.SupportActivity;

public abstract class SupportBinding extends ViewDataBinding {


    public final RelativeLayout mRootLayout;@NonNull

    public final ToolbarBinding toolbar;
    @Nullable
    protected SupportActivity mActivity;

    protected SupportBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout,
            ToolbarBinding toolbar, WebView wvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = layout;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so it is tracked and rebound as a child of
        // this one.
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(@Nullable SupportActivity activity);

}
