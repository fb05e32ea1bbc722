/*
 * Binds a promotion account model to a list row. The name is shown upper-cased in the first
 * TextView and the description as-is in the second, while a nested RecyclerView found by its id is
 * passed to the superclass. setPromotion stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots the bits and, on either one, reads both
 * localized texts null-safely and writes them to the views. Nothing inside the model is observed,
 * so later changes to it appear only after setPromotion or invalidateAll is called again.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount;

public class GroupItemPromotionAccountBindingImpl extends MetfonePromotionAccountBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    // views
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView descriptionText;

    public GroupItemPromotionAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 to 2 are the tagged root and text views, and 3 is the RecyclerView placed
        // through the id map built below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 4, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 3 so that mapBindings puts it there for the
        // superclass constructor.
        viewsWithIds.put(R.id.subRecyclerViewPromotionAccount, 3);
    }
    private GroupItemPromotionAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (RecyclerView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (54 == variableId) {
            setPromotion((MetfonePromotionAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPromotion(MetfonePromotionAccount Promotion) {
        this.promotionAccount = Promotion;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because executeBindings registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // promotion.name.value
        String promotionNameValue = null;
        // promotion.name
        Localizations promotionName = null;
        // promotion.description
        Localizations promotionDescription = null;
        // promotion.description != null ? promotion.description.value : null
        String promotionDescriptionValue = null;
        // promotion
        MetfonePromotionAccount promotionAccount = this.promotionAccount;
        // promotion.name.value.toUpperCase(Locale.getDefault())
        String promotionNameUpperCaseLocalePromotionNameValue = null;


        // 0x3 covers both the model bit and the full-rebind bit, so one check gates all the reads.
        if ((dirtyFlags & 0x3L) != 0) {


            if (promotionAccount != null) {
                // read promotion.description
                promotionDescription = promotionAccount.getDescription();
                // read promotion.name
                promotionName = promotionAccount.getName();
            }


            // Each level is checked separately; a null model, a null Localizations or a null value
            // leaves that text null, and null is what the TextView receives.
            if (promotionDescription != null) {
                // read promotion.description.value
                promotionDescriptionValue = promotionDescription.value();
            }


            if (promotionName != null) {
                // read promotion.name.value
                promotionNameValue = promotionName.value();
            }


                if (promotionNameValue != null) {
                    // read promotion.name.value.toUpperCase(Locale.getDefault())
                    promotionNameUpperCaseLocalePromotionNameValue = promotionNameValue.toUpperCase(java.util.Locale.getDefault());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.nameText, promotionNameUpperCaseLocalePromotionNameValue);
            TextViewBindingAdapter.setText(this.descriptionText, promotionDescriptionValue);
        }
    }
}
