/*
 * Base binding for a promotion response layout. It exposes one TextView as titleText and holds a
 * bindable BigPromotionResponse. The constructor stores the textView argument and forwards the
 * rest to ViewDataBinding. Subclasses store the response through setPromotionResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse;

public abstract class BigPromotionResponseBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    protected BigPromotionResponse mPromotionResponse;

    protected BigPromotionResponseBaseBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = textView;
    }

    public abstract void setPromotionResponse(@Nullable BigPromotionResponse bigPromotionResponse);
}
