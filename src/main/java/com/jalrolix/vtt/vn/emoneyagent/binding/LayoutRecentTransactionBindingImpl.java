/*
 * Binds one row of a recent-transaction list: a category icon, three text lines and two included
 * layouts. A click on the inner container is forwarded to a TransactionListViewModel. The handler
 * variable uses dirty bit 0x1 and is observed as local field 0; the transaction variable uses bit
 * 0x2. invalidateAll sets 0x4, which also attaches the click listener. executeBindings derives the
 * texts and the icon from the transaction, passes both variables down to the includes and runs
 * their bindings. onItemClick reads the current fields at click time.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * The row acts as its own item-click callback. The PositionClickListener held in mCallback1 is
 * built with this object and the id 1.
 */
public class LayoutRecentTransactionBindingImpl extends TransactionViewBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the inner LinearLayout, 2 to 5 the icon and text views, 6
        // and 7 the two includes, and 8 the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are attached under the view in slot 1 and land in slots 6 and 7.
        sIncludes.setIncludes(1,
            new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"},
            new int[] {6, 7},
            new int[] {R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        // The divider is found by its id rather than by a binding tag, and its slot 8 is passed to
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TransactionIconBaseBinding mboundView6;
    @NonNull
    private final TransactionImageBinding mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutRecentTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared: the handler, registered under id 0 in
        // setHandler.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TransactionIconBaseBinding) bindings[6];
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (TransactionImageBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // mCallback1 is created before this call, so the listener already exists when the 0x4 pass
        // attaches it.
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough for a full rebind, because 0x4 passes the 0x6, 0x5 and 0x4 tests
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the handler variable, 54 the id of the transaction variable
            if (BR.handler == variableId) {
                setHandler((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) variable);
            }
            else if (BR.transaction == variableId) {
                setTransaction((com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration swaps the observer on local field 0 to the new handler, so change
     * notifications from that handler reach onFieldChange. Passing null removes the observation.
     */
    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel Handler) {
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the handler, is ever registered, so every other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 is ignored, so a notification for one named handler property
     * returns false and sets no bit.
     */
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel Handler, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        TransactionListViewModel handler = this.handler;
        java.lang.String transactionTransAmountText = null;
        java.lang.String transactionTransToVnInfo = null;
        java.lang.String transactionContentText = null;
        java.lang.String transactionTransAmountTextContentText = null;
        boolean transactionCategoryTRANSFEREMONEY = false;
        java.lang.String transactionCategory = null;
        java.lang.String transactionCreatDateText = null;
        Transaction transaction = this.transaction;
        Drawable transactionCategoryDrawable = null;

        // 0x6 means the transaction changed (0x2) or a full invalidation (0x4). With a null
        // transaction every read stays null, so Java string concatenation makes the second text
        // line "null, null" and the category test fails.
        if ((dirtyFlags & 0x6L) != 0) {

            if (transaction != null) {
                // read transaction.transToVnInfo
                transactionTransToVnInfo = transaction.getTransToVnInfo();
                // read transaction.contentText
                transactionContentText = transaction.getContentText();
                // read transaction.transAmountText
                transactionTransAmountText = transaction.getTransAmountText();
                // read transaction.category
                transactionCategory = transaction.getCategory();
                // read transaction.creatDateText()
                transactionCreatDateText = transaction.creatDateText();
            }


            // read transaction.transAmountText + ", "
            transactionTransAmountTextContentText = transactionTransAmountText + ", ";
            // read "TRANSFER_EMONEY".equalsIgnoreCase(transaction.category)
            transactionCategoryTRANSFEREMONEY = "TRANSFER_EMONEY".equalsIgnoreCase(transactionCategory);
            // 0x10 (e-money transfer) or 0x8 (any other category) is recorded only in the local
            // copy of the flags.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCategoryTRANSFEREMONEY) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read transaction.transAmountText + ", " + transaction.contentText
            transactionTransAmountTextContentText = transactionTransAmountTextContentText + transactionContentText;
            // The match on "TRANSFER_EMONEY" ignores case, and equalsIgnoreCase returns false for
            // a null category, so a missing category gets ic_transfer_non_emoney. The drawable is
            // resolved through the icon view's context.
            transactionCategoryDrawable = getDrawableFromResource(mboundView2, ((transactionCategoryTRANSFEREMONEY) ? (R.drawable.ic_recent) : (R.drawable.ic_transfer_non_emoney)));
        }
        // The click listener is attached only on a full invalidation, since it does not depend on
        // either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setSafeClickListener(this.mboundView1, mCallback1);
        }
        // 0x5 means the handler changed (0x1) or a full invalidation (0x4). Both includes receive
        // the same handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setTransactionViewModel(handler);
            this.mboundView7.setTransactionDetail(handler);
        }
        // The same transaction object is passed to both includes before the row's own views are
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView6.setTransaction(transaction);
            this.mboundView7.setTransaction(transaction);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, transactionCategoryDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, transactionTransToVnInfo);
            TextViewBindingAdapter.setText(this.mboundView4, transactionTransAmountTextContentText);
            TextViewBindingAdapter.setText(this.mboundView5, transactionCreatDateText);
        }
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    /**
     * Reads the fields at click time, so a click uses the latest handler and transaction even
     * before a rebind has run. Without a handler the click is dropped, and a null transaction is
     * passed on as it is.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        boolean handlerJavaLangObjectNull = false;
        TransactionListViewModel handler = this.handler;
        Transaction transaction = this.transaction;



        // Despite its name, the local is true when a handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onTransactionClick(transaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
