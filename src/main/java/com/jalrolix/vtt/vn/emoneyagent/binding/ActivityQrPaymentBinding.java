/*
 * Connects the QR payment screen's included toolbar to its activity through dirty bits.
 * setActivity sets 0x2, the toolbar's change callback sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots those bits, writes the activity title on 0x2 or 0x4, and attaches the
 * back listener only on 0x4, then flushes the toolbar. A toolbar click reaches onItemClick, which
 * calls the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Binds the QR scanner screen: the root, the included toolbar (slot 1) showing the activity's
 * title with a back click, and the fragment container (id container).
 */
public class ActivityQrPaymentBinding extends QrPaymentActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the toolbar include and 2 is the container, matching
        // the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_service_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    /**
     * Created with id 1, but onItemClick ignores the id, so any click through it means back.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQrPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[1]);
        this.root.setTag(null);
        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending 0x1 and 0x2 bits because a full pass
            // covers them.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((QrPaymentActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable QrPaymentActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No read mask includes 0x1, so a toolbar change reaches the toolbar only through
        // executeBindingsOn at the end of the pass.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits set while binding runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrPaymentActivity activity = this.mActivity;
        // The title is set before setContentView, so it is read when the activity is bound.
        if ((dirtyFlags & 0x6L) != 0) {
            // The title field is not registered for changes, so a later set on it shows only after
            // the next 0x2 or 0x4 pass.
            this.toolbar.setText(activity != null ? activity.getTitle2().get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(mCallback);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied to a local before the check; with no activity a click does nothing.
        QrPaymentActivity activity = this.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
