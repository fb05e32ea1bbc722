/*
 * Binds the e-saving layout to its activity. It maps the view tree into a fourteen-slot array,
 * wires four click listeners, and shows or hides the account and interest cards from two
 * observable booleans read from the activity. Changes arrive through setActivity, or through
 * onFieldChange when the toolbar or one of the observables fires, and each ORs a bit into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, recomputes only
 * the visibilities whose inputs changed, sets listeners and title on the initial pass, and flushes
 * three contained bindings. Clicks return through onItemClick, which dispatches on the listener's
 * id to an activity method.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ESavingBinding extends ESavingBindingBase implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 7 are views bound in the layout, 8 to 10 are
        // included bindings, and 11 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root includes the toolbar, whose binding goes to slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {8},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        // The layout in slot 1 includes two divider layouts, placed in slots 9 and 10 in that
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"item_big_divider_line", "item_medium_divider_line"},
            new int[] {9, 10},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_big_divider_line,
                com.jalrolix.vtt.vn.emoneyagent.R.layout.item_medium_divider_line});
        // Places the refresh layout and the two recycler views by id into slots 11, 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.recyclerViewAccountList, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.recyclerViewInterestRate, 13);
    }
    /**
     * Shown only while the account observable holds true; hidden on false, on null, or when there
     * is no activity.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardAccount;
    /**
     * Hidden while the interest observable holds true, and shown on false or null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardInterest;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Always set to the opposite of cardInterest's visibility, so it is shown only while the
     * interest observable holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Both included bindings are flushed at the end of every executeBindings pass.
     */
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountItemBinding mboundView10;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneyagent.binding.CounterBaseBinding mboundView9;
    /**
     * Listener for layoutContent, built with id 3, which onItemClick maps to openTermOfUse.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener for the toolbar, built with id 1, which onItemClick maps to onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for buttonAction, built with id 4, which onItemClick maps to openOpenSavingAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for layoutTop, built with id 2, which onItemClick maps to startSmsRetriever.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the view tree into the fourteen-slot array before the private constructor assigns any
     * field.
     */
    public ESavingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ESavingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the toolbar at index 0, the account observable at 1,
        // and the interest observable at 2. Slot 3 becomes the base's layoutContent.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[8]
            );
        // Views that have no public field are kept privately, and the tag of each one is cleared
        // once it is mapped.
        this.cardAccount = (androidx.cardview.widget.CardView) bindings[6];
        this.cardAccount.setTag(null);
        this.cardInterest = (androidx.cardview.widget.CardView) bindings[4];
        this.cardInterest.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountItemBinding) bindings[10];
        // Each included binding is registered as a contained binding of this one.
        setContainedBinding(this.mboundView10);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneyagent.binding.CounterBaseBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.layoutMain.setTag(null);
        this.buttonAction.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutTop.setTag(null);
        setRootTag(root);
        // These ids are the ones onItemClick switches on, so changing one here means changing its
        // case there too.
        mCallback4 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        mCallback3 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 4);
        mCallback2 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        // Runs last, so the first pass sees every field and listener already assigned.
        invalidateAll();
    }

    /**
     * Resets to the initial bit 0x10 alone. Because 0x10 is in both the 0x1a and the 0x1c masks,
     * the next pass recomputes both visibilities and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its three contained bindings has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the activity id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches by local field index: 0 is the toolbar, and 1 and 2 are the observables
     * registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAccountVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInterestHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x2, which falls only in the account mask 0x1a, so only
     * the account card is recomputed.
     */
    private boolean onChangeAccountVisible(androidx.databinding.ObservableField<java.lang.Boolean> accountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x4, which falls only in the interest mask 0x1c, so only
     * the interest views are recomputed.
     */
    private boolean onChangeInterestHidden(androidx.databinding.ObservableField<java.lang.Boolean> interestHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while binding runs stay for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for the computed values. Each is written to a view only under the same mask
        // that computed it.
        int viewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> accountVisible = null;
        // The activity is read once, so both blocks below use the same activity.
        com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity activity = this.activity;
        int viewVISIBLEViewGONE1 = 0;
        int viewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> interestHidden = null;
        java.lang.Boolean interestHiddenGetValue = null;
        boolean safeUnboxInterestHidden = false;
        java.lang.Boolean accountVisibleGetValue = null;
        boolean safeUnboxAccountVisible = false;

        // 0x1e combines the observable, activity and initial bits, so a toolbar-only change (0x1)
        // skips all recomputation.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a is accountVisible 0x2, activity 0x8 and initial 0x10 combined.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // With no activity the observable stays null; registering null then drops any
                    // earlier listener in slot 1.
                    if (activity != null) {
                        // read activity.accountVisible
                        accountVisible = activity.getHasSavingAccounts();
                    }
                    // Registers on every run, so an observable taken from a new activity replaces
                    // the listener on the old one.
                    updateRegistration(1, accountVisible);

                    if (accountVisible != null) {
                        // read activity.accountVisible.get()
                        accountVisibleGetValue = accountVisible.get();
                    }

                        // safeUnbox turns a null Boolean into false, so a missing observable or
                        // unset value hides the account card.
                        safeUnboxAccountVisible = androidx.databinding.ViewDataBinding.safeUnbox(accountVisibleGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(safeUnboxAccountVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // For example, true gives VISIBLE, while false or null gives GONE.
                    viewVISIBLEViewGONE = ((safeUnboxAccountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is interestHidden 0x4, activity 0x8 and initial 0x10 combined.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (activity != null) {
                        // read activity.interestHidden
                        interestHidden = activity.getHasInterestRates();
                    }
                    // Same registration rule as for slot 1: a new observable replaces the old
                    // listener, and null removes it.
                    updateRegistration(2, interestHidden);

                    if (interestHidden != null) {
                        // read activity.interestHidden.get()
                        interestHiddenGetValue = interestHidden.get();
                    }

                    // A null value counts as false here, which shows cardInterest and hides
                    // mboundView5.
                    safeUnboxInterestHidden = androidx.databinding.ViewDataBinding.safeUnbox(interestHiddenGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(safeUnboxInterestHidden) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // One value drives two opposite visibilities. True gives cardInterest GONE and
                    // mboundView5 VISIBLE; false or null gives the reverse.
                    viewGONEViewVISIBLE = ((safeUnboxInterestHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewVISIBLEViewGONE1 = ((safeUnboxInterestHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners and the title are set only on the initial pass; later passes leave them as
        // they are.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonAction.setOnClickListener(mCallback3);
            this.layoutContent.setOnClickListener(mCallback4);
            this.layoutTop.setOnClickListener(mCallback2);
            this.toolbar.setClickListener(mCallback1);
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.esaving));
        }
        // Written under the same mask that computed the values, so defaults from a skipped block
        // never reach the views.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cardInterest.setVisibility(viewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewVISIBLEViewGONE1);
        }
        // Same rule for the account card: it is written only when the account block ran.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cardAccount.setVisibility(viewVISIBLEViewGONE);
        }
        // Contained bindings are flushed after this binding's own updates on every pass, in the
        // order toolbar, slot 9, slot 10.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }

    /**
     * sourceId is the id given to a listener when it was built. An unknown id does nothing, and
     * every case does nothing while no activity is set.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 belongs to the layoutContent listener.
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openTermOfUse();
                }
                break;
            }
            // Id 1 belongs to the toolbar listener.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            // Id 4 belongs to the buttonAction listener.
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openOpenSavingAccount();
                }
                break;
            }
            // Id 2 belongs to the layoutTop listener.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startSmsRetriever();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set at first, until invalidateAll in the constructor narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): accountVisible
        flag 2 (0x4L): interestHidden
        flag 3 (0x8L): activity
        flag 4 (0x10L): initial binding
        flags 5-10 (0x20L-0x400L): branches of the computed visibilities
    flag mapping end*/

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity activity) {
        // Stored before the flag is set, so the pass that follows reads the new activity.
        this.activity = activity;
        synchronized(this) {
            // The activity bit 0x8 is in both masks: 0x8 & 0x1a and 0x8 & 0x1c are non-zero, so
            // both visibilities are recomputed and both observables re-registered. Because 0x8 &
            // 0x10 is zero, the listeners are not reset.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told the activity changed, and then a rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
}
