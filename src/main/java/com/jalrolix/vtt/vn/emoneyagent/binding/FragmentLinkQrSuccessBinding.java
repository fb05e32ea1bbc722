/*
 * Abstract binding base for a layout driven by a LinkQRSuccessFragment, set through the abstract
 * setViewModel and read back with getViewModel.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRSuccessFragment;

public abstract class FragmentLinkQrSuccessBinding extends ViewDataBinding {
    protected LinkQRSuccessFragment mViewModel;

    protected FragmentLinkQrSuccessBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout paramLinearLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LinkQRSuccessFragment paramLinkQRSuccessFragment);

    public LinkQRSuccessFragment getViewModel() {
        // Returns the protected mViewModel, which this class never assigns; it is null until a
        // subclass stores a fragment.
        return mViewModel;
    }
}
