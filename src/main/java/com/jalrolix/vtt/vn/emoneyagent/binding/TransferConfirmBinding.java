/*
 * Binds the transfer confirmation form. Sender number, target information, money amount and
 * content come from included layouts fed by UpgradeAccountViewModel, and a confirm button submits
 * the transfer. The view model and three objects it returns (submit state, host field and amount
 * field) are observed as local fields 0 to 3, so their change notifications set dirty bits that
 * executeBindings turns into view updates. Text typed into the content layout flows back into the
 * view model's description through an inverse binding listener.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TransferConfirmBinding extends OptionBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ModelFieldBinding senderNumberLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout secondaryLayout;
    @NonNull
    private final FormFieldBinding targetInfoLayout;
    @NonNull
    private final CurrencyInputBaseBinding moneyAmountLayout;
    @NonNull
    private final MaterialEditTextBinding contentLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;
    @NonNull
    private ViewDataBinding.PropertyChangedInverseListener inverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            String callbackArg_0 = contentLayout.getText();
            UpgradeAccountViewModel viewModel = TransferConfirmBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setDescription(callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener oldInverseListener;

    static {
        // Eight slots: the root at 0, the inner layout at 1 holding the four includes at 4 to 7,
        // the status text at 2 and the confirm button at 3.
        includes.setIncludes(1,
                new String[]{"layout_sender_number_information", "layout_target_information",
                        "layout_money_amount", "layout_content"},
                new int[]{4, 5, 6, 7},
                new int[]{R.layout.layout_sender_number_information,
                        R.layout.layout_target_information, R.layout.layout_money_amount, R.layout.layout_content});
    }

    public TransferConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TransferConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 4 covers the view model plus the three child observables registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.senderNumberLayout = (ModelFieldBinding) bindings[4];
        setContainedBinding(this.senderNumberLayout);
        this.targetInfoLayout = (FormFieldBinding) bindings[5];
        setContainedBinding(this.targetInfoLayout);
        this.moneyAmountLayout = (CurrencyInputBaseBinding) bindings[6];
        setContainedBinding(this.moneyAmountLayout);
        this.contentLayout = (MaterialEditTextBinding) bindings[7];
        setContainedBinding(this.contentLayout);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Clicks on the confirm button come back to onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 selects every block in executeBindings, since each mask checked there
            // contains it.
            this.dirtyFlags = 64;
        }
        this.senderNumberLayout.invalidateAll();
        this.targetInfoLayout.invalidateAll();
        this.moneyAmountLayout.invalidateAll();
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any included layout that still has work pending keeps the whole form pending.
        if (this.senderNumberLayout.hasPendingBindings()) {
            return true;
        }
        if (this.targetInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.moneyAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the view model and transaction ids; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpgradeAccountViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpgradeAccountViewModel ViewModel) {
        // Registers the new view model as local field 0; bit 1 then refreshes every block that
        // reads from it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids follow the updateRegistration calls: 0 view model, 1 submit state, 2
        // host field, 3 amount field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UpgradeAccountViewModel) object, fieldId);
            case 1:
                return onChangeIsValid((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAccountField((PhoneAccountField) object, fieldId);
            case 3:
                return onChangeAmountModel((AmountViewModel2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(UpgradeAccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 is a whole-object change and sets bit 1, which refreshes everything read
            // from the view model. Field 34 sets bit 32, which only the description block (mask
            // 97) checks.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsValid(ObservableBoolean IsValid, int fieldId) {
        switch (fieldId) {
            case 0:
                // Any change of the boolean sets bit 2, which re-reads the submit state and
                // restyles the button.
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAccountField(PhoneAccountField AccountField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 rebinds the host field into the sender and target layouts.
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAmountModel(AmountViewModel2 AmountModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 rebinds the amount field into the money layout.
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a notification that arrives during
        // this pass schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelContent = null;
        boolean viewModelIsValidGet = false;
        PhoneAccountField viewModelAccountField = null;
        int viewModelSenderVisibility = 0;
        int confirmButtonTextColor = 0;
        AmountViewModel2 viewModelAmountModel = null;
        UpgradeAccountViewModel viewModel = this.viewModel;
        // Mask 111 combines bits 1, 2, 4, 8, 32 and 64, so the view model is read when any of them
        // is set.
        if ((dirtyFlags & 111) != 0) {
            // Mask 97 is bit 1, 32 or 64: the description.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.getDescription();
                }
            }
            // Mask 67 is bit 1, 2 or 64. A null view model or a null state leaves validity false,
            // so the button ends up disabled and uses the unselectedTab color instead of
            // colorWhite.
            if ((dirtyFlags & 67) != 0) {
                ObservableBoolean viewModelIsValid = null;
                if (viewModel != null) {
                    viewModelIsValid = viewModel.getSubmitState();
                }
                // Re-registering field 1 moves the observation to the current submit state, or
                // drops it when that state is null.
                updateRegistration(1, viewModelIsValid);
                if (viewModelIsValid != null) {
                    viewModelIsValidGet = viewModelIsValid.get();
                }
                if ((dirtyFlags & 67) != 0) {
                    if (viewModelIsValidGet) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                confirmButtonTextColor = getColorFromResource(this.confirmButton,
                        viewModelIsValidGet ? R.color.colorWhite : R.color.unselectedTab);
            }
            // Mask 69 is bit 1, 4 or 64: the host field, which is re-registered as field 2.
            if ((dirtyFlags & 69) != 0) {
                if (viewModel != null) {
                    viewModelAccountField = viewModel.getHost();
                }
                updateRegistration(2, viewModelAccountField);
            }
            // Mask 73 is bit 1, 8 or 64: the amount field, which is re-registered as field 3.
            if ((dirtyFlags & 73) != 0) {
                if (viewModel != null) {
                    viewModelAmountModel = viewModel.getAmountField();
                }
                updateRegistration(3, viewModelAmountModel);
            }

            // Mask 65 is bit 1 or 64. For example, hasSender() returning false gives View.GONE,
            // which hides both the sender layout and the status text.
            if ((dirtyFlags & 65) != 0) {
                boolean viewModelSenderVisible = false;
                if (viewModel != null) {
                    viewModelSenderVisible = viewModel.hasSender();
                }
                if ((dirtyFlags & 65) != 0) {
                    if (viewModelSenderVisible) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                viewModelSenderVisibility = viewModelSenderVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 65) != 0) {
            this.senderNumberLayout.getRoot().setVisibility(viewModelSenderVisibility);
            this.statusText.setVisibility(viewModelSenderVisibility);
        }
        if ((dirtyFlags & 69) != 0) {
            // The sender and target layouts both show the same host field.
            this.senderNumberLayout.setModel(viewModelAccountField);
            this.targetInfoLayout.setViewModel(viewModelAccountField);
        }
        if ((dirtyFlags & 73) != 0) {
            this.moneyAmountLayout.setViewModel(viewModelAmountModel);
        }
        if ((dirtyFlags & 97) != 0) {
            this.contentLayout.setText(viewModelContent);
        }
        if ((dirtyFlags & 64) != 0) {
            // Runs on a full rebind only. The old listener is passed so it can be replaced, and
            // the click listener is attached once.
            setBindingInverseListener(this.contentLayout, this.oldInverseListener, this.inverseBindingListener);
            ViewBindings.setSafeClickListener(this.confirmButton, this.clickListener);
        }
        if ((dirtyFlags & 67) != 0) {
            this.confirmButton.setEnabled(viewModelIsValidGet);
            this.confirmButton.setTextColor(confirmButtonTextColor);
        }
        if ((dirtyFlags & 64) != 0) {
            // Updated after attaching, so the next swap replaces the listener that is actually
            // registered.
            this.oldInverseListener = this.inverseBindingListener;
        }
        // Included layouts are flushed in this same pass so they show the models just handed to
        // them.
        executeBindingsOn(this.senderNumberLayout);
        executeBindingsOn(this.targetInfoLayout);
        executeBindingsOn(this.moneyAmountLayout);
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public final void onItemClick(int position, @Nullable View v) {
        // The view model is read at click time, and a null one makes the click do nothing.
        UpgradeAccountViewModel ViewModel = this.viewModel;
        if ((ViewModel != null ? 1 : 0) != 0) {
            ViewModel.submitTransfer();
        }
    }
}
