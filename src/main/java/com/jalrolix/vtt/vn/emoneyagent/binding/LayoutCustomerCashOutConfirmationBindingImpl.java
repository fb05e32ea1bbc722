/*
 * Fills a four-line confirmation panel from a Transaction: receiver number, private code, amount
 * and fee, each in an included line binding with included divider bindings between them.
 * setTransaction marks bit 0x1 and requests a rebind. executeBindings reads the transaction, picks
 * a riel or dollar string resource for amount and fee, pushes subtitles into the line bindings,
 * then runs each included binding's own bindings. Titles are written only on full invalidation,
 * bit 0x2. The Transaction is not registered as an observable, so edits inside it show only after
 * setTransaction is called again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;

public class LayoutCustomerCashOutConfirmationBindingImpl extends TransactionSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, hosts seven included layouts at binding indices 1 to 7, alternating
        // info line and divider. The constructor casts them in that same order.
        includes.setIncludes(0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        viewIds = null;
    }

    /**
     * Bit 0x1 marks a new transaction and 0x2 a full invalidation. Bits 0x4 to 0x20 are set only
     * on the local copy inside executeBindings, where they choose the formats.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final BadgeCountBinding receiverDivider;
    private final BadgeCountBinding privateCodeDivider;
    private final BadgeCountBinding amountDivider;
    private final TextViewStateBinding receiverPhoneLine;
    private final TextViewStateBinding privateCodeLine;
    private final TextViewStateBinding feeLine;
    private final TextViewStateBinding amountLine;

    public LayoutCustomerCashOutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {

            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LayoutCustomerCashOutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.receiverPhoneLine = (TextViewStateBinding) bindings[1];

        // Registering each included binding as contained ties it to this parent binding, and
        // executeBindings runs its bindings explicitly at the end of each pass.
        this.setContainedBinding(this.receiverPhoneLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverDivider = (BadgeCountBinding) bindings[2];
        this.setContainedBinding(this.receiverDivider);
        this.privateCodeLine = (TextViewStateBinding) bindings[3];

        this.setContainedBinding(this.privateCodeLine);
        this.privateCodeDivider = (BadgeCountBinding) bindings[4];
        this.setContainedBinding(this.privateCodeDivider);
        this.amountLine = (TextViewStateBinding) bindings[5];

        this.setContainedBinding(this.amountLine);
        this.amountDivider = (BadgeCountBinding) bindings[6];
        this.setContainedBinding(this.amountDivider);
        this.feeLine = (TextViewStateBinding) bindings[7];

        this.setContainedBinding(this.feeLine);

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
        // Pending work in any included binding counts as pending for the whole panel. It is
        // checked only after this binding's own flags are found clear.
        if (this.receiverPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (this.receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (this.privateCodeLine.hasPendingBindings()) {
            return true;
        }
        if (this.privateCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.amountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 2 drops a pending 0x1. Because 0x2 still passes every 0x3 test,
            // the subtitles are recomputed along with the titles.
            this.dirtyFlags = 2;
        }
        // Each included binding is invalidated as well, so a full refresh reaches its own bindings
        // and not only the values this binding pushes into it.
        this.receiverPhoneLine.invalidateAll();
        this.receiverDivider.invalidateAll();
        this.privateCodeLine.invalidateAll();
        this.privateCodeDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, since the constructor passes a local field count of 0, so
        // there are no field changes to handle.
        return false;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vndCurrency = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;

        int currency = 0;
        String receiverMsisdn = null;
        String privateCode = null;
        // Either low bit means the transaction may have changed. With a null transaction, every
        // value stays null and currency stays 0, which takes the dollar branch.
        if ((dirtyFlags & 0x3L) != 0) {

            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                privateCode = transaction.getPrivateCode();
                currency = transaction.getCurrency();
            }

            // currency 1 is shown with the riel format, anything else with the dollar format
            vndCurrency = currency == 1;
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
        String javaLangStringTransactionFee0DivideYOtherXDollar = null;
        String transactionFeeXDollar = null;
        String transactionFee = null;
        // 0xc covers the fee: 0x8 formats it with x_khr and 0x4 with x_usd. Only the chosen
        // resource is formatted, so the other fee string stays null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (transaction != null) {
                transactionFee = transaction.getFee();
            }


            if ((dirtyFlags & 0x8L) != 0) {

                    javaLangStringTransactionFee0DivideYOtherXDollar = getRoot().getResources().getString(R.string.x_khr, transactionFee);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                    transactionFeeXDollar = getRoot().getResources().getString(R.string.x_usd, transactionFee);
            }
        }
        String javaLangStringTransactionTransAmount0DivideYOtherXDollar = null;
        String transactionTransAmountXDollar = null;
        String transactionTransAmount = null;
        // 0x30 covers the amount: 0x20 gives x_khr and 0x10 gives x_usd. The riel pair is
        // therefore 0x8 with 0x20, and the dollar pair is 0x4 with 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }


            if ((dirtyFlags & 0x10L) != 0) {

                    transactionTransAmountXDollar = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {

                    javaLangStringTransactionTransAmount0DivideYOtherXDollar = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        String amount = null;
        String fee = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: currency 1 sets 0x8 and 0x20, so amount and fee both use x_khr.
                // Currency 2 sets 0x4 and 0x10, so both use x_usd.
                amount = vndCurrency ? javaLangStringTransactionTransAmount0DivideYOtherXDollar : transactionTransAmountXDollar;
                fee = vndCurrency ? javaLangStringTransactionFee0DivideYOtherXDollar : transactionFeeXDollar;
        }
        // On full invalidation only, the static titles are written from resources. The receiver
        // and private code lines are set loading, while the amount and fee lines are not.
        if ((dirtyFlags & 0x2L) != 0) {

                this.receiverPhoneLine.setLoading(true);
                this.receiverPhoneLine.setTitle(getRoot().getResources().getString(R.string.account_metfone_receiver_phone));
                this.privateCodeLine.setLoading(true);
                this.privateCodeLine.setTitle(getRoot().getResources().getString(R.string.account_withdraw_private_code));
                this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
                this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiverPhoneLine.setSubtitle(receiverMsisdn);
            this.privateCodeLine.setSubtitle(privateCode);
            this.amountLine.setSubtitle(amount);
            this.feeLine.setSubtitle(fee);
        }
        // The included bindings run after their subtitles are set, so the new values reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.receiverPhoneLine);
        ViewDataBinding.executeBindingsOn(this.receiverDivider);
        ViewDataBinding.executeBindingsOn(this.privateCodeLine);
        ViewDataBinding.executeBindingsOn(this.privateCodeDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
    }
}
