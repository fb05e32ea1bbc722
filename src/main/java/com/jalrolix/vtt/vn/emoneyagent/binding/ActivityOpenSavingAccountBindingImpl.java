/*
 * Drives a savings-account form from an InterestRateItemView: isEnabled() decides whether
 * flContent or the options container mboundView1 is shown, getInterestTypeSelector() feeds the
 * included currency-input binding, getEnabled2() enables the mboundView5 button, getOtp() becomes
 * the toolbar text and getTitle() fills tvInterestType. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose mask matches. Four PositionClickListener
 * instances send clicks back through onItemClick, which forwards them to the view model by source
 * id.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenSavingAccountBindingImpl extends OpenSavingAccountFragmentBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    /**
     * The root (index 0) pulls the toolbar layout into slot 7, and the view at index 2 pulls two
     * layouts into slots 8 and 9, out of the 11 binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_service_toolbar"},
                new int[]{7},
                new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(2
                , new String[]{"layout_money_amount", "item_big_divider_line"},
                new int[]{8, 9},
                new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_money_amount, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_big_divider_line});
        // termLayout is found by id alone and lands in slot 10; nothing in this class binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.termLayout, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyInputBaseBinding mboundView21;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneyagent.binding.CounterBaseBinding mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Each callback carries the source id (1 to 4) that onItemClick switches on, so all four
     * clicks share one dispatch method.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit meanings: 0x1 is a new or wholly changed view model, 0x2 the toolbar, 0x4 the selector,
     * 0x8/0x10/0x20/0x40 are view-model field ids 32/7/58/20, and 0x80 is a full invalidate; the
     * initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenSavingAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array in the slot order set by sIncludes and
        // sViewsWithIds; the private constructor casts purely by index, so those indexes must stay
        // in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOpenSavingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange (0 view
        // model, 1 toolbar, 2 selector); the views are handed to the superclass by their array
        // positions.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.GridLayout) bindings[10]
                , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Once a view has been captured, its binding tag is cleared so the tag is free again.
        this.flContent.setTag(null);
        // Included bindings are attached as contained so they are tied to this binding's lifecycle
        // alongside the views.
        setContainedBinding(this.toolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyInputBaseBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.jalrolix.vtt.vn.emoneyagent.binding.CounterBaseBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.llRoot.setTag(null);
        this.tvInterestType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 4);
        mCallback2 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        mCallback3 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // This sets only 0x80, which every mask in executeBindings contains, so the first pass
        // reads every value and installs every listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interestTypeSelectorTitle = null;
        java.lang.String amount = null;
        boolean enabled2 = false;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2 interestTypeSelector = null;

        // The field is read once, and every branch below uses this local, so one pass sees a
        // single view model even if setViewModel runs concurrently.
        com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView viewModel = this.viewModel;

        boolean active = false;
        int contentVisibility = 0;
        int optionsVisibility = 0;

        // 0xfd is every low bit except 0x2, so a toolbar-only change skips all view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x85 = 0x80|0x4|0x1. For example, a change to field 7 sets only 0x10, and 0x10 &
            // 0x85 = 0, so the selector is not re-read.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interestTypeSelector
                        interestTypeSelector = viewModel.getInterestTypeSelector();
                    }
                // Slot 2 is re-pointed at the current selector, or at null when there is no view
                // model, so later selector changes arrive as onChangeInterestTypeSelector.
                updateRegistration(2, interestTypeSelector);
            }
            // 0xc1 = 0x80|0x40|0x1, so field 20 changes re-read only this value and the button
            // state.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled2
                        enabled2 = viewModel.getEnabled2();
                    }
            }
            // 0xa1 = 0x80|0x20|0x1, so this runs for field 58 changes.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        interestTypeSelectorTitle = viewModel.getTitle();
                    }
            }
            // 0x89 = 0x80|0x8|0x1, so this runs for field 32 changes.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        amount = viewModel.getOtp();
                    }
            }
            // 0x91 = 0x80|0x10|0x1, so this runs for field 7 changes. With a null view model,
            // active stays false, so the content is GONE and the options are VISIBLE.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        active = viewModel.isEnabled();
                    }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (active) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.active ? View.VISIBLE : View.GONE
                contentVisibility = ((active) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.active ? View.GONE : View.VISIBLE
                optionsVisibility = ((active) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The two visibilities are complements, so exactly one of flContent and mboundView1 is
        // shown after each update.
        if ((dirtyFlags & 0x91L) != 0) {

            this.flContent.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null view model passes null on to the included binding.
            this.mboundView21.setViewModel(interestTypeSelector);
        }
        // Listeners are installed only on a full invalidate, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.mboundView3, mCallback2);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.mboundView5, mCallback4);
            this.toolbar.setClickListener(mCallback1);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.tvInterestType, mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setEnabled(enabled2);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.toolbar.setText(amount);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestType, interestTypeSelectorTitle);
        }
        // Included bindings are flushed in the same pass, so values just pushed into them, such as
        // the toolbar text, are applied now.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding's own bits are set or if any of the three included
        // bindings still has work queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing 0x80 is enough, since 0x80 already triggers every
            // branch; requestRebind then schedules the pass rather than running it here.
            mDirtyFlags = 128;
        }
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView ViewModel) {
        // Re-registering slot 0 stops observing the previous view model and starts on the new one
        // before the field is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; the return value says whether anything was marked
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
            case 2:
                return onChangeInterestTypeSelector((com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView ViewModel, int fieldId) {
        // A whole-object notification marks 0x1, the same as a new view model. The four listed
        // field ids each mark one narrower bit, and any other id is ignored and returns false.
        if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInterestTypeSelector(com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2 InterestTypeSelector, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the toolbar (back), 2 is mboundView3, 3 is tvInterestType (2 and 3 both open
        // the interest-type dialog) and 4 is the mboundView5 button (next). If the view model is
        // null, the click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showInterestTypeDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showInterestTypeDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
}
