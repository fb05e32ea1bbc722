package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity;

/**
 * Base binding for the account upgrade layout. It holds two included bindings, the image buttons
 * and the toolbar, next to plain views.
 */
public abstract class UpgradeAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButtonsBinding includeBinding;
    @NonNull
    public final LinearLayout linearContainer;
    @Bindable
    protected UpgradeAccountActivity activity;

    /**
     * Views arrive by position. The MaterialEditText argument is not stored in any field.
     */
    protected UpgradeAccountBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleText, TextView subtitleText, MaterialEditText icon,
                                        FrameLayout frameContainer, ImageView imageView,
                                        ImageButtonsBinding includeBinding, LinearLayout linearContainer,
                                        RelativeLayout relativeContainer, ToolbarBinding toolbar, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.includeBinding = includeBinding;
        // Ties the image buttons binding to this one as its container. This runs only after the
        // field is assigned, so it never receives null from the field.
        setContainedBinding(this.includeBinding);
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.toolbar = toolbar;
        // The toolbar is tied to this binding the same way. Both included bindings must be
        // registered this way.
        setContainedBinding(this.toolbar);
        this.submitButton = submitButton;
    }

    /**
     * Binds the activity; null is accepted.
     */
    public abstract void setActivity(@Nullable UpgradeAccountActivity activity);

    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final Button submitButton;
}
