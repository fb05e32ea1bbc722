/*
 * Binds a Transaction and a SuccessTransactionFragment receipt to a success screen made of ten
 * titled info lines, a divider, a private-code text and an icon. Each setter stores its value,
 * sets a dirty bit (0x1 for receipt, 0x2 for transaction) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock and reads the
 * transaction. It picks a KHR or USD format for the four money lines from the currency, pushes
 * subtitles into the included line bindings and then runs each included binding. A click on the
 * icon comes back through onItemClick, which asks the receipt to send the private code.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * Acts as its own click callback, so the icon listener built in the constructor routes clicks back
 * to onItemClick on this instance.
 */
public class LayoutSuccessServicePaymentTransferBindingImpl extends LayoutSuccessServicePaymentTransferBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Tells mapBindings which parent slot hosts which included layouts, so their child bindings
     * land at fixed indexes of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Pending-work bits: 0x1 receipt, 0x2 transaction, 0x4 full invalidate. Inside
     * executeBindings, 0x8 to 0x400 also mark which currency variant of each money string to
     * format.
     */
    private long dirtyFlags;

    static {
        // Fifteen slots in all: 0 is the root, 1 the content layout, 2 the private-code text, 3
        // the icon, 4 the divider include, and 5 to 14 the ten info-line includes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The root, slot 0, hosts the ten item_info_line includes, whose bindings go to slots 5 to
        // 14 in array order.
        INCLUDES.setIncludes(0,
                new String[] {"item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line","item_info_line"},
                new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[] { R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_info_line});
        // The content layout, slot 1, hosts the single divider include, whose binding goes to slot
        // 4.
        INCLUDES.setIncludes(1,
                new String[] {"item_big_divider_line"},
                new int[] { 4},
                new int[] { R.layout.item_big_divider_line});
        // No view is fetched by id alone; every bound view here is either a tagged view or an
        // include.
        VIEW_IDS = null;
    }

    public LayoutSuccessServicePaymentTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private LayoutSuccessServicePaymentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0);
        // All bits start as pending; the invalidateAll call at the end of the constructor then
        // replaces them with 0x4.
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is held in a
        // field.
        this.rootLayout.setTag(null);

        // Fields are filled by slot, not in slot order; timeLine, for example, is slot 14, the
        // last include.
        this.transferTidLine = (TextViewStateBinding) bindings[5];
        // Registering the child binding lets it follow this binding's lifecycle owner and
        // container.
        setContainedBinding(this.transferTidLine);

        this.timeLine = (TextViewStateBinding) bindings[14];
        setContainedBinding(this.timeLine);

        this.serviceCodeLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.serviceCodeLine);

        this.serviceNameLine = (TextViewStateBinding) bindings[7];
        setContainedBinding(this.serviceNameLine);

        this.paymentCodeLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.paymentCodeLine);

        this.customerNameLine = (TextViewStateBinding) bindings[9];
        setContainedBinding(this.customerNameLine);

        this.amountLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.amountLine);

        this.feeLine = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.feeLine);

        this.commissionLine = (TextViewStateBinding) bindings[12];
        setContainedBinding(this.commissionLine);

        this.balanceLine = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.balanceLine);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.dividerLine = (CounterBaseBinding) bindings[4];
        setContainedBinding(this.dividerLine);

        this.privateCodeText = (TextView) bindings[2];
        this.privateCodeText.setTag(null);

        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);

        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.receipt == variableId) {
            setReceipt((SuccessTransactionFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private final LinearLayout rootLayout;

    private final TextViewStateBinding transferTidLine;

    private final TextViewStateBinding timeLine;

    private final TextViewStateBinding serviceCodeLine;

    private final TextViewStateBinding serviceNameLine;

    private final TextViewStateBinding paymentCodeLine;

    private final TextViewStateBinding customerNameLine;

    private final TextViewStateBinding amountLine;

    private final TextViewStateBinding feeLine;

    private final TextViewStateBinding commissionLine;

    private final TextViewStateBinding balanceLine;

    private final LinearLayout contentLayout;

    private final CounterBaseBinding dividerLine;

    private final TextView privateCodeText;

    private final ImageView iconImage;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReceipt(SuccessTransactionFragment receipt) {
        this.receipt = receipt;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass then
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        int transactionCurrency = 0;
        boolean transactionCurrencyKhr = false;
        java.lang.String transactionServiceCode = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionServiceName = null;
        java.lang.String transactionTransId = null;
        java.lang.String transactionPaymentCode = null;
        java.lang.String transactionPrivateCode = null;
        java.lang.String transactionCustomerName = null;
        java.lang.String transactionCommission = null;
        java.lang.String transactionBalance = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionTransFee = null;
        java.lang.String commissionKhrText = null;
        java.lang.String commissionUsdText = null;
        java.lang.String balanceKhrText = null;
        java.lang.String balanceUsdText = null;
        java.lang.String transAmountKhrText = null;
        java.lang.String transAmountUsdText = null;
        java.lang.String transFeeKhrText = null;
        java.lang.String transFeeUsdText = null;
        java.lang.String commissionText = null;
        java.lang.String balanceText = null;
        java.lang.String transAmountText = null;
        java.lang.String transFeeText = null;

        // True for a transaction change or a full invalidate, since 0x4 is inside the 0x6 mask.
        if ((dirtyFlags & 0x6L)!= 0) {


                // With a null transaction every string stays null and the currency stays 0, which
                // selects the USD branch below.
                if (transaction != null) {
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.serviceCode
                    transactionServiceCode = transaction.getServiceCode();
                    // read transaction.transDate
                    transactionTransDate = transaction.getTransDate();
                    // read transaction.serviceName
                    transactionServiceName = transaction.getServiceName();
                    // read transaction.transId
                    transactionTransId = transaction.getTransId();
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.privateCode
                    transactionPrivateCode = transaction.getPrivateCode();
                    // read transaction.customerName
                    transactionCustomerName = transaction.getCustomerName();
                }


            // currency 1 shows amounts in KHR, any other in USD
            transactionCurrencyKhr = ((transactionCurrency) == (1));
            // Exactly one flag set is added. For currency 1, bits 0x10, 0x40, 0x100 and 0x400
            // request the KHR strings for balance, amount, fee and commission. Any other currency,
            // including 0 from a null transaction, adds 0x8, 0x20, 0x80 and 0x200 for USD.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCurrencyKhr) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
        }
        // 0x600 holds both commission bits. One of them is always set above when 0x6 was pending,
        // so the commission is read once and formatted only in the currency that will be shown.
        if ((dirtyFlags & 0x600L) != 0) {

                if (transaction != null) {
                    // read transaction.commission
                    transactionCommission = transaction.getCommission();
                }

                if ((dirtyFlags & 0x400L) != 0) {
                    // Example: with currency 1 and commission "5", only 0x400 is set, so only the
                    // x_khr resource is formatted with "5" and commissionUsdText stays null.
                    commissionKhrText = getRoot().getResources().getString(R.string.x_khr, transactionCommission);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    commissionUsdText = getRoot().getResources().getString(R.string.x_usd, transactionCommission);
                }
        }
        // Balance follows the same pattern: 0x10 formats it with x_khr and 0x8 with x_usd.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transaction != null) {
                    // read transaction.balance
                    transactionBalance = transaction.getBalance();
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    balanceKhrText = getRoot().getResources().getString(R.string.x_khr, transactionBalance);
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    balanceUsdText = getRoot().getResources().getString(R.string.x_usd, transactionBalance);
                }
        }
        // Amount follows the same pattern: 0x40 formats it with x_khr and 0x20 with x_usd.
        if ((dirtyFlags & 0x60L) != 0) {

                if (transaction != null) {
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                }

                if ((dirtyFlags & 0x20L) != 0) {
                    transAmountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    transAmountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
                }
        }
        // Fee follows the same pattern: 0x100 formats it with x_khr and 0x80 with x_usd.
        if ((dirtyFlags & 0x180L) != 0) {

                if (transaction != null) {
                    // read transaction.transFee
                    transactionTransFee = transaction.getTransFee();
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    transFeeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionTransFee);
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    transFeeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionTransFee);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each ternary takes the variant formatted above; the variant left unformatted is null
            // and is not picked.
            balanceText = transactionCurrencyKhr ? balanceKhrText : balanceUsdText;
            transAmountText = transactionCurrencyKhr ? transAmountKhrText : transAmountUsdText;
            transFeeText = transactionCurrencyKhr ? transFeeKhrText : transFeeUsdText;
            commissionText = transactionCurrencyKhr ? commissionKhrText : commissionUsdText;
        }
        // Only a full invalidate sets 0x4, so titles, loading states and the click listener are
        // applied once per invalidate, not on every transaction change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.transferTidLine.setTitle(getRoot().getResources().getString(R.string.transfer_tid));
            this.timeLine.setTitle(getRoot().getResources().getString(R.string.time));
            this.serviceCodeLine.setTitle(getRoot().getResources().getString(R.string.account_service_code));
            this.serviceNameLine.setTitle(getRoot().getResources().getString(R.string.account_service_name));
            this.paymentCodeLine.setTitle(getRoot().getResources().getString(R.string.account_service_payment_code));
            // Only the name and amount lines are put into the loading state, and nothing in this
            // binding sets it back.
            this.customerNameLine.setLoading(true);
            this.customerNameLine.setTitle(getRoot().getResources().getString(R.string.name));
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(getRoot().getResources().getString(R.string.fee));
            this.commissionLine.setTitle(getRoot().getResources().getString(R.string.topup_commision));
            this.balanceLine.setTitle(getRoot().getResources().getString(R.string.balance));

            // The listener was built with index 1, but onItemClick does not use the index.
            ViewBindings.setSafeClickListener(this.iconImage, this.clickListener);
        }
        // Subtitles are pushed into the child bindings only; they reach the screen when those
        // children are run at the end of this method.
        if ((dirtyFlags & 0x6L) != 0) {

            this.transferTidLine.setSubtitle(transactionTransId);
            this.timeLine.setSubtitle(transactionTransDate);
            this.serviceCodeLine.setSubtitle(transactionServiceCode);
            this.serviceNameLine.setSubtitle(transactionServiceName);
            this.paymentCodeLine.setSubtitle(transactionPaymentCode);
            this.customerNameLine.setSubtitle(transactionCustomerName);
            this.amountLine.setSubtitle(transAmountText);
            this.feeLine.setSubtitle(transFeeText);
            this.commissionLine.setSubtitle(commissionText);
            this.balanceLine.setSubtitle(balanceText);
            TextViewBindingAdapter.setText(this.privateCodeText, transactionPrivateCode);
        }
        // Running the included bindings after this pass's setters makes the new titles and
        // subtitles show now instead of on a later frame.
        ViewDataBinding.executeBindingsOn(this.dividerLine);
        ViewDataBinding.executeBindingsOn(this.transferTidLine);
        ViewDataBinding.executeBindingsOn(this.serviceCodeLine);
        ViewDataBinding.executeBindingsOn(this.serviceNameLine);
        ViewDataBinding.executeBindingsOn(this.paymentCodeLine);
        ViewDataBinding.executeBindingsOn(this.customerNameLine);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.commissionLine);
        ViewDataBinding.executeBindingsOn(this.balanceLine);
        ViewDataBinding.executeBindingsOn(this.timeLine);
    }
    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        // The receipt is read into a local once; if it is null, the click does nothing.
        SuccessTransactionFragment receipt = this.receipt;
            boolean receiptJavaLangObjectNullReceipt;
            // receipt != null
            receiptJavaLangObjectNullReceipt = (receipt != null);
            if (receiptJavaLangObjectNullReceipt) {


                receipt.sendPrivateCode();
            }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or if any included line or the divider still has
        // work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        if (transferTidLine.hasPendingBindings()) {
            return true;
        }
        if (serviceCodeLine.hasPendingBindings()) {
            return true;
        }
        if (serviceNameLine.hasPendingBindings()) {
            return true;
        }
        if (paymentCodeLine.hasPendingBindings()) {
            return true;
        }
        if (customerNameLine.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (commissionLine.hasPendingBindings()) {
            return true;
        }
        if (balanceLine.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not combined. Any pending receipt or transaction bit is
                // dropped, but 0x4 still passes the 0x6 test, so the transaction is read again.
                dirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own views are fully rebound on the same pass.
        dividerLine.invalidateAll();
        transferTidLine.invalidateAll();
        serviceCodeLine.invalidateAll();
        serviceNameLine.invalidateAll();
        paymentCodeLine.invalidateAll();
        customerNameLine.invalidateAll();
        amountLine.invalidateAll();
        feeLine.invalidateAll();
        commissionLine.invalidateAll();
        balanceLine.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }
}
