package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback.CreateFeedBackActivity;

/**
 * Base binding for the create-feedback screen. It holds the title and content inputs, the root
 * layout, the toolbar and the activity variable, which subclasses set.
 */
public abstract class CreateFeedBackBinding extends ViewDataBinding {


    public final TextInputEditText mTitleInput;@NonNull

    public final TextInputEditText mContentInput;@NonNull

    public final LinearLayout rootLayout;@NonNull

    public final ToolbarBinding mToolbar;
    @Nullable
    protected CreateFeedBackActivity mActivity;

    protected CreateFeedBackBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText titleInput, TextInputEditText contentInput, LinearLayout layout, ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleInput = titleInput;
        this.mContentInput = contentInput;
        this.rootLayout = layout;
        this.mToolbar = toolbar;
        // The toolbar is registered as a contained binding, so this binding drives its updates.
        setContainedBinding(mToolbar);
    }

    public abstract void setActivity(@Nullable CreateFeedBackActivity activity);

}
