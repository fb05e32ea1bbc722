package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity;

/**
 * Base binding for the new-account screen. It exposes the phone input, the layout containers, the
 * included toolbar and the continue button.
 */
public abstract class NewAccountBaseBinding extends ViewDataBinding {
    protected NewAccountActivity activity;
    public final Button continueButton;
    public final FrameLayout container;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final MaterialEditText phoneInput;
    public final ToolbarBinding toolbar;

    /**
     * Views arrive in a different order from the fields. Subclasses must pass them in this
     * parameter order.
     */
    protected NewAccountBaseBinding(Object bindingComponent, View root, int localFieldCount, final MaterialEditText phoneInput,
                                    final FrameLayout container, final LinearLayout contentLayout, final RelativeLayout headerLayout,
                                    final ToolbarBinding toolbar, final Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = phoneInput;
        this.container = container;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        // The toolbar becomes a contained binding, so its rebinds are routed through this binding.
        this.setContainedBinding(this.toolbar);
        this.continueButton = continueButton;
    }

    public abstract void setActivity(NewAccountActivity paramNewAccountActivity);
}
