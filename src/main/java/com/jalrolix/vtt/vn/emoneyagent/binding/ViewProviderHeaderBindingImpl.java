/*
 * Concrete binding for a provider transfer header that shows the provider's icon, name and code
 * and hosts four included layouts. It also wires a cancel row and a confirm button to the
 * ProviderTransactionFragment. setViewModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags. executeBindings then reads the fragment's provider, submit flag, account number
 * field, amount handler and amount field, pushes them into views and includes, and flushes the
 * includes. Text from the content include flows back to the amount field through inputListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ViewProviderHeaderBindingImpl extends TransferProviderBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Thirteen binding slots; each setIncludes call names the parent view index, the include
        // tag, its slot and its layout. The divider lands in slot 9 under the root, target
        // information in 10 under view 5, money amount in 11 under view 6 and content in 12 under
        // view 7.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[] {"item_big_divider_line"}, new int[] {9}, new int[] {R.layout.item_big_divider_line});
        includes.setIncludes(5, new String[] {"layout_target_information"}, new int[] {10}, new int[] {R.layout.layout_target_information});
        includes.setIncludes(6, new String[] {"layout_money_amount"}, new int[] {11}, new int[] {R.layout.layout_money_amount});
        includes.setIncludes(7, new String[] {"layout_content"}, new int[] {12}, new int[] {R.layout.layout_content});
        viewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Fields named mboundViewN1 are the included bindings placed under view N, with 01 under the
     * root.
     */
    private final CounterBaseBinding mboundView01;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final FormFieldBinding mboundView51;
    private final LinearLayout mboundView6;
    private final CurrencyInputBaseBinding mboundView61;
    private final LinearLayout mboundView7;
    private final MaterialEditTextBinding mboundView71;
    private final Button confirmButton;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // inverse listener last attached to the included content layout
    private InverseBindingListener mOldInputListener;
    /**
     * Fires when the content include reports property id 34, the same id
     * onChangeViewModelTransferValue maps to bit 0x20. It copies that include's text into the
     * amount field and drops the text if the view model or amount field is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener inputListener = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // two-way binding: push the included layout's text back into the view model
            String messageEtandroidTextAttrChanged = mboundView71.getText();
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            ProviderTransactionFragment viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                boolean viewModelTransferValueJavaLangObjectNull = false;
                ProviderTransactionFragment.AmountObservable viewModelTransferValue = null;

                viewModelTransferValue = viewModel.getAmountField();

                viewModelTransferValueJavaLangObjectNull = (viewModelTransferValue) != (null);
                if (viewModelTransferValueJavaLangObjectNull) {

                    viewModelTransferValue.setAmount(messageEtandroidTextAttrChanged);
                }
            }
        }
    };

    public ViewProviderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 are this layout's own views and slots 9 to 12 are the included bindings set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ViewProviderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the submit flag, 1 the account number field, 2 the
        // amount handler and 3 the amount field.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CounterBaseBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (FormFieldBinding) bindings[10];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (CurrencyInputBaseBinding) bindings[11];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (MaterialEditTextBinding) bindings[12];
        setContainedBinding(this.mboundView71);
        this.confirmButton = (Button) bindings[8];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 overwrites pending bits, and every mask in executeBindings contains it, so
                // one pass redoes all views, reattaches the click and inverse listeners and
                // records mOldInputListener; the includes are invalidated as well.
                mDirtyFlags = 0x40L;
        }
        this.mboundView01.invalidateAll();
        this.mboundView51.invalidateAll();
        this.mboundView61.invalidateAll();
        this.mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any of the four included bindings has its own
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProviderTransactionFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in every data mask (0x50, 0x51, 0x52, 0x54, 0x78) but is not 0x40, so all
            // values are reread while the listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field index given to updateRegistration; true asks for a rebind,
        // and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTargetInformation((PhoneAccountField) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyAmount((AmountViewModel2) object, fieldId);
            case 3 :
                return onChangeViewModelTransferValue((ProviderTransactionFragment.AmountObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(ObservableBoolean viewModelConfirmEnabled, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, which only the 0x51 mask tests, so just the confirm
        // button's enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetInformation(PhoneAccountField viewModelTargetInformation, int fieldId) {
        // Sets 0x2, which only 0x52 tests; that resends the account number field to the target
        // information include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyAmount(AmountViewModel2 viewModelMoneyAmount, int fieldId) {
        // Sets 0x4, which only 0x54 tests; that resends the amount handler to the money amount
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferValue(ProviderTransactionFragment.AmountObservable viewModelTransferValue, int fieldId) {
        // Both a whole-object change (0x8) and property 34 (0x20) fall in 0x78, so either one
        // rewrites the content text. Example: 0x20 & 0x78 is nonzero, so the text is rewritten,
        // while 0x20 & 0x50 and 0x20 & 0x51 are zero, so the bank views and the button are left
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTransferValueAmount = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes made during the pass raise fresh bits for
            // a later one.
            mDirtyFlags = 0;
        }
        AmountViewModel2 viewModelMoneyAmount = null;
        String viewModelBankIcon = null;
        PhoneAccountField viewModelTargetInformation = null;
        String viewModelBankName = null;
        String viewModelBankCode = null;
        boolean viewModelTargetInfoVisible = false;
        ProviderTransactionFragment viewModel = mViewModel;
        ProviderTransactionFragment.AmountObservable viewModelTransferValue = null;
        boolean viewModelConfirmEnabledGet = false;
        ObservableBoolean viewModelConfirmEnabled = null;
        LocalBank viewModelBank = null;
        int viewModelTargetInfoVisibility = 0;

        // 0x7f is the union of every bit the setters, notifications and invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {



                if ((dirtyFlags & 0x50L) != 0) {

                        viewModelTargetInfoVisible = false;

                        if (viewModel != null) {
                            viewModelBank = viewModel.getProvider();
                            // With a null view model the bank fields stay null and the flag stays
                            // false, which hides the target information include.
                            viewModelTargetInfoVisible = viewModel.getNeedReceiverAccountNumber();
                        }


                        if((dirtyFlags & 0x50L) != 0) {
                            if(viewModelTargetInfoVisible) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        if (viewModelTargetInfoVisible) {
                            // 0x0 and 0x8 are View.VISIBLE and View.GONE.
                            viewModelTargetInfoVisibility = 0x0;
                        } else {
                            viewModelTargetInfoVisibility = 0x8;
                        }


                        if (viewModelBank != null) {
                            viewModelBankIcon = viewModelBank.getIcon();
                            viewModelBankName = viewModelBank.getBankName();
                            viewModelBankCode = viewModelBank.getBankCode();
                        }
                }

                if ((dirtyFlags & 0x51L) != 0) {


                        if (viewModel != null) {
                            viewModelConfirmEnabled = viewModel.getSubmitEnabled();
                        }
                        // Registering on each pass keeps local field 0 tracking whatever object
                        // the view model now returns; a null unregisters it.
                        updateRegistration(0, viewModelConfirmEnabled);


                        if (viewModelConfirmEnabled != null) {
                            viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
                        }
                }

                if ((dirtyFlags & 0x52L) != 0) {


                        if (viewModel != null) {
                            viewModelTargetInformation = viewModel.getAccountNumberField();
                        }
                        updateRegistration(1, viewModelTargetInformation);
                }

                if ((dirtyFlags & 0x54L) != 0) {


                        if (viewModel != null) {
                            viewModelMoneyAmount = viewModel.getAmountHandler();
                        }
                        updateRegistration(2, viewModelMoneyAmount);
                }

                if ((dirtyFlags & 0x78L) != 0) {


                        if (viewModel != null) {
                            viewModelTransferValue = viewModel.getAmountField();
                        }
                        // Local field 3 must track the current amount field, so both its
                        // replacement and property 34 reach onChangeViewModelTransferValue.
                        updateRegistration(3, viewModelTransferValue);


                        if (viewModelTransferValue != null) {
                            viewModelTransferValueAmount = viewModelTransferValue.getAmount();
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindings.loadImage(this.mboundView1, viewModelBankIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBankName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBankCode);
            // Visibility is set on the include's root view, so the whole target information block
            // is shown or removed.
            this.mboundView51.getRoot().setVisibility(viewModelTargetInfoVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindings.setSafeClickListener(this.mboundView4, mCallback1);
            // Detaches mOldInputListener from the content include and attaches inputListener; this
            // must run before mOldInputListener is updated below.
            setBindingInverseListener(this.mboundView71, mOldInputListener, inputListener);
            ViewBindings.setSafeClickListener(this.confirmButton, mCallback2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView51.setViewModel(viewModelTargetInformation);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView61.setViewModel(viewModelMoneyAmount);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            this.mboundView71.setText(viewModelTransferValueAmount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With no view model or no submit flag, the button ends up disabled, since the default
            // false is used.
            this.confirmButton.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Remembered so that the next full pass can detach this listener before attaching it
            // again.
            this.mOldInputListener = inputListener;
        }
        // Includes run after their view models and text were pushed above, so they render the new
        // values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View arg1) {
        // localize variables for thread safety
        ProviderTransactionFragment viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Called by both PositionClickListener instances; any position other than 1 or 2, or a
        // null view model, does nothing.
        switch(position) {

            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
