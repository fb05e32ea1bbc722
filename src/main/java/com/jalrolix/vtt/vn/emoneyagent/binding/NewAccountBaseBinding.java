/*
 * Abstract base for a new-account binding tied to a NewAccountActivity. It stores the views it is
 * given in public fields and registers the ToolbarBinding as a contained child. setActivity is
 * left to a subclass, while getActivity returns the protected field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity;

public abstract class NewAccountBaseBinding extends ViewDataBinding {
    protected NewAccountActivity activity;
    public final Button actionButton;
    public final FrameLayout confirmationLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final MaterialEditText phoneNumber;
    public final ToolbarBinding contentCard;

    protected NewAccountBaseBinding(Object bindingComponent, View root, int localFieldCount, final MaterialEditText phoneInput,
                                    final FrameLayout container, final LinearLayout contentLayout, final RelativeLayout headerLayout,
                                    final ToolbarBinding toolbar, final Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        // Parameters map to fields by position, not by name: phoneInput to phoneNumber, container
        // to confirmationLayout, headerLayout to rootLayout, toolbar to contentCard and
        // continueButton to actionButton.
        this.phoneNumber = phoneInput;
        this.confirmationLayout = container;
        this.contentLayout = contentLayout;
        this.rootLayout = headerLayout;
        this.contentCard = toolbar;
        // contentCard holds a ToolbarBinding and is registered as a child so its rebind requests
        // go through this binding.
        this.setContainedBinding(this.contentCard);
        this.actionButton = continueButton;
    }

    public abstract void setActivity(NewAccountActivity paramNewAccountActivity);

    public NewAccountActivity getActivity() {
        // Returns the protected field, which stays null until a subclass assigns it.
        return activity;
    }
}
