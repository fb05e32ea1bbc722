/*
 * Binds the currency label of a QR tip-input layout to the currency selection of the host
 * activity's amount view model. executeBindings reads activity.getAmountInput(), observes it and
 * its selection ObservableInt as local fields 0 and 1, and shows a USD or KHR string based on the
 * selection value. Changes to either observable arrive through onFieldChange and mark a dirty bit
 * that leads to a rebind, as do setActivity and invalidateAll. The tip amount edit text is mapped
 * by id and handed to the base class.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class QrTipInputBinding extends QrInformationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRootLayout;
    private final TextView mCurrencyText;

    /**
     * Dirty bits: 0x1 means the view model changed, 0x2 the selection changed, 0x4 the activity
     * was set and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_tip_amount, 2);
    }

    public QrTipInputBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots: 0 for the root RelativeLayout, 1 for the currency
        // TextView and 2 for the tip CurrencyEditText.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((QrPaymentInformationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive mid-pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2 viewModel = null;
        ObservableInt currencyState = null;
        int currencyStateValue = 0;
        java.lang.String currencyLabel = null;

        QrPaymentInformationActivity activity = this.activity;

        // Any of the four bits re-derives the whole chain from activity to view model to
        // selection.
        if ((dirtyFlags & 0xfL) != 0) {

            if (activity != null) {
                viewModel = activity.getAmountInput();
            }
            // Re-points observed slot 0 at the current view model. A new or null object drops the
            // listener on the previous one, so a replaced view model stops driving this binding.
            updateRegistration(0, viewModel);

            if (viewModel != null) {
                currencyState = viewModel.getSelection();
            }
            // Slot 1 observes the selection, so a change to its value reaches
            // onChangeCurrencyState and the label is rebound.
            updateRegistration(1, currencyState);


            if (currencyState != null) {
                // A null activity, view model or selection leaves the value at 0, so the label
                // falls back to USD.
                currencyStateValue = currencyState.get();
            }
            // a currency state of 0 is shown as USD, any other value as KHR
            boolean usdCurrency = currencyStateValue == 0;

            if ((dirtyFlags & 0xfL) != 0) {
                if (usdCurrency) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (usdCurrency) {
                // For example, a selection of 1 gives the khr string and 0 gives the usd string,
                // both read from the label view's resources.
                currencyLabel = mCurrencyText.getResources().getString(R.string.usd);
            } else {
                currencyLabel = mCurrencyText.getResources().getString(R.string.khr);
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mCurrencyText, currencyLabel);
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
            // Replaces all pending bits with 0x8, which every mask in executeBindings covers, then
            // schedules the pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private QrTipInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields, matching slots 0 and 1, and hands the mapped tip
        // CurrencyEditText to the base class.
        super(bindingComponent, root, 2
                , (CurrencyEditText) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCurrencyText = (TextView) bindings[1];
        this.mCurrencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Marks bit 0x4 and schedules a rebind, in which the view model and selection are
            // looked up again from the new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by observed slot; returning true makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTipViewModel((AmountViewModel2) object, fieldId);
            case 1:
                return onChangeCurrencyState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTipViewModel(AmountViewModel2 TipViewModel, int fieldId) {
        // Only a change with field id 0 marks bit 0x1; any other field id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrencyState(ObservableInt CurrencyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
