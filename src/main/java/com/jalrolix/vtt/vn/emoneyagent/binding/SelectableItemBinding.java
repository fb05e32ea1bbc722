/*
 * Binds one option button in a list of telecom cards. The card's display text goes into labelText.
 * layoutRoot's background and labelText's colour show whether this card equals the list model's
 * currently selected card. Two inputs are set from outside: the list model (item) and this row's
 * card (selectedOption). The model and its selected-card ObservableField are both observed, so a
 * whole-object change to either rebinds the row. A tap calls selectCard on the model with this
 * row's card.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

@SuppressWarnings("unchecked")
public class SelectableItemBinding extends AccountItemBindingBase implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the model was set or changed, 0x2 the selected-card field changed, 0x4 the
     * row card was set, and 0x8 a full invalidation. Bits 0x10 to 0x80 record the selected or
     * unselected branch, in the local copy only.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView labelText;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots: 0 is the list model and 1 its selected-card field. Bindings slot 0
        // becomes layoutRoot, which the superclass holds.
        super(bindingComponent, root, 2
        ,
            (android.widget.LinearLayout) bindings[0]
        );
        this.layoutRoot.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xf and 0xc. A full invalidation therefore redraws the
            // background, colour, text and listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TelecomCardListModel) variable);
        } else if (BR.selectedOption == variableId) {
            setSelectedOption((TelecomCardListModel.Card) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TelecomCardListModel Item) {
        // Observing the model means a whole-object change notification on it re-evaluates the
        // selection. A previously set model is no longer observed.
        updateRegistration(0, Item);
        this.accountItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelectedOption(TelecomCardListModel.Card SelectedOption) {
        // The card is kept in the superclass field accountItemCallback. It is not observed, so
        // only another call to this setter refreshes the label.
        this.accountItemCallback = SelectedOption;
        synchronized (this) {
            // 0x4 falls in both 0xf and 0xc, so the selection styling and the label text are both
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((TelecomCardListModel) object, fieldId);
            }
            case 1: {
                return onChangeSelectedOption((androidx.databinding.ObservableField<TelecomCardListModel.Card>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(TelecomCardListModel item, int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty. Other property ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedOption(androidx.databinding.ObservableField<TelecomCardListModel.Card> selectedOption, int fieldId) {
        // The same rule applies to the selected-card field: only id 0, which an ObservableField
        // reports when set, marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel item = accountItem;
        final com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel.Card selectedOption = accountItemCallback;

        boolean amountCardListModelSelectedCardSelectedOption = false;
        java.lang.String selectedOptionDisplay = null;
        android.graphics.drawable.Drawable layoutRootBackground = null;
        int labelTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                final androidx.databinding.ObservableField<TelecomCardListModel.Card> amountCardListModelSelectedCard = item != null ? item.getSelectedCard() : null;
                // Registered on each pass, so slot 1 follows whichever field the model now
                // returns. When the model is null, the observation is dropped.
                updateRegistration(1, amountCardListModelSelectedCard);
                // Selection uses equals, and a missing selected card means not selected. Example:
                // with no selected card every row is false. A selected card equal to this row's
                // card gives true, even when it is a different instance.
                if ((amountCardListModelSelectedCard != null ? amountCardListModelSelectedCard.get() : null) != null) {
                    amountCardListModelSelectedCardSelectedOption = amountCardListModelSelectedCard.get().equals(selectedOption);
                }
            if ((dirtyFlags & 0xfL) != 0) {
                if (amountCardListModelSelectedCardSelectedOption) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

                // the selected option gets the enabled background and white text
                layoutRootBackground = amountCardListModelSelectedCardSelectedOption ? getDrawableFromResource(layoutRoot, com.jalrolix.vtt.vn.emoneyagent.R.drawable.round_pincode_enable) : getDrawableFromResource(layoutRoot, com.jalrolix.vtt.vn.emoneyagent.R.drawable.round_pincode_disable);
                labelTextColor = amountCardListModelSelectedCardSelectedOption ? getColorFromResource(labelText, com.jalrolix.vtt.vn.emoneyagent.R.color.colorWhite) : getColorFromResource(labelText, com.jalrolix.vtt.vn.emoneyagent.R.color.colorPincodeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (selectedOption != null) {
                    // read selectedOption.display
                    selectedOptionDisplay = selectedOption.getDisplay();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A plain setOnClickListener, attached only on full invalidation. That is enough
            // because onItemClick reads the current fields at click time.
            this.layoutRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootBackground);
            this.labelText.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, selectedOptionDisplay);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // With no model the tap does nothing. A null row card is still passed to selectCard.
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel item = accountItem;
        com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel.Card selectedOption = accountItemCallback;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.selectCard(selectedOption);
        }
    }
}
