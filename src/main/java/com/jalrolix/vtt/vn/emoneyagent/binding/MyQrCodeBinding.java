/*
 * Binds the my-QR screen to a MyQrCodeActivity: it sets the toolbar title from the account_my_qr
 * string and wires the toolbar back action and the share button to the activity. Nothing shown
 * depends on activity data, so executeBindings acts only on the full-refresh bit 4. setActivity
 * sets bit 2, which no update block tests; the click listeners read the activity field at click
 * time instead.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr.MyQrCodeActivity;

public class MyQrCodeBinding extends MyQrCodeActivityBinding implements
        com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        // img_my_qr has no binding expression, so it is found by id into slot 3 and handed to the
        // superclass as the QR image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_my_qr, 3);
    }

    private final android.widget.Button shareButton;

    private final View.OnClickListener backClickListener;
    private final View.OnClickListener myQrClickListener;

    private long mDirtyFlags = -1L;

    public MyQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MyQrCodeActivity) variable);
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

        String getStringAccountMyQr = null;

        // The title comes from resources and the listeners never change, so all three are set only
        // on a full refresh (bit 4, set by invalidateAll in the constructor).
        if ((dirtyFlags & 4L) != 0) {
            getStringAccountMyQr = getRoot().getResources().getString(R.string.account_my_qr);
        }

        // update view values
        if ((dirtyFlags & 4L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.shareButton, this.myQrClickListener);
            this.toolbar.setBackClickListener(this.backClickListener);
            this.toolbar.setTitle(getStringAccountMyQr);
        }


        // Runs the included toolbar after its title and back listener have been set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects every update; the included toolbar is invalidated as well.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable MyQrCodeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    private MyQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, the toolbar, matching the single case in onFieldChange; slot 1 is the
        // share button, 0 the container and 2 the toolbar include.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.LinearLayout) bindings[0], (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[2]);
        this.shareButton = (android.widget.Button) bindings[1];
        this.shareButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Position 1 is the back action and position 2 the share button; onItemClick switches on
        // these numbers.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        this.myQrClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding aliasToolbar, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int localFieldId, View callbackArg_0) {

        // localize variables for thread safety
        MyQrCodeActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // The activity is read once into a local, and with no activity a click does nothing; the
        // share button's click calls registerSmsReceiver.
        switch (localFieldId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.registerSmsReceiver();
                }
                break;
            }
        }
    }
}
