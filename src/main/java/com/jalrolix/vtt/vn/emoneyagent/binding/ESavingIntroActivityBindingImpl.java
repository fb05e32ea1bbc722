/*
 * Binds the e-saving intro screen: a LinearLayout root that includes a shared service toolbar. The
 * binding gives the toolbar a title and a click that calls the bound activity's onBackPressed.
 * Work is tracked in mDirtyFlags, where 0x1 marks a change in the included toolbar, 0x2 a new
 * activity and 0x4 a full invalidation. Setters and invalidateAll only set bits and request a
 * rebind, and executeBindings consumes them later.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ESavingIntroActivityBindingImpl extends ESavingIntroActivityBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Four binding slots: slot 0 is the root, which includes the toolbar layout at slot 1, and
     * sViewsWithIds puts the image at slot 2 and the start button at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgESaving, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
    }

    private final android.view.View.OnClickListener mCallback0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ESavingIntroActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array by those slot numbers, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ESavingIntroActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Created with this binding as its ItemClickCallback and the id 1, so toolbar clicks reach
        // onItemClick below.
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ESavingIntroActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ESavingIntroActivity Activity) {
        // The activity is read only at click time, so bit 0x2 needs no view update; the rebind
        // request still schedules a pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding ToolbarBinding, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes from invalidateAll, so the listener and the title are applied after
        // construction or a full invalidation, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(mCallback0);
            this.toolbar.setText(getRoot().getResources().getString(R.string.esaving));
        }
        // This runs on every pass so that pending changes inside the included toolbar are applied
        // along with this layout.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        // activity
        ESavingIntroActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its own bindings re-run on the next
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

}
