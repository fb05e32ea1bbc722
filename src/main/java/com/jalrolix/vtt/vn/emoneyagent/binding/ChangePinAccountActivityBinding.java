/*
 * Abstract binding for the change-PIN screen. Its constructor receives the confirm button, the
 * three PIN inputs, their labels and layouts, plus an included toolbar binding, and the layout's
 * variable is a ChangePinAccountActivity. Only three of those views are stored as public fields,
 * and the rest are accepted without being kept. getActivity returns the activity last written to
 * the protected field, which is null until a subclass's setActivity stores one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.changepin.ChangePinAccountActivity;

public abstract class ChangePinAccountActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView resendOtpText;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @Nullable
    protected ChangePinAccountActivity activity;

    protected ChangePinAccountActivityBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , LinearLayout currentPinLayout
            , MaterialEditText currentPinText
            , MaterialEditText newPinText
            , MaterialEditText retypePinText
            , MaterialEditText titleText
            , RelativeLayout currentPinTextLayout
            , TextView currentPinTitle
            , LinearLayout contentLayout
            , LinearLayout newPinLayout
            , TextView title
            , LinearLayout retypePinLayout
            , TextView retypePinTitle
            , ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is filled from the contentLayout argument and resendOtpText from the title
        // argument, so code reading these fields gets those two views.
        this.rootLayout = contentLayout;
        this.resendOtpText = title;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds go
        // through this one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(@Nullable ChangePinAccountActivity activity);

    public ChangePinAccountActivity getActivity() {
        return activity;
    }
}
