/*
 * Binds the change-PIN screen layout to a ChangePinAccountActivity, driving the included toolbar's
 * title and two click targets. setActivity stores the activity and marks bit 0x4. executeBindings
 * then reads the activity's getTitle2 observable, registers it so later set() calls mark bit 0x1
 * through onFieldChange, and pushes its string into the toolbar. Clicks arrive through
 * PositionClickListener as onItemClick positions: 1 from the toolbar calls onBackPressed, and 2
 * from the resend text calls registerSmsReceiver. All dirty bits live in mDirtyFlags, guarded by
 * this, and each executeBindings pass clears them at its start.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.changepin.ChangePinAccountActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ActivityChangePinAccountBinding extends ChangePinAccountActivityBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, includes layout_common_service_toolbar, whose binding lands in
        // slot 2 of the 14-slot array. The views listed below are looked up by id into slots 3 to
        // 13 and passed to the superclass constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changePinAccountButton, 3);
        sViewsWithIds.put(R.id.currentPinText, 4);
        sViewsWithIds.put(R.id.newPinEditText, 5);
        sViewsWithIds.put(R.id.newPinConfirmEditText, 6);
        sViewsWithIds.put(R.id.checkOtpLayout, 7);
        sViewsWithIds.put(R.id.otpRelativeLayout, 8);
        sViewsWithIds.put(R.id.otpText, 9);
        sViewsWithIds.put(R.id.timeLayout, 10);
        sViewsWithIds.put(R.id.timeOtpText, 11);
        sViewsWithIds.put(R.id.resendOtpLayout, 12);
        sViewsWithIds.put(R.id.otpConfirmEditText, 13);
    }
    /**
     * Bit meanings are 0x1 for a title observable change, 0x2 for a toolbar binding change, 0x4
     * for a new activity and 0x8 for a full invalidate. The starting -1 is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mCallback1 and mCallback2 route clicks back to onItemClick with positions 2 and 1. They are
     * created once and attached only in a full-invalidate pass.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityChangePinAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityChangePinAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (LinearLayout) bindings[7]
                , (MaterialEditText) bindings[4]
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[5]
                , (MaterialEditText) bindings[13]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (ToolbarBinding) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find rootLayout and resendOtpText, in
        // slots 0 and 1, which have no id entry in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.resendOtpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than or-ing it drops other pending bits, but 0x8 passes both
            // masks in executeBindings, so everything is rebound anyway. The toolbar keeps its own
            // flags, so it is invalidated separately.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar tracks its own dirty state, so work is pending if either this
        // binding or the toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.activity, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 1 is the binding id of the activity variable
        if (BR.activity == variableId) {
            setActivity((ChangePinAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ChangePinAccountActivity activity) {
        // Only marks 0x4. The new activity's title observable is read and registered in the next
        // executeBindings, so its title changes are seen only after that pass.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title observable registered in executeBindings, and 1 is the
        // toolbar. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPinText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeOtpToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurrentPinText(ObservableField<String> CurrentPinText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableField reports
        // on set(). Other property ids are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpToolbar(ToolbarBinding OtpToolbar, int fieldId) {
        // A whole-object change of the toolbar binding sets 0x2, and hasPendingBindings then
        // reports work until the next pass clears it.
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> currentPinText = null;
        String currentPinTextJavaLangObjectNull = null;
        BaseActivity activity = this.activity;

        // Mask 0xd is 0x1|0x4|0x8, meaning a title change, a new activity or a full invalidate.
        // For example, setActivity leaves 0x4, which passes here but fails the 0x8 test, so the
        // title is refreshed without reattaching the listeners.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.title
                currentPinText = activity.getTitle2();
            }
            // Registers at local field 0 even when the value is null, which drops any registration
            // left over from a previous activity.
            updateRegistration(0, currentPinText);

            if (currentPinText != null) {
                // read activity.title.get()
                currentPinTextJavaLangObjectNull = currentPinText.get();
            }
        }
        // Listeners are attached only on a full invalidate: mCallback1 gives position 2 from
        // resendOtpText and mCallback2 gives position 1 from the toolbar.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setSafeClickListener(this.resendOtpText, mCallback1);
            this.toolbar.setClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no activity or no title, this passes null to the toolbar.
            this.toolbar.setText(currentPinTextJavaLangObjectNull);
        }
        // Runs the toolbar's own pending bindings after its title and listener were set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions match those given to PositionClickListener in the constructor. The activity is
        // copied to a local and null-checked, so a click before setActivity does nothing.
        switch (position) {
            case 1: {
                ChangePinAccountActivity activityOnBackPressed = activity;
                if (activityOnBackPressed != null) {
                    activityOnBackPressed.onBackPressed();
                }
                break;
            }
            case 2: {
                ChangePinAccountActivity activityRegisterSmsReceiver = activity;
                if (activityRegisterSmsReceiver != null) {
                    activityRegisterSmsReceiver.registerSmsReceiver();
                }
                break;
            }
        }
    }
}
