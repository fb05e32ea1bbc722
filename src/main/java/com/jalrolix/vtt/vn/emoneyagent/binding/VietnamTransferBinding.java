/*
 * Abstract data-binding base for the Vietnam transfer screen. It exposes a header frame, a content
 * frame, an image view and a bottom layout, plus the activity that subclasses set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity;

/**
 * Has no nested bindings, so nothing is registered with setContainedBinding. headerFrame is
 * kept as container.
 */
public abstract class VietnamTransferBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final FrameLayout container;
    public final ImageView imageView;
    public final LinearLayout root;

    protected VietnamTransferActivity activity;

    protected VietnamTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout headerFrame, FrameLayout contentFrame,
                                     ImageView imageView, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.container = headerFrame;
        this.imageView = imageView;
        // The root field holds the bottomLayout argument; it is not the view returned by
        // getRoot().
        this.root = bottomLayout;
    }
    public abstract void setActivity(VietnamTransferActivity activity);

    /**
     * Returns whatever the activity field holds, which is null until it is assigned.
     */
    public VietnamTransferActivity getActivity() {
        return activity;
    }
}
