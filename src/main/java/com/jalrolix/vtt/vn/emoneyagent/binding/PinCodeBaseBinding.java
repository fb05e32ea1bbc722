/*
 * Abstract binding base for a PIN entry dialog: the constructor stores the PinCodeRoundView, and a
 * subclass receives the PinCodeConfirmDialog through setViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog;
import com.jalrolix.vtt.vn.emoneyagent.widget.pincode.PinCodeRoundView;

public abstract class PinCodeBaseBinding extends ViewDataBinding {
    protected PinCodeConfirmDialog mViewModel;
    public final PinCodeRoundView pinView;

    protected PinCodeBaseBinding(Object bindingComponent, View root, int localFieldCount, PinCodeRoundView paramPinCodeRoundView) {
        super(bindingComponent, root, localFieldCount);
        this.pinView = paramPinCodeRoundView;
    }

    public abstract void setViewModel(PinCodeConfirmDialog paramPinCodeConfirmDialog);

    public PinCodeConfirmDialog getViewModel() {
        // Returns mViewModel, which stays null until a subclass assigns it.
        return mViewModel;
    }
}
