/*
 * Binds a two-option toggle: two text views whose backgrounds show which side is chosen, with the
 * left one hidden when the view model reports enabled. The view model is observed in slot 0 and
 * the boolean returned by getLoading in slot 1; a change to either raises a dirty bit and requests
 * a rebind. Clicks on the two texts reach onItemClick with positions 1 and 2, which write true or
 * false through setLoading. That value then comes back through the observed boolean to restyle
 * both texts.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ToggleViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class CurrencyToggleBinding extends TransactionTypeBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView leftText;
    private final TextView rightText;
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;
    /**
     * Bits: 0x1 view model replaced or changed, 0x2 observed boolean changed, 0x4 full
     * invalidation; higher bits are set only inside executeBindings to record which branch was
     * taken.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public CurrencyToggleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private CurrencyToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText = (TextView) bindings[1];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[2];
        this.rightText.setTag(null);
        setRootTag(root);
        // Each listener carries its position so the one callback can tell the left text (1) from
        // the right (2).
        leftClickListener = new PositionClickListener(this, 1);
        rightClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ToggleViewModel) data);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ToggleViewModel ViewModel) {
        // updateRegistration moves the slot-0 observation to the new view model, so its property
        // changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToggleViewModel) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToggleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered in slot 1 by executeBindings; only fieldId 0 counts as a change.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelSelected = null;
        Drawable leftTextBackground = null;
        Drawable rightTextBackground = null;
        int leftTextVisibility = 0;
        // 0x7 means any of the three bits. The boolean is reread and re-registered in slot 1 on
        // each such pass, so replacing the view model also moves observation to its boolean. A
        // null view model or a null boolean leaves the value false.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean selectedGetValue = false;

                if (viewModel != null) {
                    viewModelSelected = viewModel.getLoading();
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    selectedGetValue = viewModelSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // the selected side gets the highlighted background
            rightTextBackground = selectedGetValue ? ViewDataBinding.getDrawableFromResource(rightText, R.drawable.shape_vn_bank_transfer_currency_unselected)
                    : ViewDataBinding.getDrawableFromResource(rightText, R.drawable.round_topup_amount_select);
            // Example: with the boolean true the left text gets round_topup_amount_select and the
            // right gets shape_vn_bank_transfer_currency_unselected; with false the two drawables
            // trade places.
            leftTextBackground = selectedGetValue ? ViewDataBinding.getDrawableFromResource(leftText, R.drawable.round_topup_amount_select)
                    : ViewDataBinding.getDrawableFromResource(leftText, R.drawable.shape_vn_bank_transfer_currency_unselected);
            // Visibility depends only on the view model, so 0x5 (view model or invalidation) gates
            // it; a change of the boolean alone (0x2) leaves visibility untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean viewModelEnabled = false;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.isEnabled();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // leftTextVisibility stays 0, which is View.VISIBLE, unless isEnabled returns
                // true.
                if (viewModelEnabled) {
                    leftTextVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.leftText, leftTextBackground);
            ViewBindingAdapter.setBackground(this.rightText, rightTextBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.leftText.setVisibility(leftTextVisibility);
        }
        // The listeners are final, so they are attached only on full invalidation, first done by
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(this.leftText, leftClickListener);
            ViewBindings.setSafeClickListener(this.rightText, rightClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Example: tapping the left text calls setLoading(true). If the view model reports that
        // through the observed boolean, onChangeSelected sets 0x2 and the next pass gives the left
        // text the selected drawable. Other positions do nothing, as does a null view model.
        switch(position) {
            case 1:
                ToggleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLoading(true);
                }
                break;
            case 2:
                ToggleViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.setLoading(false);
                }
                break;
        }
    }
}
