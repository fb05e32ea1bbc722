/*
 * Binds a PhoneAccountField to an editable account-number field and a clickable icon inside a
 * RelativeLayout. Text flows both ways: executeBindings writes getAccountNumber into the edit
 * text, and the inverse listener copies user edits back through setAccountNumber. The model sits
 * in observable slot 0, so its property changes set dirty bits through onModelChanged. A tap on
 * the icon goes through PositionClickListener to onItemClick, which asks the model to request
 * contacts permission.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ImageTextFieldBinding extends ModelFieldBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout layoutRoot;
    /**
     * This listener is installed on a full refresh. It reads the current text and writes it to the
     * model if one is set; otherwise the edit is dropped.
     */
    @NonNull
    private InverseBindingListener textAttrChanged;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageTextFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot is reserved for the model; bindings[2] and bindings[1] are the edit
        // text and icon handed to the base class.
        super(bindingComponent, root, 1, (MaterialEditText) bindings[2], (ImageView) bindings[1]);
        this.textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ImageTextFieldBinding.this.editText);
                PhoneAccountField model = ImageTextFieldBinding.this.model;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.setAccountNumber(callbackArg_0);
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        this.icon.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Position 1 comes back as sourcePosition in onItemClick, which does not use it.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((PhoneAccountField) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable PhoneAccountField model) {
        // Moves observation from the previous model to the new one, so only the current model's
        // changes mark this binding dirty.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh. It also triggers the text update, because executeBindings
            // tests mask 7.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return  true;
            } else {
                return  false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        boolean isFieldDirty = false;
        if (localFieldId == 0) {
            isFieldDirty = this.onModelChanged((PhoneAccountField) object, fieldId);
        }

        return isFieldDirty;
    }

    private boolean onModelChanged(PhoneAccountField model, int fieldId) {
        // Field id 0 sets bit 1 and field id 21 sets bit 2; both lead to re-reading the account
        // number. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return  true;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String model;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PhoneAccountField mModel = this.model;
        // Mask 7 covers bits 1, 2 and 4, so a new model, a reported field change or a full refresh
        // all re-read the account number. A null model gives null text.
        if ((dirtyFlags & 7L) != 0) {
            model = mModel != null ? mModel.getAccountNumber() : null;
        } else {
            model = null;
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, model);
        }

        // The watcher and click listener capture this binding, not the model, so attaching them
        // once per full refresh still lets later model changes reach them.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textAttrChanged);
            ViewBindings.setSafeClickListener(this.icon, this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourcePosition, @Nullable View view2) {
        // The model is read at click time, so a click with no model set does nothing.
        PhoneAccountField model = this.model;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.requestAccountContactsPermission();
        }
    }
}
