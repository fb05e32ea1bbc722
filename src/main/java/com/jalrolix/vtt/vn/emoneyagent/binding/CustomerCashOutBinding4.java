/*
 * Abstract data-binding base for the customer cash-out screen. It holds a frame layout, a linear
 * layout and an included toolbar binding as final public fields. It also keeps the bound
 * CustomerCashOutActivity in a bindable field, which concrete subclasses set through setActivity
 * and callers read through getActivity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashOutActivity;

public abstract class CustomerCashOutBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ContentCardBinding toolbarInclude;


    @Bindable
    protected CustomerCashOutActivity activity;

    protected CustomerCashOutBinding4(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout frameLayout
            , LinearLayout linearLayout
            , ContentCardBinding toolbarInclude
                                      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.toolbarInclude = toolbarInclude;
        // Registers the included toolbar binding as contained in this one, right after the field
        // is assigned.
        setContainedBinding(this.toolbarInclude);
    }

    public abstract void setActivity(@Nullable CustomerCashOutActivity activity);

    public CustomerCashOutActivity getActivity() {
        return activity;
    }
}
