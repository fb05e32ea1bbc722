/*
 * Binds a QR scanner screen that has no bound expressions. The constructor hands the scanner view
 * and the my-QR button to the superclass, and the dirty flags record only whether a rebind is
 * pending. executeBindings just clears those flags, and a handler passed through setVariable is
 * not stored.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.presenter.QrScannerFragment;
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.QrCodeScannerView;

public class QrScannerBinding extends QrPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views mapped by id fill slots 1 and 2. Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.btn_my_qr, 2);
    }

    public QrScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Returning true tells the caller that the handler variable belongs to this layout, even
        // though setHandler ignores it.
        if (BR.handler == variableId) {
            setHandler((QrScannerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding as up to date, and
            // after that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next pass clears
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btn_my_qr) is passed as a TextView and slot 1 as the scanner view.
        super(bindingComponent, root, 0,
                (TextView) bindings[2]
                , (QrCodeScannerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(QrScannerFragment handler) {
        // No bound expression in this layout uses the handler.
    }
}
