/*
 * Binds a DocumentTypeField model to an amount row made of a currency edit field, two choice text
 * views and a select button. Setters and observable callbacks OR bits into mDirtyFlags and request
 * a rebind, and executeBindings later takes and clears those bits and refreshes only the views
 * tied to them. Text typed into the field flows back to the model through mAmountWatcher. Taps on
 * the three views reach onItemClick through PositionClickListener ids, which change the model's
 * type or call notifyReset. Every method shares one bit layout: 0x1 model, 0x2 type state, 0x4
 * valid flag, 0x8 model property 45, 0x10 full rebind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DocumentTypeField;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class AmountSelectBindingImpl extends CurrencyInputBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views to pass
     * to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final Button mSelectButton;
    // listeners
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    /**
     * Pushes the edit field's current text into model.setValue and does nothing while no model is
     * set. It is attached only during a full rebind (bit 0x10), so it stays in place across later
     * partial rebinds.
     */
    private InverseBindingListener mAmountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.value
            String value = TextViewBindingAdapter.getTextString(amountEditText);
            DocumentTypeField model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setValue(value);
            }
        }
    };

    public AmountSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 bound views into an array indexed 0 to 4, and the private
        // constructor casts them by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmountSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (CurrencyEditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.amountEditText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSelectButton = (Button) bindings[4];
        this.mSelectButton.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new PositionClickListener(this, 3);
        mClickCallback1 = new PositionClickListener(this, 1);
        mClickCallback2 = new PositionClickListener(this, 2);
        // Ensures the first binding pass is a full one, so the watcher and click listeners are
        // attached at least once.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 is included in every mask executeBindings tests
            // (0x1f, 0x11, 0x13, 0x15, 0x19), so every view is refreshed regardless of the bits it
            // replaced.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for its type
        // state, 2 for its valid flag. Returning true marks the change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((DocumentTypeField) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(DocumentTypeField Item, int fieldId) {
        // fieldId 0 is a whole-object change and dirties everything tied to the model. Property 45
        // sets only 0x8, which passes just the 0x19 test and so refreshes only the amount text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) counts; it sets 0x2, which the 0x13 tests turn into a
     * recolor of both text views.
     */
    private boolean onAmountChanged(ObservableInt Amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change sets 0x4, which the 0x15 tests use to refresh only the select button's enabled
     * state.
     */
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false so the caller knows the variable was not taken.
        if (BR.model == variableId) {
            setModel((DocumentTypeField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(DocumentTypeField model) {
        // Moves the slot-0 listener onto the new model before storing it, so onItemChanged hears
        // that object's changes from now on.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentTypeField model = mModel;
        boolean ModelSelectedValidBoolean6 = false;
        int AmountEditTextColor;
        int ModelAmountVisibleTextViewGONE5;
        Drawable FirstTextViewBackground;
        int SecondTextViewTextColor;
        Drawable SecondTextViewBackground;
        boolean modelEnabled;
        int FirstTextViewTextColor;
        String modelValue;

        // 0x1f covers every source bit; when none is set, the else branch gives all locals
        // defaults and no later check passes.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean modelAmountEditable;
                boolean modelAmountVisible;
                if (model != null) {
                    modelAmountEditable = model.isEditable();
                    // The field's enabled state comes from isOptional, while isEditable only picks
                    // the text color.
                    modelEnabled = model.isOptional();
                    modelAmountVisible = model.isVisible();
                }
                else {
                    // With no model the field is disabled with black text and both text views are
                    // GONE.
                    modelAmountEditable = false;
                    modelEnabled = false;
                    modelAmountVisible = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= modelAmountEditable ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= modelAmountVisible ? 0x4000L : 0x2000L;
                }
                AmountEditTextColor = ViewDataBinding.getColorFromResource(amountEditText, modelAmountEditable ? R.color.colorHighlight : R.color.colorBlack);
                // Both text views share this one visibility value when they are updated together.
                ModelAmountVisibleTextViewGONE5 = modelAmountVisible ? View.VISIBLE : View.GONE;
            }
            else {
                AmountEditTextColor = 0;
                ModelAmountVisibleTextViewGONE5 = 0;
                modelEnabled = false;
            }
            // The value is read only when the model, property 45 or a full rebind is dirty;
            // otherwise it stays null and the text is not touched.
            modelValue = (dirtyFlags & 0x19L) != 0 && model != null ? model.getValue() : null;
            if ((dirtyFlags & 0x13L) != 0) {
                // Registering slot 1 on every such pass makes the listener follow whichever
                // type-state object the current model returns.
                ObservableInt modelType = model != null ? model.getTypeState() : null;
                updateRegistration(1, modelType);
                // A null type state reads as 0. Example: 1 gives the first view white text on
                // round_topup_amount_select and the second gray on the unselect drawable; 0 (or no
                // state) gives the reverse; any other value, such as 2, leaves both unselected.
                int modelTypeGet = modelType != null ? modelType.get() : 0;
                // type 1 highlights the first text view, type 0 the second
                boolean firstSelected = modelTypeGet == 1;
                boolean secondSelected = modelTypeGet == 0;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (firstSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (secondSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                FirstTextViewBackground = firstSelected ? ViewDataBinding.getDrawableFromResource(firstTextView, R.drawable.round_topup_amount_select) : ViewDataBinding.getDrawableFromResource(firstTextView, R.drawable.round_topup_amount_unselect);
                FirstTextViewTextColor = firstSelected ? ViewDataBinding.getColorFromResource(firstTextView, R.color.colorWhite) : ViewDataBinding.getColorFromResource(firstTextView, R.color.gray);
                SecondTextViewTextColor = secondSelected ? ViewDataBinding.getColorFromResource(secondTextView, R.color.colorWhite) : ViewDataBinding.getColorFromResource(secondTextView, R.color.gray);
                SecondTextViewBackground = secondSelected ? ViewDataBinding.getDrawableFromResource(secondTextView, R.drawable.round_topup_amount_select) : ViewDataBinding.getDrawableFromResource(secondTextView, R.drawable.round_topup_amount_unselect);
            }
            else {
                FirstTextViewTextColor = 0;
                SecondTextViewTextColor = 0;
                SecondTextViewBackground = null;
                FirstTextViewBackground = null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // The button is enabled only when a model with a non-null valid flag reports true;
                // otherwise it stays false.
                ObservableBoolean modelValid = model != null ? model.getValid() : null;
                updateRegistration(2, modelValid);
                if (modelValid != null) {
                    ModelSelectedValidBoolean6 = modelValid.get();
                }
            }
        }
        else {
            modelEnabled = false;
            ModelSelectedValidBoolean6 = false;
            AmountEditTextColor = 0;
            FirstTextViewTextColor = 0;
            SecondTextViewTextColor = 0;
            ModelAmountVisibleTextViewGONE5 = 0;
            modelValue = null;
            SecondTextViewBackground = null;
            FirstTextViewBackground = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.amountEditText.setEnabled(modelEnabled);
            this.amountEditText.setTextColor(AmountEditTextColor);
            this.firstTextView.setVisibility(ModelAmountVisibleTextViewGONE5);
            this.secondTextView.setVisibility(ModelAmountVisibleTextViewGONE5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the watcher writing typed text back into the model does not reset the cursor.
            TextViewBindingAdapter.setText(this.amountEditText, modelValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind because they never depend on model
            // data.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, mAmountWatcher);
            ViewBindings.setSafeClickListener(this.mSelectButton, mClickCallback3);
            ViewBindings.setSafeClickListener(this.firstTextView, mClickCallback2);
            ViewBindings.setSafeClickListener(this.secondTextView, mClickCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mSelectButton.setEnabled(ModelSelectedValidBoolean6);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.firstTextView, FirstTextViewBackground);
            this.firstTextView.setTextColor(FirstTextViewTextColor);
            ViewBindingAdapter.setBackground(this.secondTextView, SecondTextViewBackground);
            this.secondTextView.setTextColor(SecondTextViewTextColor);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        DocumentTypeField model = mModel;
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.setType(0);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.setType(1);
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The select button (id 3) does not change the type; it only calls notifyReset
                    // on the model.
                    model.notifyReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
