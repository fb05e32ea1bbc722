/*
 * Binds a SavingAccount to a detail block of four text views plus an included divider: account
 * number, maturity date, open date, and a summary of balance, interest type and term.
 * setSavingAccount stores the account, marks a dirty bit and requests a rebind. executeBindings
 * reads the account's getters, formats the dates and balance through string resources, and writes
 * all four texts together. The divider include is observed in slot 0, and pending checks and
 * invalidation are forwarded to it from here.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity;

public class SavingAccountDetailBinding extends SavingAccountBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView accountNumberText;
    private final TextView maturityText;
    private final TextView summaryText;
    private final TextView openDateText;
    /**
     * Bits: 0x1 divider binding changed, 0x4 account replaced, 0x8 full invalidation; 0x10 and
     * 0x20 are set inside executeBindings for the KHR and USD branches.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Six slots: the root at 0, the four text views at 1 to 4, and the divider include at 5,
        // which the superclass receives as BadgeCountBinding.
        includedLayouts.setIncludes(0, new String[] {"item_divider_line"}, new int[] {5}, new int[] {R.layout.item_divider_line});
        viewsWithIds = null;
    }

    public SavingAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private SavingAccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BadgeCountBinding) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNumberText = (TextView) bindings[1];
        this.accountNumberText.setTag(null);
        this.maturityText = (TextView) bindings[2];
        this.maturityText.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        this.openDateText = (TextView) bindings[4];
        this.openDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ESavingActivity) data);
        }
        else if (BR.savingAccount == variableId) {
            setSavingAccount((SavingAccount) data);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(ESavingActivity Activity) {
    }

    public void setSavingAccount(SavingAccount SavingAccount) {
        this.savingAccount = SavingAccount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.savingAccount);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Invalidating the divider alongside this binding makes the constructor's first pass
        // rebuild it too.
        dividerLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDividerBinding((BadgeCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the divider dirty, and that bit triggers none of the text updates,
     * which all require 0xc.
     */
    private boolean onChangeDividerBinding(BadgeCountBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingAccount savingAccount = this.savingAccount;
        java.lang.String savingAccountAccountNumber = null;
        java.lang.String savingAccountInterTypeText = null;
        java.lang.String maturityTextAndroidStringMaturityS = null;
        java.lang.String openDateTextAndroidStringOpenDate = null;
        java.lang.String savingAccountInterestRateToTermText = null;
        java.lang.String summaryTextAndroidStringXUsd = null;
        java.lang.String summaryTextAndroidStringXKhr = null;
        java.lang.String summaryTextValue = null;
        boolean booleanSavingAccountCurrencyZero = false;

        // 0xc means a new account or full invalidation. A null account leaves currency 0 and every
        // getter result null, so the USD branch is taken and the date strings are formatted with
        // null arguments.
        if ((dirtyFlags & 0xcL) != 0) {
                int savingAccountCurrency = 0;
                InterestRate savingAccountInterestRate = null;
                java.lang.String savingAccountEndDateText = null;
                java.lang.String savingAccountStartDateText = null;

                if (savingAccount != null) {
                    savingAccountAccountNumber = savingAccount.getAccountNumber();
                    savingAccountCurrency = savingAccount.getCurrency();
                    savingAccountInterTypeText = savingAccount.interTypeText();
                    savingAccountInterestRate = savingAccount.getInterestRate();
                    savingAccountEndDateText = savingAccount.endDateText();
                    savingAccountStartDateText = savingAccount.startDateText();
                }

                // currency 0 is shown in USD, any other currency in KHR
                booleanSavingAccountCurrencyZero = (savingAccountCurrency) == (0);
            // The date strings are built whenever this block runs, unlike the balance strings,
            // which depend on the branch bit.
            maturityTextAndroidStringMaturityS = maturityText.getResources().getString(R.string.maturity_s, savingAccountEndDateText);
            openDateTextAndroidStringOpenDate = openDateText.getResources().getString(R.string.open_date, savingAccountStartDateText);
            if((dirtyFlags & 0xcL) != 0) {
                if(booleanSavingAccountCurrencyZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (savingAccountInterestRate != null) {
                    savingAccountInterestRateToTermText = savingAccountInterestRate.toTermText();
                }
        }
        // 0x30 is nonzero whenever 0xc was, because one branch bit was just set. Only the string
        // for that branch is formatted; the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.String savingAccountBalanceFormatText = null;
            if (savingAccount != null) {
                savingAccountBalanceFormatText = savingAccount.balanceFormatText();
            }

                summaryTextAndroidStringXUsd = ((dirtyFlags & 0x20L) != 0) ? summaryText.getResources().getString(R.string.x_usd, savingAccountBalanceFormatText) : null;
                summaryTextAndroidStringXKhr = ((dirtyFlags & 0x10L) != 0) ? summaryText.getResources().getString(R.string.x_khr, savingAccountBalanceFormatText) : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Example: currency 0, with an x_usd string U, an inter type text T and a term
                // text R, gives "U, T, R"; any other currency uses the x_khr string instead. Java
                // concatenation turns a null part into the text null, so a missing interest rate
                // shows as null in the third position.
                summaryTextValue = ((booleanSavingAccountCurrencyZero) ? (summaryTextAndroidStringXUsd) : (summaryTextAndroidStringXKhr)) + ", " + savingAccountInterTypeText + ", " + savingAccountInterestRateToTermText;
        }
        // All four texts share the 0xc gate, so they are written together from one snapshot of the
        // account.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberText, savingAccountAccountNumber);
            TextViewBindingAdapter.setText(this.maturityText, maturityTextAndroidStringMaturityS);
            TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
            TextViewBindingAdapter.setText(this.openDateText, openDateTextAndroidStringOpenDate);
        }
        // Runs the divider's pending bindings in this pass; no values are set on it from here, so
        // only its own dirty state matters.
        ViewDataBinding.executeBindingsOn(dividerLine);
    }
}
