/*
 * Abstract binding for the my-QR-code screen. It keeps a container layout and an included toolbar
 * binding, with a MyQrCodeActivity as the layout variable set through the abstract setActivity.
 * The focusIcon view is accepted by the constructor but not stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr.MyQrCodeActivity;

public abstract class MyQrCodeActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @Nullable
    protected MyQrCodeActivity activity;

    protected MyQrCodeActivityBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView focusIcon
            , LinearLayout container
            , ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds go
        // through this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable MyQrCodeActivity activity);
}
