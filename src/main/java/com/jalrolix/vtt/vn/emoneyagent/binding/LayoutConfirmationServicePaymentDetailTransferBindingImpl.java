/*
 * Fills a service-payment confirmation list of fourteen included rows from two variables: a
 * ServicePaymentConfirmFragment, which supplies the check-required flag and the service type, and
 * a Transaction, which supplies the values. The setters record bit 1 or bit 2 in mDirtyFlags and
 * request a rebind, and invalidateAll records bit 4 and invalidates every child binding.
 * executeBindings turns those bits into derived branch bits and computes only the strings and
 * visibilities those branches need. It then pushes titles, subtitles and visibilities into the row
 * bindings and executes each child binding so the rows refresh in the same pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment;

public class LayoutConfirmationServicePaymentDetailTransferBindingImpl extends ServicePaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BadgeCountItemBinding mediumDividerLine;
    @Nullable
    private final TextViewStateBinding amountLine;
    @Nullable
    private final BadgeCountBinding amountDivider;
    @Nullable
    private final TextViewStateBinding feeLine;
    @Nullable
    private final ValueBaseBinding feeDivider;
    @Nullable
    private final TextViewStateBinding discountLine;
    @Nullable
    private final TextViewStateBinding accountCodeLine;
    @Nullable
    private final BadgeCountBinding accountDivider;
    @Nullable
    private final TextViewStateBinding receiverNameLine;
    @Nullable
    private final BadgeCountBinding receiverDivider;
    @Nullable
    private final TextViewStateBinding customerNameLine;
    @Nullable
    private final ValueBaseBinding statusDivider;
    @Nullable
    private final TextViewStateBinding statusLine;
    @Nullable
    private final BadgeCountBinding lastDivider;
    /**
     * Only bits 1, 2 and 4 are stored between passes. The constructor's invalidateAll replaces the
     * starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Each include name lines up with a position from 1 to 14 and a layout resource. The
        // constructor casts item_info_line rows to TextViewStateBinding, item_divider_line rows to
        // BadgeCountBinding, item_divider_line_2 rows to ValueBaseBinding, and the medium divider
        // at position 1 to BadgeCountItemBinding.
        sIncludes.setIncludes(0
                , new String[]{"item_medium_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line_2", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line_2", "item_info_line"}
                , new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}
                , new int[]{R.layout.item_medium_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line_2, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutConfirmationServicePaymentDetailTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root at index 0 plus the fourteen include positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmationServicePaymentDetailTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The final 0 declares no observable fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.amountDivider = (BadgeCountBinding) bindings[11];
        // Each included row is registered as a child. This binding still drives every row itself
        // through invalidateAll, executeBindingsOn and hasPendingBindings.
        this.setContainedBinding(this.amountDivider);
        this.amountLine = (TextViewStateBinding) bindings[10];
        this.setContainedBinding(this.amountLine);
        this.feeLine = (TextViewStateBinding) bindings[12];
        this.setContainedBinding(this.feeLine);
        this.feeDivider = (ValueBaseBinding) bindings[13];
        this.setContainedBinding(this.feeDivider);
        this.discountLine = (TextViewStateBinding) bindings[14];
        this.setContainedBinding(this.discountLine);
        this.accountCodeLine = (TextViewStateBinding) bindings[2];
        this.setContainedBinding(this.accountCodeLine);
        this.accountDivider = (BadgeCountBinding) bindings[3];
        this.setContainedBinding(this.accountDivider);
        this.receiverNameLine = (TextViewStateBinding) bindings[4];
        this.setContainedBinding(this.receiverNameLine);
        this.receiverDivider = (BadgeCountBinding) bindings[5];
        this.setContainedBinding(this.receiverDivider);
        this.customerNameLine = (TextViewStateBinding) bindings[6];
        this.setContainedBinding(this.customerNameLine);
        this.statusDivider = (ValueBaseBinding) bindings[7];
        this.setContainedBinding(this.statusDivider);
        this.statusLine = (TextViewStateBinding) bindings[8];
        this.setContainedBinding(this.statusLine);
        this.lastDivider = (BadgeCountBinding) bindings[9];
        this.setContainedBinding(this.lastDivider);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediumDividerLine = (BadgeCountItemBinding) bindings[1];
        this.setContainedBinding(this.mediumDividerLine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ServicePaymentConfirmFragment) variable);
        } else if (BR.transaction == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServicePaymentConfirmFragment ViewModel) {
        // The fragment is not registered for observation, so changes inside it reach the views
        // only after another setViewModel, setTransaction or invalidateAll call.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next rebind instead of having them wiped.
            this.mDirtyFlags = 0L;
        }

        // bit 0: view model changed, bit 1: transaction changed, bit 2: full rebind;
        // the higher bits mark which branch values have to be computed
        String serviceNameLabel = null;
        String accountCodeText = null;
        ServicePaymentConfirmFragment viewModel = this.viewModel;
        boolean androidFullServiceTypeCheckRequired = false;
        Transaction trans = this.transaction;
        String transStatusText = null;
        int tranCurrencyType = 0;
        String trans_discount = null;
        String transServiceCode = null;
        String transReceiverName = null;
        String discountText = null;
        String customerNameText = null;
        boolean isAllServiceType = false;
        String trans_paid_service_type = null;
        String androidTransFee = null;
        String transFeeKHRText = null;
        boolean isCurrencyTypeKHR = false;
        String transFeeUSDText = null;
        boolean isPaidTrasaction = false;
        String feeText = null;
        String amountText = null;
        // Mask 5 is the view-model bit or the full-rebind bit; the row labels and the service-type
        // branches depend only on the fragment.
        int d7228 = (int) (dirtyFlags & 5L);
        if (d7228 != 0) {
            if (viewModel != null) {
                // With a null fragment, the check flag stays false and the type stays null. The
                // payment-code labels are then used, and the type matches neither all nor
                // microfinace.
                androidFullServiceTypeCheckRequired = viewModel.getCheckRequired();
                trans_paid_service_type = viewModel.getTransactionType();
            }

            boolean androidPaymentTransaction = !androidFullServiceTypeCheckRequired;
            isAllServiceType = "all".equalsIgnoreCase(trans_paid_service_type);
            if (d7228 != 0) {
                if (androidPaymentTransaction) {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 524288L;
                }
            }

            if ((dirtyFlags & 5L) != 0L) {
                // 16 and 1024 mark the all-type branch, and 8 and 512 mark the other branch. 8 and
                // 512 later open the microfinace test.
                if (isAllServiceType) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 512L;
                }
            }

            if (androidPaymentTransaction) {
                serviceNameLabel = this.getRoot().getResources().getString(R.string.account_service_payment_code);
            } else {
                serviceNameLabel = this.getRoot().getResources().getString(R.string.account_service_custom);
            }

            accountCodeText = this.getRoot().getResources().getString(androidPaymentTransaction ? R.string.account_service_code : R.string.account_service_company_code);
        }

        int trans_status = 0;
        // Mask 6 is the transaction bit or the full-rebind bit, so a new transaction recomputes
        // status, currency and texts without touching the fragment-driven labels.
        d7228 = (int) (dirtyFlags & 6L);
        if (d7228 != 0) {
            if (trans != null) {
                trans_status = trans.getStatus();
                customerNameText = trans.getCustomerName();
                tranCurrencyType = trans.getCurrency();
                transServiceCode = trans.getServiceCode();
                transReceiverName = trans.getReceiverName();
                trans_discount = trans.getDiscount();
            }

            // Status 0 counts as paid and currency 1 as KHR. With a null transaction both stay 0,
            // so the status row reads as paid and the amounts use USD.
            isPaidTrasaction = trans_status == 0;
            isCurrencyTypeKHR = tranCurrencyType == 1;
            discountText = this.getRoot().getResources().getString(R.string.x_percent, trans_discount);
            if (d7228 != 0) {
                dirtyFlags |= isPaidTrasaction ? 4096L : 2048L;
            }

            // 256 and 16384 pick the KHR amount and fee texts, while 128 and 8192 pick the USD
            // ones; the blocks below format only the currency whose bits are set.
            if ((dirtyFlags & 6L) != 0L) {
                if (isCurrencyTypeKHR) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8192L;
                }
            }

            transStatusText = this.getRoot().getResources().getString(isPaidTrasaction ? R.string.account_service_payment_status_paid : R.string.account_service_payment_status_not_paid);
        }

        String transAmountUSDText = null;
        String transAmount = null;
        String transAmountKHRText = null;
        // 384 is 128 | 256, so the amount is read once whenever either currency branch is active.
        if ((dirtyFlags & 384L) != 0L) {
            if (trans != null) {
                transAmount = trans.getTransAmount();
            }

            if ((dirtyFlags & 128L) != 0L) {
                transAmountUSDText = this.getRoot().getResources().getString(R.string.x_usd, transAmount);
            }

            if ((dirtyFlags & 256L) != 0L) {
                transAmountKHRText = this.getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }

        int linearLayoutVisibility = 0;
        String customerNameTitle = null;
        // 520 is 8 | 512, the not-all branches; the service type is tested for microfinace only in
        // that case.
        if ((dirtyFlags & 520L) != 0L) {
            boolean androidFullServiceType = "microfinace".equalsIgnoreCase(trans_paid_service_type);
            if ((dirtyFlags & 8L) != 0L) {
                dirtyFlags |= androidFullServiceType ? 64L : 32L;
            }

            if ((dirtyFlags & 512L) != 0L) {
                dirtyFlags |= androidFullServiceType ? 262144L : 131072L;
            }

            if ((dirtyFlags & 8L) != 0L) {
                Resources resources = this.getRoot().getResources();
                // For a microfinace type the customer row title is the name string; otherwise it
                // is the owner string.
                customerNameTitle = androidFullServiceType ? resources.getString(R.string.name) : resources.getString(R.string.owner);
            }

            // Visibility stays 0, which is View.VISIBLE, unless the type matches microfinace
            // ignoring case. For example, "MicroFinace" yields GONE.
            if ((dirtyFlags & 512L) != 0L && androidFullServiceType) {
                linearLayoutVisibility = View.GONE;
            }
        }

        // 24576 is 8192 | 16384, the two fee branches; the fee is read only when one of them is
        // active.
        if ((dirtyFlags & 24576L) != 0L) {
            if (trans != null) {
                androidTransFee = trans.getTransFee();
            }

            if ((dirtyFlags & 16384L) != 0L) {
                transFeeKHRText = this.getRoot().getResources().getString(R.string.x_khr, androidTransFee);
            }

            if ((dirtyFlags & 8192L) != 0L) {
                transFeeUSDText = this.getRoot().getResources().getString(R.string.x_usd, androidTransFee);
            }
        }

        // For an all-type service the 520 block is skipped, so the customer title and the GONE
        // visibility are set here instead. For example, type "ALL" gets the name title and hides
        // the fee divider, discount row, status divider and status row.
        if ((dirtyFlags & 5L) != 0L) {
            if (isAllServiceType) {
                customerNameTitle = this.getRoot().getResources().getString(R.string.name);
            }

            if (isAllServiceType) {
                linearLayoutVisibility = View.GONE;
            }
        }

        // Chooses between texts already formatted above. The currency bits set in the transaction
        // block made sure the chosen currency's fee and amount were formatted, while the other
        // currency's texts stay null.
        if ((dirtyFlags & 6L) != 0L) {
            feeText = isCurrencyTypeKHR ? transFeeKHRText : transFeeUSDText;
            amountText = isCurrencyTypeKHR ? transAmountKHRText : transAmountUSDText;
        }

        // Only a full rebind sets the fixed titles and switches the amount, discount, customer
        // name and status rows to loading; the account, receiver and fee rows get no loading call.
        if ((dirtyFlags & 4L) != 0L) {
            this.amountLine.setLoading(true);
            this.amountLine.setTitle(this.getRoot().getResources().getString(R.string.amount));
            this.feeLine.setTitle(this.getRoot().getResources().getString(R.string.fee));
            this.discountLine.setLoading(true);
            this.discountLine.setTitle(this.getRoot().getResources().getString(R.string.discount));
            this.customerNameLine.setLoading(true);
            this.statusLine.setLoading(true);
            this.statusLine.setTitle(this.getRoot().getResources().getString(R.string.account_service_status));
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.amountLine.setSubtitle(amountText);
            this.feeLine.setSubtitle(feeText);
            this.discountLine.setSubtitle(discountText);
            this.accountCodeLine.setSubtitle(transServiceCode);
            this.receiverNameLine.setSubtitle(transReceiverName);
            this.customerNameLine.setSubtitle(customerNameText);
            this.statusLine.setSubtitle(transStatusText);
        }

        // Fragment-driven values: the titles of the account code, receiver and customer rows, and
        // the shared visibility applied to the roots of four rows.
        if ((dirtyFlags & 5L) != 0L) {
            this.feeDivider.getRoot().setVisibility(linearLayoutVisibility);
            this.discountLine.getRoot().setVisibility(linearLayoutVisibility);
            this.accountCodeLine.setTitle(accountCodeText);
            this.receiverNameLine.setTitle(serviceNameLabel);
            this.customerNameLine.setTitle(customerNameTitle);
            this.statusDivider.getRoot().setVisibility(linearLayoutVisibility);
            this.statusLine.getRoot().setVisibility(linearLayoutVisibility);
        }

        // Runs each child's pending bindings after its properties were set above, so the new
        // titles and subtitles reach the row views in this pass.
        ViewDataBinding.executeBindingsOn(this.mediumDividerLine);
        ViewDataBinding.executeBindingsOn(this.accountCodeLine);
        ViewDataBinding.executeBindingsOn(this.accountDivider);
        ViewDataBinding.executeBindingsOn(this.receiverNameLine);
        ViewDataBinding.executeBindingsOn(this.receiverDivider);
        ViewDataBinding.executeBindingsOn(this.customerNameLine);
        ViewDataBinding.executeBindingsOn(this.statusDivider);
        ViewDataBinding.executeBindingsOn(this.statusLine);
        ViewDataBinding.executeBindingsOn(this.lastDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.discountLine);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Nothing is lost, because bit 4 passes every mask that bits
            // 1 and 2 pass. The fourteen child invalidations make each row rebind its own content
            // too.
            this.mDirtyFlags = 4L;
        }

        this.mediumDividerLine.invalidateAll();
        this.accountCodeLine.invalidateAll();
        this.accountDivider.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.receiverDivider.invalidateAll();
        this.customerNameLine.invalidateAll();
        this.statusDivider.invalidateAll();
        this.statusLine.invalidateAll();
        this.lastDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        this.discountLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if this binding has dirty bits or any of the fourteen rows does; the
        // checks stop at the first row that reports true.
        if (this.mediumDividerLine.hasPendingBindings()) {
            return true;
        } else if (this.accountCodeLine.hasPendingBindings()) {
            return true;
        } else if (this.accountDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverDivider.hasPendingBindings()) {
            return true;
        } else if (this.customerNameLine.hasPendingBindings()) {
            return true;
        } else if (this.statusDivider.hasPendingBindings()) {
            return true;
        } else if (this.statusLine.hasPendingBindings()) {
            return true;
        } else if (this.lastDivider.hasPendingBindings()) {
            return true;
        } else if (this.amountLine.hasPendingBindings()) {
            return true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return true;
        } else if (this.feeLine.hasPendingBindings()) {
            return true;
        } else if (this.feeDivider.hasPendingBindings()) {
            return true;
        } else {
            return this.discountLine.hasPendingBindings();
        }
    }
}
