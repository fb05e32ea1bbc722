/*
 * Abstract data-binding base for the successful redeem-promotion layout, holding a
 * RedeemPromotionResponse for a subclass to set and offering static factories that inflate the
 * layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse;

public abstract class LayoutSucceedRedeemPromotionBinding extends ViewDataBinding {

    protected RedeemPromotionResponse redeemPromotion;

    protected LayoutSucceedRedeemPromotionBinding(Object bindingComponent, View root,
                                     int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutSucceedRedeemPromotionBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, so both entry points inflate the same layout
        // resource.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSucceedRedeemPromotionBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToParent false, so the returned root view belongs to no
        // parent and the caller must add it to a view hierarchy.
        return inflateInternal(inflater, R.layout.layout_succeed_redeem_promotion, null, false, component);
    }

    public abstract void setRedeemPromotion(RedeemPromotionResponse model);

}
