/*
 * Binds one InterestRate to a row of two text views: getRate() goes into rateText and toTermText()
 * into termText. setRate and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and rewrites both texts together. The row observes no
 * fields, so only those two calls schedule work.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity;

public class ItemInterestRateBindingImpl extends InterestRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Pending-work bits: 2 is set by setRate and 4 by invalidateAll. executeBindings acts when
     * either is present (mask 6).
     */
    private long mDirtyFlags;

    static {

        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemInterestRateBindingImpl(DataBindingComponent bindingComponent, View root) {

        // mapBindings finds the three views the private constructor casts by index, with the root
        // LinearLayout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemInterestRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 registers no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

        // This -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.rateText.setTag(null);

        this.termText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        // The flags are copied and cleared under the lock. A setRate arriving mid-pass then sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0L;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        InterestRate interestRate = this.interestRate;

        String label = null;

        String value = null;

        // For example, after setRate the flags are 2, and 2 & 6 is nonzero, so both texts are
        // rewritten. A null rate leaves both values null, which clears the texts.
        long dirtyFlagInterestRate = dirtyFlags & 6L;

        if (dirtyFlagInterestRate != 0L) {

            if (interestRate != null) {

                if (dirtyFlagInterestRate != 0L) {

                    value = interestRate.toTermText();
                }

                label = interestRate.getRate();
            }
        }

        if (dirtyFlagInterestRate != 0L) {

            TextViewBindingAdapter.setText(this.rateText, label);

            TextViewBindingAdapter.setText(this.termText, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0L) {

                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigned rather than ORed. Bit 4 alone is enough to make the next pass rewrite both
            // texts.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean handled = true;

        if (BR.activity == variableId) {

            setActivity((ESavingActivity) variable);
        }
        else if (BR.rate == variableId) {

            setRate((InterestRate) variable);
        }
        else {

            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * The text views change on the next executeBindings, not during this call.
     */
    public void setRate(InterestRate rate) {

        this.interestRate = rate;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.rate);

        super.requestRebind();
    }

    public void setActivity(ESavingActivity activity) {}
}
