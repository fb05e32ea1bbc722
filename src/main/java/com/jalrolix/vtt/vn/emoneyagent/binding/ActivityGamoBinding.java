/*
 * Binds the Gamo screen's layout to a GamoActivity. It sets the toolbar text, gives the
 * RecyclerView a GamoCardAdapter, keeps two text inputs in two-way sync with the activity's
 * number-of-card and phone-number fields, and enables the confirm button from an activity flag.
 * Each observable is registered in a numbered slot, and its change callback sets one dirty bit.
 * executeBindings reads those bits, re-reads only the affected values and pushes them to the
 * views. Text typed by the user flows back through the two InverseBindingListeners into the same
 * fields. The confirm button and the toolbar back click reach onItemClick with indices 2 and 1.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoCardAdapter;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class ActivityGamoBinding extends GamoBinding implements PositionClickListener.ItemClickCallback {

    // view data binding class members
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Thirteen slots. Slot 0, the root, includes the toolbar at slot 6. Slot 1, the inner
        // LinearLayout, includes the same divider layout twice, at slots 7 and 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{6}, new int[]{R.layout.layout_common_service_toolbar});
        includedLayouts.setIncludes(1, new String[]{"item_big_divider_line", "item_big_divider_line"}, new int[]{7, 8}, new int[]{R.layout.item_big_divider_line, R.layout.item_big_divider_line});
        // Views found by id, with no binding expression, go to slots 9 to 12. That is why the
        // constructor reads bindings[9] to bindings[12] for the icon, the title, the count text
        // and the container.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gamIcon, 9);
        viewsWithIds.put(R.id.gameTitle, 10);
        viewsWithIds.put(R.id.tvNumberOfCard, 11);
        viewsWithIds.put(R.id.container, 12);
    }

    /**
     * Bits: 1 title, 2 toolbar include, 4 phone number, 8 confirm-enabled flag, 16 number of card,
     * 32 activity variable, 64 full refresh. The constructor's invalidateAll overwrites this start
     * value.
     */
    private long dirtyFlags = -1L;
    private final CounterBaseBinding firstDivider;
    private final CounterBaseBinding secondDivider;
    private final LinearLayout rootContainer;
    private final MaterialEditText amountInput;
    /**
     * Reverse direction for editSearch: typed text is written into activity.getNumberOfCard().
     * That write fires onChangeHint (bit 16), which sets the same text back on editSearch.
     */
    private InverseBindingListener amountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after editSearch's text changes. When there is no activity or no field, the
            // typed text is dropped and the field keeps its old value.
            final String editSearchValue = TextViewBindingAdapter.getTextString(editSearch);
            // activity != null
            final boolean activityJavaLangObjectNull = activity != null;
            // activity.getNumberOfCard()
            ObservableField<String> activityStartSmsRetriever = null;
            if (activityJavaLangObjectNull) {
                activityStartSmsRetriever = activity.getNumberOfCard();

                final boolean activityStartSmsRetrieverJavaLangObjectNull = activityStartSmsRetriever != null;
                if (activityStartSmsRetrieverJavaLangObjectNull) {
                    activityStartSmsRetriever.set(editSearchValue);
                }
            }
        }
    };
    /**
     * Reverse direction for amountInput: its text goes into activity.getPhoneNumber(), which
     * sets bit 4 through onChangeSubtitle.
     */
    private InverseBindingListener cardNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the current text of amountInput. A null activity or a null phone field means
            // nothing is stored.
            final String amountInputValue = TextViewBindingAdapter.getTextString(amountInput);
            // activity != null
            final boolean activityJavaLangObjectNull = activity != null;
            // activity.getPhoneNumber()
            ObservableField<String> activityStartSmsRetriever = null;
            if (activityJavaLangObjectNull) {
                activityStartSmsRetriever = activity.getPhoneNumber();

                final boolean activityStartSmsRetrieverJavaLangObjectNull = activityStartSmsRetriever != null;
                if (activityStartSmsRetrieverJavaLangObjectNull) {
                    activityStartSmsRetriever.set(amountInputValue);
                }
            }
        }
    };
    private final Button confirmButton;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener backClickListener;

    public ActivityGamoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    /**
     * Callback for slot 2, the phone number. Bit 4 is tested by masks 100 and 125, so the next
     * pass re-reads the value and rewrites amountInput.
     */
    private boolean onChangeSubtitle(final ObservableField<String> TitleSubtitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
    /**
     * Callback for slot 0, the title. Bit 1 falls under the 125 guard and mask 97, which leads
     * only to the toolbar text.
     */
    private boolean onChangeTitle(final ObservableField<String> TitleTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar and both dividers are checked too, so pending work in any included binding
        // keeps this binding pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (firstDivider.hasPendingBindings()) {
            return true;
        }
        if (secondDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned, not OR-ed. Every mask below contains 64, so a full refresh
            // re-reads all five observables and re-installs the text watchers and click listeners.
            dirtyFlags = 64;
        }
        toolbarInclude.invalidateAll();
        firstDivider.invalidateAll();
        secondDivider.invalidateAll();
        requestRebind();
    }

    private ActivityGamoBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // 5 local fields: 0 title, 1 toolbar, 2 phone number, 3 confirm flag, 4 number of card, in
        // the same order that onFieldChange switches on.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[12]
                , (MaterialEditText) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[0]
                , (ContentCardBinding) bindings[6]
                , (TextView) bindings[11]
        );
        this.amountInput = (MaterialEditText) bindings[4];
        this.amountInput.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.firstDivider = (CounterBaseBinding) bindings[7];
        // Marks the divider as contained in this binding, so its rebind requests go through this
        // binding. executeBindingsOn and invalidateAll then drive it from here.
        setContainedBinding(this.firstDivider);
        this.layoutContent.setTag(null);
        this.recyclerView.setTag(null);
        this.editSearch.setTag(null);
        this.secondDivider = (CounterBaseBinding) bindings[8];
        setContainedBinding(this.secondDivider);
        this.rootContainer = (LinearLayout) bindings[1];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        // Both inverse listeners and both click listeners exist before this call, because the bit
        // 64 pass it starts installs them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GamoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(GamoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 32 re-reads every value from the new activity and moves the slot registrations
            // to its fields. The watchers and listeners installed under bit 64 stay in place.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean activityShouldEnableConfirmButtonGet = false;
        String activityStartSmsRetrieverGet = null;
        String activityUpdatePanelPaddingGet = null;
        String activityTitleTitle = null;

        // define attribute variables
        GamoCardAdapter activityRegisterSmsReceiverAdapter = null;
        ObservableField<String> activityTitle;
        ObservableField<String> activityStartSmsRetriever;
        ObservableField<String> activityUpdatePanelPadding;
        ObservableBoolean activityShouldEnableConfirmButton;
        synchronized (this) {
            // Bits set while this pass runs, for example by a text watcher firing after setText,
            // are kept for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GamoActivity activity = this.activity;
        // 125 covers every bit except 2, so a change that only touches the toolbar skips all
        // reads. Example: the confirm flag changes, so bit 8 is set. Only the 104 branch re-reads,
        // and the only view update is confirmButton.setEnabled.
        if ((dirtyFlags & 125) != 0) {
            if ((dirtyFlags & 97) != 0) {
                activityTitle = activity != null ? activity.getTitle2() : null;
                // observable field
                updateRegistration(0, activityTitle);
                if (activityTitle != null) {
                    activityTitleTitle = activityTitle.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                // Slot 2 follows getPhoneNumber(). When the activity is replaced, the listener
                // moves to the new activity's field.
                activityStartSmsRetriever = activity != null ? activity.getPhoneNumber() : null;
                // observable field
                updateRegistration(2, activityStartSmsRetriever);
                if (activityStartSmsRetriever != null) {
                    // read activity.getPhoneNumber().get()
                    activityStartSmsRetrieverGet = activityStartSmsRetriever.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                // A missing activity or a missing flag leaves the confirm button disabled.
                activityShouldEnableConfirmButton = activity != null ? activity.getShouldEnableConfirmButton() : null;
                // observable field
                updateRegistration(3, activityShouldEnableConfirmButton);
                // activity property data
                activityShouldEnableConfirmButtonGet = activityShouldEnableConfirmButton != null ? activityShouldEnableConfirmButton.get() : false;
            }
            if ((dirtyFlags & 96) != 0) {
                if (activity != null) {
                    // read activity.getAdapter()
                    activityRegisterSmsReceiverAdapter = activity.getAdapter();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                // This variable holds activity.getNumberOfCard(), which is observed in slot 4. Its
                // value is written into editSearch.
                activityUpdatePanelPadding = activity != null ? activity.getNumberOfCard() : null;
                // observable field
                updateRegistration(4, activityUpdatePanelPadding);
                if (activityUpdatePanelPadding != null) {
                    activityUpdatePanelPaddingGet = activityUpdatePanelPadding.get();
                }
            }
        }

        if ((dirtyFlags & 96) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, activityRegisterSmsReceiverAdapter);
        }
        // TextViewBindingAdapter.setText returns early when the content is unchanged. Text that
        // has just come from editSearch's own watcher is therefore not written back, and the
        // watcher does not fire again in a loop.
        if ((dirtyFlags & 112) != 0) {
            // activity.getNumberOfCard()
            TextViewBindingAdapter.setText(this.editSearch, activityUpdatePanelPaddingGet);
        }
        if ((dirtyFlags & 64) != 0) {
            // Each watcher calls its inverse listener after the text changes. The three nulls mean
            // there are no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(editSearch, null, null, null, amountAttrChanged);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, cardNumberAttrChanged);
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.toolbarInclude.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            // amountInput.text
            TextViewBindingAdapter.setText(this.amountInput, activityStartSmsRetrieverGet);
        }
        if ((dirtyFlags & 104) != 0) {
            this.confirmButton.setEnabled(activityShouldEnableConfirmButtonGet);
        }
        if ((dirtyFlags & 97) != 0) {
            this.toolbarInclude.setText(activityTitleTitle);
        }
        // The included bindings are flushed on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(secondDivider);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, the whole-value change sent on set, is handled. Other ids return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ContentCardBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(final ContentCardBinding Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No inner mask tests bit 2. It only marks the binding as pending, and the toolbar
                // refreshes through executeBindingsOn.
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledFlag(final ObservableBoolean EnabledFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHint(final ObservableField<String> Hint, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Callback for slot 4, the number of card. Bit 16 is tested by masks 112 and 125,
                // which lead to editSearch.
                dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Indices other than 1 and 2 do nothing. Both handled clicks are also ignored while
        // activity is null.
        switch (index) {
            case 2 : {
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.reloadData();
                }
                break;
            }
            case 1 : {
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
