/*
 * Exposes the upgrade-account screen's views, two included bindings and the UpgradeAccountActivity
 * that subclasses assign in setActivity. The constructor stores what it receives under new names.
 * titleText and subtitleText become the first and second option texts. The frame container becomes
 * optionalLayout and the image becomes contactImage. The linear and relative containers become
 * contentLayout and rootLayout. The MaterialEditText argument is not stored.
 */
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

public abstract class UpgradeAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstOptionText;
    @NonNull
    public final TextView secondOptionText;
    @NonNull
    public final FrameLayout optionalLayout;
    @NonNull
    public final ImageView contactImage;
    @NonNull
    public final ImageButtonsBinding includeBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @Bindable
    protected UpgradeAccountActivity mActivity;

    protected UpgradeAccountBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleText, TextView subtitleText, MaterialEditText icon,
                                        FrameLayout frameContainer, ImageView imageView,
                                        ImageButtonsBinding includeBinding, LinearLayout linearContainer,
                                        RelativeLayout relativeContainer, ToolbarBinding toolbar, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstOptionText = titleText;
        this.secondOptionText = subtitleText;
        this.optionalLayout = frameContainer;
        this.contactImage = imageView;
        this.includeBinding = includeBinding;
        // Both included bindings, the image buttons and the toolbar, are linked to this binding as
        // contained children right after being stored.
        setContainedBinding(this.includeBinding);
        this.contentLayout = linearContainer;
        this.rootLayout = relativeContainer;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.submitButton = submitButton;
    }

    public abstract void setActivity(@Nullable UpgradeAccountActivity activity);

    /**
     * These finals are declared below the constructor yet assigned in it. Java allows this because
     * only assignment before the constructor finishes matters.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final Button submitButton;
}
