/*
 * Abstract data-binding base that receives the pin code screen's views from a generated subclass,
 * keeps four of them as public fields and registers the toolbar include as a child binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity;

/**
 * Base binding for the pin code screen. It exposes the frame and linear layouts, the discount group
 * (layoutEmpty) and the toolbar include. Subclasses supply setActivity.
 */
public abstract class PinCodeActivityBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final LinearLayout groupDiscount;
    public final LinearLayout viewPinCodeRoot;
    public final ToolbarBinding includedToolbar;
    protected PinCodeActivity activity;

    protected PinCodeActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout,
            LinearLayout linearLayout,
            ToolbarBinding includedToolbar, TextView textEmpty,
            LinearLayout layoutEmpty) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.groupDiscount = layoutEmpty;
        // viewPinCodeRoot is filled from the linearLayout argument, not from layoutEmpty.
        this.viewPinCodeRoot = linearLayout;
        this.includedToolbar = includedToolbar;
        // Child registration makes invalidating or executing this binding cascade into the
        // toolbar.
        setContainedBinding(this.includedToolbar);
    }

    public abstract void setActivity(
            PinCodeActivity activity);

    /**
     * Returns the protected activity field as stored, null until something assigns it.
     */
    public PinCodeActivity getActivity() {
        return activity;
    }
}
