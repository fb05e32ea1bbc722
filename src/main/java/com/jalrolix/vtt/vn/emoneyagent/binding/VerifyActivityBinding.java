/*
 * Abstract data-binding base for the verify screen. It holds a VerifyActivity that a subclass
 * binds through setActivity and that getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.verify.VerifyActivity;

public abstract class VerifyActivityBinding extends ViewDataBinding {
    protected VerifyActivity mActivity;

    protected VerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText mEditPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(VerifyActivity activity);

    /**
     * Returns the stored activity, which is null until a subclass assigns it.
     */
    public VerifyActivity getActivity() {
        return mActivity;
    }
}
