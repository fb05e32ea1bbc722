/*
 * Abstract base for the cash-out-by-code fragment layout. It keeps the root LinearLayout as
 * rootLayout, and holds the CashOutByCodeFragment in cashOutInfo, which getCashOutInfo returns and
 * subclasses set through setCashOutInfo.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByCodeFragment;

public abstract class FragmentCashOutByCodeBinding extends ViewDataBinding {
    protected CashOutByCodeFragment cashOutInfo;
    public final LinearLayout rootLayout;

    protected FragmentCashOutByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter named root is stored under the public name rootLayout.
        this.rootLayout = root;
    }

    public abstract void setCashOutInfo(CashOutByCodeFragment CashOutInfo);

    public CashOutByCodeFragment getCashOutInfo() {
        return cashOutInfo;
    }
}
