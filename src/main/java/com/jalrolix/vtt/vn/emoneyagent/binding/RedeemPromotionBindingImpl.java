/*
 * Shows a RedeemPromotionResponse as five title and subtitle rows separated by dividers, each row
 * an included child binding inside the content layout. setResponse marks bit 0x1 and a full rebind
 * marks 0x2. executeBindings fills the subtitles from the response, picks a USD or KHR amount
 * string from the reward currency, and sets the fixed titles only on full rebinds. The child
 * bindings are invalidated together with this binding, counted in its pending state and executed
 * at the end of each of its passes.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse;
import com.jalrolix.vtt.vn.emoneyagent.util.extension.StringExtensionsKt;

public class RedeemPromotionBindingImpl extends LayoutConfirmationRedeemPromotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots. View 1, the content layout, holds the includes at indices 2
        // to 10, alternating item_info_line and item_divider_line and beginning and ending with an
        // info line.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final LinearLayout mContentLayout;
    private final TextViewStateBinding mTidLine;
    private final BadgeCountBinding mTidDivider;
    private final TextViewStateBinding mCodeLine;
    private final BadgeCountBinding mCodeDivider;
    private final TextViewStateBinding mAmountLine;
    private final BadgeCountBinding mAmountDivider;
    private final TextViewStateBinding mCustomerLine;
    private final BadgeCountBinding mCustomerDivider;
    private final TextViewStateBinding mPromotionLine;

    public RedeemPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 entries are the root, the content layout and the nine included children that the
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RedeemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so changes inside a response appear only after
        // setResponse is called again.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mTidLine = (TextViewStateBinding) bindings[2];
        // setContainedBinding links each child to this binding, which lets the child's rebind
        // requests go through it.
        setContainedBinding(this.mTidLine);
        this.mTidDivider = (BadgeCountBinding) bindings[3];
        setContainedBinding(this.mTidDivider);
        this.mCodeLine = (TextViewStateBinding) bindings[4];
        setContainedBinding(this.mCodeLine);
        this.mCodeDivider = (BadgeCountBinding) bindings[5];
        setContainedBinding(this.mCodeDivider);
        this.mAmountLine = (TextViewStateBinding) bindings[6];
        setContainedBinding(this.mAmountLine);
        this.mAmountDivider = (BadgeCountBinding) bindings[7];
        setContainedBinding(this.mAmountDivider);
        this.mCustomerLine = (TextViewStateBinding) bindings[8];
        setContainedBinding(this.mCustomerLine);
        this.mCustomerDivider = (BadgeCountBinding) bindings[9];
        setContainedBinding(this.mCustomerDivider);
        this.mPromotionLine = (TextViewStateBinding) bindings[10];
        setContainedBinding(this.mPromotionLine);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding too.
        if (mTidLine.hasPendingBindings()) {
            return true;
        }
        if (mTidDivider.hasPendingBindings()) {
            return true;
        }
        if (mCodeLine.hasPendingBindings()) {
            return true;
        }
        if (mCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (mAmountLine.hasPendingBindings()) {
            return true;
        }
        if (mAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (mCustomerLine.hasPendingBindings()) {
            return true;
        }
        if (mCustomerDivider.hasPendingBindings()) {
            return true;
        }
        if (mPromotionLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides setting the full-rebind bit, each child is invalidated so its own views
            // redraw in the next pass.
            mDirtyFlags = 0x2L;
        }
        mTidLine.invalidateAll();
        mTidDivider.invalidateAll();
        mCodeLine.invalidateAll();
        mCodeDivider.invalidateAll();
        mAmountLine.invalidateAll();
        mAmountDivider.invalidateAll();
        mCustomerLine.invalidateAll();
        mCustomerDivider.invalidateAll();
        mPromotionLine.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.response == variableId) {
            setResponse((RedeemPromotionResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(RedeemPromotionResponse response) {
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String responseReceiverMsisdn = null;
        RedeemPromotionResponse response = mResponse;
        boolean responseRewardCurrencyEqualsZero = false;
        String responsePromotionName = null;
        int responseRewardCurrency = 0;
        String responsePromotionCode = null;
        String responseTid = null;
        String androidStringX1Usd42 = null;
        String androidStringX1Khr41 = null;

        // The response fields are read on a response change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no response every string stays null and the currency stays 0, so the USD branch
            // is taken.
            if (response != null) {
                responseReceiverMsisdn = response.getReceiverMsisdn();
                responsePromotionName = response.getPromotionName();
                responsePromotionCode = response.getPromotionCode();
                responseRewardCurrency = response.getRewardCurrency();
                responseTid = response.getTid();
            }

            // Example: currency 0 sets 0x8 and formats x_usd; currency 1, or any other non-zero
            // value, sets 0x4 and formats x_khr. Only the chosen string is built below.
            responseRewardCurrencyEqualsZero = (responseRewardCurrency) == (0);
            if(responseRewardCurrencyEqualsZero) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // 0x4 and 0x8 exist only in this local copy and are set just when the 0x3 block above has
        // run.
        if ((dirtyFlags & 0xcL) != 0) {
            String responseRewardAmount = StringExtensionsKt.toDisplayAmount(response != null ? response.getRewardAmount() : null);
            if((dirtyFlags & 0x8L) != 0) {
                androidStringX1Usd42 = getRoot().getResources().getString(R.string.x_usd, responseRewardAmount);
            }
            if((dirtyFlags & 0x4L) != 0) {
                androidStringX1Khr41 = getRoot().getResources().getString(R.string.x_khr, responseRewardAmount);
            }
        }
        String responseRewardCurrencyEqualsZeroAndroidStringX1Usd42AndroidStringX1Khr41 = null;
        if((dirtyFlags & 0x3L) != 0) {
            // currency 0 is shown in USD, any other in KHR
            responseRewardCurrencyEqualsZeroAndroidStringX1Usd42AndroidStringX1Khr41 = (responseRewardCurrencyEqualsZero) ? (androidStringX1Usd42) : (androidStringX1Khr41);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The titles come from fixed resources, so they are set only on a full rebind.
            this.mTidLine.setTitle(getRoot().getResources().getString(R.string.sender_s_number_or_tid));
            this.mCodeLine.setTitle(getRoot().getResources().getString(R.string.code));
            this.mAmountLine.setTitle(getRoot().getResources().getString(R.string.amount));
            this.mCustomerLine.setTitle(getRoot().getResources().getString(R.string.customer));
            this.mPromotionLine.setTitle(getRoot().getResources().getString(R.string.promotion));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The subtitles follow the response and are refreshed with it. A null response clears
            // them, and the amount line shows the USD string.
            this.mTidLine.setSubtitle(responseTid);
            this.mCodeLine.setSubtitle(responsePromotionCode);
            this.mAmountLine.setSubtitle(responseRewardCurrencyEqualsZeroAndroidStringX1Usd42AndroidStringX1Khr41);
            this.mCustomerLine.setSubtitle(responseReceiverMsisdn);
            this.mPromotionLine.setSubtitle(responsePromotionName);
        }
        // Running each child here pushes the titles and subtitles set above into the child views
        // during this same pass.
        ViewDataBinding.executeBindingsOn(mTidLine);
        ViewDataBinding.executeBindingsOn(mTidDivider);
        ViewDataBinding.executeBindingsOn(mCodeLine);
        ViewDataBinding.executeBindingsOn(mCodeDivider);
        ViewDataBinding.executeBindingsOn(mAmountLine);
        ViewDataBinding.executeBindingsOn(mAmountDivider);
        ViewDataBinding.executeBindingsOn(mCustomerLine);
        ViewDataBinding.executeBindingsOn(mCustomerDivider);
        ViewDataBinding.executeBindingsOn(mPromotionLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
