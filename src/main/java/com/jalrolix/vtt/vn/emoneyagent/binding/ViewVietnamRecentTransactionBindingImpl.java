/*
 * Binds one recent Vietnam transfer row: a bank logo, an account or transfer-info line, a combined
 * summary line and a date, plus two included child bindings that receive the same transaction and
 * view model. Setters store a value, set a dirty bit and request a rebind; executeBindings later
 * reads and clears those bits and updates only the affected views. Bit 0x1 marks the view model,
 * 0x4 the transaction and 0x10 a full invalidation, while 0x20 and 0x40 are derived during a pass.
 * A click on the content area forwards the current transaction to the view model.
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
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ViewVietnamRecentTransactionBindingImpl extends TransactionIconBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Nine binding slots: the layout in slot 1 includes two child layouts that fill slots 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The divider is found by its id alone and placed in slot 8.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{6, 7}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.viewDivider, 8);
    }

    private final LinearLayout container;
    private final LinearLayout contentLayout;
    private final TransactionIconBaseBinding favoriteView;
    private final TransactionImageBinding deleteView;
    private final TextView accountText;
    private final TextView contentText;
    private final TextView dateText;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; it is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewVietnamRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ViewVietnamRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for
        // the view model; slot 2 is the bank icon and slot 8 the divider.
        super(bindingComponent, view, 1,
                (android.widget.ImageView) bindings[2], (android.view.View) bindings[8]);
        this.icon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.favoriteView = (TransactionIconBaseBinding) bindings[6];
        // Registering each included binding ties it to this parent binding.
        setContainedBinding(this.favoriteView);
        this.deleteView = (TransactionImageBinding) bindings[7];
        setContainedBinding(this.deleteView);
        this.accountText = (android.widget.TextView) bindings[3];
        this.accountText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false only for ids this layout does not declare; the fragment and screen-event
        // ids are accepted even though their setters store nothing.
        boolean variableSet = true;
        if (BR.transferFragment == variableId) {
            setTransferFragment((TransferFragment) variable);
        } else if (BR.transferRequest == variableId) {
            setTransferRequest((TransactionListViewModel) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else if (BR.screenEvent == variableId) {
            setScreenEvent((CurrencyType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransferFragment(TransferFragment TransferFragment) {
        // Intended blank
    }

    public void setTransferRequest(TransactionListViewModel TransferViewModel) {
        // Slot 0 now observes the new view model, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, TransferViewModel);
        this.presenter = TransferViewModel;
        synchronized (this) {
            // Bit 0x1 alone reaches only the 0x11 test in executeBindings, which passes the view
            // model to the included views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferRequest);
        super.requestRebind();
    }

    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 0x4 drives every 0x14 test, refreshing the icon, the three texts and both child
            // transactions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setScreenEvent(CurrencyType ScreenEvent) {
        // Intended blank
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String codeBank = null;
        String transAmount = null;
        String contentText = null;
        String date = null;
        String iconPath = null;
        String transToVnInfo = null;
        String accountNumber = null;
        boolean isTransToNApas = false;
        int type = 0;

        TransactionListViewModel transferRequest = this.presenter;
        Transaction transaction = this.transaction;

        // 0x14 matches a new transaction or a full invalidation. With a null transaction or bank
        // the strings stay null and type stays 0, which later selects the account-number branch.
        if ((dirtyFlags & 0x14L) != 0) {
            if (transaction != null) {
                contentText = transaction.getContentText();
                codeBank = transaction.getCodeBank();
                date = transaction.creatDateText();
                transAmount = transaction.getTransAmountText();
                Bank bank = transaction.getBank();
                if (bank != null) {
                    iconPath = bank.getIcon();
                    type = bank.getType();
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // For example, code bank "ABC", amount "1,000" and content "rent" give "ABC,
                // 1,000, rent".
                contentText = codeBank + ", " + transAmount + ", " + contentText;
                // The bank's icon name is the format argument of a string resource that yields the
                // asset path.
                iconPath = this.icon.getResources().getString(R.string.vn_bank_icon_asset_path, iconPath);
            }
            // bank type 3 shows the transfer info instead of the account number
            isTransToNApas = type == 3;
            if ((dirtyFlags & 0x14L) != 0) {
                // Only the local copy gets one branch bit, so only the matching getter runs below:
                // type 3 adds 0x40 and reads the transfer info; any other type, including 0 from a
                // missing bank, adds 0x20 and reads the account number.
                dirtyFlags |= isTransToNApas ? 0x40L : 0x20L;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (transaction != null) {
                    transToVnInfo = transaction.getTransToVnInfo();
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (transaction != null) {
                    accountNumber = transaction.getAccountNumber();
                }

            }
        }

        String accountNo = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // With type 3 the account line shows the transfer info, otherwise the account number.
            accountNo = isTransToNApas ? transToVnInfo : accountNumber;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Load image
            ViewBindings.loadBankLogo(this.icon, iconPath);
            // Set items
            this.favoriteView.setTransaction(transaction);
            this.deleteView.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.accountText, accountNo);
            TextViewBindingAdapter.setText(this.contentText, contentText);
            TextViewBindingAdapter.setText(this.dateText, date);
        }

        // The listener instance never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setSafeClickListener(this.contentLayout, this.clickListener);
        }

        // 0x11 matches a new view model or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            // pass the view model to the included views
            this.favoriteView.setTransactionViewModel(transferRequest);
            this.deleteView.setTransactionDetail(transferRequest);
        }

        // Execute
        ViewDataBinding.executeBindingsOn(this.favoriteView);
        ViewDataBinding.executeBindingsOn(this.deleteView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every test in executeBindings uses a
            // mask containing 0x10, so the next pass refreshes everything.
            mDirtyFlags = 0x10L;
        }
        this.favoriteView.invalidateAll();
        this.deleteView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has unprocessed changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.favoriteView.hasPendingBindings()) {
            return true;
        }
        if (this.deleteView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in setTransferRequest.
        switch (localFieldId) {
            case 0:
                return onChangeTransferViewModel((TransactionListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransferViewModel(TransactionListViewModel transferViewModel, int fieldId) {
        // 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true asks the framework to schedule a rebind; any other field id returns
            // false and triggers nothing.
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int mPosition, View view) {
        // localize variables for thread safety
        TransactionListViewModel transferViewModel = this.presenter;
        Transaction transactionDetail = this.transaction;

        // With no view model bound, a click does nothing.
        if (transferViewModel != null) {
            // forward the clicked transaction to the view model
            transferViewModel.onTransactionClick(transactionDetail);
        }
    }

}
