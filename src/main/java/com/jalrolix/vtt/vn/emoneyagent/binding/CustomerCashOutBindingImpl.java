/*
 * Binds the V2 customer cash-out layout to CustomerCashOutV2Activity. The included
 * ContentCardBinding, held in the field toolbar, shows the activity's title and routes clicks to
 * onBackPressed. The frame layout is shown or hidden by the ObservableBoolean returned from
 * updatePanelPadding. Changes OR bits into mDirtyFlags (0 title, 1 that boolean, 2 included
 * binding, 3 activity, 4 invalidateAll) and request a rebind. executeBindings copies and clears
 * the bits and touches only views whose mask matches; the card view, tab layout and view pager are
 * mapped for the superclass only.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;

public class CustomerCashOutBindingImpl extends CustomerCashOutBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 frame layout, 2 the included layout's binding, and 3 to 5 the
        // id-only views added below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewLayout, 3);
        sViewsWithIds.put(R.id.cashOutTabLayout, 4);
        sViewsWithIds.put(R.id.cashOutViewPager, 5);
    }
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CustomerCashOutBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the six slots in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three observable local ids, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // The first pass runs with bit 4 only, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other bits, because bit 4 on its own covers every mask.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if bits remain here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CustomerCashOutV2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable CustomerCashOutV2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 3 is in 0x19 and 0x1a, so a new activity re-reads the title and the visibility
            // flag. The click listener, guarded by 0x10 only, stays installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onToolbarChange((com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<String> Title, int fieldId) {
        // Only field id 0, the whole-value change, is acted on; any other id returns false.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChange(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChange(com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        java.lang.String activityTitle2Get = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityTitle2 = null;
        boolean activityUpdatePanelPaddingGet = false;
        androidx.databinding.ObservableBoolean activityUpdatePanelPadding = null;
        int activityUpdatePanelPaddingGetViewVISIBLEViewGONE = 0;

        // 0x1b is bits 0, 1, 3 and 4, so this block runs for any change except one coming only
        // from the included binding (bit 2).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.getTitle2()
                    activityTitle2 = activity.getTitle2();
                }

                    // Registers the current title observable as local id 0. A null here releases
                    // the previous registration, so an old activity's title no longer triggers
                    // rebinds.
                    updateRegistration(0, activityTitle2);


                if (activityTitle2 != null) {
                    // read activity.getTitle2().get()
                    activityTitle2Get = activityTitle2.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.updatePanelPadding()
                    activityUpdatePanelPadding = activity.updatePanelPadding();
                }

                    // Registers the boolean as local id 1 so its changes reach onLoadingChange and
                    // set bit 1.
                    updateRegistration(1, activityUpdatePanelPadding);


                if (activityUpdatePanelPadding != null) {
                    // read activity.updatePanelPadding().get()
                    activityUpdatePanelPaddingGet = activityUpdatePanelPadding.get();
                }

                // Bits 5 and 6 only mark which visibility branch was chosen, on the local copy;
                // later checks do not test them.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityUpdatePanelPaddingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read activity.updatePanelPadding().get() ? View.VISIBLE : View.GONE
                    activityUpdatePanelPaddingGetViewVISIBLEViewGONE = activityUpdatePanelPaddingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: a title-only change sets bit 0. Since 0x1 & 0x1a is 0, visibility is not
        // reapplied; a null activity leaves the flag false and the frame GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.frameLayout.setVisibility(activityUpdatePanelPaddingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Uses the single listener built in the constructor with id 1.
            this.toolbar.setClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setText(activityTitle2Get);
        }
        // Flushes the included binding so its text and listener reach its views in this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity activity = mActivity;


        // The callback id is ignored because only one exists. With no activity bound, the click
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
}
