/*
 * Fills the included toolbar with a fixed terms-of-use string resource and points its click at the
 * activity's onBackPressed. The WebView is captured by id and left unbound. Of the dirty bits (0x1
 * toolbar, 0x2 activity, 0x4 full invalidate), executeBindings acts only on 0x4. The activity is
 * consulted only when the toolbar is clicked.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TermOfUseBinding extends TermOfUseActivityBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 3 slots: the root in 0, the included toolbar in 1 and wv_terms, by id, in 2;
        // the root is a LinearLayout here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.wv_terms, 2);
    }

    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public TermOfUseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TermOfUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot corresponds to the toolbar case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.llRoot.setTag(null);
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
        // A full invalidate is the only path that reapplies the toolbar listener and title, so a
        // new activity needs no rebind work here.
        if ((dirtyFlags & 4) != 0) {

            this.toolbar.setClickListener(mCallback);
            // The string is fetched from the root view's resources on each full pass.
            this.toolbar.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.support_term_of_use));
        }
        // Running the toolbar's own pass here applies the text and listener just set on it.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's pending work also keeps this binding reported as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included toolbar is invalidated as well, so the toolbar redoes all of its own
            // bindings on the next pass.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is recognised; other ids return false.
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity activity) {
        // The new activity takes effect at the next click, since onItemClick reads this field
        // then.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding Toolbar, int fieldId) {
        // A whole-object toolbar notification marks 0x1 and returns true; other ids return false.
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
        com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity activity = this.activity;


        // With a single listener the source id is not checked; the local copy keeps the null check
        // and the call on the same activity, and a null activity makes the tap do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
