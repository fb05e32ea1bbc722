/*
 * Binds the QR payment information screen to its activity. It shows the toolbar title, the
 * merchant name and description, and the tip amount model, and it decides which rows, sections and
 * button label appear from the scanned QR code's payment type and from the loading and receipt
 * flags. Observables from the activity are registered into seven slots; a change to one sets a bit
 * through onFieldChange, setActivity sets 0x80 and invalidateAll sets 0x100. executeBindings
 * snapshots and clears these bits, reads only what they require, adds extra local bits for derived
 * booleans, and then writes each view under its mask. Five nested bindings are invalidated,
 * checked and executed together with this one, and four PositionClickListener ids are mapped back
 * to activity methods in onItemClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

/**
 * The four click listeners call back through onItemClick with ids 1 to 4.
 */
public class ActivityQrPaymentInformationBindingImpl  extends QrPaymentInformationBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. The root slot 0 includes the toolbar at 11, the content slot 1
        // includes the three layouts named here at 12, 13 and 14, and slot 6 includes a tip layout
        // at 15; three more views are found by id into slots 16 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {11}, new int[] {R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, new String[] {"layout_transaction_detail_old", "layout_money_amount", "layout_tip"}, new int[] {12, 13, 14}, new int[] {R.layout.layout_transaction_detail_old, R.layout.layout_money_amount, R.layout.layout_tip});
        sIncludes.setIncludes(6, new String[] {"layout_tip"}, new int[] {15}, new int[] {R.layout.layout_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvServiceName, 16);
        sViewsWithIds.put(R.id.edtContent, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final LayoutTransactionDetailOldBinding transactionDetailBinding;
    @NonNull
    private final CurrencyInputBaseBinding tipBinding;
    @NonNull
    private final QrInformationBaseBinding moneyAmountBinding;
    @NonNull
    private final TextView merchantNameText;
    @NonNull
    private final TextView merchantCodeText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final RelativeLayout row1Layout;
    @NonNull
    private final RelativeLayout row2Layout;
    @NonNull
    private final TextView noteText;
    // listeners
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener transferClickListener;
    @Nullable
    private final View.OnClickListener receiptTipsClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public ActivityQrPaymentInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityQrPaymentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (FrameLayout) bindings[18]
                , (MaterialEditText) bindings[17]
                , (QrInformationBaseBinding) bindings[15]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (ToolbarBinding) bindings[11]
                , (TextView) bindings[16]
        );
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // directly bound view below.
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.confirmButton = (Button) bindings[10];
        this.confirmButton.setTag(null);
        this.transactionDetailBinding = (LayoutTransactionDetailOldBinding) bindings[12];
        // Each included binding is attached as a child so its rebinds run through this binding's
        // pass.
        setContainedBinding(this.transactionDetailBinding);
        this.tipBinding = (CurrencyInputBaseBinding) bindings[13];
        setContainedBinding(this.tipBinding);
        this.moneyAmountBinding = (QrInformationBaseBinding) bindings[14];
        setContainedBinding(this.moneyAmountBinding);
        this.merchantNameText = (TextView) bindings[2];
        this.merchantNameText.setTag(null);
        this.merchantCodeText = (TextView) bindings[3];
        this.merchantCodeText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.row1Layout = (RelativeLayout) bindings[7];
        this.row1Layout.setTag(null);
        this.row2Layout = (RelativeLayout) bindings[8];
        this.row2Layout.setTag(null);
        this.noteText = (TextView) bindings[9];
        this.noteText.setTag(null);
        this.edtContent.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new PositionClickListener(this, 4);
        this.transferClickListener = new PositionClickListener(this, 2);
        this.receiptTipsClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        // Starts with the full-refresh bit so the first pass sets the listeners and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so this single bit forces a complete
            // pass and replaces the initial -1.
            mDirtyFlags = 0x100L;
        }
        // Each nested binding keeps its own dirty state and has to be invalidated on its own.
        this.toolbarBinding.invalidateAll();
        this.transactionDetailBinding.invalidateAll();
        this.tipBinding.invalidateAll();
        this.moneyAmountBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under the lock; the nested bindings are then
            // asked in turn, and the first one with pending work answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        if (moneyAmountBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable exists on this layout, so any other id returns false.
        if (BR.activity == variableId) {
            setActivity((QrPaymentInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable QrPaymentInformationActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x80 is in every value mask and in 0x180, which also passes the new activity into
            // three nested bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to a bit: 0 title 0x1, 1 toolbar 0x2, 2 receipt visibility 0x4, 3
        // content loading 0x8, 4 nested amount binding 0x10, 5 amount input 0x20, 6 QR code 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMode((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAmountBinding((QrInformationBaseBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPackage((AmountViewModel2) object, fieldId);
            case 6 :
                return onChangeViewModelQrCode((ObservableField<QrCodeDataResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the bit; other property ids return false
        // and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(ObservableBoolean ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x10 appear in no mask of executeBindings; they only start a pass in which the
     * nested bindings run through executeBindingsOn.
     */
    private boolean onChangeAmountBinding(QrInformationBaseBinding AmountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackage(AmountViewModel2 ViewModelPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(ObservableField<QrCodeDataResponse> ViewModelQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits above 0x100 are never stored in mDirtyFlags. They are added only to this local
        // copy, to record which branch each derived boolean took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelTitle = null;
        boolean viewModelFlag = false;
        ObservableBoolean ViewModelFlag = null;
        AmountViewModel2 viewModelPackage = null;
        int viewModelQrCodeQrPaymentType = 0;
        int contentLayoutViewVISIBLEViewGONE = 0;
        String viewModelQrCodeMerchantInfoDescription = null;
        ObservableBoolean ViewModelFlag121 = null;
        boolean flag = false;
        String stringResolveToolbistnResultPaygateButtonStringResourceOfTip = null;
        int transactionDetailBindingEVISIBLEViewGONE2VISIBLE = 0;
        int contentLayoutViewVISIBLEViewGONE2 = 0;
        ObservableField<QrCodeDataResponse> ViewModelQrCode = null;
        String stringFormatStringViewModelQrCodeMerchantInfoCodeViewModelQrCodeMerchantInfoName = null;
        long viewModelQrCodeMerchantInfoCode = 0;
        QrCodeDataResponse viewModelQrCode = null;
        QrPaymentInformationActivity activity = this.activity;
        QrCodeDataResponse.MerchantInfo viewModelQrCodeMerchantInfo = null;
        String viewModelQrCodeMerchantInfoName = null;
        boolean viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf2 = false;
        boolean viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf1 = false;
        String viewModelTitle = null;

        // 0x1ed is the union of the read masks: title 0x181, loading and receipt 0x18c, amount
        // input 0x1a0 and QR code 0x1c0. Each of these is 0x180 plus the value's own bits.
        if ((dirtyFlags & 0x1edL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (activity != null) {
                        // read activity.getTitle2()
                        ViewModelTitle = activity.getTitle2();
                    }
                    updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read activity.getTitle2().get()
                    viewModelTitle = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (activity != null) {
                        // read activity.getContentLoading()
                        ViewModelFlag = activity.getContentLoading();
                    }
                    // A null activity or a null field counts as not loading, so viewModelFlag
                    // comes out true.
                    updateRegistration(3, ViewModelFlag);


                    // read !activity.getContentLoading().get()
                    viewModelFlag = !(ViewModelFlag != null ? ViewModelFlag.get() : false);
                // 0x40000 records "not loading", which lets the receipt flag be read further down;
                // 0x20000 records "loading", which skips that read.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (activity != null) {
                        // read activity.getAmountInput()
                        viewModelPackage = activity.getAmountInput();
                    }
                    // The amount model is observed as a whole and handed to the tip binding under
                    // 0x1a0.
                    updateRegistration(5, viewModelPackage);

            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (activity != null) {
                        // read activity.startSmsRetriever()
                        ViewModelQrCode = activity.startSmsRetriever();
                    }
                    updateRegistration(6, ViewModelQrCode);


                if (ViewModelQrCode != null) {
                    // read activity.startSmsRetriever().get()
                    viewModelQrCode = ViewModelQrCode.get();
                }


                // With no QR data the payment type stays 0 and the merchant info stays null, so
                // neither the type 1 nor the type 2 branch applies.
                if (viewModelQrCode != null) {
                    // read activity.startSmsRetriever().get().getQrPaymentType()
                    viewModelQrCodeQrPaymentType = viewModelQrCode.getQrPaymentType();
                    // read activity.startSmsRetriever().get().getMerchantInfo()
                    viewModelQrCodeMerchantInfo = viewModelQrCode.getMerchantInfo();
                }


                    // read activity.startSmsRetriever().get().getQrPaymentType() == 2
                    viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf2 = (viewModelQrCodeQrPaymentType) == ((2));
                // 0x10000 or 0x8000 records whether the type equals 2; the pairs 0x1000/0x4000 and
                // 0x800/0x2000 below do the same for type 1.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read activity.startSmsRetriever().get().getQrPaymentType() == 1
                    viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf1 = (viewModelQrCodeQrPaymentType) == ((1));
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Null merchant info leaves the code at 0 and the description and name null, and
                // the merchant text below is still formatted from those values.
                if (viewModelQrCodeMerchantInfo != null) {
                    // read activity.startSmsRetriever().get().getMerchantInfo().getCode()
                    viewModelQrCodeMerchantInfoCode = viewModelQrCodeMerchantInfo.getCode();
                    // read activity.startSmsRetriever().get().getMerchantInfo().getDescription()
                    viewModelQrCodeMerchantInfoDescription = viewModelQrCodeMerchantInfo.getDescription();
                    // read activity.startSmsRetriever().get().getMerchantInfo().getName()
                    viewModelQrCodeMerchantInfoName = viewModelQrCodeMerchantInfo.getName();
                }


                    // read activity.startSmsRetriever().get().getQrPaymentType() == 2 ? View.VISIBLE : View.GONE
                    transactionDetailBindingEVISIBLEViewGONE2VISIBLE = ((viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf2) ? (View.VISIBLE) : (View.GONE));

                    // read activity.startSmsRetriever().get().getQrPaymentType() == 1 ? @string/metfone_bill_payment_pay : @string/continue_button
                    stringResolveToolbistnResultPaygateButtonStringResourceOfTip = ((viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf1) ? (confirmButton.getResources().getString(R.string.metfone_bill_payment_pay)) : (confirmButton.getResources().getString(R.string.continue_button)));

                    // read activity.startSmsRetriever().get().getQrPaymentType() == 1 ? View.VISIBLE : View.GONE
                    contentLayoutViewVISIBLEViewGONE2 = ((viewModelQrCodeQrPaymentTypeJavaLangIntegerValueOf1) ? (View.VISIBLE) : (View.GONE));

                    // read @string/merge_two_content with the merchant code and name
                    stringFormatStringViewModelQrCodeMerchantInfoCodeViewModelQrCodeMerchantInfoName = merchantNameText.getResources().getString(R.string.merge_two_content, Long.valueOf(viewModelQrCodeMerchantInfoCode), viewModelQrCodeMerchantInfoName);

            }
        }
        // the receipt flag is only read while the content is not loading
        if ((dirtyFlags & 0x40000L) != 0) {

                // This runs only when 0x40000 was set above, that is while not loading. While
                // loading, slot 2 is not re-registered and flag stays false.
                if (activity != null) {
                    // read activity.getReceiptVisible()
                    ViewModelFlag121 = activity.getReceiptVisible();
                }
                updateRegistration(2, ViewModelFlag121);


                if (ViewModelFlag121 != null) {
                    // read activity.getReceiptVisible().get()
                    flag = ViewModelFlag121.get();
                }
        }
        // Worked case: loading false and receipt true give viewModelFlag true, so the content
        // layout is VISIBLE. If loading is true, the receipt flag was never read and the layout is
        // GONE; a null receipt field also gives GONE.
        if ((dirtyFlags & 0x18cL) != 0) {

                    // read activity.getReceiptVisible().get() && !activity.getContentLoading().get()
                    viewModelFlag = flag && viewModelFlag;
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read activity.getReceiptVisible().get() && !activity.getContentLoading().get() ? View.VISIBLE : View.GONE
                    contentLayoutViewVISIBLEViewGONE = ((viewModelFlag) ? (View.VISIBLE) : (View.GONE));
        }

        // The activity is passed into three nested bindings; the tip binding gets the amount model
        // instead, under 0x1a0.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerBinding.setActivity(activity);
            this.transactionDetailBinding.setActivity(activity);
            this.moneyAmountBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            this.contentLayout.setVisibility(contentLayoutViewVISIBLEViewGONE);
        }
        // For type 1, the button shows metfone_bill_payment_pay and the transaction detail and
        // money amount sections are visible; for any other type, it shows continue_button and both
        // sections are gone. Only type 2 shows row1, row2 and the service name, so a type 1 code
        // hides them.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, stringResolveToolbistnResultPaygateButtonStringResourceOfTip);
            this.transactionDetailBinding.getRoot().setVisibility(contentLayoutViewVISIBLEViewGONE2);
            this.moneyAmountBinding.getRoot().setVisibility(contentLayoutViewVISIBLEViewGONE2);
            TextViewBindingAdapter.setText(this.merchantNameText, stringFormatStringViewModelQrCodeMerchantInfoCodeViewModelQrCodeMerchantInfoName);
            TextViewBindingAdapter.setText(this.merchantCodeText, viewModelQrCodeMerchantInfoDescription);
            this.row1Layout.setVisibility(transactionDetailBindingEVISIBLEViewGONE2VISIBLE);
            this.row2Layout.setVisibility(transactionDetailBindingEVISIBLEViewGONE2VISIBLE);
            this.tvServiceName.setVisibility(transactionDetailBindingEVISIBLEViewGONE2VISIBLE);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindings.setSafeClickListener(this.confirmButton, this.confirmClickListener);
            ViewBindings.setSafeClickListener(this.amountText, this.transferClickListener);
            ViewBindings.setSafeClickListener(this.noteText, this.receiptTipsClickListener);
            this.toolbarBinding.setClickListener(backClickListener);
        }
        // A null activity leaves the model null, and that null is still passed to the tip binding.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tipBinding.setViewModel(viewModelPackage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.toolbarBinding.setText(viewModelTitle);
        }
        // The nested bindings execute after the parent has written their new inputs, so they see
        // this pass's values.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.transactionDetailBinding);
        executeBindingsOn(this.tipBinding);
        executeBindingsOn(this.moneyAmountBinding);
        executeBindingsOn(this.headerBinding);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; with no
        // activity the back click is ignored.
        TransferBaseActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    /**
     * Reached from id 2, the amount text click.
     */
    public final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        QrPaymentInformationActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showTipsList();
        }
    }
    /**
     * Reached from id 3, the note text click.
     */
    public final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        QrPaymentInformationActivity activity = this.activity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showReceiptTips();
        }
    }
    /**
     * Reached from id 4, the confirm button click; with no activity nothing happens.
     */
    public final void _internalCallbackOnClick3(int sourceId , View callbackArg_0) {
        QrPaymentInformationActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.confirmTip();
        }
    }

    @Override
    public final void onItemClick(int positionClickedId, View view) {
        // The callback suffixes do not follow the ids, so this switch is the only place that pairs
        // them. Any id not listed is ignored.
        switch(positionClickedId) {
            case 4: _internalCallbackOnClick3(positionClickedId, view);break;
            case 2: _internalCallbackOnClick2(positionClickedId, view);break;
            case 3: _internalCallbackOnClick1(positionClickedId, view);break;
            case 1: _internalCallbackOnClick(positionClickedId, view);break;
        }
    }
}
