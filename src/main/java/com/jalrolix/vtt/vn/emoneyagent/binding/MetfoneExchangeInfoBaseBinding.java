/*
 * Declares the exchange service info field that subclasses bind, plus two abstract setters. Only
 * the exchange info has a field here. setUserInfo has no matching field in this class, so its
 * implementation decides where the user info goes.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse;

public abstract class MetfoneExchangeInfoBaseBinding extends ViewDataBinding {
    @Bindable
    protected MetfoneExchangeServiceInfoResponse mExchangeServiceInfo;

    protected MetfoneExchangeInfoBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setExchangeServiceInfo(@Nullable MetfoneExchangeServiceInfoResponse exchangeServiceInfo);
}
