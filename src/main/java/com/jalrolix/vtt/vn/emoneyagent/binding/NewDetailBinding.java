/*
 * Abstract binding for a news detail screen. It keeps the root layout and an included toolbar
 * binding as fields and holds a nullable host activity, set by a subclass and read through
 * getActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.explore.detail.NewDetailActivity;

public abstract class NewDetailBinding extends ViewDataBinding {


    public final RelativeLayout mRootLayout;@NonNull

    public final ToolbarBinding toolbar;
    @Nullable
    protected NewDetailActivity mActivity;

    protected NewDetailBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, ImageView ivIcon, RelativeLayout layout, ToolbarBinding toolbar,
            WebView wvDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = layout;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so it is tracked and rebound as a child of
        // this one.
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(@Nullable NewDetailActivity activity);

    public NewDetailActivity getActivity() {
        return mActivity;
    }
}
