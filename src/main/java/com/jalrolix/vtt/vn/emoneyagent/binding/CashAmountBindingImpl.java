/*
 * Binds a layout holding a label and an amount text view to three values: an enabled flag, a
 * string shown in the label and a string formatted into the amount text. Each setter stores its
 * value, sets one dirty bit (0x1 enabled, 0x2 label text, 0x4 amount string) and requests a
 * rebind, while 0x8 means rebind everything. executeBindings() later takes and clears those bits
 * and updates only the views whose inputs changed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class CashAmountBindingImpl extends TextFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLinear;
    private final TextView amountLabel;
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until the constructor's
     * invalidateAll() narrows it to 0x8 and a pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CashAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: slot 0 is the root LinearLayout, slot 1 the label and slot 2 the
        // amount TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CashAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]);
        this.rootLinear = (LinearLayout) bindings[0];
        // Each collected view has its tag reset to null once it has been placed in its slot.
        this.rootLinear.setTag(null);
        this.amountLabel = (TextView) bindings[1];
        this.amountLabel.setTag(null);
        this.textView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them. 0x8 is in every mask that
            // executeBindings() tests, so the next pass rewrites the label, the amount text and
            // the colour.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change ever reaches this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 17 and 47 are compared as literals. The value for 17 must be a non-null Boolean
        // because the cast unboxes it, and an unknown id returns false without touching any state.
        if (17 == variableId) {
            setEnabled((boolean) variable);
        } else if (47 == variableId) {
            setHint((String) variable);
        } else if (BR.error == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setHint(String text) {
        // The argument is stored in the text field, which executeBindings() writes to the label
        // whenever bit 0x2 or 0x8 is set.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setError(String hint) {
        // The argument is stored in the hint field, which is the string formatted into the amount
        // text under bit 0x4.
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass marks a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        String text = this.text;
        String hint = this.hint;
        boolean notEnabled = false;
        int textViewTextColor = 0;
        String minusText = null;
        String plusText = null;
        String amountText = null;

        // Disabled shows the amount with a plus sign in the cash-in colour, enabled with a minus sign
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after setError("100") alone, dirtyFlags is 0x4. This block runs, enabled
            // true picks bit 0x10 and then the minus format with "100", but the 0x9 colour step is
            // skipped, so the text colour stays as last set.
            notEnabled = !(enabled);
            if (notEnabled) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= (notEnabled) ? (0x80L) : (0x40L);
                textViewTextColor = getColorFromResource(this.textView, (notEnabled) ? (R.color.transaction_cash_in) : (R.color.newPrimaryColor));
            }
        }
        // Only the format chosen above is resolved. Bit 0x10 selects the minus string and bit 0x20
        // selects the plus string, both filled with the same hint value.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                minusText = this.textView.getResources().getString(R.string.minus, hint);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                plusText = this.textView.getResources().getString(R.string.plus, hint);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            amountText = (notEnabled) ? (plusText) : (minusText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Label text follows only bit 0x2 or 0x8, so enabling, disabling or changing the
            // amount string leaves it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, text);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, amountText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView.setTextColor(textViewTextColor);
        }
    }
}
