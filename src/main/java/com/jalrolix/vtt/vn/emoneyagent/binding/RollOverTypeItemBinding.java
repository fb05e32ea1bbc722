/*
 * Binds one roll-over type option row, whose name and description texts come from the RollOverType
 * set on the binding. setRollOverType sets bit 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings read both texts and push them into the two TextViews. The type is not observed,
 * so a later change inside the same RollOverType object appears only after the setter or
 * invalidateAll runs again.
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

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType;

public class RollOverTypeItemBinding extends RollOverBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are looked up by id and passed to the superclass as the none-button layout
        // and the divider. Slots 1 and 2 are the name and description texts.
        sViewsWithIds.put(R.id.btnNone, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final TextView mDescriptionText;

    public RollOverTypeItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: root, name text, description text, button layout and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.rollOverType == variableId) {
            setRollOverType((RollOverType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RollOverType rollOverType = this.rollOverType;
        java.lang.String rollOverTypeDescriptionTextString = null;
        java.lang.String rollOverTypeNameTextString = null;

        // 0x3 covers both bits, so a new type and a full invalidation refresh the same two views.
        if ((dirtyFlags & 0x3) != 0) {

                // With a null type both strings stay null, and both TextViews are set to null.
                if (rollOverType != null) {
                    // read rollOverType.nameText()
                    rollOverTypeNameTextString = rollOverType.nameText();
                    // read rollOverType.descriptionText()
                    rollOverTypeDescriptionTextString = rollOverType.descriptionText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.mDescriptionText, rollOverTypeDescriptionTextString);
            // rollOverText is the superclass's TextView in slot 1, which receives the name.
            TextViewBindingAdapter.setText(this.rollOverText, rollOverTypeNameTextString);
        }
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
            // 0x2 alone passes the 0x3 mask, so a full invalidation refreshes both texts even if
            // no type has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private RollOverTypeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescriptionText = (android.widget.TextView) bindings[2];
        this.mDescriptionText.setTag(null);
        this.rollOverText.setTag(null);
        setRootTag(root);
        // Invalidate
        this.invalidateAll();
    }

    public void setRollOverType(com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType rollOverType) {

        this.rollOverType = rollOverType;

        synchronized(this) {
            // 0x1 is within 0x3, so the next pass shows the new type's name and description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rollOverType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
