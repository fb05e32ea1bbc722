/*
 * Fills a seven-line result panel from a SavingAccountSuccess: account number, saving amount,
 * roll-over type, term, open date, maturity and fee, each an included line binding followed by an
 * included divider binding. setSuccess marks bit 0x1 and requests a rebind. executeBindings reads
 * the success object, formats saving amount and fee with a riel or dollar resource chosen by
 * currency, sets the line subtitles, and then runs all fourteen included bindings. Titles and
 * loading flags are written only on full invalidation, bit 0x2. SavingAccountSuccess is not
 * observed, so changes inside it show only after setSuccess is called again.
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

public class LayoutSuccessOpenSavingAccountBindingImpl extends LayoutSuccessOpenSavingAccountBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        // Fourteen layouts are included into slot 0 at binding indices 1 to 14, with info lines at
        // odd indices and dividers at even ones. The constructor must cast each index to the
        // matching binding type.
        includes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        viewIds = null;
    }

    /**
     * Bit 0x1 marks a new success object and 0x2 a full invalidation. Higher bits exist only on
     * the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final BadgeCountBinding openDateDivider;
    private final TextViewStateBinding accountNumberLine;
    private final TextViewStateBinding openDateLine;
    private final BadgeCountBinding maturityDivider;
    private final BadgeCountBinding accountNumberDivider;
    private final TextViewStateBinding savingAmountLine;
    private final BadgeCountBinding savingAmountDivider;
    private final TextViewStateBinding rollOverTypeLine;
    private final TextViewStateBinding maturityLine;
    private final BadgeCountBinding rollOverTypeDivider;
    private final TextViewStateBinding termLine;
    private final BadgeCountBinding termDivider;
    private final TextViewStateBinding feeLine;
    private final BadgeCountBinding feeDivider;

    public LayoutSuccessOpenSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.success == variableId) {

            this.setSuccess((SavingAccountSuccess) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LayoutSuccessOpenSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are assigned out of index order, but each index matches the layout: 1 account
        // number, 3 saving amount, 5 roll-over type, 7 term, 9 open date, 11 maturity, 13 fee.
        // Each line's divider sits at the next even index.
        this.accountNumberLine = (TextViewStateBinding) bindings[1];

        this.setContainedBinding(this.accountNumberLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openDateDivider = (BadgeCountBinding) bindings[10];
        this.setContainedBinding(this.openDateDivider);
        this.maturityLine = (TextViewStateBinding) bindings[11];

        this.setContainedBinding(this.maturityLine);
        this.maturityDivider = (BadgeCountBinding) bindings[12];
        this.setContainedBinding(this.maturityDivider);
        this.feeLine = (TextViewStateBinding) bindings[13];

        this.setContainedBinding(this.feeLine);
        this.feeDivider = (BadgeCountBinding) bindings[14];
        this.setContainedBinding(this.feeDivider);
        this.accountNumberDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.accountNumberDivider);
        this.savingAmountLine = (TextViewStateBinding) bindings[3];

        this.setContainedBinding(this.savingAmountLine);
        this.savingAmountDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.savingAmountDivider);
        this.rollOverTypeLine = (TextViewStateBinding) bindings[5];

        this.setContainedBinding(this.rollOverTypeLine);
        this.rollOverTypeDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.rollOverTypeDivider);
        this.termLine = (TextViewStateBinding) bindings[7];

        this.setContainedBinding(this.termLine);
        this.termDivider = (BadgeCountBinding) bindings[8];
        this.setContainedBinding(this.termDivider);
        this.openDateLine = (TextViewStateBinding) bindings[9];

        this.setContainedBinding(this.openDateLine);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked in on-screen order, and the first one with pending
        // work ends the scan with true.
        if (this.accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (this.accountNumberDivider.hasPendingBindings()) {
            return true;
        }
        if (this.savingAmountLine.hasPendingBindings()) {
            return true;
        }
        if (this.savingAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverTypeLine.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverTypeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.termLine.hasPendingBindings()) {
            return true;
        }
        if (this.termDivider.hasPendingBindings()) {
            return true;
        }
        if (this.openDateLine.hasPendingBindings()) {
            return true;
        }
        if (this.openDateDivider.hasPendingBindings()) {
            return true;
        }
        if (this.maturityLine.hasPendingBindings()) {
            return true;
        }
        if (this.maturityDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing clears a pending 0x1. Every test that reads 0x1 also
            // reads 0x2, so the new success object is still bound.
            this.dirtyFlags = 2;
        }
        // All fourteen included bindings are invalidated as well, so a full refresh reaches their
        // own bindings too.
        this.accountNumberLine.invalidateAll();
        this.accountNumberDivider.invalidateAll();
        this.savingAmountLine.invalidateAll();
        this.savingAmountDivider.invalidateAll();
        this.rollOverTypeLine.invalidateAll();
        this.rollOverTypeDivider.invalidateAll();
        this.termLine.invalidateAll();
        this.termDivider.invalidateAll();
        this.openDateLine.invalidateAll();
        this.openDateDivider.invalidateAll();
        this.maturityLine.invalidateAll();
        this.maturityDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The success object is never registered, since the local field count is 0, so no field
        // change can arrive here.
        return false;
    }

    @Override
    public void setSuccess(SavingAccountSuccess SavingAccountSuccess) {
        // There is no equality check, so setting the same object again still marks 0x1 and
        // rebinds.
        this.success = SavingAccountSuccess;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String savingAmount = null;
        boolean vndCurrency = false;
        String fee = null;
        String term = null;
        int currency = 0;
        String startDate = null;
        String savingAccountNumber = null;
        String endDate = null;
        String rollOverType = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingAccountSuccess success = this.success;

        // With a null success, every value stays null and currency stays 0, so the dollar branch
        // is taken and x_usd is formatted with null arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            if (success != null) {
                savingAccountNumber = success.getSavingAccountNumber();
                // The dates arrive as already formatted text from the success object and are not
                // passed through a currency resource.
                startDate = success.startDateFormatText();
                currency = success.getCurrency();
                term = success.getTerm();
                rollOverType = success.getRollOverType();
                endDate = success.endDateFormatText();
            }

            // currency 1 is shown with the riel format, anything else with the dollar format
            vndCurrency = currency == 1;
            // Here 0x8/0x4 pick the saving-amount format and 0x20/0x10 pick the fee format, the
            // reverse of LayoutCustomerCashOutConfirmationBindingImpl. Example: currency 1 adds 0x28 (riel amount 0x8,
            // riel fee 0x20). Currency 2 adds 0x14 (dollar amount 0x4, dollar fee 0x10).
            if ((dirtyFlags & 0x3L) != 0) {
                if (vndCurrency) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        String successFeeFormatTextXDollar = null;
        String successFeeFormatText0Y = null;
        String successFeeFormatText = null;
        // 0x30 guards the fee. Only the resource picked by the currency bit is formatted; the
        // other fee string stays null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (success != null) {
                successFeeFormatText = success.feeFormatText();
            }


            if ((dirtyFlags & 0x10L) != 0) {

                    successFeeFormatTextXDollar = getRoot().getResources().getString(R.string.x_usd, successFeeFormatText);
            }
            if ((dirtyFlags & 0x20L) != 0) {

                    successFeeFormatText0Y = getRoot().getResources().getString(R.string.x_khr, successFeeFormatText);
            }
        }
        String successSavingAmountFormatText0Y = null;
        String successSavingAmountFormatTextXDollar = null;
        String successSavingAmountFormatText = null;
        // 0xc guards the saving amount the same way: x_khr for 0x8 and x_usd for 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            if (success != null) {
                successSavingAmountFormatText = success.savingAmountFormatText();
            }


            if ((dirtyFlags & 0x8L) != 0) {

                    successSavingAmountFormatText0Y = getRoot().getResources().getString(R.string.x_khr, successSavingAmountFormatText);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                    successSavingAmountFormatTextXDollar = getRoot().getResources().getString(R.string.x_usd, successSavingAmountFormatText);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: currency 1 makes savingAmount the x_khr string of
                // savingAmountFormatText() and fee the x_khr string of feeFormatText(). Currency 0
                // or 2 uses the x_usd strings instead.
                savingAmount = vndCurrency ? successSavingAmountFormatText0Y : successSavingAmountFormatTextXDollar;
                fee = vndCurrency ? successFeeFormatText0Y : successFeeFormatTextXDollar;
        }
        // On full invalidation only, the titles come from string resources. The account number,
        // maturity, saving amount and open date lines are set loading; the fee, roll-over type and
        // term lines are not.
        if ((dirtyFlags & 0x2L) != 0) {

                this.accountNumberLine.setLoading(true);
                this.accountNumberLine.setTitle(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
                this.maturityLine.setLoading(true);
                this.maturityLine.setTitle(getRoot().getResources().getString(R.string.maturity_label));
                this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
                this.savingAmountLine.setLoading(true);
                this.savingAmountLine.setTitle(getRoot().getResources().getString(R.string.saving_account_saving_amount));
                this.rollOverTypeLine.setTitle(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
                this.termLine.setTitle(getRoot().getResources().getString(R.string.saving_account_term));
                this.openDateLine.setLoading(true);
                this.openDateLine.setTitle(getRoot().getResources().getString(R.string.open_date_label));
        }
        // Subtitles are pushed on either bit, so a new success object updates all seven lines
        // while the titles stay untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.accountNumberLine.setSubtitle(savingAccountNumber);
            this.maturityLine.setSubtitle(endDate);
            this.feeLine.setSubtitle(fee);
            this.savingAmountLine.setSubtitle(savingAmount);
            this.rollOverTypeLine.setSubtitle(rollOverType);
            this.termLine.setSubtitle(term);
            this.openDateLine.setSubtitle(startDate);
        }
        // The included bindings run last, in on-screen order, so the subtitles just set reach
        // their views in this pass.
        ViewDataBinding.executeBindingsOn(this.accountNumberLine);
        ViewDataBinding.executeBindingsOn(this.accountNumberDivider);
        ViewDataBinding.executeBindingsOn(this.savingAmountLine);
        ViewDataBinding.executeBindingsOn(this.savingAmountDivider);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeLine);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeDivider);
        ViewDataBinding.executeBindingsOn(this.termLine);
        ViewDataBinding.executeBindingsOn(this.termDivider);
        ViewDataBinding.executeBindingsOn(this.openDateLine);
        ViewDataBinding.executeBindingsOn(this.openDateDivider);
        ViewDataBinding.executeBindingsOn(this.maturityLine);
        ViewDataBinding.executeBindingsOn(this.maturityDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
    }
}
