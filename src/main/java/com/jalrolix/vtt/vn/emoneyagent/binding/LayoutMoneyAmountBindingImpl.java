/*
 * Binds an AmountViewModel2 to a currency edit text and two amount-type buttons. The view model
 * and its selection ObservableInt are observed, and their change callbacks set bits in dirtyFlags.
 * executeBindings then recomputes only the views whose masks those bits hit: the enabled state and
 * button visibility, the text, and the selected or unselected button styling. Typing flows back
 * through an inverse listener into viewModel.setText. Button clicks reach onItemClick through two
 * PositionClickListener instances, which call selectType; a change of selection then restyles the
 * buttons on the next pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class LayoutMoneyAmountBindingImpl extends CurrencyInputBaseBinding implements  PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every mapped slot is a view this binding sets
        // directly.
        IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Source id 2 belongs to firstAmountButton and source id 1 to secondAmountButton, as attached
     * in executeBindings; onItemClick maps each id to a type.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;


    private final RelativeLayout rootLayout;

        // Inverse of viewModel.text: writes the typed text back to the view model
        private InverseBindingListener valueAmountEditText = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEditText);
                boolean viewModelJavaLangObjectNull = false;
                AmountViewModel2 viewModel = mViewModel;


                // Without a view model the typed text is not stored anywhere and stays only in the
                // edit text.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setText(((java.lang.String) callbackArg_0));
                }
            }
        };

    // bit 0: view model, bit 1: selection, bit 2: text, bit 3: listeners
    private long dirtyFlags = -1L;

    public LayoutMoneyAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMoneyAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 holds the view model and 1 its selection ObservableInt,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2

            , (CurrencyEditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.amountEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstAmountButton.setTag(null);
        this.secondAmountButton.setTag(null);
        setRootTag(root);
        // Each listener forwards clicks to onItemClick with its fixed source id.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 3 is set, but masks 0x9, 0xd and 0xb all include it, so one invalidation
            // refreshes every view and also reattaches the text watcher and click listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only the own flags decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AmountViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is the
        // selection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AmountViewModel2) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AmountViewModel2
         ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty (bit 0). Field id 45 sets only bit 2, so a
        // pass reruns just the text path under mask 0xd. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableInt Amount, int fieldId) {
        // Any change of the selection value sets bit 1, which reruns the button styling under mask
        // 0xb.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (secondAmountButton) selects type 0 and source 2 (firstAmountButton) selects
        // type 1; a null view model or any other id does nothing. Example: tapping
        // firstAmountButton calls selectType(1), and when the selection becomes 1 the styling
        // below marks that same button as selected.
        switch(sourceId) {
            case 1: {
                AmountViewModel2 viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectType(0);
                }
                break;
            } 
            case 2: {
                AmountViewModel2 viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectType(1);
                }
                break;
            } 
        }
    }

    @Override
    public void setViewModel(AmountViewModel2 ViewModel) {
        // Registering in slot 0 replaces any listener on a previous view model, so later
        // notifications from the new object arrive in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel  = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock so that changes made during this pass set
        // bits for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AmountViewModel2 viewModel = mViewModel;
        boolean viewModelActive = false;
        int viewModelShowTextVisibility = 0;
        java.lang.String viewModelTextX = null;
        Drawable firstAmountButtonBackground = null;
        int firstAmountButtonTextColor = 0;
        Drawable secondAmountButtonBackground = null;
        int secondAmountButtonTextColor = 0;

        if ((dirtyFlags & 0xfl) != 0) {
            if ((dirtyFlags & 0x9l) != 0) {
                boolean viewModelShowText = false;
                // A null view model leaves active and showText false, which disables the edit text
                // and hides both buttons.
                if (viewModel != null) {
                    viewModelActive = viewModel.isActive();
                    viewModelShowText = viewModel.isShowText();
                }
                if((dirtyFlags & 0x9l) != 0) {
                    if(viewModelShowText) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
                // GONE rather than INVISIBLE, so hidden buttons take no space in the
                // RelativeLayout.
                viewModelShowTextVisibility = ((viewModelShowText) ? (View.VISIBLE) : (View.GONE));
            }
            // Text is refreshed when the view model, its text property or the listeners bit
            // changes; a null view model writes null text.
            if ((dirtyFlags & 0xdl) != 0 && viewModel != null) {
                viewModelTextX = viewModel.getText();
            }
            if ((dirtyFlags & 0xbl) != 0) {
                ObservableInt viewModelSelection = null;
                if (viewModel != null) {
                    viewModelSelection = viewModel.getSelection();
                }
                // Re-registering slot 1 on each pass moves the observer to whatever selection
                // object the view model now returns; a null selection drops the previous
                // registration.
                updateRegistration(1, viewModelSelection);
                // A missing selection counts as 0. Example: selection 1 gives firstAmountButton
                // the select background and white text and secondAmountButton the unselect
                // background and gray text; selection 0 or null gives the reverse; any other
                // value, such as 2, leaves both unselected and gray.
                int viewModelSelectionGet = ((viewModelSelection != null) ? (viewModelSelection.get()) : (0));
                boolean viewModelSelectionGetInt1 = (viewModelSelectionGet) == (1);
                boolean viewModelSelectionGetInt0 = (viewModelSelectionGet) == (0);
                if((dirtyFlags & 0xbl) != 0) {
                    if(viewModelSelectionGetInt1) {
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                            dirtyFlags |= 0x1000l;
                    }
                }
                if((dirtyFlags & 0xbl) != 0) {
                    if(viewModelSelectionGetInt0) {
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x100l;
                    }
                }
                firstAmountButtonBackground = ((viewModelSelectionGetInt1) ? (ViewDataBinding.getDrawableFromResource(firstAmountButton, R.drawable.round_topup_amount_select)) : (ViewDataBinding.getDrawableFromResource(firstAmountButton, R.drawable.round_topup_amount_unselect)));
                firstAmountButtonTextColor = ((viewModelSelectionGetInt1) ? (ViewDataBinding.getColorFromResource(firstAmountButton, R.color.colorWhite)) : (ViewDataBinding.getColorFromResource(firstAmountButton, R.color.gray)));
                secondAmountButtonTextColor = ((viewModelSelectionGetInt0) ? (ViewDataBinding.getColorFromResource(secondAmountButton, R.color.colorWhite)) : (ViewDataBinding.getColorFromResource(secondAmountButton, R.color.gray)));
                secondAmountButtonBackground = ((viewModelSelectionGetInt0) ? (ViewDataBinding.getDrawableFromResource(secondAmountButton, R.drawable.round_topup_amount_select)) : (ViewDataBinding.getDrawableFromResource(secondAmountButton, R.drawable.round_topup_amount_unselect)));
            }
        }

        if ((dirtyFlags & 0x9) != 0) {
            this.amountEditText.setEnabled(viewModelActive);
            this.firstAmountButton.setVisibility(viewModelShowTextVisibility);
            this.secondAmountButton.setVisibility(viewModelShowTextVisibility);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // text just written back by the inverse listener does not reset the field while the
            // user is typing.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelTextX);
        }
        if ((dirtyFlags & 0x8l) != 0) {
            // The text watcher and both click listeners are attached only on full invalidation
            // (bit 3); they read mViewModel when an event fires, so swapping the view model later
            // needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, valueAmountEditText);
            ViewBindings.setSafeClickListener(this.firstAmountButton, mCallback2);
            ViewBindings.setSafeClickListener(this.secondAmountButton, mCallback1);
        }
        if ((dirtyFlags & 0xbl) != 0) {
            ViewBindingAdapter.setBackground(this.firstAmountButton, firstAmountButtonBackground);
            this.firstAmountButton.setTextColor(firstAmountButtonTextColor);
            ViewBindingAdapter.setBackground(this.secondAmountButton, secondAmountButtonBackground);
            this.secondAmountButton.setTextColor(secondAmountButtonTextColor);
        }
    }
}
