/*
 * Runs a two-option gender picker: two TextViews act as buttons, and a MaterialEditText shows the
 * chosen label. All of it is driven by the ObservableInt that the CurrencyHandler in amountModel
 * returns from getSelectedCurrency. setAmountModel and setVariable store the handler and set dirty
 * bits, and onFieldChange sets bits when the handler or its ObservableInt reports a change.
 * executeBindings then reads the int, picks backgrounds and the label text, and attaches the click
 * listeners only on a full invalidation. Each click goes through a PositionClickListener into
 * onItemClick, which calls selectCurrency on the handler with 1 or 2.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler;

public class GenderSelectBinding extends AmountBindingBase implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final MaterialEditText amountEdit;
    // listeners
    @Nullable
    private final View.OnClickListener maleClickListener;
    @Nullable
    private final View.OnClickListener femaleClickListener;

    public GenderSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array indexed by binding tag: 0 is the root, 1 is the edit
        // text, and 2 and 3 are the TextViews handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GenderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the handler and slot 1 for its
        // ObservableInt.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.amountEdit = (MaterialEditText) bindings[1];
        this.amountEdit.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.maleClickListener = new PositionClickListener(this, 1);
        this.femaleClickListener = new PositionClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; executeBindings reads 0x4 both as a
                // value refresh (mask 0x7) and as the listener-attach bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the handler registered in setAmountModel, and 1 is the ObservableInt
        // registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((CurrencyHandler) object, fieldId);
            case 1 :
                return onGenderChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(CurrencyHandler ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) sets a bit; returning true tells the base
            // class to schedule a rebind.
            case com.jalrolix.vtt.vn.emoneyagent.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGenderChange(ObservableInt Gender, int fieldId) {
        switch (fieldId) {
            case com.jalrolix.vtt.vn.emoneyagent.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAmountModel(@Nullable CurrencyHandler AmountModel) {
        // Moves the change listener in slot 0 to the new handler; passing null leaves slot 0 with
        // nothing observed.
        updateRegistration(0, AmountModel);
        this.amountModel = AmountModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // variable id of amountModel
        notifyPropertyChanged(BR.amountModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of amountModel
        if (BR.amountModel == variableId) {
            setAmountModel((CurrencyHandler) variable);
        }
        else {
            // Any other variable id is rejected with false, so the caller can tell that the layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    @Override
    public final void onItemClick(int Position, View View) {
        // localize variables for thread safety
        // amountModel != null
        boolean amountModelJavaLangObjectNull = false;
        // amountModel
        CurrencyHandler amountModel = this.amountModel;

        // With no model the click is dropped; positions other than 1 and 2 also do nothing.
        amountModelJavaLangObjectNull = (amountModel) != (null);
        if (amountModelJavaLangObjectNull) {
            switch(Position) {
                case 1: {
                    amountModel.selectCurrency(1);
                    break;
                }
                case 2: {
                    amountModel.selectCurrency(2);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountModel
        flag 1 (0x2L): amountModel's selected value
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): male not selected
        flag 4 (0x10L): male selected
        flag 5 (0x20L), flag 7 (0x80L): female not selected
        flag 6 (0x40L), flag 8 (0x100L): female selected
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt amountModelCurrency = null;
        int amountModelCurrencyGet = 0;
        boolean femaleSelected = false;
        boolean maleSelected = false;
        java.lang.String amountEditGenderText = null;
        Drawable titleTextBackground = null;
        Drawable valueTextBackground = null;
        CurrencyHandler amountModel = this.amountModel;

        // 0x7 covers model, selected value and invalidate-all; any one of them recomputes all
        // three views together.
        if ((dirtyFlags & 0x7L) != 0) {
                if(amountModel != null) {
                        // read amountModel.selectedCurrency
                        amountModelCurrency = amountModel.getSelectedCurrency();
                }
                // Re-registers slot 1 on every pass so the listener follows the handler's current
                // ObservableInt; a null model leaves slot 1 with nothing observed.
                updateRegistration(1, amountModelCurrency);

                if (amountModelCurrency != null) {
                        // With no model or no ObservableInt the value stays 0, so neither option
                        // counts as selected.
                        amountModelCurrencyGet = amountModelCurrency.get();
                }
                // 2 selects the female option, 1 the male option
                femaleSelected = amountModelCurrencyGet == 2;
                maleSelected = amountModelCurrencyGet == 1;
            if((dirtyFlags & 0x7L) != 0) {
                // Records the branch in the bits given by the flag map; the female bits come in
                // pairs.
                if(femaleSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(maleSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: value 2 gives titleText the select drawable and valueText the unselect
                // one; value 1 reverses this; 0 gives both the unselect drawable.
                titleTextBackground = femaleSelected ? getDrawableFromResource(titleText, R.drawable.round_topup_amount_select)
                        : getDrawableFromResource(titleText, R.drawable.round_topup_amount_unselect);
                // The female string is shown only for 2; 1, 0 and any other value show the male
                // string.
                amountEditGenderText = femaleSelected ? amountEdit.getResources().getString(R.string.upgrade_account_gender_female)
                        : amountEdit.getResources().getString(R.string.upgrade_account_gender_male);
                valueTextBackground = maleSelected ? getDrawableFromResource(valueText, R.drawable.round_topup_amount_select)
                        : getDrawableFromResource(valueText, R.drawable.round_topup_amount_unselect);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes all three views together so the backgrounds and the label always reflect the
            // same snapshot of the value.
            TextViewBindingAdapter.setText(this.amountEdit, amountEditGenderText);
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            ViewBindingAdapter.setBackground(this.valueText, valueTextBackground);
        }
        // The listeners are final, so they are attached only on a full invalidation; titleText
        // gets the female (2) listener and valueText the male (1) one.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.titleText, femaleClickListener);
            ViewBindings.setSafeClickListener(this.valueText, maleClickListener);
        }
    }

}
