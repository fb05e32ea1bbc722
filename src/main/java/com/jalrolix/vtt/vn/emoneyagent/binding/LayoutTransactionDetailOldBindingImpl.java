/*
 * Binds a five-row receipt (amount, discount, content, exchange rate, total) to a
 * QrPaymentInformationActivity, with divider includes between the rows. executeBindings reads two
 * observable fields from the activity. A string field is shown as the exchange-rate value, and a
 * response field's receipt info supplies the other values. The receipt's currency decides whether
 * amount and total are formatted with the KHR or the USD string, and extra dirty bits set during
 * the pass make sure only the chosen pair is built. Changes to either field come back through
 * onFieldChange, set a dirty bit and lead to a rebind; the row titles are written only on a full
 * invalidation.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;

public class LayoutTransactionDetailOldBindingImpl extends LayoutTransactionDetailOldBinding {

    /**
     * Nine layouts included in container 1, filling slots 2 to 10 and alternating item_info_line
     * and item_divider_line.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone, so only tagged views and includes fill the slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 is the root container; slot 1 is the container holding all includes.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Rows and dividers in layout order: amount, divider, discount, divider, content, divider,
     * rate, divider, total.
     */
    private final TextViewStateBinding lineAmount;
    private final BadgeCountBinding dividerAmount;
    private final TextViewStateBinding lineDiscount;
    private final BadgeCountBinding dividerDiscount;
    private final TextViewStateBinding lineContent;
    private final BadgeCountBinding dividerContent;
    private final TextViewStateBinding lineRate;
    private final BadgeCountBinding dividerRate;
    private final TextViewStateBinding lineTotal;
    /**
     * Pending bits, guarded by synchronizing on this: 0x1 rate text field, 0x2 response field, 0x4
     * activity replaced, 0x8 full invalidation. Bits 0x10 to 0x80 are set only on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public LayoutTransactionDetailOldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTransactionDetailOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for the rate text and id 1 for the response.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.lineAmount = (TextViewStateBinding) bindings[2];
        // Each include is attached as a child binding, so invalidation and execution reach it.
        setContainedBinding(this.lineAmount);
        this.dividerAmount = (BadgeCountBinding) bindings[3];
        setContainedBinding(this.dividerAmount);
        this.lineDiscount = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.lineDiscount);
        this.dividerDiscount = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.dividerDiscount);
        this.lineContent = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.lineContent);
        this.dividerContent = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.dividerContent);
        this.lineRate = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.lineRate);
        this.dividerRate = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.dividerRate);
        this.lineTotal = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.lineTotal);
        setRootTag(root);
        // Schedules the first full bind, which is the pass that sets the row titles.
        invalidateAll();
    }

    /**
     * True when this binding has a dirty bit or any of the nine included bindings has pending
     * work. The includes are checked in layout order, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lineAmount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (this.lineDiscount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerDiscount.hasPendingBindings()) {
            return true;
        }
        if (this.lineContent.hasPendingBindings()) {
            return true;
        }
        if (this.dividerContent.hasPendingBindings()) {
            return true;
        }
        if (this.lineRate.hasPendingBindings()) {
            return true;
        }
        if (this.dividerRate.hasPendingBindings()) {
            return true;
        }
        if (this.lineTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits with 0x8, which is part of both read masks 0xd and 0xe and also
     * triggers the title block. It then invalidates each include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.lineAmount.invalidateAll();
        this.dividerAmount.invalidateAll();
        this.lineDiscount.invalidateAll();
        this.dividerDiscount.invalidateAll();
        this.lineContent.invalidateAll();
        this.dividerContent.invalidateAll();
        this.lineRate.invalidateAll();
        this.dividerRate.invalidateAll();
        this.lineTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Only the activity variable is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((QrPaymentInformationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the string field from registerSmsReceiver and 1 is the response field from
     * startSmsRetriever, as registered in executeBindings; other ids are unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeResponse((ObservableField<QrCodeDataResponse>) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Only a whole-value change (fieldId 0) marks the rate text dirty with 0x1.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change marks the response dirty with 0x2; other property ids are ignored.
     */
    private boolean onChangeResponse(ObservableField<QrCodeDataResponse> response, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x4 makes the next bind re-read and re-register both fields, since 0xd and 0xe both
     * contain it.
     */
    @Override
    public void setActivity(QrPaymentInformationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, and every value is derived from the local
     * copy, so a change that arrives mid-pass is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QrPaymentInformationActivity activityQrPaymentInformationActivity = this.activity;
        String sub;
        QrCodeDataResponse.ReceiptInfo receiptInfo;
        int isKhr;
        String messageDiscount;
        String messagePaymentContent;
        // 0xf covers the four stored bits; with none set, every value stays null and only the
        // includes are executed.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd means the rate field, the activity or a full invalidation changed.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> title;
                if (activityQrPaymentInformationActivity != null) {
                    title = activityQrPaymentInformationActivity.registerSmsReceiver();
                } else {
                    title = null;
                }
                // Registering the field under id 0 makes its later changes reach onChangeTitle; a
                // null field drops that observation.
                updateRegistration(0, title);
                if (title != null) {
                    sub = title.get();
                } else {
                    sub = null;
                }
            } else {
                sub = null;
            }
            // 0xe means the response field, the activity or a full invalidation changed.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<QrCodeDataResponse> responseField;
                if (activityQrPaymentInformationActivity != null) {
                    responseField = activityQrPaymentInformationActivity.startSmsRetriever();
                } else {
                    responseField = null;
                }
                updateRegistration(1, responseField);
                QrCodeDataResponse response;
                if (responseField != null) {
                    response = responseField.get();
                } else {
                    response = null;
                }
                // A missing field, response or receipt info leaves receiptInfo null. That counts
                // as currency 0 and takes the USD branch.
                if (response != null) {
                    receiptInfo = response.getReceiptInfo();
                } else {
                    receiptInfo = null;
                }
                String discount;
                int currency;
                if (receiptInfo != null) {
                    messagePaymentContent = receiptInfo.getPaymentContent();
                    currency = receiptInfo.getCurrency();
                    discount = receiptInfo.getDiscount();
                } else {
                    currency = 0;
                    messagePaymentContent = null;
                    discount = null;
                }
                // currency 1 selects the KHR texts, anything else the USD texts
                if (currency == 1) {
                    isKhr = 1;
                } else {
                    isKhr = 0;
                }
                // Discount is formatted through x_percent whatever the currency.
                messageDiscount = getRoot().getResources().getString(R.string.x_percent, discount);
                // Marks which formatted strings are needed: KHR sets 0x20 (total) and 0x80
                // (amount), and any other currency sets 0x10 and 0x40. For example, currency 1
                // sets 0x20 and 0x80, so only the x_khr strings for getAmount and
                // getTotalPaymentAmountKhr are built and the USD ones stay null.
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (isKhr != 0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                isKhr = 0;
                receiptInfo = null;
                messageDiscount = null;
                messagePaymentContent = null;
            }
        } else {
            isKhr = 0;
            receiptInfo = null;
            messageDiscount = null;
            messagePaymentContent = null;
            sub = null;
        }
        String messageTotalUSD;
        // Built only on the USD path (0x10), from the receipt's USD total.
        if ((dirtyFlags & 0x10L) != 0L) {
            String total;
            if (receiptInfo != null) {
                total = receiptInfo.getTotalPaymentAmountUsd();
            } else {
                total = null;
            }
            messageTotalUSD = getRoot().getResources().getString(R.string.x_usd, total);
        } else {
            messageTotalUSD = null;
        }
        String messageAmountKHR;
        String messageAmountUSD;
        // 0xc0 means at least one amount string is needed. Both come from the same getAmount value
        // and differ only in the format string.
        if ((dirtyFlags & 0xc0L) != 0L) {
            String amount;
            if (receiptInfo != null) {
                amount = receiptInfo.getAmount();
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                messageAmountKHR = getRoot().getResources().getString(R.string.x_khr, amount);
            } else {
                messageAmountKHR = null;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                messageAmountUSD = getRoot().getResources().getString(R.string.x_usd, amount);
            } else {
                messageAmountUSD = null;
            }
        } else {
            messageAmountKHR = null;
            messageAmountUSD = null;
        }
        String messageTotalKHR;
        // Built only on the KHR path (0x20), from the receipt's KHR total.
        if ((dirtyFlags & 0x20L) != 0L) {
            String total;
            if (receiptInfo != null) {
                total = receiptInfo.getTotalPaymentAmountKhr();
            } else {
                total = null;
            }
            messageTotalKHR = getRoot().getResources().getString(R.string.x_khr, total);
        } else {
            messageTotalKHR = null;
        }
        String messageAmount;
        String messageTotal;
        // Picks the pair that matches isKhr; the other pair is null because its bits were never
        // set.
        if ((dirtyFlags & 0xeL) != 0L) {
            if (isKhr != 0) {
                messageTotal = messageTotalKHR;
                messageAmount = messageAmountKHR;
            } else {
                messageTotal = messageTotalUSD;
                messageAmount = messageAmountUSD;
            }
        } else {
            messageTotal = null;
            messageAmount = null;
        }
        // Titles are fixed resource strings, so they are written only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.lineAmount.setTitle(getRoot().getResources().getString(R.string.amount));
            this.lineDiscount.setTitle(getRoot().getResources().getString(R.string.discount));
            this.lineContent.setTitle(getRoot().getResources().getString(R.string.content));
            this.lineRate.setTitle(getRoot().getResources().getString(R.string.account_exchange_rate));
            this.lineTotal.setTitle(getRoot().getResources().getString(R.string.saving_account_saving_account_total));
        }
        // Amount, discount, content and total depend on the response, so they are written under
        // the same mask that computed them.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.lineAmount.setValue(messageAmount);
            this.lineDiscount.setValue(messageDiscount);
            this.lineContent.setValue(messagePaymentContent);
            this.lineTotal.setValue(messageTotal);
        }
        // The rate row is the only one fed by the string field rather than the response.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.lineRate.setValue(sub);
        }
        // Includes run their pending updates last, after this pass has given them their titles and
        // values.
        executeBindingsOn(this.lineAmount);
        executeBindingsOn(this.dividerAmount);
        executeBindingsOn(this.lineDiscount);
        executeBindingsOn(this.dividerDiscount);
        executeBindingsOn(this.lineContent);
        executeBindingsOn(this.dividerContent);
        executeBindingsOn(this.lineRate);
        executeBindingsOn(this.dividerRate);
        executeBindingsOn(this.lineTotal);
    }
}
