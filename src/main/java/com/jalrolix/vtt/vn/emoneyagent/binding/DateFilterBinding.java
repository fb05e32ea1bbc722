/*
 * Binds a two-option picker to a LocalBankTransactionFragment. An ObservableInt from
 * getCardTypeSelection decides which of two labels gets the selected colour, and three views call
 * back into the fragment on click. Setters and observable changes record work as bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock, re-registers the observable, recolours both labels and, on a full rebind, attaches the
 * click listeners. Clicks arrive in onItemClick by PositionClickListener id and have no effect
 * while no fragment is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class DateFilterBinding extends CardTypeSelectionBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final LinearLayout selectAllLayout;
    private final TextView selectAllText;
    private final LinearLayout selectTodayLayout;
    private final TextView selectTodayText;
    private final ImageView selectIcon;
    /**
     * The three listeners are created once in the constructor and attached in executeBindings on a
     * full rebind.
     */
    private final android.view.View.OnClickListener selectTodayClickListener;
    private final android.view.View.OnClickListener selectIconClickListener;
    private final android.view.View.OnClickListener selectAllClickListener;
    // 1: card type selection changed, 2: card type set, 4: full rebind
    private long mDirtyFlags = -1L;

    public DateFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six views in bindings[0..5], which the private constructor casts in
        // index order: the frame, the first layout and its label, the second layout and its label,
        // then the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the card-type selection observable
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout)bindings[0];
        // The tags were needed by mapBindings to find each view and are cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.selectAllLayout = (LinearLayout)bindings[1];
        this.selectAllLayout.setTag(null);
        this.selectAllText = (TextView)bindings[2];
        this.selectAllText.setTag(null);
        this.selectTodayLayout = (LinearLayout)bindings[3];
        this.selectTodayLayout.setTag(null);
        this.selectTodayText = (TextView)bindings[4];
        this.selectTodayText.setTag(null);
        this.selectIcon = (ImageView)bindings[5];
        this.selectIcon.setTag(null);
        // Storing this binding as the root's tag lets data binding look it up again from the view.
        this.setRootTag(root);
        // The ids 1, 2 and 3 given here are the sourceId values that onItemClick switches on.
        this.selectTodayClickListener = new PositionClickListener(this, 2);
        this.selectIconClickListener = new PositionClickListener(this, 3);
        this.selectAllClickListener = new PositionClickListener(this, 1);
        // Sets mDirtyFlags from -1 to 4 and schedules the first pass, which attaches the listeners
        // and colours the labels.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.cardType == variableId) {
            this.setCardType((LocalBankTransactionFragment)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCardType(LocalBankTransactionFragment CardType) {
        // Only the reference is stored here; the observable from the new fragment is registered on
        // the next pass, because bit 2 falls inside the mask of 7 used there.
        this.cardType = CardType;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // lands during the pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LocalBankTransactionFragment CardType = this.cardType;
        // Any of bits 1, 2 or 4 means the selection must be reread; for example setCardType sets
        // 2, and 2 & 7 = 2, so the branch runs.
        long junFlags = dirtyFlags & 7L;
        int isSelectedTodayColor = 0;
        int isSelectedAllColor = 0;
        int isSelectedAll;
        boolean isSelectedToday;
        if (junFlags != 0L) {
            ObservableInt cardTypeSelectionInfoLevel = null;
            if (CardType != null) {
                cardTypeSelectionInfoLevel = CardType.getCardTypeSelection();
            }

            // Moves listener slot 0 to the current observable, dropping the previous fragment's
            // one; passing null when no fragment is set clears the slot.
            this.updateRegistration(0, cardTypeSelectionInfoLevel);
            if (cardTypeSelectionInfoLevel != null) {
                isSelectedAll = cardTypeSelectionInfoLevel.get();
            } else {
                // A missing fragment or observable reads as 0, which gives selectAllText the
                // selected colour.
                isSelectedAll = 0;
            }

            // Value 1 marks the today option; the today click passes 1 to selectCardType and the
            // other layout's click passes 2, which falls to the else branch.
            isSelectedToday = isSelectedAll == 1;
            if (junFlags != 0L) {
                if (isSelectedToday) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // The two labels get opposite colours, so exactly one of them shows
            // date_filter_selected.
            if (isSelectedToday) {
                isSelectedTodayColor = ViewDataBinding.getColorFromResource(this.selectTodayText, R.color.date_filter_selected);
                isSelectedAllColor = ViewDataBinding.getColorFromResource(this.selectAllText, R.color.date_filter_normal);
            } else {
                isSelectedTodayColor = ViewDataBinding.getColorFromResource(this.selectTodayText, R.color.date_filter_normal);
                isSelectedAllColor = ViewDataBinding.getColorFromResource(this.selectAllText, R.color.date_filter_selected);
            }
        }

        // Listeners are attached on a full rebind (bit 4) because they do not change after
        // construction; the icon gets a plain listener while the two layouts go through
        // ViewBindings.setSafeClickListener.
        if ((4L & dirtyFlags) != 0L) {
            ViewBindings.setSafeClickListener(this.selectAllLayout, this.selectAllClickListener);
            ViewBindings.setSafeClickListener(this.selectTodayLayout, this.selectTodayClickListener);
            this.selectIcon.setOnClickListener(this.selectIconClickListener);
        }

        // The colours are written whenever the selection was reread; outside this mask the labels
        // keep their last colours.
        if ((7L & dirtyFlags) != 0L) {
            this.selectAllText.setTextColor(isSelectedAllColor);
            this.selectTodayText.setTextColor(isSelectedTodayColor);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of mDirtyFlags is still set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so pending bits 1 and 2 are dropped; bit
            // 4 alone still makes executeBindings redo everything because 4 lies inside mask 7.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the card-type selection observable, is registered, so other slot ids report
        // no change.
        switch(localFieldId) {
            case 0:
                return this.onCardTypeSelectionChanged((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCardTypeSelectionChanged(ObservableInt localField, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Field id 0 sets bit 1, and returning true tells the framework to schedule a
                    // rebind.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        LocalBankTransactionFragment rawCardType;
        boolean hasCardType;
        switch(sourceId) {
            case 1:
                rawCardType = this.cardType;
                if (rawCardType != null) {
                    hasCardType = true;
                } else {
                    hasCardType = false;
                }

                if (hasCardType) {
                    rawCardType.selectCardType(2);
                }
                break;
            case 2:
                rawCardType = this.cardType;
                if (rawCardType != null) {
                    hasCardType = true;
                } else {
                    hasCardType = false;
                }

                if (hasCardType) {
                    rawCardType.selectCardType(1);
                }
                break;
            case 3:
                rawCardType = this.cardType;
                if (rawCardType != null) {
                    hasCardType = true;
                } else {
                    hasCardType = false;
                }

                if (!hasCardType) {
                    break;
                }

                rawCardType.dismissCardTypeDialog();
        }
    }
}
