/*
 * Binds the link-QR screen's layout to a LinkQRActivity. It keeps the included toolbar's title in
 * step with the activity's observable title and sends clicks on the toolbar and the link button
 * back to the activity. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose bits are set. Both click listeners share one callback, onItemClick, which
 * tells them apart by the id each PositionClickListener was built with.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LinkQrActivityBindingImpl extends LinkQrBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-change bits, guarded by this object's lock: 0x1 means the title observable changed,
     * 0x2 the toolbar binding changed, 0x4 the activity was replaced, and 0x8 a full refresh. The
     * constructor's call to invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: slot 0, the root, hosts the toolbar include in slot 2, while img_qr
        // and container take slots 3 and 4 as views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new java.lang.String[]{"layout_common_service_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_qr, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public LinkQrActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinkQrActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the activity title and 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1], (android.widget.FrameLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[2]
        );
        this.linkButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        // Id 1 marks toolbar clicks and id 2 marks link-button clicks; onItemClick switches on
        // these ids, so they must stay in step with its cases.
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Setting 0x4 makes the next executeBindings re-read the title from the new activity;
            // a null activity leaves the toolbar title null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(androidx.databinding.ObservableField<java.lang.String> ActivityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings has no block keyed on this bit alone; the included toolbar
                // refreshes itself through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity activity = mActivity;
        java.lang.String baseActivityTitle2Get = null;
        // 0xd is 0x1|0x4|0x8 (title change, activity change, full refresh); a lone 0x2 toolbar
        // change therefore skips the title read.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> baseActivityTitle = null;
            if (activity != null) {
                // read baseActivity.title
                baseActivityTitle = activity.getTitle2();
            }
            // Re-registering slot 0 on each read moves the observer to the current title field, or
            // drops it when the activity is null, so later changes arrive as onFieldChange case 0.
            updateRegistration(0, baseActivityTitle);


            if (baseActivityTitle != null) {
                // read baseActivity.title.get()
                baseActivityTitle2Get = baseActivityTitle.get();
            }
        }
        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.linkButton, mCallback2);
            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(baseActivityTitle2Get);
        }
        // Runs the included toolbar's own pending bindings after its title and listener were set
        // here.
        executeBindingsOn(toolbar);
    }

    // callback impls
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr.LinkQRActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // The activity was read once into a local; a click that arrives after the activity
                // was cleared is ignored.
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.registerSmsReceiver();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
