/*
 * Abstract data-binding base for a sign-up verification layout. It exposes a LinearLayout
 * container and holds a SignUpFragment as its view model, which a subclass sets through
 * setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.registration.SignUpFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.VerificationCodeEditText;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    protected SignUpFragment mViewModel;

    public final LinearLayout container;

    protected VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSignUp, FrameLayout container, MaterialEditText mEditPhoneNumber, MaterialEditText mEditReferralCode, VerificationCodeEditText mInputCode, LinearLayout container2, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public container field holds the LinearLayout argument container2, which is why its
        // type is LinearLayout.
        this.container = container2;
    }

    public abstract void setViewModel(SignUpFragment viewModel);

    /**
     * Returns the stored SignUpFragment, which is null until a subclass assigns it.
     */
    public SignUpFragment getViewModel() {
        return mViewModel;
    }
}
