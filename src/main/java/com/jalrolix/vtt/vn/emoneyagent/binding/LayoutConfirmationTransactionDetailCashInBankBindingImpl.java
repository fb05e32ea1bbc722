/*
 * Fills a cash-in-by-bank confirmation block from one Transaction: a direction label, bank logo,
 * bank name and bank code in its own views, plus amount and fee rows in included item_info_line
 * bindings. setTransaction sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings derives
 * extra bits 0x4/0x8 and 0x40/0x80 from the currency, so only the currency string that will be
 * shown gets formatted. Static row titles are set only on a full invalidation, while values follow
 * every transaction change. Each pass ends by flushing the four included bindings in the same
 * order in which they are invalidated.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class LayoutConfirmationTransactionDetailCashInBankBindingImpl extends LayoutConfirmationTransactionDetailCashInBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the root at 0 carries four included layouts at slots 5 to 8, and the
        // two item_info_line rows are slots 6 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_medium_divider_line", "item_info_line", "item_divider_line",
                "item_info_line"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.item_medium_divider_line,
                R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    // views
    private final ImageView bankIconView;
    /**
     * Slot 5, the item_medium_divider_line include; it gets no values here and is only
     * invalidated, checked and flushed with the others.
     */
    private final BadgeCountItemBinding feeLineBinding;
    /**
     * Slot 6, the amount row.
     */
    private final TextViewStateBinding amountLineBinding;
    /**
     * Slot 7, the item_divider_line include, likewise given no values.
     */
    private final BadgeCountBinding dividerBinding;
    /**
     * Slot 8, the fee row.
     */
    private final TextViewStateBinding feeDividerBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private final TextView bankNameView;
    private final TextView directionView;
    private final TextView bankCodeView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutConfirmationTransactionDetailCashInBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmationTransactionDetailCashInBankBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeLineBinding = (BadgeCountItemBinding) bindings[5];
        // Registers each include as a child of this binding.
        setContainedBinding(this.feeLineBinding);
        this.amountLineBinding = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.amountLineBinding);
        this.dividerBinding = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.dividerBinding);
        this.feeDividerBinding = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.feeDividerBinding);
        // Slots 1 to 4 are the plain views; in executeBindings bankNameView receives the direction
        // label and directionView the bank name.
        this.bankNameView = (TextView) bindings[1];
        this.bankNameView.setTag(null);
        this.bankIconView = (ImageView) bindings[2];
        this.bankIconView.setTag(null);
        this.directionView = (TextView) bindings[3];
        this.directionView.setTag(null);
        this.bankCodeView = (TextView) bindings[4];
        this.bankCodeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole block; the checks stop at
        // the first one found.
        if (this.feeLineBinding.hasPendingBindings()) {
            return true;
        }
        if (this.amountLineBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.feeDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still matches the 0x3 transaction mask, so the first pass computes
            // values from a null transaction: USD formatting, no bank data and the from label.
            mDirtyFlags = 2L;
        }
        this.feeLineBinding.invalidateAll();
        this.amountLineBinding.invalidateAll();
        this.dividerBinding.invalidateAll();
        this.feeDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transactionGet0 = transaction;

        boolean isKhr;
        String localBankBankName8;
        String bankIconPath;
        String directionText;
        String localBankBankCode10;

        // Mask 0x3: transaction bit or full refresh. A null transaction reads as currency 0 and no
        // bank.
        if ((dirtyFlags & 0x3l) != 0) {
            int transactionCurrency32;
            LocalBank localBankGet6;
            if (transactionGet0 != null) {
                // read transaction.currency
                transactionCurrency32 = transactionGet0.getCurrency();
                // read transaction.localBank
                localBankGet6 = transactionGet0.getLocalBank();
            } else {
                transactionCurrency32 = 0;
                localBankGet6 = null;
            }

            // currency 1 is shown in KHR, any other in USD
            isKhr = transactionCurrency32 == 1;
            // Marks which currency strings the later blocks format: KHR sets 0x8 (amount) and 0x80
            // (fee), any other currency sets 0x4 and 0x40. Example: currency 1 adds 0x88, currency
            // 2 adds 0x44.
            if ((dirtyFlags & 0x3l) != 0) {
                if (isKhr) {
                    dirtyFlags |= 0x8l;
                    dirtyFlags |= 0x80l;
                } else {
                    dirtyFlags |= 0x4l;
                    dirtyFlags |= 0x40l;
                }
            }

            String localBankCashType11;
            if (localBankGet6 != null) {
                // read transaction.localBank.bankName
                localBankBankName8 = localBankGet6.getBankName();
                // read transaction.localBank.bankCode
                localBankBankCode10 = localBankGet6.getBankCode();
                // read transaction.localBank.cashType
                localBankCashType11 = localBankGet6.getCashType();
            } else {
                localBankCashType11 = null;
                localBankBankName8 = null;
                localBankBankCode10 = null;
            }

            // read view.getResources().getString(R.string.local_bank_icon_asset_path, transaction.localBank.bankCode)
            bankIconPath = bankIconView.getResources().getString(R.string.local_bank_icon_asset_path, localBankBankCode10);
            // Calling equalsIgnoreCase on the literal makes a null cashType count as not cash out,
            // and makes "OUT" match like "out".
            boolean cashOut = "out".equalsIgnoreCase(localBankCashType11);
            if ((dirtyFlags & 0x3l) != 0) {
                if (cashOut) {
                    dirtyFlags |= 0x20l;
                } else {
                    dirtyFlags |= 0x10l;
                }
            }

            // "to:" for cash out, "from:" otherwise
            Resources resources;
            int directionRes;
            if (cashOut) {
                resources = bankNameView.getResources();
                directionRes = R.string.to_with_two_dots;
            } else {
                resources = bankNameView.getResources();
                directionRes = R.string.from_with_two_dots;
            }
            // Both branches read the same Resources; only the string id differs.
            directionText = resources.getString(directionRes);
        } else {
            // Without bit 0x1 or 0x2 the currency bits are never set, so none of the blocks below
            // use these placeholders.
            isKhr = false;
            directionText = null;
            localBankBankName8 = null;
            bankIconPath = null;
            localBankBankCode10 = null;
        }

        String amountUsdText;
        String amountKhrText;
        // Runs only when the currency step set 0x4 or 0x8; whichever bit is set decides which of
        // the two strings is formatted, and the other stays null.
        if ((dirtyFlags & 0xcl) != 0) {
            String transactionTransAmount19;
            if (transactionGet0 != null) {
                // read transaction.transAmount
                transactionTransAmount19 = transactionGet0.getTransAmount();
            } else {
                transactionTransAmount19 = null;
            }
            amountUsdText = (dirtyFlags & 0x4l) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount19) : null;
            amountKhrText = (dirtyFlags & 0x8l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount19) : null;
        } else {
            amountUsdText = null;
            amountKhrText = null;
        }

        String feeKhrText;
        String feeUsdText;
        // Same scheme for the fee, with bits 0x40 (USD) and 0x80 (KHR); the value comes from
        // getTransfee.
        if ((dirtyFlags & 0xc0l) != 0) {
            String transactionTransfee;
            if (transactionGet0 != null) {
                // read transaction.transfee
                transactionTransfee = transactionGet0.getTransfee();
            } else {
                transactionTransfee = null;
            }
            feeKhrText = (dirtyFlags & 0x80l) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transactionTransfee) : null;
            feeUsdText = (dirtyFlags & 0x40l) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transactionTransfee) : null;
        } else {
            feeUsdText = null;
            feeKhrText = null;
        }

        String feeText;
        String amountText;
        if ((dirtyFlags & 0x3l) != 0) {
            // Picks the string for the transaction's currency; the other one is already null at
            // this point.
            feeText = isKhr ? feeKhrText : feeUsdText;
            amountText = isKhr ? amountKhrText : amountUsdText;
        } else {
            amountText = null;
            feeText = null;
        }
        if ((dirtyFlags & 0x2l) != 0) {
            // Titles and the loading state of the amount row are set only on a full refresh; the
            // fee row's loading state is not touched here.
            this.amountLineBinding.setLoading(true);
            this.amountLineBinding.setTitle(getRoot().getResources().getString(R.string.amount));
            this.feeDividerBinding.setTitle(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Values are pushed into the includes' variables and reach their views when the
            // includes are flushed below.
            this.amountLineBinding.setSubtitle(amountText);
            this.feeDividerBinding.setSubtitle(feeText);
            TextViewBindingAdapter.setText(this.bankNameView, directionText);
            // The icon path is the local_bank_icon_asset_path string formatted with the bank code,
            // so a null bank code still produces a path.
            ViewBindings.loadBankLogo(this.bankIconView, bankIconPath);
            TextViewBindingAdapter.setText(this.directionView, localBankBankName8);
            TextViewBindingAdapter.setText(this.bankCodeView, localBankBankCode10);
        }
        // Flushing the includes here applies the values just set on them within this same pass.
        executeBindingsOn(feeLineBinding);
        executeBindingsOn(amountLineBinding);
        executeBindingsOn(dividerBinding);
        executeBindingsOn(feeDividerBinding);
    }
}
