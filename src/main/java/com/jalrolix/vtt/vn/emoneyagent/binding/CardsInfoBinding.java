/*
 * Binds a GamoPaymentResponse.CardsInfo object to a FrameLayout that holds one TextView, which
 * shows the card info's full text. setCardsInfo stores the object, sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings later takes and clears the flags under the
 * lock and writes the text only when either bit was set. No observable field is tracked, so
 * changes made inside the CardsInfo object show up only after setCardsInfo or invalidateAll runs
 * again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse;

public class CardsInfoBinding extends GamoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView fullTextView;

    /**
     * Bit 1 marks a new cardsInfo value and bit 2 a full refresh; the constructor's invalidateAll
     * replaces the starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public CardsInfoBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings scans the root for two views: index 0 is the root FrameLayout and index 1
        // the TextView. No included layouts or id-only views are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardsInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        fullTextView = (TextView) bindings[1];
        fullTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.cardsInfo == variableId) {
            setCardsInfo((GamoPaymentResponse.CardsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardsInfo(@Nullable final GamoPaymentResponse.CardsInfo cardsInfo) {
        this.cardsInfo = cardsInfo;
        // The flags are updated under the same monitor that executeBindings uses to read and clear
        // them, so a change made between those steps is not lost.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.cardsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given zero observable slots in the constructor, so no field
        // notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GamoPaymentResponse.CardsInfo cardsInfo = this.cardsInfo;
        String cardsInfoFullText = null;
        // Mask 3 covers both the variable bit and the refresh bit. A null cardsInfo leaves the
        // text null, which clears the TextView.
        if ((dirtyFlags & 3L) != 0L) {
            if (cardsInfo != null) {
                cardsInfoFullText = cardsInfo.getFullText();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fullTextView, cardsInfoFullText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
