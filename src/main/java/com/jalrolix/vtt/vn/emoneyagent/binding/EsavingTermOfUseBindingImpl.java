/*
 * Concrete binding for the terms-of-use screen that wires the included toolbar's back click to the
 * activity. Setters and field changes record bits in pendingFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, applies toolbar settings on a full
 * invalidation, and then lets the toolbar binding run its own pass. Clicks arrive through a
 * PositionClickListener built with this object as its callback and are forwarded to the activity's
 * onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingTermOfUseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class EsavingTermOfUseBindingImpl extends EsavingTermOfUseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Three bound views: index 0 is the root container, 1 the included toolbar and 2 the web view.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a full invalidation; the starting
     * -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long pendingFlags = -1;

    static {
        // The toolbar layout is included into the root at binding index 1
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
    }

    public EsavingTermOfUseBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {

            setActivity((EsavingTermOfUseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps any bits set during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        // Only a full invalidation touches the toolbar. setActivity alone (bit 0x2) changes
        // nothing here, because the click handler reads the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(clickListener);
            this.toolbar.setText(getRoot().getResources().getString(R.string.saving_account_term_of_use));
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The nested toolbar counts too, so a pending toolbar change reports true even when
        // pendingFlags is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole toolbar binding changed; that sets bit 0x1 and reports the change
     * as handled.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private EsavingTermOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        this.webContainer.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first binding pass installs a
        // non-null listener.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(EsavingTermOfUseActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reading the field once means the null check and the call use the same reference.
        EsavingTermOfUseActivity activity = this.activity;
        boolean activityNotNull = false;

        activityNotNull = (activity) != (null);
        if (activityNotNull) {
            activity.onBackPressed();
        }
    }
}
