/*
 * Generated binding for a cash-out header: it shows a title and a submit button and hosts an
 * included money-amount binding, all fed from a CashOutFragment given as the view model. The
 * fragment's amount input, description field and submit-enabled flag are registered as three
 * observed local fields, so their change callbacks set dirty bits that executeBindings uses to
 * update only the matching views. A PositionClickListener built with this binding as its callback
 * is attached to the submit button and forwards clicks to onSubmitClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.CashOutFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ViewCashoutHeaderBindingImpl extends WithdrawItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutContent;
    private final CurrencyInputBaseBinding includedMoneyAmount;
    private final TextView textTitle;
    private final Button buttonSubmit;
    private final android.view.View.OnClickListener clickListener;

    static {
        // Five mapped views: 0 root, 1 content layout holding the include, 2 title, 3 submit
        // button, 4 the layout_money_amount binding, matching the constructor's casts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"layout_money_amount"},
                new int[]{4}, new int[]{R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    public ViewCashoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CashOutFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: 0x1 amount input, 0x2 description, 0x4 submit flag, 0x8 view model replaced, 0x10 full
     * invalidation. Each mask joins one field bit with 0x8 and 0x10; a description change alone
     * gives 0x2, which matches only 0x1a, so just the title is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashOutFragment viewModel = this.viewModel;

        AmountViewModel2 viewModelFee = null;
        String viewModelTitle = null;
        boolean viewModelEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {

                if (viewModel != null) {
                    viewModelFee = viewModel.getAmountInput();
                }

                // Points local field 0 at the current amount input; passing null when there is no
                // view model releases the listener on any previous object.
                updateRegistration(0, viewModelFee);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                ObservableField<String> viewModelTitleGet = null;
                if (viewModel != null) {
                    viewModelTitleGet = viewModel.getDescription();
                }

                updateRegistration(1, viewModelTitleGet);

                // A null field leaves the title null, and the text view is set to that null.
                if (viewModelTitleGet != null) {
                    viewModelTitle = viewModelTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {

                ObservableBoolean viewModelEnabledGet = null;
                if (viewModel != null) {
                    viewModelEnabledGet = viewModel.getSubmitEnabled();
                }

                updateRegistration(2, viewModelEnabledGet);

                // With no view model or flag the button ends disabled, because the default is
                // false.
                if (viewModelEnabledGet != null) {
                    viewModelEnabled = viewModelEnabledGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.includedMoneyAmount.setViewModel(viewModelFee);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.buttonSubmit.setEnabled(viewModelEnabled);
        }
        // The listener is final, so it is attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0L) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(
                    this.buttonSubmit, this.clickListener);
        }
        executeBindingsOn(this.includedMoneyAmount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedMoneyAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which every mask above contains, so all three fields are re-read and
            // re-registered and the listener re-attached.
            mDirtyFlags = 0x10L;
        }
        this.includedMoneyAmount.invalidateAll();
        requestRebind();
    }

    private ViewCashoutHeaderBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per updateRegistration slot 0 to 2, which onFieldChange switches
        // on.
        super(bindingComponent, root, 3);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);

        this.includedMoneyAmount = (CurrencyInputBaseBinding) bindings[4];
        setContainedBinding(this.includedMoneyAmount);

        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);

        this.buttonSubmit = (Button) bindings[3];
        this.buttonSubmit.setTag(null);

        setRootTag(root);

        // Created before invalidateAll so it exists when the first rebind attaches it; its
        // callback is this binding's onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x8, which all three field masks include, so a new view model makes every value be read
     * again and every registration move to the new objects.
     */
    public void setViewModel(CashOutFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number used with updateRegistration; a true result tells data binding
     * to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFee((AmountViewModel2) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFee(AmountViewModel2 viewModelFee, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change of the whole object, marks the
        // amount input dirty; the title and enabled callbacks below follow the same rule with bits
        // 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Position and view are ignored; a click with no view model set does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        CashOutFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClick();
        }
    }
}
