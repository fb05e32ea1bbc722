/*
 * Fills a saving-account add-money success summary from one SavingAccountSuccess. Fifteen included
 * rows alternate between info lines and dividers, and each of the eight info lines gets a title
 * and a subtitle. setSavingAccountSuccess sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2 and invalidates every child. executeBindings reads the model and chooses KHR or USD by
 * its currency, then formats only the chosen strings for the added amount, saving amount and fee.
 * It writes titles only on a full bind and subtitles on either bit, then runs each child's
 * bindings. Nothing is observed, so changes inside the model show only after the setter is called
 * again or everything is invalidated.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The savingAccountSuccess field and the setter being overridden come from
 * LayoutSuccessSavingAccountAddMoneyBinding; this class holds the child bindings and the
 * dirty-flag logic.
 */
public class LayoutSuccessSavingAccountAddMoneyBindingImpl extends com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessSavingAccountAddMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0 and fifteen includes inside it at slots 1 to 15. The listed
        // order alternates info line and divider, starting and ending with an info line.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line});
        // No id-only views need slots here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Odd slots 1 to 15 hold info lines and even slots 2 to 14 hold dividers. Each divider field
     * takes the slot right after the info line it is named with.
     */
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding accountNumberLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding accountNumberDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding rollOverTypeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding rollOverTypeDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding termLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding termDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding addedAmountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding addedAmountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding savingAmountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding savingAmountDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding feeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding feeDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding openDateLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding openDateDivider;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding maturityDateLine;

    public LayoutSuccessSavingAccountAddMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 16 entries: slot 0 is the root LinearLayout and slots
        // 1 to 15 are the include bindings, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessSavingAccountAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots: the model is never registered, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        // Each include is attached with setContainedBinding as it is unpacked. The order of these
        // assignments is free because each one reads a fixed slot.
        this.accountNumberLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[1];
        setContainedBinding(this.accountNumberLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.savingAmountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[10];
        setContainedBinding(this.savingAmountDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[11];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[12];
        setContainedBinding(this.feeDivider);
        this.openDateLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[13];
        setContainedBinding(this.openDateLine);
        this.openDateDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[14];
        setContainedBinding(this.openDateDivider);
        this.maturityDateLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[15];
        setContainedBinding(this.maturityDateLine);
        this.accountNumberDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[2];
        setContainedBinding(this.accountNumberDivider);
        this.rollOverTypeLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[3];
        setContainedBinding(this.rollOverTypeLine);
        this.rollOverTypeDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[4];
        setContainedBinding(this.rollOverTypeDivider);
        this.termLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[5];
        setContainedBinding(this.termLine);
        this.termDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[6];
        setContainedBinding(this.termDivider);
        this.addedAmountLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[7];
        setContainedBinding(this.addedAmountLine);
        this.addedAmountDivider = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[8];
        setContainedBinding(this.addedAmountDivider);
        this.savingAmountLine = (com.jalrolix.vtt.vn.emoneyagent.binding.TextViewStateBinding) bindings[9];
        setContainedBinding(this.savingAmountLine);
        setRootTag(root);
        // Narrows the initial -1 flags to the full-bind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only full-bind bit. It also lies inside mask 0x3, so titles, loading
                // state and subtitles are all rewritten.
                mDirtyFlags = 0x2L;
        }
        // All fifteen children are invalidated so their own views refresh in the child pass at the
        // end of executeBindings.
        accountNumberLine.invalidateAll();
        accountNumberDivider.invalidateAll();
        rollOverTypeLine.invalidateAll();
        rollOverTypeDivider.invalidateAll();
        termLine.invalidateAll();
        termDivider.invalidateAll();
        addedAmountLine.invalidateAll();
        addedAmountDivider.invalidateAll();
        savingAmountLine.invalidateAll();
        savingAmountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        openDateLine.invalidateAll();
        openDateDivider.invalidateAll();
        maturityDateLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in slot order, and the first one with pending work ends the scan.
        if (accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (rollOverTypeLine.hasPendingBindings()) {
            return true;
        }
        if (rollOverTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (termLine.hasPendingBindings()) {
            return true;
        }
        if (termDivider.hasPendingBindings()) {
            return true;
        }
        if (addedAmountLine.hasPendingBindings()) {
            return true;
        }
        if (addedAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (savingAmountLine.hasPendingBindings()) {
            return true;
        }
        if (savingAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (openDateLine.hasPendingBindings()) {
            return true;
        }
        if (openDateDivider.hasPendingBindings()) {
            return true;
        }
        if (maturityDateLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only savingAccountSuccess is accepted; any other id returns false.
        boolean variableSet = true;
        // 54: savingAccountSuccess
        if (BR.savingAccountSuccess == variableId) {
            setSavingAccountSuccess((com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSavingAccountSuccess(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess SavingAccountSuccess) {
        // The model is only assigned, never registered as an observer. Bit 0x1 rewrites the eight
        // subtitles but leaves the titles as they are.
        this.savingAccountSuccess = SavingAccountSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savingAccountSuccess);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so no change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savingAccountSuccessSavingAccountAddedAmountFormatText = null;
        java.lang.String savingAccountSuccessSavingAmountFormatText = null;
        // With a null model every subtitle becomes null, and currency 0 takes the non-KHR branch.
        com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess savingAccountSuccess = this.savingAccountSuccess;
        java.lang.String savingAccountSuccessFeeFormatText = null;
        boolean savingAccountSuccessCurrencyEqualsGlobalConstantsKHR = false;
        java.lang.String savingAccountSuccessOnlyAccount = null;
        java.lang.String savingAccountSuccessTerm = null;
        int savingAccountSuccessCurrency = 0;
        java.lang.String savingAccountSuccessRollOverType = null;
        java.lang.String savingAccountSuccessMaturityDateFormatText = null;
        java.lang.String savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = null;
        java.lang.String savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = null;
        java.lang.String savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = null;
        java.lang.String savingAccountSuccessOpenDateFormatText = null;
        java.lang.String savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = null;
        java.lang.String savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = null;
        java.lang.String savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = null;
        java.lang.String savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = null;
        java.lang.String savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = null;
        java.lang.String savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = null;

        // Mask 0x3 means the model changed or a full bind is due; all plain fields and the
        // currency are read together here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.savingAccountNumber
                    savingAccountSuccessOnlyAccount = savingAccountSuccess.getSavingAccountNumber();
                    // read savingAccountSuccess.term
                    savingAccountSuccessTerm = savingAccountSuccess.getTerm();
                    // read savingAccountSuccess.currency
                    savingAccountSuccessCurrency = savingAccountSuccess.getCurrency();
                    // read savingAccountSuccess.rollOverType
                    savingAccountSuccessRollOverType = savingAccountSuccess.getRollOverType();
                    // read savingAccountSuccess.endDateFormatText()
                    savingAccountSuccessMaturityDateFormatText = savingAccountSuccess.endDateFormatText();
                    // read savingAccountSuccess.startDateFormatText()
                    savingAccountSuccessOpenDateFormatText = savingAccountSuccess.startDateFormatText();
                }


                // read savingAccountSuccess.currency == 1 (KHR)
                savingAccountSuccessCurrencyEqualsGlobalConstantsKHR = (savingAccountSuccessCurrency) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits live only in this local copy and reuse values from 0x4 up. KHR
                // sets 0x8 for the added amount, 0x20 for the saving amount and 0x80 for the fee;
                // otherwise 0x4, 0x10 and 0x40 are set for the same three values.
                if(savingAccountSuccessCurrencyEqualsGlobalConstantsKHR) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Mask 0xc covers both added-amount bits, so this block runs whichever currency was chosen
        // and formats exactly one string.
        if ((dirtyFlags & 0xcL) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.addedAmountFormatText()
                    savingAccountSuccessSavingAccountAddedAmountFormatText = savingAccountSuccess.addedAmountFormatText();
                }


                // Example: currency 1 sets 0x8, so addedAmountFormatText() is wrapped with x_khr
                // and the x_usd call below is skipped.
                if((dirtyFlags & 0x8L) != 0) {
                    // format the added amount as KHR
                    savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, savingAccountSuccessSavingAccountAddedAmountFormatText);
                }
                if((dirtyFlags & 0x4L) != 0) {
                    // format the added amount as USD
                    savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, savingAccountSuccessSavingAccountAddedAmountFormatText);
                }
        }
        // In the fee block 0x40 is the USD bit and 0x80 the KHR bit, and the model's
        // feeFormatText() is read only here.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.feeFormatText()
                    savingAccountSuccessFeeFormatText = savingAccountSuccess.feeFormatText();
                }


                if((dirtyFlags & 0x40L) != 0) {
                    // format the fee as USD
                    savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, savingAccountSuccessFeeFormatText);
                }
                if((dirtyFlags & 0x80L) != 0) {
                    // format the fee as KHR
                    savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, savingAccountSuccessFeeFormatText);
                }
        }
        // In the saving amount block 0x20 is the KHR bit and 0x10 the USD bit, and
        // savingAmountFormatText() is read only here.
        if ((dirtyFlags & 0x30L) != 0) {

                if (savingAccountSuccess != null) {
                    // read savingAccountSuccess.savingAmountFormatText()
                    savingAccountSuccessSavingAmountFormatText = savingAccountSuccess.savingAmountFormatText();
                }


                if((dirtyFlags & 0x20L) != 0) {
                    // format the saving amount as KHR
                    savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, savingAccountSuccessSavingAmountFormatText);
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // format the saving amount as USD
                    savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, savingAccountSuccessSavingAmountFormatText);
                }
        }
        // Each pick reads the string its branch bit produced; the other string stays null and is
        // never selected.
        if ((dirtyFlags & 0x3L) != 0) {

                // pick the KHR or USD texts by savingAccountSuccess.currency
                savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = (savingAccountSuccessCurrencyEqualsGlobalConstantsKHR) ? (savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR) : (savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD);
                savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = (savingAccountSuccessCurrencyEqualsGlobalConstantsKHR) ? (savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR) : (savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD);
                savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD = (savingAccountSuccessCurrencyEqualsGlobalConstantsKHR) ? (savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHR) : (savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXUSD);
        }
        // Titles come from string resources and depend on no variable, so only a full bind writes
        // them.
        if ((dirtyFlags & 0x2L) != 0) {

            // setLoading(true) is passed to the account number line and the total line only, and
            // only on a full bind.
            this.accountNumberLine.setLoading(true);
            this.accountNumberLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.saving_account_saving_account_number));
            this.feeLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.fee));
            this.openDateLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.open_date_label));
            this.maturityDateLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.maturity_label));
            this.rollOverTypeLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.saving_account_roll_over_type));
            this.termLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.saving_account_term));
            this.addedAmountLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.saving_account_added_amount));
            this.savingAmountLine.setLoading(true);
            this.savingAmountLine.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.saving_account_saving_account_total));
        }
        // Account number, dates, term and roll-over type pass through exactly as the model returns
        // them; only the three amounts get a currency template.
        if ((dirtyFlags & 0x3L) != 0) {

            this.accountNumberLine.setSubtitle(savingAccountSuccessOnlyAccount);
            this.feeLine.setSubtitle(savingAccountSuccessFeeFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD);
            this.openDateLine.setSubtitle(savingAccountSuccessOpenDateFormatText);
            this.maturityDateLine.setSubtitle(savingAccountSuccessMaturityDateFormatText);
            this.rollOverTypeLine.setSubtitle(savingAccountSuccessRollOverType);
            this.termLine.setSubtitle(savingAccountSuccessTerm);
            this.addedAmountLine.setSubtitle(savingAccountSuccessSavingAccountAddedAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD);
            this.savingAmountLine.setSubtitle(savingAccountSuccessSavingAmountFormatTextSavingAccountSuccessCurrencyEqualsGlobalConstantsKHRXKHRXUSD);
        }
        // The children run after receiving their titles and subtitles above, so they show them in
        // this same pass. The dividers get no variables and only run pending work of their own.
        executeBindingsOn(accountNumberLine);
        executeBindingsOn(accountNumberDivider);
        executeBindingsOn(rollOverTypeLine);
        executeBindingsOn(rollOverTypeDivider);
        executeBindingsOn(termLine);
        executeBindingsOn(termDivider);
        executeBindingsOn(addedAmountLine);
        executeBindingsOn(addedAmountDivider);
        executeBindingsOn(savingAmountLine);
        executeBindingsOn(savingAmountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(openDateLine);
        executeBindingsOn(openDateDivider);
        executeBindingsOn(maturityDateLine);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
