/*
 * Shows the success screen for a completed transaction. The transaction's type decides which one
 * of seven included sub-layouts is visible, and five views are wired to actions on a
 * TransactionSuccessFragment. setTransaction and setTransactionDetail store their value, set bit
 * 0x2 or 0x1 and request a rebind. executeBindings reads and clears the bits under the lock. When
 * the transaction bit or the full bit is set, it compares getTransType with seven type names,
 * shows or hides each include, and passes the transaction to all seven. On a full rebind it also
 * attaches numbered PositionClickListener callbacks. A click returns through onItemClick, whose
 * number picks the fragment method to call. The seven includes are invalidated, checked and
 * executed alongside this binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class TransactionSuccessBinding extends FragmentTopupSuccessBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tables cover sixteen mapped views. The seven includes all sit under index 1, the
        // inner LinearLayout, and take slots 8 to 14 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"layout_customer_cash_out_success", "layout_customer_cash_out_by_phone_success", "layout_customer_cash_in_success", "layout_exchange_money_success", "layout_metfone_bill_payment_success", "layout_pincode_success", "layout_topup_success"},
            new int[] {8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.layout_customer_cash_out_success,
                R.layout.layout_customer_cash_out_by_phone_success,
                R.layout.layout_customer_cash_in_success,
                R.layout.layout_exchange_money_success,
                R.layout.layout_metfone_bill_payment_success,
                R.layout.layout_pincode_success,
                R.layout.layout_topup_success});
        sViewsWithIds = new SparseIntArray();
        // layoutBackHome has no binding tag, so it is found by id and placed in slot 15, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.layoutBackHome, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutCustomerCashOutSuccessBinding mboundView01;
    @Nullable
    private final TransactionBaseBinding mboundView02;
    @Nullable
    private final TransactionHeaderBinding mboundView03;
    @Nullable
    private final TransactionFormBinding mboundView04;
    @Nullable
    private final LayoutMetfoneBillPaymentSuccessBinding mboundView05;
    @Nullable
    private final TransactionRowBindingBase mboundView06;
    @Nullable
    private final LayoutTopupSuccessBinding mboundView07;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public TransactionSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The sixteen-entry array holds the tagged views in slots 0 to 7, the include bindings in
        // 8 to 14 and the id-found view in 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransactionSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots are reserved, because nothing here is registered for change callbacks;
        // bindings[15] becomes the superclass's view field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (LayoutCustomerCashOutSuccessBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (TransactionBaseBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (TransactionHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (TransactionFormBinding) bindings[11];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (LayoutMetfoneBillPaymentSuccessBinding) bindings[12];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (TransactionRowBindingBase) bindings[13];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (LayoutTopupSuccessBinding) bindings[14];
        setContainedBinding(this.mboundView07);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback49 = new PositionClickListener(this, 5);
        this.mCallback47 = new PositionClickListener(this, 3);
        this.mCallback45 = new PositionClickListener(this, 1);
        this.mCallback50 = new PositionClickListener(this, 4);
        this.mCallback48 = new PositionClickListener(this, 2);
        // The listeners are built before invalidateAll, so the first pass, which attaches them,
        // never sees them unset.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks used later, 0x6 for visibility and 0x4 for
                // listeners, so the first pass does both. Each include is invalidated too, so all
                // of them fully redo their own bindings.
                this.mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the seven includes counts, so this returns true until every
        // included layout has been bound.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than transactionDetail or transaction returns false, and no field changes.
        if (BR.transactionDetail == variableId) {
            setTransactionDetail((TransactionSuccessFragment) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionDetail(@Nullable TransactionSuccessFragment TransactionDetail) {
        this.transactionDetail = TransactionDetail;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, because the fragment is read only
            // when a click arrives in onItemClick. A new fragment therefore takes effect at the
            // next click without any view being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionDetail);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new transaction recomputes every include's
            // visibility and passes the transaction on.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a setter that runs during
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String transactionTransType = null;
        int viewTypeMetfonePaymentSuccessViewVISIBLEViewTypeMetfonePaymentSuccessViewGONE = 0;
        com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction transaction = this.transaction;
        int viewTypeTopupPaymentSuccessViewGONEViewTypeTopupPaymentSuccessViewVISIBLE = 0;
        boolean isViewTypeTopupPaymentSuccess = false;
        boolean isViewTypeCustomerCashoutByPhoneSuccess = false;
        boolean isViewTypeExchangeMoneySuccess = false;
        boolean isViewTypeCustomerCashinSuccess = false;
        boolean isViewTypeCustomerCashoutSuccess = false;
        int isViewTypeExchangeMoneySuccessViewGONEViewTypeExchangeMoneySuccessViewVISIBLE = 0;
        int isViewTypeExchangeMoneySuccessViewVISIBLEViewTypeExchangeMoneySuccessViewGONE = 0;
        boolean isViewTypePincodeSuccess = false;
        int isViewTypePincodeSuccessViewGONEViewTypePincodeSuccessViewVISIBLE = 0;
        boolean isViewTypeMetfonePaymentSuccess = false;
        int isViewTypeCustomerCashoutByPhoneSuccessViewGONEViewTypeCustomerCashoutByPhoneSuccessViewVISIBLE = 0;
        int isViewTypeCustomerCashoutSuccessViewGONEViewTypeCustomerCashoutSuccessViewVISIBLE = 0;
        int isViewTypeCustomerCashinSuccessViewGONEViewTypeCustomerCashinSuccessViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null transaction leaves the type null. equalsIgnoreCase then returns false for
                // all seven names, so every include is hidden and mboundView3 is shown.
                if (transaction != null) {
                    // read transaction.transType
                    transactionTransType = transaction.getTransType();
                }

                // Matching ignores case. For example, a type of "topup" sets only the topup flag,
                // so only mboundView07 becomes visible and mboundView3 stays visible. A type that
                // matches none of the seven hides every include.
                isViewTypeMetfonePaymentSuccess = "METFONE_BILL_PAYMENT".equalsIgnoreCase(transactionTransType);
                isViewTypeTopupPaymentSuccess = ("TOPUP".equalsIgnoreCase(transactionTransType));
                isViewTypePincodeSuccess = "PINCODE".equalsIgnoreCase(transactionTransType);
                isViewTypeCustomerCashoutByPhoneSuccess = "CUSTOMER_CASHOUT_BY_PHONE".equalsIgnoreCase(transactionTransType);
                isViewTypeExchangeMoneySuccess = ("EXCHANGE_MONEY".equalsIgnoreCase(transactionTransType));
                isViewTypeCustomerCashinSuccess = "CUSTOMER_CASHIN".equalsIgnoreCase(transactionTransType);
                isViewTypeCustomerCashoutSuccess = "CUSTOMER_CASHOUT".equalsIgnoreCase(transactionTransType);
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeMetfonePaymentSuccess) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeTopupPaymentSuccess) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypePincodeSuccess) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeCustomerCashoutByPhoneSuccess) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeExchangeMoneySuccess) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeCustomerCashinSuccess) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewTypeCustomerCashoutSuccess) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Each flag becomes VISIBLE or GONE, and GONE also frees the hidden include's
                // layout space, so only the matching sub-layout takes room.
                viewTypeMetfonePaymentSuccessViewVISIBLEViewTypeMetfonePaymentSuccessViewGONE = ((isViewTypeMetfonePaymentSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewTypeTopupPaymentSuccessViewGONEViewTypeTopupPaymentSuccessViewVISIBLE = ((isViewTypeTopupPaymentSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isViewTypePincodeSuccessViewGONEViewTypePincodeSuccessViewVISIBLE = ((isViewTypePincodeSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isViewTypeCustomerCashoutByPhoneSuccessViewGONEViewTypeCustomerCashoutByPhoneSuccessViewVISIBLE = ((isViewTypeCustomerCashoutByPhoneSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isViewTypeExchangeMoneySuccessViewGONEViewTypeExchangeMoneySuccessViewVISIBLE = ((isViewTypeExchangeMoneySuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // This test is inverted: mboundView3 is hidden only for EXCHANGE_MONEY and visible
                // for every other type, including a null one.
                isViewTypeExchangeMoneySuccessViewVISIBLEViewTypeExchangeMoneySuccessViewGONE = ((isViewTypeExchangeMoneySuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isViewTypeCustomerCashinSuccessViewGONEViewTypeCustomerCashinSuccessViewVISIBLE = ((isViewTypeCustomerCashinSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isViewTypeCustomerCashoutSuccessViewGONEViewTypeCustomerCashoutSuccessViewVISIBLE = ((isViewTypeCustomerCashoutSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every include receives the transaction even while hidden, so switching the type
            // later only changes visibility and shows data that is already bound.
            this.mboundView01.getRoot().setVisibility(isViewTypeCustomerCashoutSuccessViewGONEViewTypeCustomerCashoutSuccessViewVISIBLE);
            this.mboundView01.setTransaction(transaction);
            this.mboundView02.getRoot().setVisibility(isViewTypeCustomerCashoutByPhoneSuccessViewGONEViewTypeCustomerCashoutByPhoneSuccessViewVISIBLE);
            this.mboundView02.setTransaction(transaction);
            this.mboundView03.getRoot().setVisibility(isViewTypeCustomerCashinSuccessViewGONEViewTypeCustomerCashinSuccessViewVISIBLE);
            this.mboundView03.setTransaction(transaction);
            this.mboundView04.getRoot().setVisibility(isViewTypeExchangeMoneySuccessViewGONEViewTypeExchangeMoneySuccessViewVISIBLE);
            this.mboundView04.setTransaction(transaction);
            this.mboundView05.getRoot().setVisibility(viewTypeMetfonePaymentSuccessViewVISIBLEViewTypeMetfonePaymentSuccessViewGONE);
            this.mboundView05.setTransaction(transaction);
            this.mboundView06.getRoot().setVisibility(isViewTypePincodeSuccessViewGONEViewTypePincodeSuccessViewVISIBLE);
            this.mboundView06.setTransaction(transaction);
            this.mboundView07.getRoot().setVisibility(viewTypeTopupPaymentSuccessViewGONEViewTypeTopupPaymentSuccessViewVISIBLE);
            this.mboundView07.setTransaction(transaction);
            this.mboundView3.setVisibility(isViewTypeExchangeMoneySuccessViewVISIBLEViewTypeExchangeMoneySuccessViewGONE);
        }
        // Only the full-rebind bit attaches the listeners. They are final and never change, so
        // setTransaction or setTransactionDetail alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setSafeClickListener(this.mboundView2, this.mCallback45);
            ViewBindings.setSafeClickListener(this.mboundView4, this.mCallback48);
            ViewBindings.setSafeClickListener(this.mboundView5, this.mCallback47);
            ViewBindings.setSafeClickListener(this.mboundView6, this.mCallback50);
            ViewBindings.setSafeClickListener(this.mboundView7, this.mCallback49);
        }
        // Running each include's pending bindings here, after setTransaction, makes the new
        // transaction appear in the same frame instead of waiting for the includes' own scheduled
        // passes.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    /**
     * The fragment field is read once per click, and each case checks it for null, so a click
     * before setTransactionDetail does nothing. Numbers outside 1 to 5 match no case and are
     * ignored.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // transactionDetail != null
        boolean transactionDetailJavaLangObjectNull = false;
        // transactionDetail != null
        boolean transactionDetailJavaLangObjectNull1 = false;
        // transactionDetail != null
        boolean transactionDetailJavaLangObjectNull2 = false;
        // transactionDetail
        TransactionSuccessFragment transactionDetail = this.transactionDetail;
        // transactionDetail != null
        boolean transactionDetailJavaLangObjectNull3 = false;
        // transactionDetail != null
        boolean transactionDetailJavaLangObjectNull4 = false;



        // The case numbers are the ones given to the PositionClickListener instances in the
        // constructor, so renumbering one side requires changing the other.
        switch (position) {
            case 1: {
                // transactionDetail != null
                transactionDetailJavaLangObjectNull4 = (transactionDetail) != (null);
                if (transactionDetailJavaLangObjectNull4) {

                    transactionDetail.markAsFavourite();
                }
                break;
            }
            case 2: {
                // transactionDetail != null
                transactionDetailJavaLangObjectNull3 = (transactionDetail) != (null);
                if (transactionDetailJavaLangObjectNull3) {


                    transactionDetail.printReceipt(true, false);
                }
                break;
            }
            case 3: {
                // transactionDetail != null
                transactionDetailJavaLangObjectNull2 = (transactionDetail) != (null);
                if (transactionDetailJavaLangObjectNull2) {


                    transactionDetail.printReceipt(false, false);
                }
                break;
            }
            case 4: {
                // transactionDetail != null
                transactionDetailJavaLangObjectNull1 = (transactionDetail) != (null);
                if (transactionDetailJavaLangObjectNull1) {

                    transactionDetail.openSettings();
                }
                break;
            }
            case 5: {
                // transactionDetail != null
                transactionDetailJavaLangObjectNull = (transactionDetail) != (null);
                if (transactionDetailJavaLangObjectNull) {

                    transactionDetail.goBack();
                }
                break;
            }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
