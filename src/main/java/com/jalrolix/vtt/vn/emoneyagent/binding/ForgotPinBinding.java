/*
 * Abstract binding for the forgot-PIN screen. It keeps only the included toolbar binding as a
 * field and holds a nullable host activity, which a subclass sets through setActivity and
 * getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ForgotPinActivity;

public abstract class ForgotPinBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;    @Nullable
    protected ForgotPinActivity mActivity;

    protected ForgotPinBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnSendRequest, Spinner spinnerType, MaterialEditText txtNumber,
            ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes the toolbar a contained binding so it is tracked and rebound as a child of this
        // one.
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(@Nullable ForgotPinActivity activity);

    public ForgotPinActivity getActivity() {
        return mActivity;
    }
}
