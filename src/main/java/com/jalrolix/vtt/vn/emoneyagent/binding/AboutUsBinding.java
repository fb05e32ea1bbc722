/*
 * Binds the about-us layout to its activity. The public constructor maps the view tree into a
 * six-slot array, and the private one turns that array into fields and creates the toolbar's click
 * listener. Setters and change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, sets the toolbar's title and listener on the
 * initial pass, and then flushes the toolbar binding. A toolbar click comes back through
 * onItemClick and calls the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AboutUsBinding extends AboutUsBindingBase implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the included toolbar, and 2 to 5 the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 includes one layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {1},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        // Maps each view id to its slot, so mapBindings places topContent, tvVersion,
        // tvWhatNewOrUpgrade and the web view in slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.topContent, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.tvVersion, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.tvWhatNewOrUpgrade, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.wv_about_us, 5);
    }
    /**
     * Listener for the toolbar, built with this binding as callback and id 1; onItemClick here
     * does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AboutUsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar at index 0. Each cast assumes its slot holds
        // the view type the layout declares, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Created after the fields are set and before invalidateAll, so the first executeBindings
        // has a listener to hand to the toolbar.
        mCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to the initial-binding bit 0x4 alone, which makes the next pass set the
     * toolbar's listener and title, and then forces the toolbar to rebind fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the toolbar still has work of its own; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the activity variable id; any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 0 is the toolbar binding; other indexes report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the toolbar bit and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs remain
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bit triggers this block. For example, after setActivity alone the flags
        // are 0x2, so 0x2 & 0x4 is zero and only the toolbar is flushed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(mCallback);
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.support_about_us));
        }
        // Runs the toolbar's own pending bindings in this same pass, whatever the flags.
        executeBindingsOn(toolbar);
    }

    /**
     * The view argument is not read. With no activity set, the click is dropped.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): initial binding
    flag mapping end*/

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity activity) {
        // The field is written before the flag is set, so a pass triggered by the rebind request
        // reads the new activity.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the activity changed, and then a rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
}
