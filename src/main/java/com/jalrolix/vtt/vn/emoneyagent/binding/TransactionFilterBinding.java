/*
 * Binds the transaction date-filter panel to a DateFilterDialog. Each of the four option rows and
 * the close icon forwards its click to the dialog, and each option label is coloured selected or
 * normal by comparing it with the dialog's selected option. The dialog is observed at slot 0, so
 * its change notifications set bit 1 or 2 in mDirtyFlags, and the rebind recolours all four
 * labels. Bit 4 is the full refresh that also attaches the click listeners. There are no included
 * layouts, so pending state is this binding's own flags.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog;

public class TransactionFilterBinding extends DateFilterOptionsBinding implements
        com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id lookups; all ten views come from the bindings array in slots 0 to
        // 9.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout todayContainer;
    private final LinearLayout last7Container;
    private final LinearLayout last30Container;
    private final LinearLayout customContainer;

    private final ImageView closeIcon;
    private final TextView customText;
    private final TextView todayText;
    private final TextView last7Text;
    private final TextView last30Text;
    private final FrameLayout rootFilter;

    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener todayClickListener;
    private final View.OnClickListener last7ClickListener;
    private final View.OnClickListener customClickListener;
    private final View.OnClickListener last30ClickListener;

    /**
     * Bits: 1 means the dialog was replaced or changed as a whole, 2 that dialog property 60
     * changed, and 4 a full refresh; mask 7 covers all three for recolouring.
     */
    private long mDirtyFlags = -1L;

    public TransactionFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.filterOptions == variableId) {
            setFilterOptions((DateFilterDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterOptionsGetLast30textviewFilter = 0;
        int filterOptionsGetCustomtextviewFilter = 0;
        int filterOptionsGetTodaytextviewFilter = 0;
        int filterOptionsGetLast7textviewFilter = 0;
        DateFilterDialog filterOptions = this.filterOptions;
        DateFilterDialog.DateFilterOption filterOptionsGetSelectedOption = null;

        // All four colours are recomputed together because a change of selection can switch one
        // label off and another on.
        if ((dirtyFlags & 7L) != 0) {

            // Example: a selection of LAST_7_DAYS gives last7Text the date_filter_selected colour
            // and the other three date_filter_normal. A null dialog or a null selection leaves
            // every label normal. The comparisons are by identity, so at most one label is
            // selected.
            filterOptionsGetSelectedOption = filterOptions != null ? filterOptions.getSelectedOption() : null;
            boolean selectedOptionLAST30DAYS = filterOptionsGetSelectedOption == DateFilterDialog.DateFilterOption.LAST_30_DAYS;
            boolean selectedOptionCUSTOM = filterOptionsGetSelectedOption == DateFilterDialog.DateFilterOption.CUSTOM;
            boolean selectedOptionTODAY = filterOptionsGetSelectedOption == DateFilterDialog.DateFilterOption.TODAY;
            boolean selectedOptionLAST7DAYS = filterOptionsGetSelectedOption == DateFilterDialog.DateFilterOption.LAST_7_DAYS;

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= selectedOptionLAST30DAYS ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= selectedOptionCUSTOM ? 256L : 128L;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= selectedOptionTODAY ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= selectedOptionLAST7DAYS ? 1024L : 512L;
            }

            filterOptionsGetLast30textviewFilter = selectedOptionLAST30DAYS ? ViewDataBinding.getColorFromResource(this.last30Text, R.color.date_filter_selected) : ViewDataBinding.getColorFromResource(this.last30Text, R.color.date_filter_normal);

            filterOptionsGetCustomtextviewFilter = selectedOptionCUSTOM ? ViewDataBinding.getColorFromResource(this.customText, R.color.date_filter_selected) : ViewDataBinding.getColorFromResource(this.customText, R.color.date_filter_normal);

            filterOptionsGetTodaytextviewFilter = selectedOptionTODAY ? ViewDataBinding.getColorFromResource(this.todayText, R.color.date_filter_selected) : ViewDataBinding.getColorFromResource(this.todayText, R.color.date_filter_normal);

            filterOptionsGetLast7textviewFilter = selectedOptionLAST7DAYS ? ViewDataBinding.getColorFromResource(this.last7Text, R.color.date_filter_selected) : ViewDataBinding.getColorFromResource(this.last7Text, R.color.date_filter_normal);
        }
        // The five listeners are fixed, so they are attached only on a full refresh, with plain
        // setOnClickListener; they read the dialog when clicked.
        if ((dirtyFlags & 4L) != 0) {
            this.todayContainer.setOnClickListener(this.todayClickListener);
            this.last7Container.setOnClickListener(this.last7ClickListener);
            this.last30Container.setOnClickListener(this.last30ClickListener);
            this.customContainer.setOnClickListener(this.customClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
        }

        if ((dirtyFlags & 7L) != 0) {
            this.todayText.setTextColor(filterOptionsGetTodaytextviewFilter);
            this.last7Text.setTextColor(filterOptionsGetLast7textviewFilter);
            this.last30Text.setTextColor(filterOptionsGetLast30textviewFilter);
            this.customText.setTextColor(filterOptionsGetCustomtextviewFilter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
            // Replaces the bits with 4, which already selects both update blocks because 4 is part
            // of mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setFilterOptions(@Nullable DateFilterDialog filterOptions) {
        // Registering before storing moves observation to the new dialog so its notifications
        // reach onChangeFilter; bit 1 then recolours the labels.
        updateRegistration(0, filterOptions);
        this.filterOptions = filterOptions;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.filterOptions);
        super.requestRebind();
    }

    private TransactionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, the dialog; the superclass is given no views, and this class keeps all
        // ten itself.
        super(bindingComponent, root, 1);
        this.rootFilter = (FrameLayout) bindings[0];
        this.rootFilter.setTag(null);

        this.todayContainer = (LinearLayout) bindings[1];
        this.todayContainer.setTag(null);
        this.todayText = (TextView) bindings[2];
        this.todayText.setTag(null);

        this.last7Container = (LinearLayout) bindings[3];
        this.last7Container.setTag(null);
        this.last7Text = (TextView) bindings[4];
        this.last7Text.setTag(null);

        this.last30Container = (LinearLayout) bindings[5];
        this.last30Container.setTag(null);
        this.last30Text = (TextView) bindings[6];
        this.last30Text.setTag(null);

        this.customContainer = (LinearLayout) bindings[7];
        this.customContainer.setTag(null);

        this.customText = (TextView) bindings[8];
        this.customText.setTag(null);
        this.closeIcon = (ImageView) bindings[9];
        this.closeIcon.setTag(null);

        setRootTag(root);

        // Positions: 1 today, 2 last 7 days, 3 last 30 days, 4 custom, 5 close. onItemClick maps
        // each back to its action, so these numbers must stay in step with the switch there.
        this.closeClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 5);
        this.todayClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        this.last7ClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        this.customClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 4);
        this.last30ClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 3);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilter((DateFilterDialog) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 means the whole dialog changed and sets bit 1, while id 60 sets bit 2. Both
     * fall in mask 7, so either one recolours every label. Other ids return false, so no rebind is
     * requested.
     */
    private boolean onChangeFilter(DateFilterDialog dateFilterDialog, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int localFieldId, View callbackArg_0) {

        // localize variables for thread safety
        // filterOptions
        DateFilterDialog filterOptions = this.filterOptions;
        // filterOptions != null
        boolean filterOptionsJavaLangObjectNull = (filterOptions) != (null);
        // The dialog is read once into a local, and a null dialog makes every click do nothing.
        // Each option click hands selectOption the same enum constant the colouring code compares
        // against.
        switch (localFieldId) {
            case 1: {
                if (filterOptionsJavaLangObjectNull) {
                    filterOptions.selectOption(DateFilterDialog.DateFilterOption.TODAY);
                }
                break;
            }
            case 2: {
                if (filterOptionsJavaLangObjectNull) {
                    filterOptions.selectOption(DateFilterDialog.DateFilterOption.LAST_7_DAYS);
                }
                break;
            }
            case 3: {
                if (filterOptionsJavaLangObjectNull) {
                    filterOptions.selectOption(DateFilterDialog.DateFilterOption.LAST_30_DAYS);
                }
                break;
            }
            case 4: {
                if (filterOptionsJavaLangObjectNull) {
                    filterOptions.selectOption(DateFilterDialog.DateFilterOption.CUSTOM);
                }
                break;
            }
            case 5: {
                if (filterOptionsJavaLangObjectNull) {
                    filterOptions.dismissDialog();
                }
                break;
            }
        }
    }
}
