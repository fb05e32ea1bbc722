/*
 * Abstract data-binding base for a PIN confirmation layout tied to a ConfirmPinActivity. The
 * constructor keeps the included ToolbarBinding as a public field and registers it as a child
 * binding. Subclasses implement setActivity, and getActivity hands back whatever they put in the
 * protected activity field.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ConfirmPinActivity;

public abstract class ConfirmPinBaseBinding extends ViewDataBinding {
    protected ConfirmPinActivity activity;
    public final ToolbarBinding toolbar;

    protected ConfirmPinBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final Button submitButton,
                                    final Spinner spinner, final MaterialEditText pinInput, final EditText otpInput, final RelativeLayout headerLayout,
                                    final TextView titleText, final LinearLayout contentLayout, final TextView descriptionText, final TextView resendText,
                                    final ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Marking the toolbar as contained routes any rebind it requests through this binding.
        this.setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(ConfirmPinActivity paramConfirmPinActivity);

    public ConfirmPinActivity getActivity() {
        // Reads the protected field, which this class never assigns; it stays null until a
        // subclass stores an activity.
        return activity;
    }
}
