/*
 * Binds one row of the recent cross-border transaction list. The Transaction supplies the bank
 * logo, receiver name, transfer info, date, and the amount followed by its trimmed content. The
 * observed TransactionListViewModel is handed to the included favorite and delete views, and a tap
 * on the container calls info.onTransactionClick with the current transaction. Persistent dirty
 * bits are 0x1 for info, 0x4 for transaction and 0x10 for a full rebind. 0x20 and 0x40 exist only
 * inside executeBindings, where they record whether content is present.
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
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;

public class ViewCrossborderRecentTransactionBindingImpl extends ViewCrossborderRecentTransactionBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten binding slots. Container slot 1 includes the favorite and delete layouts, which fill
        // slots 7 and 8.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1,
            new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"},
            new int[] {7, 8},
            new int[] {R.layout.view_recent_transaction_favorite,
                R.layout.view_recent_transaction_delete});
        viewsWithIds = new SparseIntArray();
        // The divider is found by id at slot 9 and passed to the superclass.
        viewsWithIds.put(R.id.viewDivider, 9);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout container;
    private final TransactionIconBaseBinding favoriteView;
    private final TransactionImageBinding deleteView;
    private final TextView receiverNameText;
    private final TextView transferInfoText;
    private final TextView amountText;
    private final TextView dateText;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ViewCrossborderRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ViewCrossborderRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the logo image from slot 2 and the divider from slot 9, and
        // observes one local field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[9]
        );
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.favoriteView = (TransactionIconBaseBinding) bindings[7];
        // Contained registration lets this binding drive the included views' rebinds.
        setContainedBinding(this.favoriteView);
        this.deleteView = (TransactionImageBinding) bindings[8];
        setContainedBinding(this.deleteView);
        this.receiverNameText = (TextView) bindings[3];
        this.receiverNameText.setTag(null);
        this.transferInfoText = (TextView) bindings[4];
        this.transferInfoText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        setRootTag(root);
        // A single listener with id 1; onItemClick ignores the id.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides marking its own full rebind, it invalidates both included bindings so
                // they fully rebind as well.
                mDirtyFlags = 0x10L;
        }
        favoriteView.invalidateAll();
        deleteView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included view counts as pending for the whole row.
        if (favoriteView.hasPendingBindings()) {
            return true;
        }
        if (deleteView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any of the four handled ids and false for any other id.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((TransactionListViewModel) variable);
        }
        else if (BR.crossBorderInfo == variableId) {
            setCrossBorderInfo((CrossborderTransactionFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else if (41 == variableId) {
            setDetail((CurrencyType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(TransactionListViewModel Info) {
        // Info is observed in slot 0, so its own notifications mark it dirty again.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setTransaction(Transaction Transaction) {
        // The transaction is not registered for observation. Changes inside it show only after
        // setTransaction is called again or the row is invalidated.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(TransactionListViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info
        TransactionListViewModel info = mInfo;
        // transaction
        Transaction transaction = mTransaction;
        // 0x14 is the transaction bit (0x4) or a full rebind (0x10); either one rereads every
        // transaction field.
        long transactionDirtyFlags = dirtyFlags & 0x14L;
        // transaction != null ? transaction.getTransContent() : null
        String transactionGetTransContent;
        // transaction != null ? transaction.getReceiverName() : null
        String transactionGetReceiverName;
        // transaction.getTransContent() == null
        boolean contentNull;
        // bank icon asset path built from transaction.getIcon()
        String iconPath;
        // transaction != null ? transaction.getTransferToVNInfo() : null
        String transactionGetTransferToVNInfo;
        // transaction != null ? transaction.getTransAmountText() : null
        String transactionGetTransAmountText;
        // transaction != null ? transaction.creatDateText() : null
        String transactionCreatDateText;

        if (transactionDirtyFlags != 0) {
            String transactionGetIcon;
            if (transaction != null) {
                transactionGetTransContent = transaction.getTransContent();
                transactionGetReceiverName = transaction.getReceiverName();
                transactionGetTransferToVNInfo = transaction.getTransferToVNInfo();
                transactionGetTransAmountText = transaction.getTransAmountText();
                transactionGetIcon = transaction.getIcon();
                transactionCreatDateText = transaction.creatDateText();
            } else {
                transactionGetTransContent = null;
                transactionGetReceiverName = null;
                transactionGetTransferToVNInfo = null;
                transactionGetTransAmountText = null;
                transactionGetIcon = null;
                transactionCreatDateText = null;
            }
            contentNull = (transactionGetTransContent) == (null);
            // Builds the bank logo asset path by formatting the string resource with the
            // transaction's icon.
            iconPath = image.getResources().getString(R.string.vn_bank_icon_asset_path, transactionGetIcon);
            if (transactionDirtyFlags != 0) {
                // Records, for this pass only, whether content is missing (0x40) or present
                // (0x20), so the suffix is built only when it can be used.
                if (contentNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            contentNull = false;
            transactionGetTransAmountText = null;
            transactionCreatDateText = null;
            transactionGetTransferToVNInfo = null;
            iconPath = null;
            transactionGetTransContent = null;
            transactionGetReceiverName = null;
        }
        // " / " + content.trim(), only used when the content is present
        String contentSuffix = ((dirtyFlags & 0x20L) != 0) ? (" / " + ((transactionGetTransContent != null) ? (transactionGetTransContent.trim()) : (null))) : (null);
        long textDirtyFlags = dirtyFlags & 0x14L;
        // amount text followed by the content suffix
        String amountWithContent = (textDirtyFlags != 0) ? (transactionGetTransAmountText + ((contentNull) ? ("") : (contentSuffix))) : (null);

        // Every view fed from the transaction is refreshed together, including the transaction
        // handed to both included views.
        if (textDirtyFlags != 0) {
            ViewBindings.loadBankLogo(this.image, iconPath);
            this.favoriteView.setTransaction(transaction);
            this.deleteView.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.receiverNameText, transactionGetReceiverName);
            TextViewBindingAdapter.setText(this.transferInfoText, transactionGetTransferToVNInfo);
            TextViewBindingAdapter.setText(this.amountText, amountWithContent);
            TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // The container's click listener is installed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setSafeClickListener(this.container, clickListener);
        }
        // 0x11 covers a new or notified info and a full rebind. Both included views then receive
        // the current info.
        if ((dirtyFlags & 0x11L) != 0) {
            this.favoriteView.setTransactionViewModel(info);
            this.deleteView.setTransactionDetail(info);
        }
        // Runs the included bindings in this same pass, after their variables were set above, so
        // the whole row updates at once.
        executeBindingsOn(favoriteView);
        executeBindingsOn(deleteView);
    }

    /**
     * Info and transaction are read when the click happens. No click is forwarded while info is
     * null, and a null transaction is passed through as is.
     */
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // info
        TransactionListViewModel info = mInfo;
        // transaction
        Transaction transaction = mTransaction;
        // info != null
        boolean javaLangObjectNull = false;

        javaLangObjectNull = (info) != (null);
        if (javaLangObjectNull) {
            info.onTransactionClick(transaction);
        }
    }

    public void setDetail(CurrencyType Detail) {
    }

    public void setCrossBorderInfo(CrossborderTransactionFragment CrossBorderInfo) {
    }
}
