/*
 * Abstract binding for a feedback form layout. It exposes two text inputs, the root layout and an
 * included toolbar binding, and leaves setting the host activity to a subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback.CreateFeedBackActivity;

public abstract class CreateFeedBackBinding extends ViewDataBinding {


    public final TextInputEditText text;@NonNull

    public final TextInputEditText editText;@NonNull

    public final LinearLayout mRootLayout;@NonNull

    public final ToolbarBinding toolbar;
    @Nullable
    protected CreateFeedBackActivity mActivity;

    protected CreateFeedBackBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText titleInput, TextInputEditText contentInput, LinearLayout layout, ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The title input is exposed as text and the content input as editText, so callers reach
        // them by these field names rather than by the parameter names.
        this.text = titleInput;
        this.editText = contentInput;
        this.mRootLayout = layout;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so it is tracked as a child of this
        // binding.
        setContainedBinding(toolbar);
    }

    public abstract void setActivity(@Nullable CreateFeedBackActivity activity);

}
