/*
 * Exposes the link button, root constraint layout and included toolbar of the QR-link screen. It
 * also holds the LinkQRActivity that subclasses assign in setActivity and that getActivity
 * returns. The constructor keeps the action button as linkButton and links the toolbar as a
 * contained binding. The camera frame and flash image it receives are not stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity;

public abstract class LinkQrBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button linkButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    protected LinkQrBaseBinding(Object bindingComponent, View root, int localFieldCount,
                      Button actionButton,
                      FrameLayout camera,
                      AppCompatImageView flash,
                      ConstraintLayout rootLayout,
                      ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.linkButton = actionButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(@Nullable LinkQRActivity activity);

    /**
     * Declared after the abstract setter but still an ordinary instance field. getActivity returns
     * it directly, so it is null if nothing has assigned it.
     */
    @Bindable
    protected LinkQRActivity mActivity;

    public LinkQRActivity getActivity() {
        return mActivity;
    }
}
