/*
 * Abstract base for the feedback list binding: it keeps the root RelativeLayout and an included
 * ToolbarBinding as public fields, and leaves setActivity to a subclass such as
 * FeedBackSentBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity;

public abstract class FeedBackSentBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ToolbarBinding toolbar;
    protected FeedBackSentActivity activity;

    protected FeedBackSentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      RelativeLayout rootLayout, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbarBinding;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
    }

    public abstract void setActivity(FeedBackSentActivity activity);
}
