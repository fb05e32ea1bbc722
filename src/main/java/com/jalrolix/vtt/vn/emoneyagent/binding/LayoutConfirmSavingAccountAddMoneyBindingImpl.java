/*
 * Fills a saving-account add-money confirmation screen from one SavingAccountConfirmation. Five
 * plain text views show the account number, a term label, the date range, the balance and the
 * roll-over type. Fifteen included rows, eight info lines alternating with seven dividers, show
 * titled values. setConfirmation marks flag 1 and invalidateAll marks flag 2. executeBindings
 * turns these into currency-choice flags, builds only the USD or KHR strings that were chosen,
 * then writes the titles (full refresh only) and the subtitles and texts (either flag), and
 * finally flushes every included row. The amount and fee follow the confirmation's currency, while
 * the balance and principal follow the saving account's currency.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

public class LayoutConfirmSavingAccountAddMoneyBindingImpl extends SavingConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Flag 1 marks a new confirmation and flag 2 a full refresh. Flags 4 to 512 are set only on
     * the local copy inside executeBindings, where they record which currency strings to build.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountNumberText;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView openDateText;
    @NonNull
    private final TextView rollOverTypeText;
    @NonNull
    private final TextView termText;
    /**
     * Eight info rows take a title and a subtitle, and the added-amount row also takes a loading
     * flag. The seven dividers get no values here; they are only invalidated, flushed and checked
     * along with this binding.
     */
    @NonNull
    private final TextViewStateBinding feeLine;
    @NonNull
    private final TextViewStateBinding rollOverTypeLine;
    @NonNull
    private final TextViewStateBinding openDateLine;
    @NonNull
    private final TextViewStateBinding accountNumberLine;
    @NonNull
    private final TextViewStateBinding termLine;
    @NonNull
    private final TextViewStateBinding principalLine;
    @NonNull
    private final TextViewStateBinding addedAmountLine;
    @NonNull
    private final TextViewStateBinding maturityLine;
    @NonNull
    private final BadgeCountBinding openDateDivider;
    @NonNull
    private final BadgeCountBinding feeDivider;
    @NonNull
    private final BadgeCountBinding termDivider;
    @NonNull
    private final BadgeCountBinding addedAmountDivider;
    @NonNull
    private final BadgeCountBinding accountNumberDivider;
    @NonNull
    private final BadgeCountBinding principalDivider;
    @NonNull
    private final BadgeCountBinding rollOverTypeDivider;

    public LayoutConfirmSavingAccountAddMoneyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: the root at 0, the five text views at 1 to 5, and the included rows
        // at 6 to 20, built from the static include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private LayoutConfirmSavingAccountAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included row is registered as contained so that it belongs to this binding. The
        // casts rely on the include table pairing each slot with an info-line or divider layout.
        this.accountNumberLine = (TextViewStateBinding) bindings[6];
        this.setContainedBinding((ViewDataBinding) this.accountNumberLine);
        this.addedAmountDivider = (BadgeCountBinding) bindings[15];
        this.setContainedBinding((ViewDataBinding) this.addedAmountDivider);
        this.feeLine = (TextViewStateBinding) bindings[16];
        this.setContainedBinding((ViewDataBinding) this.feeLine);
        this.feeDivider = (BadgeCountBinding) bindings[17];
        this.setContainedBinding((ViewDataBinding) this.feeDivider);
        this.openDateLine = (TextViewStateBinding) bindings[18];
        this.setContainedBinding((ViewDataBinding) this.openDateLine);
        this.openDateDivider = (BadgeCountBinding) bindings[19];
        this.setContainedBinding((ViewDataBinding) this.openDateDivider);
        this.maturityLine = (TextViewStateBinding) bindings[20];
        this.setContainedBinding((ViewDataBinding) this.maturityLine);
        this.accountNumberDivider = (BadgeCountBinding) bindings[7];
        this.setContainedBinding((ViewDataBinding) this.accountNumberDivider);
        this.rollOverTypeLine = (TextViewStateBinding) bindings[8];
        this.setContainedBinding((ViewDataBinding) this.rollOverTypeLine);
        this.rollOverTypeDivider = (BadgeCountBinding) bindings[9];
        this.setContainedBinding((ViewDataBinding) this.rollOverTypeDivider);
        this.termLine = (TextViewStateBinding) bindings[10];
        this.setContainedBinding((ViewDataBinding) this.termLine);
        this.termDivider = (BadgeCountBinding) bindings[11];
        this.setContainedBinding((ViewDataBinding) this.termDivider);
        this.principalLine = (TextViewStateBinding) bindings[12];
        this.setContainedBinding((ViewDataBinding) this.principalLine);
        this.principalDivider = (BadgeCountBinding) bindings[13];
        this.setContainedBinding((ViewDataBinding) this.principalDivider);
        this.addedAmountLine = (TextViewStateBinding) bindings[14];
        this.setContainedBinding((ViewDataBinding) this.addedAmountLine);
        this.accountNumberText = (TextView) bindings[1];
        this.accountNumberText.setTag(null);
        this.termText = (TextView) bindings[2];
        this.termText.setTag(null);
        this.openDateText = (TextView) bindings[3];
        this.openDateText.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        this.rollOverTypeText = (TextView) bindings[5];
        this.rollOverTypeText.setTag(null);
        this.setRootTag(root);
        // Sets flag 2, so the first pass writes the titles as well as the values.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.confirmation == variableId) {
            this.setConfirmation((SavingAccountConfirmation) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setConfirmation(@Nullable SavingAccountConfirmation confirmation) {
        // Only flag 1 is ORed in, so the titles are not rewritten; the subtitles and texts change
        // on the next bind pass.
        this.confirmation = confirmation;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.confirmation);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SavingAccountConfirmation confirmation = this.confirmation;
        // Mask 3 is set for both a new confirmation and a full refresh, and all of the value work
        // below keys off it.
        long confirmationDirtyFlags = dirtyFlags & 3L;
        SavingAccount confirmationGetSavingAccount;
        boolean confirmationCurrencyIsKHR;
        String savingAccountGetAccountNumber;
        boolean savingAccountCurrencyIsUSD;
        String interestRateNewTermFormat;
        String savingAccountEndDateText;
        String interestTypeNameText;
        String savingAccountStartDateText;
        String termLabelText;
        String savingAccountStartDateWithEndDateText;
        if (confirmationDirtyFlags != 0L) {
            int confirmationGetCurrency;
            InterestRate confirmationGetInterestRate;
            if (confirmation != null) {
                confirmationGetCurrency = confirmation.getCurrency();
                confirmationGetInterestRate = confirmation.getInterestRate();
                confirmationGetSavingAccount = confirmation.getSavingAccount();
            } else {
                // A null confirmation counts as currency 0, so the amount and fee fall to the USD
                // branch with null format text.
                confirmationGetCurrency = 0;
                confirmationGetInterestRate = null;
                confirmationGetSavingAccount = null;
            }

            // currency 1 selects the KHR amount and fee texts, anything else the USD ones
            confirmationCurrencyIsKHR = confirmationGetCurrency == 1;
            if (confirmationDirtyFlags != 0L) {
                if (confirmationCurrencyIsKHR) {
                    // Flags 32 and 128 request the KHR amount and fee strings, and 16 and 64 the
                    // USD ones; only the chosen pair is built further down.
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            // The term row's subtitle comes from the confirmation's interest rate, while the term
            // label in termText comes from the saving account's rate.
            interestRateNewTermFormat = confirmationGetInterestRate != null ? confirmationGetInterestRate.newTermFormat() : null;

            int savingAccountGetCurrency;
            RollOverType savingAccountGetInterestType;
            InterestRate savingAccountGetInterestRate;
            if (confirmationGetSavingAccount != null) {
                savingAccountGetAccountNumber = confirmationGetSavingAccount.getAccountNumber();
                savingAccountGetCurrency = confirmationGetSavingAccount.getCurrency();
                savingAccountEndDateText = confirmationGetSavingAccount.endDateText();
                savingAccountGetInterestType = confirmationGetSavingAccount.getInterestType();
                savingAccountStartDateText = confirmationGetSavingAccount.startDateText();
                savingAccountGetInterestRate = confirmationGetSavingAccount.getInterestRate();
                savingAccountStartDateWithEndDateText = confirmationGetSavingAccount.startDateWithEndDateText();
            } else {
                // A missing saving account gives currency 0, which selects USD for the balance and
                // principal and leaves the account number, dates and roll-over text null.
                savingAccountGetCurrency = 0;
                savingAccountGetAccountNumber = null;
                savingAccountEndDateText = null;
                savingAccountGetInterestType = null;
                savingAccountStartDateText = null;
                savingAccountGetInterestRate = null;
                savingAccountStartDateWithEndDateText = null;
            }

            // saving account currency 0 selects the USD balance texts, anything else the KHR ones
            savingAccountCurrencyIsUSD = savingAccountGetCurrency == 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (savingAccountCurrencyIsUSD) {
                    // Flags 8 and 512 request the USD balance and principal, and 4 and 256 the KHR
                    // ones. For example, confirmation currency 1 with account currency 0 sets 32,
                    // 128, 8 and 512, so the amount and fee read in KHR while the balance and
                    // principal read in USD.
                    dirtyFlags |= 8L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 256L;
                }
            }

            interestTypeNameText = savingAccountGetInterestType != null ? savingAccountGetInterestType.nameText() : null;
            String interestRateToTermText = savingAccountGetInterestRate != null ? savingAccountGetInterestRate.toTermText() : null;
            // The format call runs even when the account or its rate is null; the null term text
            // is passed as the argument.
            termLabelText = this.termText.getResources().getString(R.string.saving_account_term_x, interestRateToTermText);
        } else {
            // Without flag 1 or 2 nothing below writes values, so these placeholders never reach a
            // view.
            confirmationCurrencyIsKHR = false;
            savingAccountCurrencyIsUSD = false;
            savingAccountStartDateWithEndDateText = null;
            interestTypeNameText = null;
            termLabelText = null;
            savingAccountGetAccountNumber = null;
            savingAccountEndDateText = null;
            savingAccountStartDateText = null;
            confirmationGetSavingAccount = null;
            interestRateNewTermFormat = null;
        }

        String amountUSDText;
        String amountKHRText;
        // 48 is 16|32, so the amount is formatted only when one of its currency strings was
        // requested.
        if ((dirtyFlags & 48L) != 0L) {
            String confirmationAmountFormatText;
            if (confirmation != null) {
                confirmationAmountFormatText = confirmation.amountFormatText();
            } else {
                confirmationAmountFormatText = null;
            }

            if ((dirtyFlags & 16L) != 0L) {
                // The formatted amount is wrapped in the x_usd resource here and in x_khr on the
                // next line, and only the requested one is built.
                amountUSDText = this.getRoot().getResources().getString(R.string.x_usd, confirmationAmountFormatText);
            } else {
                amountUSDText = null;
            }

            amountKHRText = (dirtyFlags & 32L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, confirmationAmountFormatText) : null;
        } else {
            amountUSDText = null;
            amountKHRText = null;
        }

        String balanceKHRText;
        String principalKHRText;
        String principalUSDText;
        String balanceUSDText;
        // 780 is 4|8|256|512. The balance text and the principal row are both built from the
        // account's balanceFormatText, so they show the same formatted number in the same
        // currency.
        if ((dirtyFlags & 780L) != 0L) {
            String savingAccountBalanceFormatText;
            if (confirmationGetSavingAccount != null) {
                savingAccountBalanceFormatText = confirmationGetSavingAccount.balanceFormatText();
            } else {
                savingAccountBalanceFormatText = null;
            }

            if ((dirtyFlags & 4L) != 0L) {
                balanceKHRText = this.balanceText.getResources().getString(R.string.x_khr, savingAccountBalanceFormatText);
            } else {
                balanceKHRText = null;
            }

            if ((dirtyFlags & 256L) != 0L) {
                principalKHRText = this.getRoot().getResources().getString(R.string.x_khr, savingAccountBalanceFormatText);
            } else {
                principalKHRText = null;
            }

            if ((dirtyFlags & 512L) != 0L) {
                principalUSDText = this.getRoot().getResources().getString(R.string.x_usd, savingAccountBalanceFormatText);
            } else {
                principalUSDText = null;
            }

            if ((dirtyFlags & 8L) != 0L) {
                balanceUSDText = this.balanceText.getResources().getString(R.string.x_usd, savingAccountBalanceFormatText);
            } else {
                balanceUSDText = null;
            }
        } else {
            balanceUSDText = null;
            balanceKHRText = null;
            principalKHRText = null;
            principalUSDText = null;
        }

        String feeUSDText;
        String feeKHRText;
        // 192 is 64|128, so the fee is formatted only when a fee currency was chosen.
        if ((dirtyFlags & 192L) != 0L) {
            String confirmationFeeFormatText;
            if (confirmation != null) {
                confirmationFeeFormatText = confirmation.feeFormatText();
            } else {
                confirmationFeeFormatText = null;
            }

            feeUSDText = (dirtyFlags & 64L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, confirmationFeeFormatText) : null;
            if ((dirtyFlags & 128L) != 0L) {
                feeKHRText = this.getRoot().getResources().getString(R.string.x_khr, confirmationFeeFormatText);
            } else {
                feeKHRText = null;
            }
        } else {
            feeKHRText = null;
            feeUSDText = null;
        }

        long bindingDirtyFlags = dirtyFlags & 3L;
        String balanceValue;
        String amountValue;
        String feeValue;
        String principalValue;
        // Picks the one string built for each choice; the unchosen candidate is null at this
        // point. Whenever this branch runs, the choice flags were just set above, so one string in
        // each pair has been built.
        if (bindingDirtyFlags != 0L) {
            balanceValue = savingAccountCurrencyIsUSD ? balanceUSDText : balanceKHRText;
            amountValue = confirmationCurrencyIsKHR ? amountKHRText : amountUSDText;
            feeValue = confirmationCurrencyIsKHR ? feeKHRText : feeUSDText;
            principalValue = savingAccountCurrencyIsUSD ? principalUSDText : principalKHRText;
        } else {
            feeValue = null;
            principalValue = null;
            amountValue = null;
            balanceValue = null;
        }

        // Titles and the added-amount loading flag are written only on a full refresh; a new
        // confirmation by itself changes only the subtitles and texts.
        if ((dirtyFlags & 2L) != 0L) {
            this.accountNumberLine.setTitle(this.getRoot().getResources().getString(R.string.saving_account_saving_account_number));
            this.feeLine.setTitle(this.getRoot().getResources().getString(R.string.fee));
            this.openDateLine.setTitle(this.getRoot().getResources().getString(R.string.open_date_label));
            this.maturityLine.setTitle(this.getRoot().getResources().getString(R.string.maturity_label));
            this.rollOverTypeLine.setTitle(this.getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.termLine.setTitle(this.getRoot().getResources().getString(R.string.saving_account_term));
            this.principalLine.setTitle(this.getRoot().getResources().getString(R.string.principle));
            this.addedAmountLine.setLoading(true);
            this.addedAmountLine.setTitle(this.getRoot().getResources().getString(R.string.saving_account_added_amount));
        }

        // Subtitles and texts are rewritten for either flag, so a null confirmation clears them
        // all to null.
        if (bindingDirtyFlags != 0L) {
            this.accountNumberLine.setSubtitle(savingAccountGetAccountNumber);
            this.feeLine.setSubtitle(feeValue);
            this.openDateLine.setSubtitle(savingAccountStartDateText);
            this.maturityLine.setSubtitle(savingAccountEndDateText);
            this.rollOverTypeLine.setSubtitle(interestTypeNameText);
            this.termLine.setSubtitle(interestRateNewTermFormat);
            this.principalLine.setSubtitle(principalValue);
            this.addedAmountLine.setSubtitle(amountValue);
            // The account number is shown twice, in its info row and in the plain text view at
            // slot 1.
            TextViewBindingAdapter.setText(this.accountNumberText, savingAccountGetAccountNumber);
            TextViewBindingAdapter.setText(this.termText, termLabelText);
            TextViewBindingAdapter.setText(this.openDateText, savingAccountStartDateWithEndDateText);
            TextViewBindingAdapter.setText(this.balanceText, balanceValue);
            TextViewBindingAdapter.setText(this.rollOverTypeText, interestTypeNameText);
        }

        // Flushes every included row now, so the titles and subtitles set above reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.accountNumberLine);
        ViewDataBinding.executeBindingsOn(this.accountNumberDivider);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeLine);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeDivider);
        ViewDataBinding.executeBindingsOn(this.termLine);
        ViewDataBinding.executeBindingsOn(this.termDivider);
        ViewDataBinding.executeBindingsOn(this.principalLine);
        ViewDataBinding.executeBindingsOn(this.principalDivider);
        ViewDataBinding.executeBindingsOn(this.addedAmountLine);
        ViewDataBinding.executeBindingsOn(this.addedAmountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.openDateLine);
        ViewDataBinding.executeBindingsOn(this.openDateDivider);
        ViewDataBinding.executeBindingsOn(this.maturityLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any included row keeps this binding reported as dirty.
        if (this.accountNumberLine.hasPendingBindings()) {
            return true;
        } else if (this.accountNumberDivider.hasPendingBindings()) {
            return true;
        } else if (this.rollOverTypeLine.hasPendingBindings()) {
            return true;
        } else if (this.rollOverTypeDivider.hasPendingBindings()) {
            return true;
        } else if (this.termLine.hasPendingBindings()) {
            return true;
        } else if (this.termDivider.hasPendingBindings()) {
            return true;
        } else if (this.principalLine.hasPendingBindings()) {
            return true;
        } else if (this.principalDivider.hasPendingBindings()) {
            return true;
        } else if (this.addedAmountLine.hasPendingBindings()) {
            return true;
        } else if (this.addedAmountDivider.hasPendingBindings()) {
            return true;
        } else if (this.feeLine.hasPendingBindings()) {
            return true;
        } else if (this.feeDivider.hasPendingBindings()) {
            return true;
        } else if (this.openDateLine.hasPendingBindings()) {
            return true;
        } else if (this.openDateDivider.hasPendingBindings()) {
            return true;
        } else if (this.maturityLine.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and absorbs any pending flag 1; mask 3 still rebinds the confirmation.
            this.dirtyFlags = 2L;
        }

        // Each included row is invalidated too, so it rebinds its own content when it is flushed
        // next.
        this.accountNumberLine.invalidateAll();
        this.accountNumberDivider.invalidateAll();
        this.rollOverTypeLine.invalidateAll();
        this.rollOverTypeDivider.invalidateAll();
        this.termLine.invalidateAll();
        this.termDivider.invalidateAll();
        this.principalLine.invalidateAll();
        this.principalDivider.invalidateAll();
        this.addedAmountLine.invalidateAll();
        this.addedAmountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.openDateLine.invalidateAll();
        this.openDateDivider.invalidateAll();
        this.maturityLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never trigger a rebind.
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // Fifteen includes sit under the root at index 0. They fill slots 6 to 20 and alternate
        // between the info-line and divider layouts, and the constructor's casts depend on this
        // order.
        includes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        viewsWithIds = null;
    }
}
