/*
 * Sets the included toolbar's text to a fixed support string resource and makes its click call the
 * activity's onBackPressed. The WebView is captured by id only and is not bound here. The activity
 * variable is read only inside onItemClick, so executeBindings depends only on the full-invalidate
 * bit 0x4. Bit 0x1 marks a toolbar change and 0x2 a new activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrequentlyAskedQuestionBinding extends FrequentlyAskedQuestionActivityBinding implements com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 3 slots: the root in 0, the included toolbar in 1 and wv_frequently, found by
        // id, in 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.wv_frequently, 2);
    }

    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public FrequentlyAskedQuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrequentlyAskedQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used by the toolbar case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.rlRoot.setTag(null);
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
        // Only bit 4, a full invalidate, reapplies the toolbar; setActivity's 0x2 skips this
        // because the listener fetches this.activity when clicked.
        if ((dirtyFlags & 4) != 0) {

            this.toolbar.setClickListener(mCallback);
            // The title is looked up from the root view's resources at bind time, so it follows
            // the current configuration's locale.
            this.toolbar.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.support_frequently_ask_question));
        }
        // The toolbar is flushed on every pass, so its text and listener take effect in this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated too, so both it and this binding redo everything on the
            // next pass.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than activity returns false so the caller can tell it was not accepted.
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity activity) {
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
        // Only whole-object toolbar notifications mark 0x1, and no branch of executeBindings tests
        // that bit.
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
        com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity activity = this.activity;


        // The source id is ignored because only one listener exists; a null activity means the tap
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
