/*
 * Binds a transfer submenu screen to its activity. A toolbar include shows the activity's
 * getTitle2 observable as its text, and its back click calls onBackPressed. Three menu item
 * includes get fixed icons and labels from resources. The title field is registered as observable
 * slot 0, so changes to it mark bit 0x1 and request a rebind. The icons, labels and back listener
 * are set only on the full-refresh bit 0x40, which invalidateAll sets from the constructor. All
 * four nested bindings are invalidated, checked for pending work and executed along with this one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferVietNamSubMenuActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class TransferVietNamSubMenuBinding extends TransferVietNamSubMenuBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. The root LinearLayout at 0 includes the toolbar at 2. The
        // container at 1 includes three copies of the same menu item layout at 3, 4 and 5. The id
        // map places two TextViews at 6 and 7 and a FrameLayout at 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1
                , new String[]{"view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item"}, new int[]{3, 4, 5}, new int[]{R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viettelPayAccountText, 6);
        sViewsWithIds.put(R.id.viettelPayCounterText, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    /**
     * Bits: 0x1 title value, 0x2 to 0x8 observable slots 1 to 3, 0x10 toolbar, 0x20 activity, 0x40
     * full refresh.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    @NonNull
    private final LinearLayout containerLayout;

    public TransferVietNamSubMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Like every handler here, this reacts only to fieldId 0, the whole-object change, by OR-ing
     * in its own bit. Observable slot 2 owns 0x4.
     */
    private boolean onChangeMenuItemBank(ImageDrawableBinding MenuItemBank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observable slot 1 owns bit 0x2.
     */
    private boolean onChangeMenuItemCancel(ImageDrawableBinding MenuItemCancel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((TransferVietNamSubMenuActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each nested include is also checked: the toolbar first, then menu items three, two and
        // one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (menuItemThree.hasPendingBindings()) {
            return true;
        }
        if (menuItemTwo.hasPendingBindings()) {
            return true;
        }
        if (menuItemOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which lies inside the 0x61 mask, so the first pass also reads the
            // title.
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        menuItemThree.invalidateAll();
        menuItemTwo.invalidateAll();
        menuItemOne.invalidateAll();
        requestRebind();
    }

    private TransferVietNamSubMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[8]
                , (ImageDrawableBinding) bindings[5]
                , (ImageDrawableBinding) bindings[4]
                , (ImageDrawableBinding) bindings[3]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // onItemClick never checks this id; any click means back.
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable TransferVietNamSubMenuActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x20 is in the 0x61 mask, so a new activity makes the next pass reread and
            // re-register its title field.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidDatabindingCollectionsObservableFieldName = null;
        com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity baseActivity = this.activity;
        // 0x61 combines 0x1, 0x20 and 0x40: a changed title value, a new activity, or a full
        // refresh.
        if ((dirtyFlags & 0x61L) != 0) {

            ObservableField<String> TitleObservableField = null;

            // activity != null
            if (baseActivity != null) {
                TitleObservableField = baseActivity.getTitle2();
            }
            // Registering a null field drops the watch on the previous activity's field. Slot 0
            // routes to onChangeTitle.
            updateRegistration(0, TitleObservableField);


            // activity::getTitle2().get()
            if (TitleObservableField != null) {
                androidDatabindingCollectionsObservableFieldName = TitleObservableField.get();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The icons and labels come from fixed resources, so they are written only on a full
            // refresh. Item one gets the cancel entry, item two the bank entry, and item three the
            // third transfer option.
            this.menuItemOne.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_cancel_transfer));
            this.menuItemOne.setLabel(getRoot().getResources().getString(R.string.cancel_vietnam));
            this.menuItemTwo.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_bank));
            this.menuItemTwo.setLabel(getRoot().getResources().getString(R.string.transfer_to_bank));
            this.menuItemThree.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_viettel_pay_new));
            this.menuItemThree.setLabel(getRoot().getResources().getString(R.string.transfer_to_viettel_pay));
            this.toolbar.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A missing activity or field passes null text to the toolbar.
            this.toolbar.setText(androidDatabindingCollectionsObservableFieldName);
        }
        // The nested bindings run here so the icons, labels and text just set reach their views in
        // this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(menuItemThree);
        executeBindingsOn(menuItemTwo);
        executeBindingsOn(menuItemOne);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must line up with the updateRegistration calls and with the bit each
        // handler sets. Slots 1 to 4 set 0x2 to 0x10, none of which is in the masks
        // executeBindings tests, so they only keep the binding pending until the next pass.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMenuItemCancel((ImageDrawableBinding) object, fieldId);
            case 2:
                return onChangeMenuItemBank((ImageDrawableBinding) object, fieldId);
            case 3:
                return onChangeMenuItemViettelPay((ImageDrawableBinding) object, fieldId);
            case 4:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> TitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMenuItemViettelPay(ImageDrawableBinding MenuItemViettelPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Every id reaches this path, and with no activity the click is ignored.
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferVietNamSubMenuActivity activity = this.activity;
        // activity::onBackPressed
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}
