/*
 * Base for a user info binding. Subclasses receive a user info model and a promotion account info
 * response through the two setters; only the response is held here, in promotionAccountInfo.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse;

public abstract class UserInfoBindingBase extends ViewDataBinding {
    protected MetfonePromotionAccountInfoResponse promotionAccountInfo;

    protected UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setPromotionAccountInfo(@Nullable MetfonePromotionAccountInfoResponse promotionAccountInfo);
}
