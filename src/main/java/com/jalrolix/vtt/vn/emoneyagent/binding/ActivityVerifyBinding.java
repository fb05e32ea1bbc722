/*
 * Binds the verify layout to a VerifyActivity: the constructor maps three views, keeps the button
 * and queues a full rebind, and executeBindings then attaches one click listener. Dirty bits are
 * 0x1 for a new activity and 0x2 for a full rebind, and only 0x2 changes any view. A click goes
 * through PositionClickListener to onItemClick, which calls registerSmsReceiver on whatever
 * activity is set at that moment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.verify.VerifyActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Binds the verify screen: the phone field (id et_phone_number) and the verify button
 * (binding_2), whose click runs the activity's check.
 */
public class ActivityVerifyBinding extends VerifyActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the phone field found by id, slot 2 the button tagged binding_2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_number, 1);
    }
    @NonNull
    private final android.widget.Button verifyButton;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1 so every bit is set until invalidateAll in the constructor replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no included layouts, so the phone field is the only view located through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false for any id.
        super(bindingComponent, root, 0, (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.verifyButton = (android.widget.Button) bindings[2];
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId, but onItemClick does not read it.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
            // reads 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding exists here, so only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((VerifyActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable VerifyActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x1 alone rebinds no view; the new activity is used only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set on the initial pass; the activity is read when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.verifyButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        VerifyActivity activity = this.mActivity;
        // A click before setActivity, or after it is set to null, does nothing.
        if (activity != null) {
            activity.registerSmsReceiver();
        }
    }
}
