/*
 * Binds a widget frame, made of an action button, an icon and a MaterialEditText handed to
 * ViewSaveTemplateBinding, to a SaveTemplateDialog. The two click listeners are
 * PositionClickListeners with ids 1 and 2 that call back into onItemClick, which forwards to the
 * dialog: the button calls onSaveCompleted and the icon calls dismiss. The dialog is read when the
 * click happens, so clicks before setSaveTemplate do nothing. executeBindings only installs the
 * listeners, and does so only on the full-rebind bit 0x2.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.SaveTemplateDialog;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ServiceWidgetBinding extends ViewSaveTemplateBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Only the target-information field is found by id. It lands at bindings index 3, which
        // the constructor hands to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_target_information, 3);
    }

    private final FrameLayout root;
    private final Button actionButton;
    private final ImageView iconView;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long dirtyFlags;

    public ServiceWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 to 2 are tagged views and 3 is the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ServiceWidgetBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local field is observed, slot 0, which holds the dialog.
        super(bindingComponent, root, 1, (MaterialEditText) bindings[3]);
        dirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        this.iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are how onItemClick tells the button and the icon apart.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. 0x1 marks that the dialog was set or notified.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.saveTemplate == variableId) {
            setSaveTemplate((SaveTemplateDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSaveTemplate(SaveTemplateDialog SaveTemplate) {
        // Observes the new dialog in slot 0. Its notifications come back through onFieldChange.
        updateRegistration(0, SaveTemplate);
        this.saveTemplate = SaveTemplate;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saveTemplate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SaveTemplateDialog) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(SaveTemplateDialog ViewModel, int fieldId) {
        switch (fieldId) {
            // Sets 0x1 only. That keeps hasPendingBindings true until the next pass, but no view
            // reads dialog properties, so the pass does no view work for it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Listeners go on only during a full rebind, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The button goes through ViewBindings.setSafeClickListener, while the icon gets a
            // plain setOnClickListener.
            ViewBindings.setSafeClickListener(this.actionButton, firstClickListener);
            this.iconView.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        switch (callbackId) {
            // Id 2 is the icon: a click closes the dialog.
            case 2: {
                // saveTemplate != null
                boolean saveTemplateJavaLangObjectNull = false;
                // saveTemplate
                SaveTemplateDialog saveTemplate = this.saveTemplate;

                saveTemplateJavaLangObjectNull = (saveTemplate) != (null);
                if (saveTemplateJavaLangObjectNull) {
                    saveTemplate.dismiss();
                }
                break;
            }
            // Id 1 is the action button: a click tells the dialog the save is complete.
            case 1: {
                // saveTemplate != null
                boolean saveTemplateJavaLangObjectNull = false;
                // saveTemplate
                SaveTemplateDialog saveTemplate = this.saveTemplate;

                saveTemplateJavaLangObjectNull = (saveTemplate) != (null);
                if (saveTemplateJavaLangObjectNull) {
                    saveTemplate.onSaveCompleted();
                }
                break;
            }
        }
    }
}
