/*
 * Binds a transfer menu screen with a toolbar and four menu items, all of them included layouts. A
 * full rebind fills each item with a fixed icon and string resource and gives the toolbar a back
 * listener. The toolbar text follows an observable title from the activity, registered under local
 * id 0 and refreshed whenever it notifies. A click delivered through the toolbar's listener
 * reaches onItemClick, which calls the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class TransferMenuBinding extends TransferMenuActivityBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener backClickListener;
    private long dirtyFlags;
    // views
    private final LinearLayout transferMenuLayout;

    public TransferMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar, 3 to 6 the four
        // items, and 7 the view found by R.id.container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 8, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = new IncludedLayouts(8);
        // Include groups are keyed by the slot of the layout that holds them: the toolbar sits in
        // slot 0's layout and the four items in slot 1's.
        includedLayouts.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        includedLayouts.setIncludes(1, new String[]{"view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 7);
    }
    private TransferMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
                , (FrameLayout) bindings[7]
                , (ImageDrawableBinding) bindings[6]
                , (ImageDrawableBinding) bindings[3]
                , (ImageDrawableBinding) bindings[4]
                , (ImageDrawableBinding) bindings[5]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.transferMenuLayout = (LinearLayout) bindings[1];
        this.transferMenuLayout.setTag(null);
        this.itemsContainer.setTag(null);
        setRootTag(root);
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((TransferMenuActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(TransferMenuActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0xc1, so a new activity refreshes just the toolbar
            // title.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, because executeBindings runs all of
        // them at its end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone selects both blocks in executeBindings, and each child is invalidated as
            // well.
            dirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title observable registered in executeBindings, and slots 1 to 5 are the
        // included bindings. Their bits 0x2 to 0x20 are in no executeBindings mask, so they only
        // make the binding pending, and the pass they trigger only reruns the children at its end.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEmoneyItemChanged((ImageDrawableBinding) object, fieldId);
            case 2:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 3:
                return onNonEmoneyItemChanged((ImageDrawableBinding) object, fieldId);
            case 4:
                return onBankItemChanged((ImageDrawableBinding) object, fieldId);
            case 5:
                return onVietnamItemChanged((ImageDrawableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onBankItemChanged(ImageDrawableBinding BankItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onVietnamItemChanged(ImageDrawableBinding VietnamItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onNonEmoneyItemChanged(ImageDrawableBinding NonEmoneyItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onEmoneyItemChanged(ImageDrawableBinding EmoneyItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a title change made during this pass schedule another
            // rebind.
            this.dirtyFlags = 0;
        }
        String activityGetTitle1JavaLangObjectValue = null;
        BaseActivity activity = this.activity;
        ObservableField<String> activityGetTitle1 = null;

        // 0xc1 combines the title bit 0x1, the activity bit 0x40 and the full-rebind bit 0x80.
        // Example: when the title notifies, the flags become 0x1, so this block re-reads the title
        // and sets the toolbar text while the 0x80 block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (activity != null) {
                // read activity.Title
                activityGetTitle1 = activity.getTitle2();
            }
            updateRegistration(0, activityGetTitle1);

            if (activityGetTitle1 != null) {
                // read activity.Title.get()
                activityGetTitle1JavaLangObjectValue = activityGetTitle1.get();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Icons and labels depend only on resources, so they are set only on a full rebind.
            this.firstItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_transfer_bank));
            // read @string/transfer_to_local_bank
            String firstItemLabelAndroidStringTransferToLocalBank1 = getRoot().getResources().getString(R.string.transfer_to_local_bank);
            this.firstItem.setLabel(firstItemLabelAndroidStringTransferToLocalBank1);
            this.secondItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_transfer_emoney));
            // read @string/transfer_to_emoney
            String secondItemLabelAndroidStringTransferToEmoney1 = getRoot().getResources().getString(R.string.transfer_to_emoney);
            this.secondItem.setLabel(secondItemLabelAndroidStringTransferToEmoney1);
            this.thirdItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_transfer_non_emoney));
            // read @string/transfer_to_non_emoney
            String thirdItemLabelAndroidStringTransferToNonEmoney1 = getRoot().getResources().getString(R.string.transfer_to_non_emoney);
            this.thirdItem.setLabel(thirdItemLabelAndroidStringTransferToNonEmoney1);
            this.fourthItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_transfer_vn));
            // read @string/transfer_to_vietnam
            String fourthItemLabelAndroidStringTransferToVietnam1 = getRoot().getResources().getString(R.string.transfer_to_vietnam);
            this.fourthItem.setLabel(fourthItemLabelAndroidStringTransferToVietnam1);
            // The back listener is attached once per full rebind.
            this.toolbar.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.toolbar.setText(activityGetTitle1JavaLangObjectValue);
        }
        // The children run after this binding has set their icons, labels and text, so those take
        // effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.fourthItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        TransferMenuActivity activity = this.activity;

        // sourceId is not checked, and the only listener built has id 1, so any click calls
        // onBackPressed whenever an activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBackPressed();
        }
    }

}
