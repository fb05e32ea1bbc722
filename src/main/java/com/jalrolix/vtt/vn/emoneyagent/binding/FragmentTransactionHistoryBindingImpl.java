/*
 * Binds the transaction-history screen to an observable DateFilterDialog. One text follows the
 * dialog's display text and another follows its date range, and clicking the filter row asks the
 * dialog to show itself. The dialog is registered as observed slot 0, so its property changes
 * reach onChangeItem, which maps each changed property to one dirty bit. executeBindings then
 * refreshes only the texts whose bits are set. Bits: 0x1 new dialog or all properties changed, 0x2
 * field 61, 0x4 field 55, 0x8 full invalidation, which also installs the click listener.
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
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class FragmentTransactionHistoryBindingImpl extends TransactionHistoryBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by these ids. Slots 0 to 3 are the refresh layout, the filter
        // row, the title text and the date text.
        sViewsWithIds.put(R.id.lnDateFilter, 4);
        sViewsWithIds.put(R.id.calendarIcon, 5);
        sViewsWithIds.put(R.id.categoriesTabLayout, 6);
        sViewsWithIds.put(R.id.transactionRecyclerView, 7);
        sViewsWithIds.put(R.id.viewNoData, 8);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final TextView mTitleText;

    private final View.OnClickListener mClickCallback;

    public FragmentTransactionHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots, matching the indexes read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DateFilterDialog) variable);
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
        DateFilterDialog viewModel = this.viewModel;
        String titleTxt = null;
        String dateRangeTxt = null;

        // 0xf is any of the four bits; the inner masks then pick which getter to call.
        if ((dirtyFlags & 0xf) != 0) {

                // 0xb = 0x8|0x2|0x1, so the title is re-read on full invalidation, on a new
                // dialog, or when field 61 changes.
                if (((dirtyFlags & 0xb) != 0)) {

                        if (viewModel != null) {
                            titleTxt = viewModel.getDisplayText();
                        }
                }
                // 0xd = 0x8|0x4|0x1, so the date range is re-read on full invalidation, on a new
                // dialog, or when field 55 changes. For example, a change of field 61 alone gives
                // flags 0x2, which passes 0xb but not 0xd, so only the title is updated.
                if (((dirtyFlags & 0xd) != 0)) {

                        if (viewModel != null) {
                            dateRangeTxt = viewModel.getDateRange();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8) != 0) {

            // The listener goes on the filter row in slot 1, not on the refresh layout at the
            // root, and only on full invalidation.
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xb) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, titleTxt);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // The date range is written into emptyText, the superclass's TextView in slot 3.
            TextViewBindingAdapter.setText(this.emptyText, dateRangeTxt);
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
            // 0x8 alone passes all three masks, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private FragmentTransactionHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observed local field: the DateFilterDialog in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Invalidate
        this.invalidateAll();
    }

    @Override
    public void setViewModel(DateFilterDialog viewModel) {
        // Registering before the field is assigned moves observation from the old dialog to the
        // new one, or drops it when viewModel is null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DateFilterDialog) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed, so it shares bit 0x1 with a new dialog and both
     * texts refresh. Field 61 refreshes only the title and field 55 only the date range. Any other
     * id returns false and requests no rebind.
     */
    private boolean onChangeItem(DateFilterDialog item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // isViewModelNull
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DateFilterDialog viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no dialog set, a click on the filter row does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.showDialog();
        }
    }
}
