/*
 * Binds the account-input row of a local-bank transaction screen to a
 * LocalBankTransactionFragment. The label above the number field switches between the
 * account-number and card-number strings according to the fragment's observable card-type value,
 * and a click on the row asks the fragment to open its card-type dialog. Setters and the
 * ObservableInt change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates the views. Bit 0x1 means the card
 * type changed, 0x2 a new view model and 0x4 a full invalidation, which also installs the click
 * listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class AccountInfoBinding extends LocalBankInputBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps this view id to slot 3 of the bindings array, which the private constructor hands
        // to the superclass as the number field.
        sViewsWithIds.put(R.id.et_account_info_number, 3);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;
    private final TextView mLabelText;

    /**
     * A single PositionClickListener with id 1 that routes row clicks back to onItemClick.
     */
    private final View.OnClickListener mClickCallback;

    public AccountInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a four-slot array from the root, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id, false tells the caller this binding
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set by another thread during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalBankTransactionFragment viewModel = this.viewModel;
        ObservableInt cardTypeSelection = null;
        int isCardTypeSelectionCId = 0;
        boolean isCardTypeSelectionCIdInt2 = false;
        java.lang.String viewModelAndroidDatabindingDataBindingConversionStringLabelViewModelCardNumberViewModelAccountNumber = null;

        // 0x7 covers the card-type change, a new view model and full invalidation, so any of them
        // recomputes the label.
        if ((dirtyFlags & 0x7) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCardTypeSelection()
                    cardTypeSelection = viewModel.getCardTypeSelection();
                }
                // Registering slot 0, even with null, ties onFieldChange to the current
                // ObservableInt and drops the old one, so a later set() on it marks bit 0x1.
                updateRegistration(0, cardTypeSelection);


            if (cardTypeSelection != null) {
                // read viewModel.cardTypeSelection.get()
                isCardTypeSelectionCId = cardTypeSelection.get();
            }


                // Type 2 picks the account-number label. Any other value picks the card-number
                // label, including the 0 left when the view model is null. For example, get()
                // returning 2 shows account_number_label, and returning 1 shows card_number.
                isCardTypeSelectionCIdInt2 = (isCardTypeSelectionCId) == (2);
            if((dirtyFlags & 0x7) != 0) {
                if(isCardTypeSelectionCIdInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                viewModelAndroidDatabindingDataBindingConversionStringLabelViewModelCardNumberViewModelAccountNumber = ((isCardTypeSelectionCIdInt2) ? (this.mLabelText.getResources().getString(R.string.account_number_label)) : (this.mLabelText.getResources().getString(R.string.card_number)));
        }
        // batch finished
        if ((dirtyFlags & 0x7) != 0) {

            TextViewBindingAdapter.setText(this.mLabelText, viewModelAndroidDatabindingDataBindingConversionStringLabelViewModelCardNumberViewModelAccountNumber);
        }
        // The click listener is set only on full invalidation, since it never changes afterwards.
        if ((dirtyFlags & 0x4) != 0) {

            ViewBindings.setSafeClickListener(this.rootLayout, mClickCallback);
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
            // This replaces the flags rather than ORing them. 0x4 alone passes both masks in
            // executeBindings, so the label and the click listener are both refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private AccountInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLabelText = (android.widget.TextView) bindings[2];
        this.mLabelText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Invalidate
        this.invalidateAll();
    }

    @Override
    public void setViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x7 mask, so the next pass re-reads the card type from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardType(ObservableInt cardType, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt reports on set(); any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // isViewModelNull
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.showCardTypeDialog();
        }
    }
}
