/*
 * Binds the saving-account information screen, whose only bound behaviour is its included toolbar.
 * On a full invalidation, executeBindings gives the toolbar a click listener and a title from
 * string resources. Any toolbar click calls onBackPressed on the activity current at that moment.
 * setActivity only stores the activity, sets a flag and requests a rebind; the activity itself is
 * read when a click arrives.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingInformationActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Extended data binding class for Esaving Information implementation.
 */
public class EsavingInformationBinding extends EsavingInformationBaseBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Three binding slots: the toolbar include sits inside slot 0 with its binding in slot 1, and
     * the web view id maps to slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_service_toolbar});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.webView, 2);
    }

    /**
     * Bits: 0x1 is a toolbar change notice, 0x2 means the activity was set, and 0x4 means a full
     * rebind. The starting value -1 marks every bit until the constructor's invalidateAll sets
     * 0x4.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    public EsavingInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    private EsavingInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the container and slot 1 the toolbar binding. The web view from slot 2 is
        // passed on, but the base constructor does not keep it. The local field count of 1 covers
        // index 0, which onFieldChange handles.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ToolbarBinding) bindings[1],
                (WebView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        // A single listener with id 1 is enough, because onItemClick ignores the id.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((EsavingInformationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable EsavingInformationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes the next pass reattach the listener and the title. The toolbar is
            // invalidated too, so its own views are rebuilt.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. It is cast to the toolbar binding and sets bit 0x1 on
        // notification id 0.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener and title change only on a full rebind. A pass started by setActivity (0x2)
        // or by a toolbar notice (0x1) only runs the toolbar's own pending bindings.
        if ((dirtyFlags & 0x4L) != 0) {
            toolbar.setClickListener(clickListener);

            // The title comes from the root view's resources, not from the activity.
            String toolbarText = getRoot().getResources().getString(R.string.saving_account_information);
            toolbar.setText(toolbarText);
        }

        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The activity is read at click time; if there is none, the click does nothing.
        EsavingInformationActivity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
