/*
 * Shows the text of the activity's title2 ObservableField in a text view and hides rlBack when
 * that text is null or empty. It also routes ivBack clicks to the activity's onBackPressed. Bit
 * 0x1 marks a change inside title2, 0x2 a new activity and 0x4 a full invalidate. setActivity and
 * the title2 callback only set bits and request a rebind, and executeBindings reads title2 again,
 * re-registers it and applies the text and visibility.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CrossborderTransferBinding extends CrossborderTransferActivityBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.container, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.frContainerBanks, 5);
    }

    @NonNull
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public CrossborderTransferBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CrossborderTransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is the title2 field, registered during executeBindings rather
        // than in setActivity.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.ivBack.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.clRoot.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title2GetValue = null;
        boolean titleEquals;

        com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity baseActivity = this.activity;

        int rlBackandroidVisibilityTitleEquals0 = 0;

        // Mask 7 covers all three bits. For example, setActivity sets 0x2, and 0x2 & 7 != 0, so
        // title2 is fetched from the new activity and observed again.
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.ObservableField<java.lang.String> title2 = null;

                if (baseActivity != null) {
                    // read activity.title2
                    title2 = baseActivity.getTitle2();
                }
            // With a null activity, title2 stays null and slot 0 observes nothing, so later title
            // changes go unseen until another activity is set.
            updateRegistration(0, title2);
            if (title2 != null) {
                title2GetValue = title2.get();
            }

            // read android.text.TextUtils.isEmpty(activity.title2.get())
            titleEquals = android.text.TextUtils.isEmpty(title2GetValue);
            if ((dirtyFlags & 7) != 0) {
                if (titleEquals) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // read android.text.TextUtils.isEmpty(activity.title2.get()) ? View.GONE : View.VISIBLE
            rlBackandroidVisibilityTitleEquals0 = ((titleEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The back listener is installed only on a full invalidate; the activity is read at click
        // time, so a later setActivity needs no reinstall.
        if ((dirtyFlags & 4) != 0) {

            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.ivBack, mCallback);
        }
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title2GetValue);
            this.rlBack.setVisibility(rlBackandroidVisibilityTitleEquals0);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // The bit is ORed in, not assigned, so other pending changes are kept until the next
            // pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle2(androidx.databinding.ObservableField<java.lang.String> activityTitle2, int fieldId) {
        // Only whole-field notifications mark 0x1; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == com.jalrolix.vtt.vn.emoneyagent.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder.CrossborderTransferActivity activity = this.activity;


        // Reading the field into a local first means the null check and the call use the same
        // activity; a null activity makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
