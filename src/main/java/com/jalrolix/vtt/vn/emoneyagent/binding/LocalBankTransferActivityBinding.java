/*
 * Abstract data-binding base for the local bank transfer screen. It exposes a FrameLayout
 * container, an ImageView and the RelativeLayout contentLayout, and holds the
 * LocalBankTransferActivity that a subclass binds through setActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity;

public abstract class LocalBankTransferActivityBinding extends ViewDataBinding {
    protected LocalBankTransferActivity mActivity;

    public final FrameLayout container;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;

    /**
     * The subclass passes its mapped views in this parameter order, and container, imageView and
     * contentLayout become the public fields.
     */
    protected LocalBankTransferActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout cardView2, FrameLayout container, ImageView imageView, LinearLayout layoutContent, RelativeLayout contentLayout, RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(LocalBankTransferActivity activity);

}
