/*
 * Fills a saving-account success summary with six titled info rows (account number, maturity,
 * amount, roll-over type, term and open date) separated by divider rows, all of them included
 * layouts. A SavingAccountSuccess object set through setSavingAccountSuccess or setVariable
 * supplies the subtitles. The object is not observed, so onFieldChange always returns false, and
 * only a new set call or invalidateAll refreshes the rows. executeBindings chooses the amount text
 * from the currency code, sets the fixed titles on a full rebind and then runs each included
 * binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;

public class LayoutSuccessSavingAccountFinalizeBindingImpl extends LayoutSuccessSavingAccountFinalizeBinding {
    private final LinearLayout contentLayout;
    private final TextViewStateBinding accountNumberItem;
    private final BadgeCountBinding accountNumberDivider;
    private final TextViewStateBinding maturityItem;
    private final BadgeCountBinding maturityDivider;
    private final TextViewStateBinding amountItem;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding rollOverTypeItem;
    private final BadgeCountBinding rollOverDivider;
    private final TextViewStateBinding termItem;
    private final BadgeCountBinding termDivider;
    private final TextViewStateBinding openDateItem;

    /**
     * Twelve slots are mapped: 0 is the content layout, and 1 to 11 are the included lines, all
     * placed under slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Names, slots and resources pair up by position: info lines sit at odd slots 1 to 11 and
        // divider lines at even slots 2 to 10.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line});

        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for a new success object and 0x2 for a full rebind. The bits 0x4 and 0x8
     * are never set from outside; executeBindings adds them to its own copy to choose the amount
     * format.
     */
    private long mDirtyFlags = -1L;

    public LayoutSuccessSavingAccountFinalizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessSavingAccountFinalizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
        );

        this.accountNumberItem = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.accountNumberItem);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.accountNumberDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(this.accountNumberDivider);
        this.maturityItem = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.maturityItem);
        this.maturityDivider = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.maturityDivider);
        this.amountItem = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.amountItem);
        this.amountDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.rollOverTypeItem = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.rollOverTypeItem);
        this.rollOverDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.rollOverDivider);
        this.termItem = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.termItem);
        this.termDivider = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.termDivider);
        this.openDateItem = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.openDateItem);
        setRootTag(root);
        invalidateAll();
       }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountNumberItem.hasPendingBindings()) {
            return true;
        }
        if (maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (amountItem.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (rollOverTypeItem.hasPendingBindings()) {
            return true;
        }
        if (rollOverDivider.hasPendingBindings()) {
            return true;
        }
        if (termItem.hasPendingBindings()) {
            return true;
        }
        if (termDivider.hasPendingBindings()) {
            return true;
        }
        if (openDateItem.hasPendingBindings()) {
            return true;
        }
        if (accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (maturityItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        accountNumberItem.invalidateAll();
        maturityDivider.invalidateAll();
        amountItem.invalidateAll();
        amountDivider.invalidateAll();
        rollOverTypeItem.invalidateAll();
        rollOverDivider.invalidateAll();
        termItem.invalidateAll();
        termDivider.invalidateAll();
        openDateItem.invalidateAll();
        accountNumberDivider.invalidateAll();
        maturityItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the variable id 54 is accepted; any other id returns false.
        if (54 == variableId) {
            setSavingAccountSuccess((SavingAccountSuccess) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSavingAccountSuccess(SavingAccountSuccess SavingAccountSuccess) {
        // Stored without registration, so the 0x1 bit is the only signal that the rows need new
        // subtitles.
        this.savingAccountSuccess = SavingAccountSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savingAccountSuccess);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingAccountSuccess savingAccountSuccess = this.savingAccountSuccess;
        // 0x3 covers a new object and a full rebind; either one recomputes every subtitle.
        long accountFlags = dirtyFlags & 0x3L;
        String savingAccountSuccessGetRollOverType;
        String savingAccountSuccessGetSavingAccountNumber;
        String savingAccountSuccessStartDateFormatText;
        String savingAccountSuccessGetTerm;
        boolean savingAccountSuccessGetCurrencyInt1;
        String savingAccountSuccessEndDateFormatText;

        if (accountFlags != 0) {
            int currency;
            if (savingAccountSuccess != null) {
                savingAccountSuccessGetRollOverType = savingAccountSuccess.getRollOverType();
                savingAccountSuccessEndDateFormatText = savingAccountSuccess.endDateFormatText();
                savingAccountSuccessGetSavingAccountNumber = savingAccountSuccess.getSavingAccountNumber();
                savingAccountSuccessStartDateFormatText = savingAccountSuccess.startDateFormatText();
                currency = savingAccountSuccess.getCurrency();
                savingAccountSuccessGetTerm = savingAccountSuccess.getTerm();
            } else {
                // A missing object gives currency 0, which falls into the dollar branch below, and
                // null for every text.
                currency = 0;
                savingAccountSuccessGetRollOverType = null;
                savingAccountSuccessEndDateFormatText = null;
                savingAccountSuccessGetSavingAccountNumber = null;
                savingAccountSuccessStartDateFormatText = null;
                savingAccountSuccessGetTerm = null;
            }
            // For example, if getCurrency returns 1, 0x8 is added; any other value, including 0
            // for a null object, adds 0x4.
            savingAccountSuccessGetCurrencyInt1 = currency == 1;
            // 0x8 selects the riel amount text, 0x4 the dollar amount text
            if (accountFlags != 0) {
                if (savingAccountSuccessGetCurrencyInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            savingAccountSuccessGetCurrencyInt1 = false;
            savingAccountSuccessGetRollOverType = null;
            savingAccountSuccessEndDateFormatText = null;
            savingAccountSuccessGetSavingAccountNumber = null;
            savingAccountSuccessStartDateFormatText = null;
            savingAccountSuccessGetTerm = null;
        }
        String khrAmountText;
        String amountText;
        // The bits 0x4 and 0x8 exist only on passes where the block above ran, and exactly one of
        // them is set, so only the chosen format is built.
        if ((dirtyFlags & 0xcL) != 0) {
            String savingAccountSuccessTotalAmountFormatText;
            if (savingAccountSuccess != null) {
                savingAccountSuccessTotalAmountFormatText = savingAccountSuccess.totalAmountFormatText();
            } else {
                savingAccountSuccessTotalAmountFormatText = null;
            }
            // For example, with currency 1 and total text T, khrAmountText is x_khr formatted with
            // T and amountText is null. Any other currency gives the reverse, using x_usd.
            khrAmountText = (dirtyFlags & 0x8L) != 0 ? getRoot().getResources().getString(R.string.x_khr, savingAccountSuccessTotalAmountFormatText) : null;
            amountText = (dirtyFlags & 0x4L) != 0 ? getRoot().getResources().getString(R.string.x_usd, savingAccountSuccessTotalAmountFormatText) : null;
        } else {
            amountText = null;
            khrAmountText = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // For currency 1 the null dollar text is replaced by the riel text, so amountText
            // holds the single string the amount row shows.
            if (savingAccountSuccessGetCurrencyInt1) {
                amountText = khrAmountText;
            }
        } else {
            amountText = null;
        }
        // The titles and setLoading(true) on the amount row depend only on resources, so they are
        // set once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                this.accountNumberItem.setTitle(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
                this.maturityItem.setTitle(getRoot().getResources().getString(R.string.maturity_label));
                this.amountItem.setLoading(true);
                this.amountItem.setTitle(getRoot().getResources().getString(R.string.amount));
                this.rollOverTypeItem.setTitle(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
                this.termItem.setTitle(getRoot().getResources().getString(R.string.saving_account_term));
                this.openDateItem.setTitle(getRoot().getResources().getString(R.string.open_date_label));
        }
        if (bindFlags != 0) {
                // With a null object, every subtitle is set to null and the amount row gets x_usd
                // formatted with a null total.
                this.accountNumberItem.setSubtitle(savingAccountSuccessGetSavingAccountNumber);
                this.maturityItem.setSubtitle(savingAccountSuccessEndDateFormatText);
                this.amountItem.setSubtitle(amountText);
                this.rollOverTypeItem.setSubtitle(savingAccountSuccessGetRollOverType);
                this.termItem.setSubtitle(savingAccountSuccessGetTerm);
                this.openDateItem.setSubtitle(savingAccountSuccessStartDateFormatText);
        }
        // Each included binding then binds the titles and subtitles just assigned, in the same
        // order as invalidateAll and hasPendingBindings.
        executeBindingsOn(accountNumberItem);
        executeBindingsOn(maturityDivider);
        executeBindingsOn(amountItem);
        executeBindingsOn(amountDivider);
        executeBindingsOn(rollOverTypeItem);
        executeBindingsOn(rollOverDivider);
        executeBindingsOn(termItem);
        executeBindingsOn(termDivider);
        executeBindingsOn(openDateItem);
        executeBindingsOn(accountNumberDivider);
        executeBindingsOn(maturityItem);
    }
}
