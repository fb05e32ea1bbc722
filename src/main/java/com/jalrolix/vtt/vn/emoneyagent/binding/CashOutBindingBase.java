/*
 * Base for the cash-out-by-phone screen binding. It exposes the root layout and holds the fragment
 * that handles the screen, which a subclass sets through setHandler and getHandler reads back.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment;

public abstract class CashOutBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Null until setHandler runs in a subclass, and getHandler returns null until then.
     */
    protected CashOutByPhoneFragment handler;

    protected CashOutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setHandler(@Nullable CashOutByPhoneFragment handler);

    public CashOutByPhoneFragment getHandler() {
        return handler;
    }
}
