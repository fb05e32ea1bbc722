/*
 * Binds a cross-border payment form to a CrossborderTransactionFragment: two text inputs, an
 * included content layout and a submit button. executeBindings reads the fragment's observable
 * fields and booleans into the views. It registers each one under a local field id, so a later
 * change comes back through onFieldChange, which sets one bit in mDirtyFlags and leads to a
 * rebind. In the other direction, text watchers and an inverse listener copy typed text back into
 * the amount, bill id and content fields. A click on the submit button goes through
 * PositionClickListener to onItemClick, which asks the fragment to show its PIN dialog. The
 * included divider and content bindings are invalidated, checked and executed together with this
 * one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class CrossBorderPaymentBinding extends CrossBorderAmountBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Says which layouts are included in containers 0, 1 and 2 and which binding slots they fill;
     * it is set up once in the static block and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tvUSD view id to binding slot 9, which the constructor hands to the base class as a
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root container (slot 0), which holds the item_big_divider_line include in slot 6.
     */
    private final LinearLayout containerA;
    /**
     * Binding of the item_big_divider_line included in containerA (slot 6).
     */
    private final CounterBaseBinding includedDivider;
    /**
     * Binding of the included layout_content (slot 7, inside containerC). executeBindings writes
     * the content field into it, and usdTextListener reads its text back.
     */
    private final MaterialEditTextBinding contentLayout;
    private final LinearLayout containerB;
    /**
     * Second item_big_divider_line include, placed inside containerB (slot 8).
     */
    private final CounterBaseBinding includedBigDivider;
    private final LinearLayout containerC;
    private final Button submitButton;
    /**
     * Built once in the constructor as a PositionClickListener with position 1 and this binding as
     * the callback, so submit clicks end in onItemClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Inverse listener last attached to contentLayout. It is null until the first full bind stores
     * usdTextListener here, and it is passed as the old listener to setBindingInverseListener.
     */
    private InverseBindingListener contentListener;
    /**
     * Runs on each text change of amountInput and copies the text into the fragment's amount
     * field. It does nothing when no fragment is bound or the field is null. Because amount is
     * registered as local field 0, a changed value is reported back through onFieldChange.
     */
    private InverseBindingListener khrAmountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String khrValue = TextViewBindingAdapter.getTextString(amountInput);
            CrossborderTransactionFragment viewModel5 = CrossBorderPaymentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull2 = (viewModel5 != null);
            if (viewModelJavaLangObjectNull2) {
                ObservableField<String> amount = viewModel5.getAmount();
                boolean amountJavaLangObjectNull3 = (amount != null);
                if (amountJavaLangObjectNull3) {
                    amount.set(khrValue);
                }
            }
        }
    };
    /**
     * Same pattern for noteInput: its text is copied into the fragment's bill id field.
     * executeBindings writes that same field back into noteInput under mask 0xe0.
     */
    private InverseBindingListener usdAmountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String usdValue = TextViewBindingAdapter.getTextString(noteInput);
            CrossborderTransactionFragment viewModel5 = CrossBorderPaymentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull2 = (viewModel5 != null);
            if (viewModelJavaLangObjectNull2) {
                ObservableField<String> billId = viewModel5.getBillId();
                boolean billIdJavaLangObjectNull3 = (billId != null);
                if (billIdJavaLangObjectNull3) {
                    billId.set(usdValue);
                }
            }
        }
    };
    /**
     * Inverse listener for the included content layout. When it reports a change of the property
     * id given to the base class, the layout's text is copied into the fragment's content field. A
     * null fragment or field leaves everything untouched.
     */
    private ViewDataBinding.PropertyChangedInverseListener usdTextListener = new ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            String contentValue = CrossBorderPaymentBinding.this.contentLayout.getText();
            CrossborderTransactionFragment viewModel5 = CrossBorderPaymentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull2 = (viewModel5 != null);
            if (viewModelJavaLangObjectNull2) {
                ObservableField<String> content = viewModel5.getContent();
                boolean contentJavaLangObjectNull3 = (content != null);
                if (contentJavaLangObjectNull3) {
                    content.set(contentValue);
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronizing on this: 0x1 amount, 0x2 content, 0x4 decimal
     * flag, 0x8 amount-editable flag, 0x10 continue-button flag, 0x20 bill id, 0x40 fragment
     * replaced, 0x80 full invalidation. The field starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten binding slots, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"item_big_divider_line"}, new int[]{6}, new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[]{"item_big_divider_line"}, new int[]{8}, new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(2, new String[]{"layout_content"}, new int[]{7}, new int[]{R.layout.layout_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUSD, 9);
    }

    /**
     * Maps the inflated view tree into the ten slots, then hands the array to the private
     * constructor.
     */
    public CrossBorderPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CrossBorderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields this binding registers (ids 0 to 5). Slot
        // 4 is the currency input, slot 3 the note input and slot 9 the tvUSD text view.
        super(bindingComponent, root, 6, (com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText) bindings[4], (MaterialEditText) bindings[3], (TextView) bindings[9]);
        // Each bound view's tag is cleared after mapping. Included bindings are attached as
        // children so they are invalidated and executed with this one.
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.containerA = (LinearLayout) bindings[0];
        this.containerA.setTag(null);
        this.containerB = (LinearLayout) bindings[1];
        this.containerB.setTag(null);
        this.containerC = (LinearLayout) bindings[2];
        this.containerC.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        setContainedBinding(this.includedDivider = (CounterBaseBinding) bindings[6]);
        setContainedBinding(this.contentLayout = (MaterialEditTextBinding) bindings[7]);
        setContainedBinding(this.includedBigDivider = (CounterBaseBinding) bindings[8]);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first bind, which also attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Copies the flags and clears them under the lock, so a change reported during the pass sets
     * fresh bits for the next pass. Each observable is read only when its own bit, 0x40 or 0x80 is
     * set. For example, a change to the amount field alone sets 0x1, which matches 0xc1 but not
     * 0xc2, 0xc4, 0xc8, 0xd0 or 0xe0. So only the amount is re-read and written into amountInput.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLong;
        boolean dirtyFlagsSet = false;
        String sub12 = null;
        int colorSet = 0;
        boolean dirtyFlags = false;
        String sub4 = null;
        String sub2 = null;
        boolean dirtyFlagsSet2 = false;
        synchronized (this) {
            dirtyFlagsLong = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CrossborderTransactionFragment viewModel = this.viewModel;
        // 0xff covers all eight stored bits; when none is set, nothing is read.
        if ((dirtyFlagsLong & 0xffL) != 0) {
            if ((dirtyFlagsLong & 0xc1L) != 0) {
                ObservableField<String> amount = null;
                if (viewModel != null) {
                    amount = viewModel.getAmount();
                }
                // Registering under id 0 replaces the earlier registration for that id, so after
                // the fragment changes only its current amount field is observed.
                updateRegistration(0, amount);
                if (amount != null) {
                    sub12 = amount.get();
                }
            }
            if ((dirtyFlagsLong & 0xc2L) != 0) {
                ObservableField<String> content = null;
                if (viewModel != null) {
                    content = viewModel.getContent();
                }
                updateRegistration(1, content);
                if (content != null) {
                    sub2 = content.get();
                }
            }
            if ((dirtyFlagsLong & 0xc4L) != 0) {
                ObservableBoolean isHasDecimal = null;
                if (viewModel != null) {
                    isHasDecimal = viewModel.isHasDecimal();
                }
                updateRegistration(2, isHasDecimal);

                if (isHasDecimal != null) {
                    dirtyFlags = isHasDecimal.get();
                }
            }
            if ((dirtyFlagsLong & 0xc8L) != 0) {
                ObservableBoolean isEditable = null;
                if (viewModel != null) {
                    isEditable = viewModel.isAmountEditable();
                }
                updateRegistration(3, isEditable);

                if (isEditable != null) {
                    dirtyFlagsSet = isEditable.get();
                }
            }
            if ((dirtyFlagsLong & 0xd0L) != 0) {
                ObservableBoolean shouldEnableContinueButton = null;
                if (viewModel != null) {
                    shouldEnableContinueButton = viewModel.getShouldEnableContinueButton();
                }
                updateRegistration(4, shouldEnableContinueButton);

                if (shouldEnableContinueButton != null) {
                    dirtyFlagsSet2 = shouldEnableContinueButton.get();
                }
                if ((dirtyFlagsLong & 0xd0L) != 0) {
                    dirtyFlagsLong |= dirtyFlagsSet2 ? 0x200L : 0x100L;
                }
                // An enabled button gets colorWhite text; a disabled one, or a missing flag, gets
                // unselectedTab.
                int getResource = getColorFromResource(this.submitButton, dirtyFlagsSet2 ? R.color.colorWhite : R.color.unselectedTab);
                colorSet = getResource;
            }
            if ((dirtyFlagsLong & 0xe0L) != 0) {
                ObservableField<String> fullName = null;
                if (viewModel != null) {
                    fullName = viewModel.getBillId();
                }
                updateRegistration(5, fullName);
                if (fullName != null) {
                    sub4 = fullName.get();
                }
            }
        }
        // Views are updated only after all values are read. Each block repeats the mask of the
        // section that produced its value, so a view stays untouched when its source did not
        // change.
        if ((dirtyFlagsLong & 0xc8L) != 0) {
            // amountInput is focusable only when the amount-editable flag is true; a null fragment
            // or flag leaves the default false.
            this.amountInput.setFocusable(dirtyFlagsSet);
        }
        if ((dirtyFlagsLong & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, sub12);
        }
        if ((dirtyFlagsLong & 0xc4L) != 0) {
            this.amountInput.setHasDecimal(dirtyFlags);
        }
        // Runs only on full invalidation (0x80), so the text watchers, the content inverse
        // listener and the click listener are attached once and not on every rebind.
        if ((dirtyFlagsLong & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, khrAmountListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, usdAmountListener);
            // Swaps the content layout's inverse listener from the previous one (null on the first
            // pass) to usdTextListener.
            setBindingInverseListener(this.contentLayout, contentListener, usdTextListener);
            ViewBindings.setSafeClickListener(this.submitButton, clickListener);
        }
        if ((dirtyFlagsLong & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, sub4);
        }
        if ((dirtyFlagsLong & 0xc2L) != 0) {
            this.contentLayout.setText(sub2);
        }
        if ((dirtyFlagsLong & 0xd0L) != 0) {
            // Enabled state and text color both come from the continue-button flag, so they change
            // together.
            this.submitButton.setEnabled(dirtyFlagsSet2);
            this.submitButton.setTextColor(colorSet);
        }
        // Recorded after attaching, so the next full bind passes usdTextListener as the old
        // listener.
        if ((dirtyFlagsLong & 0x80) != 0) {
            contentListener = usdTextListener;
        }
        // Included bindings run their own pending updates at the end of each pass.
        executeBindingsOn(this.includedDivider);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.includedBigDivider);

    }

    /**
     * Replaces all pending bits with 0x80, which every read mask contains, then invalidates the
     * three included bindings and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        includedDivider.invalidateAll();
        contentLayout.invalidateAll();
        includedBigDivider.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or any included binding still has pending work;
     * the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDivider.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (includedBigDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field id 0 to 5, the ids used in the updateRegistration calls of
     * executeBindings, to the handler that sets its bit. An unknown id is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUsdText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDivider((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeKhrText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the amount field. Only fieldId 0, the whole-value change an observable reports,
     * sets 0x1 and returns true.
     */
    private boolean onChangeUsdText(ObservableField<String> usdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the content field; a whole-value change sets 0x2.
     */
    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the decimal flag; a whole-value change sets 0x4.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean enabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is the amount-editable flag; a whole-value change sets 0x8.
     */
    private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the continue-button flag; a whole-value change sets 0x10.
     */
    private boolean onChangeDivider(ObservableBoolean divider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is the bill id field shown in noteInput; a whole-value change sets 0x20.
     */
    private boolean onChangeKhrText(ObservableField<String> khrText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x40 makes the next bind re-read and re-register every observable, because each read
     * mask contains that bit. The change is also announced as the viewModel property.
     */
    public void setViewModel(CrossborderTransactionFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Click callback from the PositionClickListener. The position is ignored, and nothing happens
     * when no fragment is bound.
     */
    @Override
    public final void onItemClick(int position, View v) {
        CrossborderTransactionFragment viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showPinCodeDialog3();
        }
    }

    /**
     * Accepts only the viewModel variable; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CrossborderTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
