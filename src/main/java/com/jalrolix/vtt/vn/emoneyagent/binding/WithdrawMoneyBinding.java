/*
 * Binds the withdraw screen's toolbar title, the toolbar's back click and the tab container's
 * visibility to a WithdrawMoneyActivity. executeBindings reads two observable fields from the
 * activity, title2 in slot 0 and the boolean from updatePanelPadding in slot 1, and registers for
 * their changes. It shows the tab container only while that boolean is true. Field changes,
 * setActivity and invalidateAll only set bits in dirtyFlags and request a rebind. The included
 * toolbar binding sits in slot 2 and is invalidated and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class WithdrawMoneyBinding extends WithdrawMoneyActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    static {
        // Six binding slots: the toolbar layout is included into slot 2, and the card view, tab
        // layout and view pager are found by id in slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewLayout, 3);
        sViewsWithIds.put(R.id.withdrawTabLayout, 4);
        sViewsWithIds.put(R.id.withdrawViewPager, 5);
    }

    public WithdrawMoneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WithdrawMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches slots 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (CardView) bindings[3]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]
        );
        this.tabContainer.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The toolbar is the only click source, so position 1 is the only one ever sent to
        // onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dispatched for slot 0, the title2 field. Bit 0x1 makes the next pass fetch it again and
     * reset the toolbar text.
     */
    private boolean onChangeTitle(ObservableField<String> TitleObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((WithdrawMoneyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar also counts, so both bindings must be settled
        // before this returns false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests (0x1b, 0x19, 0x1a and 0x10 itself),
            // so a full invalidate reloads both fields and reattaches the toolbar click listener.
            dirtyFlags = 0x10L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle(
                        (ObservableField<String>) object
                        , fieldId);
            case 1:
                return onChangeVisibility(
                        (ObservableBoolean) object
                        , fieldId);
            case 2:
                return onChangeToolbar(
                        (ToolbarBinding) object
                        , fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // new bits for the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WithdrawMoneyActivity activity = this.activity;



        int dataTabContainerBool1ViewGONEViewVISIBLE = 0;
        boolean dataTabContainerGetValueBool = false;
        String dataTitleGetValueJavaLangString = null;

        ObservableField<String> dataTitle = null;
        ObservableBoolean dataTabContainer = null;

        if ((dirtyFlags & 0x1bL) != 0) {

                // Any of three bits fetches title2 again and re-registers slot 0: 0x1 for a change
                // to the title field, 0x8 for a new activity and 0x10 for a full invalidate.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (activity != null) {
                        dataTitle = activity.getTitle2();
                    }
                    updateRegistration(0, dataTitle);



                    if (dataTitle != null) {
                        dataTitleGetValueJavaLangString = dataTitle.get();
                    }
                }
                // Any of three bits reloads the panel boolean: 0x2 for a flag change, 0x8 and
                // 0x10. A null activity or null field leaves the value false, which hides the tab
                // container.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activity != null) {
                        dataTabContainer = activity.updatePanelPadding();
                    }
                    updateRegistration(1, dataTabContainer);



                    if (dataTabContainer != null) {
                        dataTabContainerGetValueBool = dataTabContainer.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(dataTabContainerGetValueBool) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // Tab container is shown only while the flag is true
                        dataTabContainerBool1ViewGONEViewVISIBLE = ((dataTabContainerGetValueBool) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: the field holds true, so VISIBLE is applied. After it flips to false,
            // onChangeVisibility sets 0x2 and the next pass applies GONE.
            this.tabContainer.setVisibility(dataTabContainerBool1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate. setActivity alone does not need to reattach it,
            // because the listener calls back into this binding, which reads the current activity
            // at click time.
            this.toolbarBinding.setClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbarBinding.setText(dataTitleGetValueJavaLangString);
        }
        // Applies the toolbar's pending changes in the same pass, after its text and listener were
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Dispatched for slot 1, the boolean returned by updatePanelPadding, and fieldId 0 sets bit
     * 0x2.
     */
    private boolean onChangeVisibility(ObservableBoolean VisibilityObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }



    /**
     * Sets 0x4 for a change reported by the included toolbar. hasPendingBindings sees this bit,
     * but no mask in executeBindings includes it.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        TransferBaseActivity activity = WithdrawMoneyBinding.this.activity;
        boolean activityNotNull = (activity) != (null);
        if (activityNotNull) {
            activity.onBackPressed();
        }
    }

    @Override
    public void setActivity(WithdrawMoneyActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

}
