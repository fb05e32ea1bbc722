/*
 * Abstract data-binding base holding a feedback type and the feedback activity as protected
 * variables; it declares no setters and only forwards root and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity;

public abstract class FeedBackActivityBinding2 extends ViewDataBinding {

    protected FeedbackType mFeedbackType;
    protected FeedBackActivity mActivity;

    protected FeedBackActivityBinding2(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
