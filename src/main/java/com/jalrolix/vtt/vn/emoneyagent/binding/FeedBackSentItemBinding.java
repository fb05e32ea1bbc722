/*
 * Abstract data-binding base for one sent-feedback list item. It declares bindable holders for a
 * FeedBackLog and the FeedBackSentActivity but maps no views, and its constructor only forwards
 * component, root and local field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity;

public abstract class FeedBackSentItemBinding extends ViewDataBinding {

    @Bindable
    protected FeedBackLog feedBackLog;

    @Bindable
    protected FeedBackSentActivity activity;

    protected FeedBackSentItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
