/*
 * Binds a transfer menu made of a LinearLayout root and three included layouts: two menu item
 * bindings with a divider between them. The menu items get fixed icons and labels from resources
 * only on a full invalidation, and then each child binding is executed. Pending state and
 * invalidation are passed on to all three children. Observable slots 0 and 1 turn change notices
 * from the two item bindings into dirty bits 1 and 2. The view model setter stores nothing, so no
 * content depends on it.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferMenuFragment;

public class TransferVietnamBinding extends FragmentVietnamTransferMenuBinding {

    private static final IncludedLayouts bindingLayoutIncluded;
    private static final SparseIntArray bindingSparseIntArray;
    private final LinearLayout mboundView0;
    private final CounterBaseBinding includedLayout;
    private long mDirtyFlags = -1L;


    static
    {
        IncludedLayouts bindings = bindingLayoutIncluded = new IncludedLayouts(4);
        // Slots 1 and 3 receive view_menu_transfer_item bindings and slot 2 the
        // item_big_divider_line binding, all included by the root at slot 0.
        bindings.setIncludes(0, new String[] { "view_menu_transfer_item", "item_big_divider_line", "view_menu_transfer_item" }, new int[] { 1, 2, 3 }, new int[] { R.layout.view_menu_transfer_item, R.layout.item_big_divider_line, R.layout.view_menu_transfer_item });


        bindingSparseIntArray = null;
    }


    public TransferVietnamBinding(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        // Four slots: the root plus three included bindings.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, bindingLayoutIncluded, bindingSparseIntArray));
    }

    private TransferVietnamBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // The 2 reserves two observable slots; the bindings in slots 3 and 1 are handed to the
        // superclass as the two menu item bindings.
        super(paramDataBindingComponent, paramView, 2, (ImageDrawableBinding)paramArrayOfObject[3], (ImageDrawableBinding)paramArrayOfObject[1]);
        mboundView0 = (LinearLayout)paramArrayOfObject[0];
        mboundView0.setTag(null);
        includedLayout = (CounterBaseBinding)paramArrayOfObject[2];
        // The divider binding is kept in this class rather than the superclass, so it is attached
        // here as a contained binding.
        setContainedBinding(includedLayout);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onChangeBankItem(ImageDrawableBinding paramItemDrawBinding, int paramInt)
    {
        // Only field id 0 is handled; it sets bit 2 for the binding watched in slot 1.
        if (paramInt == 0) {
            synchronized (this)
            {
                mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVietnamItem(ImageDrawableBinding paramItemDrawBinding, int paramInt)
    {
        // Only field id 0 is handled; it sets bit 1 for the binding watched in slot 0.
        if (paramInt == 0) {
            synchronized (this)
            {
                mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int binderId, Object object)
    {
        boolean result = true;
        if (1 == binderId) {
            setViewModel((VietnamTransferMenuFragment)object);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 8 comes only from invalidateAll, so icons and labels are written once per full
        // invalidation; passes caused by bits 1 or 2 skip this block.
        if ((l & 0x8) != 0L)
        {
            mFromRow.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_cancel_transfer));
            mFromRow.setLabel(getRoot().getResources().getString(R.string.cancel_vietnam));
            mToRow.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_bank));
            mToRow.setLabel(getRoot().getResources().getString(R.string.transfer_to_bank));
        }
        // Each child is executed after the icon and label assignments above, in the order to row,
        // divider, from row.
        ViewDataBinding.executeBindingsOn(mToRow);
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding.executeBindingsOn(mFromRow);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any child makes the whole menu report pending bindings.
        if (mToRow.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (mFromRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 alone is enough to reach the resource block in executeBindings.
            mDirtyFlags = 8L;
        }
        // All three children are invalidated as well, so the next pass refreshes the entire menu.
        mToRow.invalidateAll();
        includedLayout.invalidateAll();
        mFromRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId)
    {
        switch (index)
        {
            // Changes in slot 0 set bit 1 and changes in slot 1 set bit 2; any other index returns
            // false.
            case 0:
                return onChangeVietnamItem((ImageDrawableBinding)object, fieldId);
            case 1:
                return onChangeBankItem((ImageDrawableBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(VietnamTransferMenuFragment viewModel) {
    }
}
