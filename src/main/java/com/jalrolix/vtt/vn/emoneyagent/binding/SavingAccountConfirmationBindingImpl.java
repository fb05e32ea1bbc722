/*
 * Fills a confirmation screen for opening a saving account from a SavingAccountConfirmation, using
 * ten included layouts under one root: six label/value info lines and four dividers.
 * setConfirmation and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, derives amount and fee texts for the chosen currency, pushes labels
 * and values into the included bindings, and then runs their own pending bindings. The model is
 * not observed, so only a new setConfirmation call or invalidateAll refreshes the values.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation;

public class SavingAccountConfirmationBindingImpl extends LayoutConfirmOpenSavingAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All ten layouts are included inside view 0, the root, and land at indexes 1 to 10 of the
        // mapped array in the order given. The constructor casts os[1] to os[10] by these
        // positions, so reordering this table means reordering those casts.
        sIncludes.setIncludes(
            0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    
    private final LinearLayout rootLayout;
    private final BadgeCountBinding divider1;
    private final BadgeCountBinding divider2;
    private final BadgeCountBinding divider3;
    private final BadgeCountBinding divider4;
    private final TextViewStateBinding amountLine;
    private final TextViewStateBinding maturityLine;
    private final TextViewStateBinding rollOverTypeLine;
    private final TextViewStateBinding termLine;
    private final TextViewStateBinding feeLine;
    private final TextViewStateBinding openDateLine;
    /**
     * Bit 1 means the confirmation was set and bit 2 means a full invalidation of labels and
     * values. Bits 4 and 8 ask for the USD or KHR amount text, and bits 16 and 32 for the USD or
     * KHR fee text. Bits 4 to 32 are added only to the local copy in executeBindings and are never
     * stored here.
     */
    private long dirtyFlags;

    public SavingAccountConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SavingAccountConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // There are zero observed locals, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.amountLine = (TextViewStateBinding) os[1];
        // setContainedBinding links each included binding to this one, so it is handled as part of
        // this binding's rebind.
        this.setContainedBinding(this.amountLine);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.maturityLine = (TextViewStateBinding) os[10];
        this.setContainedBinding(this.maturityLine);
        this.divider1 = (BadgeCountBinding) os[2];
        this.setContainedBinding(this.divider1);
        this.rollOverTypeLine = (TextViewStateBinding) os[3];
        this.setContainedBinding(this.rollOverTypeLine);
        this.divider2 = (BadgeCountBinding) os[4];
        this.setContainedBinding(this.divider2);
        this.termLine = (TextViewStateBinding) os[5];
        this.setContainedBinding(this.termLine);
        this.divider3 = (BadgeCountBinding) os[6];
        this.setContainedBinding(this.divider3);
        this.feeLine = (TextViewStateBinding) os[7];
        this.setContainedBinding(this.feeLine);
        this.openDateLine = (TextViewStateBinding) os[8];
        this.setContainedBinding(this.openDateLine);
        this.divider4 = (BadgeCountBinding) os[9];
        this.setContainedBinding(this.divider4);
        this.setRootTag(root);
        // This replaces the -1 set above with bit 2, so the first pass writes the labels and the
        // values of whatever confirmation is present, even none.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.confirmation == variableId) {
            this.setConfirmation((SavingAccountConfirmation) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setConfirmation(SavingAccountConfirmation confirmation) {
        // There is no updateRegistration here, so property changes inside the confirmation do not
        // trigger a rebind.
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
        long confirmationDirty = dirtyFlags & 3L;
        boolean isKhr;
        String termText;
        String rollOverType;
        String openDate;
        String maturityDate;
        if (confirmationDirty != 0L) {
            InterestRate interestRate;
            int currency;
            String term;
            if (confirmation != null) {
                currency = confirmation.getCurrency();
                term = confirmation.getTerm();
                rollOverType = confirmation.getRollOverType();
                interestRate = confirmation.getInterestRate();
                openDate = confirmation.startDateText();
                maturityDate = confirmation.endDateText();
            } else {
                term = null;
                rollOverType = null;
                interestRate = null;
                openDate = null;
                maturityDate = null;
                currency = 0;
            }

            // Currency 1 selects the KHR texts, anything else the USD texts.
            isKhr = currency == 1;
            if (confirmationDirty != 0L) {
                // For example, after setConfirmation with currency 1, flags 1 become 1|8|32 = 41.
                // Then 41 & 12 = 8 builds only the KHR amount and 41 & 48 = 32 only the KHR fee.
                // With currency 0 the flags become 1|4|16 = 21, which selects the USD strings.
                dirtyFlags = isKhr ? (dirtyFlags | 8L | 32L) : (dirtyFlags | 4L | 16L);
            }

            // The term text joins the term and the interest rate's value with a single space.
            termText = term + " " + (interestRate != null ? interestRate.getRate() : null);
        } else {
            openDate = null;
            maturityDate = null;
            termText = null;
            rollOverType = null;
            isKhr = false;
        }

        String amountUsd;
        String amountKhr;
        if ((dirtyFlags & 12L) != 0L) {
            // The formatted amount is fed into the x_usd or x_khr format resource, and only the
            // branch whose bit was set is built while the other stays null.
            String amountText = confirmation != null ? confirmation.amountFormatText() : null;
            amountUsd = (dirtyFlags & 4L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, amountText) : null;
            amountKhr = (dirtyFlags & 8L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, amountText) : null;
        } else {
            amountKhr = null;
            amountUsd = null;
        }

        String feeUsd;
        String feeKhr;
        if ((dirtyFlags & 48L) != 0L) {
            String feeText = confirmation != null ? confirmation.feeFormatText() : null;
            feeUsd = (dirtyFlags & 16L) != 0L ? this.getRoot().getResources().getString(R.string.x_usd, feeText) : null;
            feeKhr = (dirtyFlags & 32L) != 0L ? this.getRoot().getResources().getString(R.string.x_khr, feeText) : null;
        } else {
            feeKhr = null;
            feeUsd = null;
        }

        long valuesDirty = dirtyFlags & 3L;
        String feeValue;
        String amountValue;
        if (valuesDirty != 0L) {
            // The currency choice made above decides which of the two prepared strings reaches the
            // line. When neither bit 1 nor bit 2 is set, no values are written at all.
            feeValue = isKhr ? feeKhr : feeUsd;
            amountValue = isKhr ? amountKhr : amountUsd;
        } else {
            amountValue = null;
            feeValue = null;
        }

        // Labels and the amount line's highlight depend only on resources, so they are set only on
        // a full invalidation and not on each new confirmation.
        if ((dirtyFlags & 2L) != 0L) {
            this.amountLine.setHighlighted(true);
            this.amountLine.setLabel(this.getRoot().getResources().getString(R.string.amount));
            this.maturityLine.setLabel(this.getRoot().getResources().getString(R.string.maturity_label));
            this.rollOverTypeLine.setLabel(this.getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.termLine.setLabel(this.getRoot().getResources().getString(R.string.saving_account_term));
            this.feeLine.setLabel(this.getRoot().getResources().getString(R.string.fee));
            this.openDateLine.setLabel(this.getRoot().getResources().getString(R.string.open_date_label));
        }

        if (valuesDirty != 0L) {
            this.amountLine.setValue(amountValue);
            this.maturityLine.setValue(maturityDate);
            this.rollOverTypeLine.setValue(rollOverType);
            this.termLine.setValue(termText);
            this.feeLine.setValue(feeValue);
            this.openDateLine.setValue(openDate);
        }

        // Each included binding is run here, so the labels and values just set are applied during
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.divider1);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeLine);
        ViewDataBinding.executeBindingsOn(this.divider2);
        ViewDataBinding.executeBindingsOn(this.termLine);
        ViewDataBinding.executeBindingsOn(this.divider3);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.openDateLine);
        ViewDataBinding.executeBindingsOn(this.divider4);
        ViewDataBinding.executeBindingsOn(this.maturityLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any included line or divider also counts, since they are rebound through
        // this binding.
        return (this.amountLine.hasPendingBindings() || this.divider1.hasPendingBindings() || this.rollOverTypeLine.hasPendingBindings() || this.divider2.hasPendingBindings() || this.termLine.hasPendingBindings() || this.divider3.hasPendingBindings() || this.feeLine.hasPendingBindings() || this.openDateLine.hasPendingBindings() || this.divider4.hasPendingBindings() || this.maturityLine.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This resets the flags to bit 2 alone and invalidates every included layout, so the
            // whole screen is rewritten on the next pass.
            this.dirtyFlags = 2L;
        }

        this.amountLine.invalidateAll();
        this.divider1.invalidateAll();
        this.rollOverTypeLine.invalidateAll();
        this.divider2.invalidateAll();
        this.termLine.invalidateAll();
        this.divider3.invalidateAll();
        this.feeLine.invalidateAll();
        this.openDateLine.invalidateAll();
        this.divider4.invalidateAll();
        this.maturityLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
