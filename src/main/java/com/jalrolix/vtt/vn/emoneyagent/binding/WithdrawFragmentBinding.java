/*
 * Binds the withdraw form to a RequestCashFragment: two LinearLayouts, two included layouts (a
 * money-amount input and a content edit text), a status TextView and a confirm Button. Setting the
 * fragment, or a change in any of its four observables, sets bits in mDirtyFlags. executeBindings
 * then reads only the values behind those bits, writes them to the views and child bindings, and
 * re-registers the observables. Edits in the content field flow back through mCallback, and a
 * confirm click reaches onItemClick, which calls reload().
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class WithdrawFragmentBinding extends WithdrawBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots are reserved for mapBindings: indices 0 to 3 hold this layout's views, and 4
        // and 5 hold the two included layouts, which setIncludes places under the view at index 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_money_amount", "layout_content"},
                new int[]{4, 5}, new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_money_amount, com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyInputBaseBinding layoutMoneyAmount;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.MaterialEditTextBinding layoutContent;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.Button confirmButton;
    @Nullable
    private final android.view.View.OnClickListener clickHandler;
    // writes the edited text of the included content layout back into the view model
    private ViewDataBinding.PropertyChangedInverseListener mCallback = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Copies the included edit text into the fragment's TransContentObservable only when
            // both the fragment and that object are present; if either is null the edit is
            // dropped. The id 34 given to this listener matches the content id checked in
            // onChangeWithdrawInfo.
            String contentLayoutContentandroidTextAttrChanged = layoutContent.getText();
            RequestCashFragment withdrawViewModel = WithdrawFragmentBinding.this.withdrawViewModel;
            if ((withdrawViewModel != null ? 1 : 0) != 0) {
                RequestCashFragment.TransContentObservable withdrawInfo = withdrawViewModel.getTransContent();
                if ((withdrawInfo == null ? 0 : 1) != 0) {
                    withdrawInfo.setContent(contentLayoutContentandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Holds the inverse listener installed on the last full bind, so setBindingInverseListener can
     * detach it before attaching mCallback again.
     */
    private InverseBindingListener mOldContentListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public WithdrawFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private WithdrawFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutMoneyAmount = (com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyInputBaseBinding) bindings[4];
        // Included bindings are registered as contained so their rebind requests are forwarded to
        // this binding.
        setContainedBinding(this.layoutMoneyAmount);
        this.layoutContent = (com.jalrolix.vtt.vn.emoneyagent.binding.MaterialEditTextBinding) bindings[5];
        setContainedBinding(this.layoutContent);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new PositionClickListener(this, 1);
        // Schedules the first full bind. The included bindings must already be assigned above,
        // because invalidateAll calls them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMoneyAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x40 is part of every read mask in executeBindings, so it forces all values to
            // be re-read and also triggers the one-time listener setup.
            mDirtyFlags = 0x40L;
        }
        layoutMoneyAmount.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the withdrawViewModel id is accepted; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.withdrawViewModel == variableId) {
            setWithdrawViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdrawViewModel(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment withdrawViewModel) {
        this.withdrawViewModel = withdrawViewModel;
        synchronized (this) {
            // Flag 0x10 is in every read mask, so replacing the fragment re-reads all its
            // observables and moves each registration to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.withdrawViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true marks the
        // change as relevant, so ViewDataBinding requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAmountModel((AmountViewModel2) object, fieldId);
            case 2:
                return onChangeWithdrawInfo((RequestCashFragment.TransContentObservable) object, fieldId);
            case 3:
                return onChangeStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabledObservable(ObservableBoolean EnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountModel(AmountViewModel2 AmountModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawInfo(com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment.TransContentObservable WithdrawInfo, int fieldId) {
        // Two ids are handled: 0 for the whole object, which sets 0x4, and 34 for its content
        // property, which sets 0x20; both fall under the 0x74 mask that re-reads the content.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while this method
        // runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabledObservable = null;
        AmountViewModel2 amountModel = null;
        boolean enabledObservableGet = false;
        boolean statusTextIsDescriptionEmpty = false;
        int statusTextIsDescriptionEmptyViewGONEViewVISIBLE = 0;
        com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment withdrawViewModel = this.withdrawViewModel;
        RequestCashFragment.TransContentObservable withdrawInfo = null;
        java.lang.String withdrawInfoContent = null;
        androidx.databinding.ObservableField<java.lang.String> statusTextField = null;
        java.lang.String statusTextStatusText = null;

        // 0x7f covers flags 0 to 6; when none is set no model value is read, though the child
        // bindings are still executed at the end.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 is the enabled observable (0x1), a new fragment (0x10) or a full
            // invalidation (0x40). For example, when only the enabled observable fires, dirtyFlags
            // is 0x1 and only the button's enabled state is updated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (withdrawViewModel != null) {
                        // read EnabledObservable
                        enabledObservable = withdrawViewModel.getSubmitEnabled();
                    }
                    // Registering even a null value drops the listener on the object previously
                    // observed in slot 0.
                    updateRegistration(0, enabledObservable);


                if (enabledObservable != null) {
                    // read EnabledObservable.get()
                    enabledObservableGet = enabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (withdrawViewModel != null) {
                        // read AmountModel
                        amountModel = withdrawViewModel.getAmountInput();
                    }
                    updateRegistration(1, amountModel);
            }
            // isDescriptionEmpty() is a plain call rather than an observable, so visibility is
            // re-evaluated only on a new fragment or a full invalidation, not when the description
            // field alone fires (0x8).
            if ((dirtyFlags & 0x50L) != 0) {

                    if (withdrawViewModel != null) {
                        // read withdrawViewModel.isDescriptionEmpty()
                        statusTextIsDescriptionEmpty = withdrawViewModel.isDescriptionEmpty();
                    }


                if((dirtyFlags & 0x50L) != 0) {
                    if(statusTextIsDescriptionEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }


                    // read withdrawViewModel.isDescriptionEmpty() ? View.GONE : View.VISIBLE
                    statusTextIsDescriptionEmptyViewGONEViewVISIBLE = ((statusTextIsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x74 re-reads the content when the TransContentObservable is replaced (0x4),
            // when its content property changes (0x20), on a new fragment or on a full
            // invalidation.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (withdrawViewModel != null) {
                        // read WithdrawInfo
                        withdrawInfo = withdrawViewModel.getTransContent();
                    }
                    updateRegistration(2, withdrawInfo);


                if (withdrawInfo != null) {
                    // read WithdrawInfo.content
                    withdrawInfoContent = withdrawInfo.getContent();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (withdrawViewModel != null) {
                        // read StatusText
                        statusTextField = withdrawViewModel.getDescription();
                    }
                    updateRegistration(3, statusTextField);


                if (statusTextField != null) {
                    // read StatusText.get()
                    statusTextStatusText = statusTextField.get();
                }
            }
        }
        // Views are written only after all reads finish, each under the same mask as its read, so
        // a value that was not re-read is never written back as null.
        if ((dirtyFlags & 0x52L) != 0) {

            this.layoutMoneyAmount.setViewModel(amountModel);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.layoutContent.setText(withdrawInfoContent);
        }
        // Flag 0x40 is set only by invalidateAll, so the inverse listener and the click listener
        // are attached on full binds and not on each observable change.
        if ((dirtyFlags & 0x40L) != 0) {

            setBindingInverseListener(this.layoutContent, mOldContentListener, mCallback);
            ViewBindings.setSafeClickListener(this.confirmButton, clickHandler);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.statusText.setVisibility(statusTextIsDescriptionEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, statusTextStatusText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.confirmButton.setEnabled(enabledObservableGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mOldContentListener = mCallback;
        }
        // Included bindings run last, so they bind with the view model and text just set on them
        // in this pass.
        executeBindingsOn(layoutMoneyAmount);
        executeBindingsOn(layoutContent);
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {

            // The click ends in reload() on the current fragment and is ignored when no fragment
            // is set.
            com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment withdrawViewModel = this.withdrawViewModel;
            // withdrawViewModel.reload()
            boolean withdrawViewModelJavaLangObjectNull = false;



            withdrawViewModelJavaLangObjectNull = (withdrawViewModel) != (null);
            if (withdrawViewModelJavaLangObjectNull) {


                withdrawViewModel.reload();
            }

    }

    /* flag mapping
            flag 0 (0x1L): EnabledObservable
            flag 1 (0x2L): AmountModel
            flag 2 (0x4L): WithdrawInfo
            flag 3 (0x8L): StatusText
            flag 4 (0x10L): withdrawViewModel
            flag 5 (0x20L): withdrawViewModel.WithdrawInfo.content
            flag 6 (0x40L): null
            flag 7 (0x80L): !withdrawViewModel.isDescriptionEmpty()
            flag 8 (0x100L): withdrawViewModel.isDescriptionEmpty()
        flag mapping end*/
}
