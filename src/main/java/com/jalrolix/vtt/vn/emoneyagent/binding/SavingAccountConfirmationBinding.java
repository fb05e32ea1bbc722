/*
 * Fills a confirmation summary from one SavingAccountConfirmation. The summary is seven
 * title-and-value rows separated by six divider rows. Each row and divider is its own included
 * binding. This class sets titles and subtitles on the seven rows and drives invalidation, pending
 * checks and execution for all thirteen children. setConfirmation marks bit 0x1 and requests a
 * rebind. executeBindings then reads the account number, dates, roll-over type, term and currency,
 * and picks the KHR or USD string resource for the amount and the fee. Titles come from resources
 * and are written only on a full invalidation.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

@SuppressWarnings("unchecked")
public class SavingAccountConfirmationBinding extends SavingAccountConfirmationBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the confirmation was set, 0x2 a full invalidation. 0x4 and 0x8 choose USD or
     * KHR balance text, and 0x10 and 0x20 choose USD or KHR fee text. These four exist only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextViewStateBinding accountNumberLine;
    private final android.widget.LinearLayout container;
    /**
     * Divider bindings are only invalidated, checked for pending work and executed here. No
     * variable is ever set on them.
     */
    private final BadgeCountBinding accountNumberDivider;
    private final TextViewStateBinding maturityLine;
    private final BadgeCountBinding maturityDivider;
    private final TextViewStateBinding feeLine;
    private final BadgeCountBinding feeDivider;
    private final TextViewStateBinding amountLine;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding rollOverLine;
    private final BadgeCountBinding rollOverDivider;
    private final TextViewStateBinding termLine;
    private final BadgeCountBinding termDivider;
    private final TextViewStateBinding openDateLine;

    public SavingAccountConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Fourteen slots: 0 is the container and 1 to 13 are the included rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SavingAccountConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields are registered, so only setConfirmation triggers a rebind.
        super(bindingComponent, root, 0
        );
        // Field names do not follow slot order. For example, slot 2 is the fee divider and slot 13
        // the fee line. The static include table fixes which layout each slot receives.
        this.accountNumberLine = (TextViewStateBinding) bindings[1];
        setContainedBinding(this.accountNumberLine);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.accountNumberDivider = (BadgeCountBinding) bindings[10];
        setContainedBinding(this.accountNumberDivider);
        this.maturityLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.maturityLine);
        this.maturityDivider = (BadgeCountBinding) bindings[12];
        setContainedBinding(this.maturityDivider);
        this.feeLine = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.feeDivider = (BadgeCountBinding) bindings[2];
        setContainedBinding(this.feeDivider);
        this.amountLine = (TextViewStateBinding) bindings[3];
        setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.rollOverLine = (TextViewStateBinding) bindings[5];
        setContainedBinding(this.rollOverLine);
        this.rollOverDivider = (BadgeCountBinding) bindings[6];
        setContainedBinding(this.rollOverDivider);
        this.termLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.termLine);
        this.termDivider = (BadgeCountBinding) bindings[8];
        setContainedBinding(this.termDivider);
        this.openDateLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.openDateLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 alone is enough, because the first masks executeBindings tests are 0x3
            // and 0x2, and the currency bits are derived inside the 0x3 block.
            mDirtyFlags = 0x2L;
        }
        // All thirteen children are invalidated, so their own views redraw on the next pass.
        accountNumberLine.invalidateAll();
        feeDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        rollOverLine.invalidateAll();
        rollOverDivider.invalidateAll();
        termLine.invalidateAll();
        termDivider.invalidateAll();
        openDateLine.invalidateAll();
        accountNumberDivider.invalidateAll();
        maturityLine.invalidateAll();
        maturityDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, and the first one with pending work ends the
        // search with true.
        if (accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (rollOverLine.hasPendingBindings()) {
            return true;
        }
        if (rollOverDivider.hasPendingBindings()) {
            return true;
        }
        if (termLine.hasPendingBindings()) {
            return true;
        }
        if (termDivider.hasPendingBindings()) {
            return true;
        }
        if (openDateLine.hasPendingBindings()) {
            return true;
        }
        if (accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (maturityLine.hasPendingBindings()) {
            return true;
        }
        if (maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.confirmation == variableId) {
            setConfirmation((SavingAccountConfirmation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmation(SavingAccountConfirmation Confirmation) {
        // The object is stored without registration. Later changes inside the same confirmation
        // are not observed, and only another call to this setter refreshes the rows.
        this.savingAccount = Confirmation;
        synchronized (this) {
            // Bit 0x1 falls in mask 0x3, so all subtitles are recomputed. It is outside 0x2, so
            // the titles are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no local field was registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation savingAccount = this.savingAccount;

        boolean isKhrCurrency = false;
        java.lang.String savingAccountSavingAccountNumber = null;
        java.lang.String savingAccountBalanceFormatText = null;
        java.lang.String savingAccountFeeFormatText = null;
        java.lang.String savingAccountRollOverType = null;
        java.lang.String balanceUsdText = null;
        java.lang.String balanceKhrText = null;
        java.lang.String feeUsdText = null;
        java.lang.String feeKhrText = null;
        java.lang.String savingAccountInterestRateNewTermFormat = null;
        java.lang.String savingAccountStartDateText = null;
        java.lang.String savingAccountEndDateText = null;

        // Runs for a new confirmation or a full invalidation. With a null confirmation every value
        // stays null and the currency stays 0, so USD is chosen and the subtitles become null.
        if ((dirtyFlags & 0x3L) != 0) {
            InterestRate interestRate = null;
            int savingAccountCurrency = 0;

            if (savingAccount != null) {
                savingAccountSavingAccountNumber = savingAccount.getSavingAccountNumber();
                savingAccountCurrency = savingAccount.getCurrency();
                savingAccountRollOverType = savingAccount.getRollOverType();
                interestRate = savingAccount.getInterestRate();
                savingAccountStartDateText = savingAccount.startDateText();
                savingAccountEndDateText = savingAccount.endDateText();
            }
            // currency 1 is shown in KHR, any other in USD
            isKhrCurrency = savingAccountCurrency == 1;
            // Exactly one balance bit and one fee bit are set. Example: currency 1 gives 0x8 and
            // 0x20, so the KHR branches below run. Currency 2 gives 0x4 and 0x10, so the USD
            // branches run.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isKhrCurrency) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // A missing interest rate leaves the term subtitle null.
            if (interestRate != null) {
                savingAccountInterestRateNewTermFormat = interestRate.newTermFormat();
            }
        }
        // Mask 0xc can only be true if a currency bit was set just above. This block therefore
        // never runs without the 0x3 block before it.
        if ((dirtyFlags & 0xcL) != 0) {
                if (savingAccount != null) {
                    savingAccountBalanceFormatText = savingAccount.balanceFormatText();
                }
            if ((dirtyFlags & 0x4L) != 0) {
                    // The formatted balance fills the chosen string resource's format argument. A
                    // null balance text is passed through unchanged.
                    balanceUsdText = getRoot().getResources().getString(R.string.x_usd, savingAccountBalanceFormatText);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    balanceKhrText = getRoot().getResources().getString(R.string.x_khr, savingAccountBalanceFormatText);
            }
        }
        // Fee text follows the same pattern as the balance, using bits 0x10 for USD and 0x20 for
        // KHR.
        if ((dirtyFlags & 0x30L) != 0) {
                if (savingAccount != null) {
                    savingAccountFeeFormatText = savingAccount.feeFormatText();
                }
            if ((dirtyFlags & 0x10L) != 0) {
                    feeUsdText = getRoot().getResources().getString(R.string.x_usd, savingAccountFeeFormatText);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                    feeKhrText = getRoot().getResources().getString(R.string.x_khr, savingAccountFeeFormatText);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountNumberLine.setSubtitle(savingAccountSavingAccountNumber);
            this.maturityLine.setSubtitle(savingAccountEndDateText);
            // Only the string for the chosen currency was built above, and isKhrCurrency picks
            // exactly that one. The unbuilt alternative, which is still null, is never chosen.
            this.feeLine.setSubtitle(isKhrCurrency ? feeKhrText : feeUsdText);
            this.amountLine.setSubtitle(isKhrCurrency ? balanceKhrText : balanceUsdText);
            this.rollOverLine.setSubtitle(savingAccountRollOverType);
            this.termLine.setSubtitle(savingAccountInterestRateNewTermFormat);
            this.openDateLine.setSubtitle(savingAccountStartDateText);
        }
        // The titles and the loading flag depend on no variable. They are written only on a full
        // invalidation, such as the one the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accountNumberLine.setTitle(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            this.maturityLine.setTitle(getRoot().getResources().getString(R.string.maturity_label));
            this.openDateLine.setTitle(getRoot().getResources().getString(R.string.open_date_label));
            this.rollOverLine.setTitle(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.termLine.setTitle(getRoot().getResources().getString(R.string.saving_account_term));
        }
        // Each child executes after its inputs are set in this pass, so the new subtitles reach
        // its views in the same pass. The children run on every pass, whatever the bits.
        ViewDataBinding.executeBindingsOn(this.accountNumberLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.rollOverLine);
        ViewDataBinding.executeBindingsOn(this.rollOverDivider);
        ViewDataBinding.executeBindingsOn(this.termLine);
        ViewDataBinding.executeBindingsOn(this.termDivider);
        ViewDataBinding.executeBindingsOn(this.openDateLine);
        ViewDataBinding.executeBindingsOn(this.accountNumberDivider);
        ViewDataBinding.executeBindingsOn(this.maturityLine);
        ViewDataBinding.executeBindingsOn(this.maturityDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
    }

    static {
        // Slot 0, the container, holds thirteen includes at slots 1 to 13, with info lines at odd
        // slots and dividers at even slots. The three arrays must stay the same length and in the
        // same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                        new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                        new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line});
        sViewsWithIds = null;
    }
}
