/*
 * Abstract data-binding base for a promotion account info layout. It keeps the info response in a
 * protected field and leaves its setter to subclasses.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse;

public abstract class PromotionAccountInfoBinding extends ViewDataBinding {

    protected MetfonePromotionAccountInfoResponse mPromotionInfo;

    protected PromotionAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPromotionInfo(MetfonePromotionAccountInfoResponse promotionInfo);

}
