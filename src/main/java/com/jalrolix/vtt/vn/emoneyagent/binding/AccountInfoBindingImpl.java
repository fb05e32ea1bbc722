/*
 * Binds a saving-account information screen to a SavingAccountInfoLayout view model through
 * Android data binding. The constructor casts the 19 mapped views, attaches an included toolbar
 * and eleven included info/divider line bindings, and creates four PositionClickListeners that
 * route clicks back through onItemClick to view model actions. All state changes go through the
 * mDirtyFlags bitmask: setViewModel and onFieldChange set bits under the object lock, and
 * executeBindings takes and clears them. It then updates only the view groups whose mask matches
 * and flushes the child bindings last. The constructor's invalidateAll call must run first,
 * because the 0x10 bit is what sets the titles and click listeners.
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
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInfoLayout;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Implements ItemClickCallback so that every PositionClickListener created with this as its
 * callback reports its numeric id back to onItemClick.
 */
public class AccountInfoBindingImpl extends ActivitySavingAccountInformationBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Describes which layouts are included under which binding slots. sViewsWithIds is null
     * because no view is looked up by id alone, so every bound view comes from the tag and include
     * mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The included line bindings: even slots 8 to 18 hold item_info_line bindings
     * (TextViewStateBinding) and odd slots 9 to 17 hold item_divider_line bindings
     * (BadgeCountBinding), following the include order set up in the static block.
     */
    @Nullable
    private final TextViewStateBinding mboundView10;
    @Nullable
    private final BadgeCountBinding mboundView11;
    @Nullable
    private final TextViewStateBinding mboundView12;
    @Nullable
    private final BadgeCountBinding mboundView13;
    @Nullable
    private final TextViewStateBinding mboundView14;
    @Nullable
    private final BadgeCountBinding mboundView15;
    @Nullable
    private final TextViewStateBinding mboundView16;
    @Nullable
    private final BadgeCountBinding mboundView17;
    @Nullable
    private final TextViewStateBinding mboundView18;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final TextViewStateBinding mboundView8;
    @Nullable
    private final BadgeCountBinding mboundView9;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each of the four listeners carries a fixed id from 1 to 4. executeBindings attaches them to
     * views, and onItemClick switches on that id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // others
    private long mDirtyFlags = -1L;

    static {
        // The capacity 19 matches the 19 binding slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sViewsWithIds = null;

        // The root (slot 0) includes the common toolbar layout, whose binding lands in slot 7 and
        // is handed to the superclass as the toolbar.
        sIncludes.setIncludes(
                0
                , new String[]{"layout_common_service_toolbar"}
                , new int[]{7}
                , new int[]{R.layout.layout_common_service_toolbar});
        // The linear layout in slot 2 includes eleven layouts that alternate info line and divider
        // line, starting and ending with an info line. They fill slots 8 to 18, so six info lines
        // are separated by five dividers.
        sIncludes.setIncludes(
                2
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line"
                , "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"
                , "item_info_line", "item_divider_line", "item_info_line"}
                , new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line
                , R.layout.item_info_line, R.layout.item_divider_line
                , R.layout.item_info_line, R.layout.item_divider_line
                , R.layout.item_info_line, R.layout.item_divider_line
                , R.layout.item_info_line, R.layout.item_divider_line
                , R.layout.item_info_line});
    }

    public AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns a 19-entry array indexed by slot.
        // The private constructor then casts each entry to its expected type, so a layout whose
        // slots disagree fails with a ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AccountInfoBindingImpl(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // The count 2 is the number of observed local fields: 0 is the toolbar binding and 1 is
        // the view model, matching the cases in onFieldChange.
        super(
                bindingComponent
                , root
                , 2
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[7]);

        // Clearing the tags removes the binding markers left on these views by the layout, once
        // each view has been captured.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.finalizedLayout.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        // Each included binding is attached as a contained binding. Its pending work is then
        // flushed by the executeBindingsOn calls at the end of executeBindings.
        mboundView8 = (TextViewStateBinding) bindings[8];
        setContainedBinding(mboundView8);
        mboundView17 = (BadgeCountBinding) bindings[17];
        setContainedBinding(mboundView17);
        mboundView18 = (TextViewStateBinding) bindings[18];
        setContainedBinding(mboundView18);
        mboundView9 = (BadgeCountBinding) bindings[9];
        setContainedBinding(mboundView9);
        mboundView10 = (TextViewStateBinding) bindings[10];
        setContainedBinding(mboundView10);
        mboundView11 = (BadgeCountBinding) bindings[11];
        setContainedBinding(mboundView11);
        mboundView12 = (TextViewStateBinding) bindings[12];
        setContainedBinding(mboundView12);
        mboundView13 = (BadgeCountBinding) bindings[13];
        setContainedBinding(mboundView13);
        mboundView14 = (TextViewStateBinding) bindings[14];
        setContainedBinding(mboundView14);
        mboundView15 = (BadgeCountBinding) bindings[15];
        setContainedBinding(mboundView15);
        mboundView16 = (TextViewStateBinding) bindings[16];
        setContainedBinding(mboundView16);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first bind with the 0x10 bit, which every view group mask includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1L. Since 0x10 is in the masks 0x1e,
            // 0x12, 0x1a and 0x16 and in the one-time block, a full rebind follows.
            mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation to the toolbar and all eleven line bindings so that they
        // re-render on the next pass as well.
        toolbar.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child in turn. Any child
        // with pending work makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SavingAccountInfoLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable SavingAccountInfoLayout viewModel
    ) {
        // Moves the observer for local field 1 to the new model, so its property change events
        // arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is included in every view-model mask (0x12, 0x1a, 0x16), so replacing the
            // model refreshes every dependent view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        // localFieldId is the index used at registration: 0 for the toolbar, 1 for the view model.
        // Unknown indexes report no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar(
                        (ToolbarBinding) object
                        , fieldId);
            case 1:
                return onChangeViewModel(
                        (SavingAccountInfoLayout) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(
            ToolbarBinding Toolbar
            , int fieldId
    ) {
        // Field id 0 means the whole toolbar object changed. Any other toolbar property is ignored
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(
            SavingAccountInfoLayout ViewModel
            , int fieldId
    ) {
        // Field id 0 (whole model) sets 0x2 and refreshes everything. Field 32 sets 0x4, which
        // only the toolbar-title mask 0x16 includes, and field 7 sets 0x8, which only the
        // visibility mask 0x1a includes. A change to any other field returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the bits under the lock, so a change that arrives while
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable SavingAccountInfoLayout viewModel
                = this.viewModel;

        int viewModelIsFinalizedViewGONEViewVISIBLE = 0;
        int viewModelIsFinalized = 0;
        boolean viewModelSavingAccountCurrencyIsKhr = false;
        String viewModelToolbarText = null;
        String viewModelSavingAccountBalanceFormatText = null;
        String viewModelSavingAccountStartDateText = null;
        String viewModelSavingAccountInterTypeText = null;
        SavingAccount viewModelSavingAccount = null;
        String viewModelSavingAccountAccountNumber = null;
        int viewModelSavingAccountCurrency = 0;
        InterestRate viewModelSavingAccountInterestRate = null;
        String viewModelSavingAccountEndDateText = null;
        String viewModelSavingAccountInterestRateValue = null;
        String balanceKhr = null;
        String balanceUsd = null;
        String amountText = null;

        boolean viewModelIsFinalized1 = false;

        // The mask 0x1e combines 0x2, 0x4, 0x8 and 0x10, which covers every reason to read the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0) {

            // The saving account is read again only when the model is replaced or fully changed
            // (0x2), or on full invalidation (0x10).
            if ((dirtyFlags & 0x12L) != 0) {
                // read viewModel.savingAccount
                if (viewModel != null) {
                    viewModelSavingAccount = viewModel.getSavingAccount();
                }

                // A null model or account leaves the currency at 0 and every text null. The lines
                // then get null values and the USD branch below is taken.
                if (viewModelSavingAccount != null) {
                    viewModelSavingAccountCurrency = viewModelSavingAccount.getCurrency();
                    viewModelSavingAccountStartDateText = viewModelSavingAccount.startDateText();
                    viewModelSavingAccountInterestRate = viewModelSavingAccount.getInterestRate();
                    viewModelSavingAccountAccountNumber
                            = viewModelSavingAccount.getAccountNumber();
                    viewModelSavingAccountEndDateText = viewModelSavingAccount.endDateText();
                    viewModelSavingAccountInterTypeText = viewModelSavingAccount.interTypeText();
                }

                // currency 1 is shown in KHR, every other currency in USD
                viewModelSavingAccountCurrencyIsKhr = viewModelSavingAccountCurrency == 1;

                // The derived bits record which balance string to build: 0x400 for KHR and 0x200
                // for USD. Exactly one of them is set whenever this block runs.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModelSavingAccountCurrencyIsKhr) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The term line (slot 14) shows the interest rate's newTermFormat text, which
                // stays null when the account has no interest rate.
                if (viewModelSavingAccountInterestRate != null) {
                    viewModelSavingAccountInterestRateValue = viewModelSavingAccountInterestRate
                            .newTermFormat();
                }
            }

            // For visibility (0x1a), isEnabled serves as the finalized state and yields two
            // opposite values. For true, finalizedLayout is VISIBLE and the layout in slot 1 is
            // GONE; for false or a null model it is the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isFinalized
                if (viewModel != null) {
                    viewModelIsFinalized1 = viewModel.isEnabled();
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsFinalized1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isFinalized ? View.GONE : View.VISIBLE
                viewModelIsFinalizedViewGONEViewVISIBLE
                        = (viewModelIsFinalized1)
                        ? View.GONE :
                        View.VISIBLE;
                // read viewModel.isFinalized ? View.VISIBLE : View.GONE
                viewModelIsFinalized
                        = (viewModelIsFinalized1)
                        ? View.VISIBLE :
                        View.GONE;
            }

            // The toolbar title is read from getOtp, but only when 0x16 (model replaced, field 32
            // or full invalidation) is set.
            if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                // read viewModel.toolbarText
                viewModelToolbarText = viewModel.getOtp();
            }
        }

        // This block is reached only through the 0x400 or 0x200 bits set above, so the balance is
        // formatted only in a pass that also read the saving account.
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModelSavingAccount != null) {
                viewModelSavingAccountBalanceFormatText = viewModelSavingAccount.balanceFormatText();
            }
            // Example: with currency 1, 0x400 is set, so balanceKhr is built from R.string.x_khr
            // using balanceFormatText and balanceUsd stays null. With currency 2 (or 0), only
            // balanceUsd is built from R.string.x_usd.
            balanceKhr = ((dirtyFlags & 0x400L) != 0)
                    ? getRoot().getResources().getString(R.string.x_khr, viewModelSavingAccountBalanceFormatText)
                    : null;
            balanceUsd = ((dirtyFlags & 0x200L) != 0)
                    ? getRoot().getResources().getString(R.string.x_usd, viewModelSavingAccountBalanceFormatText)
                    : null;
        }

        // Picks whichever balance string was built for the chosen currency. This becomes the value
        // of the amount line in slot 10.
        if ((dirtyFlags & 0x12L) != 0) {
            amountText = viewModelSavingAccountCurrencyIsKhr ? balanceKhr : balanceUsd;
        }

        // Runs only after invalidateAll. It sets the line titles and wires the clicks: primary
        // button to id 3 (onAddMoneyClick), secondary button to id 4 (onFinalizeClick), slot 3
        // text to id 2 (onPinClick) and toolbar navigation to id 1 (onBackClick).
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setSafeClickListener(this.primaryButton, mCallback3);
            ViewBindings.setSafeClickListener(this.secondaryButton, mCallback4);
            mboundView8.setTitle(getRoot().getResources()
                    .getString(R.string.saving_account_saving_account_number));
            mboundView18.setTitle(getRoot().getResources().getString(R.string.maturity_label));
            mboundView10.setTitle(getRoot().getResources().getString(R.string.amount));
            mboundView12.setTitle(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            mboundView14.setTitle(getRoot().getResources().getString(R.string.saving_account_term));
            mboundView16.setTitle(getRoot().getResources().getString(R.string.open_date_label));
            ViewBindings.setSafeClickListener(mboundView3, mCallback2);
            this.toolbar.setNavigationClickListener(mCallback1);
        }
        // Exactly one of the two containers is visible, using the pair of values computed in the
        // 0x1a block.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.finalizedLayout.setVisibility(viewModelIsFinalized);
            mboundView1.setVisibility(viewModelIsFinalizedViewGONEViewVISIBLE);
        }
        // Pushes the account fields into the six info lines in the same order their titles were
        // set.
        if ((dirtyFlags & 0x12L) != 0) {
            mboundView8.setValue(viewModelSavingAccountAccountNumber);
            mboundView18.setValue(viewModelSavingAccountEndDateText);
            mboundView10.setValue(amountText);
            mboundView12.setValue(viewModelSavingAccountInterTypeText);
            mboundView14.setValue(viewModelSavingAccountInterestRateValue);
            mboundView16.setValue(viewModelSavingAccountStartDateText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.toolbar.setTitle(viewModelToolbarText);
        }
        // The children are flushed after this binding has pushed titles, values and the toolbar
        // title, so they render the new data in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The id comes from the PositionClickListener that fired. The view model is read at click
        // time, so a click with no model set does nothing.
        switch (sourceId) {
            case 1: {
                SavingAccountInfoLayout viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
            }
            break;
            case 2: {
                SavingAccountInfoLayout viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPinClick();
                }
            }
            break;
            case 3: {
                SavingAccountInfoLayout viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddMoneyClick();
                }
            }
            break;
            case 4: {
                SavingAccountInfoLayout viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFinalizeClick();
                }
            }
            break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel field 32 (toolbar text)
        flag 3 (0x8L): viewModel field 7 (finalized state)
        flag 4 (0x10L): invalidate all
        flags 5-10 (0x20L-0x400L): branches taken on the finalized state and the currency
    flag mapping end*/
}
