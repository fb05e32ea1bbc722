/*
 * Binds a ContactPickerViewModel to an input row made of a MaterialEditText and an icon. The field
 * shows the model's phone value, and a text watcher installed on full invalidation writes each
 * edit back through setPhone. The icon shows a drawable resource taken from getInputType and, when
 * clicked, asks the model to check contact permission. The model is registered as local field 0,
 * so its notifications reach onFieldChange and set dirty bits that executeBindings consumes.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutTargetCashInInfomationBindingImpl extends AmountInputBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Bit 0x1 marks a new or wholly changed model, 0x2 a change to fieldId 40 of the model, and
     * 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    public LayoutTargetCashInInfomationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {

            this.setData((ContactPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LayoutTargetCashInInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialEditText) bindings[2], (ImageView) bindings[1]);
        this.amountField.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // Clicks on the icon reach onItemClick with position 1. The listener is created once here
        // and attached in executeBindings.
        this.clickListener = new PositionClickListener(this, 1);


        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAmountInputChanged((ContactPickerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1, like setData, and fieldId 40 sets 0x2. Any other fieldId returns false
     * and causes no rebind.
     */
    private boolean onAmountInputChanged(ContactPickerViewModel AmountInputViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(ContactPickerViewModel AmountInputViewModel) {
        // Registering before storing moves the listener from the previous model to the new one, so
        // later notifications come from the current model only.
        this.updateRegistration(0, AmountInputViewModel);
        this.data = AmountInputViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private InverseBindingListener amountFieldAmountFieldAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone: writes the field's text back through data.setPhone
            String phone = TextViewBindingAdapter.getTextString(amountField);
            boolean dataJavaLangObjectNull = false;
            ContactPickerViewModel data = LayoutTargetCashInInfomationBindingImpl.this.data;



            // When no model is set, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setPhone(phone);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataInputType = 0;
        String dataPhone = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactPickerViewModel data = this.data;
        if ((dirtyFlags & 0x7L) != 0) {

            // The input type is read only for 0x1 or 0x4. A change carrying only 0x2 refreshes the
            // text but leaves the icon alone, because the icon block below also tests 0x5.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    dataInputType = data.getInputType();
                }
            }
            if (data != null) {
                dataPhone = data.getPhone();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rewrites the field from the model's phone value.
            TextViewBindingAdapter.setText(this.amountField, dataPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher and the click listener are attached only on full invalidation, not on
            // every data change, so a normal rebind does not add them again.
            TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, amountFieldAmountFieldAttrChanged);
            ViewBindings.setSafeClickListener(this.icon, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, dataInputType stays 0, and 0 is passed as the drawable
                // resource.
                ImageBinder.setDrawableRes(this.icon, dataInputType);
        }
    }


    @Override
    public final void onItemClick(int position, View view) {
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);




        if (dataJavaLangObjectNull) {

            data.checkContactPermission();
        }
    }
}
