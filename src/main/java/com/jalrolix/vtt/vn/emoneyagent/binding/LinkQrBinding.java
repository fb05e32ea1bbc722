/*
 * Wires a button to call closeScreen() on a LinkQRSuccessFragment view model. The constructor
 * builds one PositionClickListener with id 1 that calls back onItemClick on this binding, and
 * executeBindings attaches it to the button only on the full-refresh pass (bit 0x2). onItemClick
 * reads mViewModel at click time, so a later setViewModel takes effect without any view work, even
 * though the bit 0x1 it sets is never checked.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRSuccessFragment;

public class LinkQrBinding extends FragmentLinkQrSuccessBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutTransaction has no binding expression, so it is found by id into slot 2 and passed
        // to the base class rather than kept here.
        sViewsWithIds.put(R.id.layoutTransaction, 2);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button linkButton;
    // variables
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener linkButtonListener;

    public LinkQrBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the button and 2 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinkQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkButton = (android.widget.Button) bindings[1];
        this.linkButton.setTag(null);
        setRootTag(root);
        // listeners
        linkButtonListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRSuccessFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRSuccessFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-refresh bit is checked: the listener does not depend on the view model, so
        // setViewModel's bit 0x1 alone causes no view work.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.linkButton, linkButtonListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        LinkQRSuccessFragment viewModel = mViewModel;
        // With no view model set, a click is ignored; the position is not checked because id 1 is
        // the only listener.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeScreen();
        }
    }

}
