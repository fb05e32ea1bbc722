/*
 * Binds a top-up confirmation form: three boxes holding included face-value, target phone and
 * money amount layouts, plus a confirm button. setModel stores a TopUpViewModel and observes it in
 * slot 0. executeBindings pulls the model's amount field, phone field, submit-enabled flag and
 * card adapter, observes each in slots 1 to 4, and hands them to the included bindings or the
 * button. Each observed object's whole-object change sets its own dirty bit, so only the dependent
 * part is rebound. A button click reaches onItemClick, which calls submit on the model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TopUpViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TopupConfirmBinding extends TransferBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layoutConfirmRoot;
    private final LinearLayout layoutAmountBox;
    private final ModelItemBinding faceValueMoneyBinding;
    private final LinearLayout layoutTargetBox;
    private final PhotoInputFieldBinding targetTopupBinding;
    private final LinearLayout layoutMoneyBox;
    private final CurrencyInputBaseBinding moneyAmountBinding;
    private final Button confirmButton;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 means model, 2 amount field, 4 phone field, 8 submit-enabled flag, 16 card adapter and
     * 32 full invalidation. Each child mask is its own bit plus 1 and 32, for example 35 = 32 | 2
     * | 1 for the amount.
     */
    private long dirtyFlags;

    static {
        // Slot 0 is the root, slots 1 to 3 are the three boxes and slot 4 is the button; boxes 1,
        // 2 and 3 hold includes that land in slots 7, 5 and 6.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_face_value_money"}, new int[] {7}, new int[] {R.layout.layout_face_value_money});
        sIncludes.setIncludes(2, new String[] {"layout_target_topup_information"}, new int[] {5}, new int[] {R.layout.layout_target_topup_information});
        sIncludes.setIncludes(3, new String[] {"layout_money_amount"}, new int[] {6}, new int[] {R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    public TopupConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopupConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed field slots, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1L;
        this.layoutConfirmRoot = (LinearLayout) bindings[0];
        this.layoutConfirmRoot.setTag(null);
        this.layoutAmountBox = (LinearLayout) bindings[1];
        this.layoutAmountBox.setTag(null);
        this.faceValueMoneyBinding = (ModelItemBinding) bindings[7];
        this.setContainedBinding(this.faceValueMoneyBinding);
        this.layoutTargetBox = (LinearLayout) bindings[2];
        this.layoutTargetBox.setTag(null);
        this.targetTopupBinding = (PhotoInputFieldBinding) bindings[5];
        this.setContainedBinding(this.targetTopupBinding);
        this.layoutMoneyBox = (LinearLayout) bindings[3];
        this.layoutMoneyBox.setTag(null);
        this.moneyAmountBinding = (CurrencyInputBaseBinding) bindings[6];
        this.setContainedBinding(this.moneyAmountBinding);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.setRootTag(root);
        // Created once with id 1 and this binding as callback; executeBindings attaches it to the
        // button only when bit 32 is set.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TopUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(TopUpViewModel model) {
        // Observing the model in slot 0 means a whole-object notification from it sets bit 1,
        // which reruns all four lookups because every child mask includes 1.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AmountViewModel2 moneyAmount = null;
        PhoneNumberField phoneNumberField = null;
        ObservableBoolean enabled = null;
        boolean text = false;
        TelecomCardListModel faceValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopUpViewModel model = this.model;
        // 63 is the union of all six bits, so any dirty bit enters this block.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 35) != 0) {
                if (model != null) {
                    moneyAmount = model.getAmountField();
                }
                updateRegistration(1, moneyAmount);
            }
            if ((dirtyFlags & 37) != 0) {
                if (model != null) {
                    phoneNumberField = model.getPhoneField();
                }
                updateRegistration(2, phoneNumberField);
            }
            if ((dirtyFlags & 41) != 0) {
                if (model != null) {
                    enabled = model.getSubmitEnabled();
                }
                updateRegistration(3, enabled);
                // A null model or null flag leaves text false, so the button is disabled.
                if (enabled != null) {
                    text = enabled.get();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (model != null) {
                    faceValue = model.getCardAdapter();
                }
                updateRegistration(4, faceValue);
            }
        }
        if ((dirtyFlags & 49) != 0) {
            this.faceValueMoneyBinding.setModel(faceValue);
        }
        if ((dirtyFlags & 37) != 0) {
            this.targetTopupBinding.setViewModel(phoneNumberField);
        }
        if ((dirtyFlags & 35) != 0) {
            this.moneyAmountBinding.setViewModel(moneyAmount);
        }
        // Example: a change of the submit-enabled flag sets bit 8. 8 & 41 = 8 while 8 & 35, 8 & 37
        // and 8 & 49 are 0, so only the flag is re-read and only the button's enabled state is
        // written.
        if ((dirtyFlags & 41) != 0) {
            this.confirmButton.setEnabled(text);
        }
        if ((dirtyFlags & 32) != 0) {
            ViewBindings.setSafeClickListener(this.confirmButton, this.clickCallback);
        }
        // Included bindings run their pending work on every pass regardless of which bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.targetTopupBinding);
        ViewDataBinding.executeBindingsOn(this.moneyAmountBinding);
        ViewDataBinding.executeBindingsOn(this.faceValueMoneyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.targetTopupBinding.hasPendingBindings() || this.moneyAmountBinding.hasPendingBindings() || this.faceValueMoneyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 32 alone, which every child mask contains, so the next pass
            // reads all four model values and attaches the click listener.
            this.dirtyFlags = 32;
        }
        this.targetTopupBinding.invalidateAll();
        this.moneyAmountBinding.invalidateAll();
        this.faceValueMoneyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 model, 1 amount field, 2 phone field, 3
        // submit-enabled flag, 4 card adapter. Each handler is chosen by slot, and its parameter
        // type shows which object it receives.
        switch(localFieldId) {
            case 0 :
                return onChangeModel((TopUpViewModel) object, fieldId);
            case 1 :
                return onChangeFaceValue((AmountViewModel2) object, fieldId);
            case 2 :
                return onChangeTargetTopup((PhoneNumberField) object, fieldId);
            case 3 :
                return onChangeAmount((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMoneyAmount((TelecomCardListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TopUpViewModel model, int fieldId) {
        // As in each handler below, only field id 0 marks the bit and returns true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceValue(AmountViewModel2 faceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetTopup(PhoneNumberField targetTopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableBoolean Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyAmount(TelecomCardListModel moneyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        TopUpViewModel model = this.model;
        boolean hasModel = model != null;
        if (hasModel) {
            model.submit();
        }
    }
}
