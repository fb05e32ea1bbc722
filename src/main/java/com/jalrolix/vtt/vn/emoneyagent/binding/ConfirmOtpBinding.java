/*
 * Binds a screen layout whose toolbar comes from an included layout: the toolbar shows the
 * activity's observable title, and its back click calls onBackPressed on the activity. setActivity
 * marks a dirty bit and requests a rebind. executeBindings then reads the activity's title field,
 * registers it as observed slot 0 so later title changes reach onFieldChange, and pushes the value
 * to the toolbar binding. Pending checks, invalidation and execution are all forwarded to the
 * included toolbar, so it stays in step with this binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ConfirmPinActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ConfirmOtpBinding extends ConfirmPinBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final View.OnClickListener backClickListener;
    /**
     * Bits: 0x1 title field changed, 0x2 toolbar binding changed, 0x4 activity replaced, 0x8 full
     * invalidation.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven slots: the root at 0, the toolbar include at 1, and nine views found by id at 2
        // to 10. The superclass receives them in its own parameter order, not in slot order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.confirmButton, 2);
        viewsWithIds.put(R.id.numberConfirmSpinner, 3);
        viewsWithIds.put(R.id.numberConfirmText, 4);
        viewsWithIds.put(R.id.otpRelativeLayout, 5);
        viewsWithIds.put(R.id.otpText, 6);
        viewsWithIds.put(R.id.timeOtpText, 7);
        viewsWithIds.put(R.id.resendOtpLayout, 8);
        viewsWithIds.put(R.id.otpConfirmEditText, 9);
        viewsWithIds.put(R.id.resendOtpText, 10);
    }

    public ConfirmOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private ConfirmOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[2]
                , (Spinner) bindings[3]
                , (MaterialEditText) bindings[4]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Position 1 is passed back to onItemClick, which ignores it.
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ConfirmPinActivity) data);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ConfirmPinActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending here too, since
        // executeBindings is what runs the toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityToolbarTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityToolbarTitle(ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other field ids from the observable are ignored
        // and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Binding, int fieldId) {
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
        BaseActivity activity = this.activity;
        java.lang.String toolbarTitleGetValue = null;
        // 0xd combines the title, activity and invalidation bits, so the title is reread after any
        // of them, while a change reported only by the toolbar (0x2) skips this block. A null
        // activity registers null in slot 0, dropping observation of the old title, and leaves the
        // toolbar text null.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> activityToolbarTitle = null;

                if (activity != null) {
                    activityToolbarTitle = activity.getTitle2();
                }
                updateRegistration(0, activityToolbarTitle);

                if (activityToolbarTitle != null) {
                    toolbarTitleGetValue = activityToolbarTitle.get();
                }
        }
        // The back listener is final, so it is attached only on full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setText(toolbarTitleGetValue);
        }
        // Runs the toolbar's own pending bindings after its setters have marked it dirty, so its
        // text and listener reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // backClickListener leads here; a click while the activity field is null does nothing.
        ComponentActivity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
