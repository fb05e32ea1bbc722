/*
 * Binds a cash-in form to a PaymentCodeViewModel. The form is an included amount-input section, an
 * included private-code editor and a confirm button. The view model, its session and its canSubmit
 * flag are observed in three registration slots; their change callbacks set bits in mDirtyFlags,
 * and executeBindings reads again only the parts whose bits are set. The private code flows both
 * ways: the view model's value is pushed into the editor, and an inverse listener writes edited
 * text back through setPrivateCode. A button click reaches onItemClick, which calls submit on the
 * current view model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel;

public class TargetCashInBinding extends ItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the confirm button, and 2 and 3 are the two
        // includes listed here.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
            0, new String[]{"layout_target_cash_in_infomation", "layout_private_code"},
            new int[]{2, 3},
            new int[]{R.layout.layout_target_cash_in_infomation, R.layout.layout_private_code});
        VIEWS_WITH_IDS = null;
    }
    // views
    private final AmountInputBinding targetCashInInfoLine;
    private final LinearLayout rootLayout;
    private final EditTextBinding privateCodeLayout;
    private final Button confirmButton;
    /**
     * Created once in the constructor with source id 1; clicks come back to onItemClick.
     */
    private final View.OnClickListener confirmClickListener;
    /**
     * The inverse listener installed on the last full bind, kept so the next install can replace
     * it.
     */
    private InverseBindingListener oldPrivateCodeListener;

    public TargetCashInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TargetCashInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the item, 1 is item.session and 2 is item.canSubmit,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.targetCashInInfoLine = (AmountInputBinding) bindings[2];
        setContainedBinding(this.targetCashInInfoLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privateCodeLayout = (EditTextBinding) bindings[3];
        setContainedBinding(this.privateCodeLayout);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        targetCashInInfoLine.invalidateAll();
        privateCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (targetCashInInfoLine.hasPendingBindings()) {
            return true;
        }
        if (privateCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PaymentCodeViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PaymentCodeViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTransaction(Transaction Transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PaymentCodeViewModel) object, fieldId);
            case 1 :
                return onChangeContactPicker((ContactPickerViewModel) object, fieldId);
            case 2 :
                return onChangeCanSubmit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole item changed and sets 0x1. Id 51, the same id the private-code
     * inverse listener is built with, sets only 0x10, so just the private code is read again.
     * Other ids are ignored and return false.
     */
    private boolean onChangeItem(PaymentCodeViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactPicker(ContactPickerViewModel ContactPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the ObservableBoolean sets 0x4, which reads canSubmit again and updates the
     * button's enabled state.
     */
    private boolean onChangeCanSubmit(ObservableBoolean CanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String itemPrivateCode = null;
        boolean canSubmitValue = false;
        ObservableBoolean canSubmit = null;
        PaymentCodeViewModel item = mItem;
        ContactPickerViewModel itemSession = null;

        // 0x37 is the union of all bits, and each nested mask adds 0x20 and 0x1 to its own bit.
        // Example: a canSubmit change alone (0x4) passes only the 0x25 test.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.session
                    itemSession = item.getSession();
                }
                // Registering slot 1 again, even with a null session, removes the observer from
                // the previous session.
                updateRegistration(1, itemSession);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.canSubmit
                    canSubmit = item.getCanSubmit();
                }
                updateRegistration(2, canSubmit);

                // A null item or a null flag leaves canSubmitValue false, so the button is
                // disabled.
                if (canSubmit != null) {
                    // read item.canSubmit.get()
                    canSubmitValue = canSubmit.get();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.privateCode
                    itemPrivateCode = item.getPrivateCode();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.targetCashInInfoLine.setData(itemSession);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.privateCodeLayout.setText(itemPrivateCode);
        }
        // Listeners are set only on full invalidation. Passing the old inverse listener lets the
        // editor binding swap it for the current one.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewDataBinding.setBindingInverseListener(this.privateCodeLayout, oldPrivateCodeListener, privateCodeListener);
            ViewBindings.setSafeClickListener(this.confirmButton, confirmClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.confirmButton.setEnabled(canSubmitValue);
        }
        if((dirtyFlags & 0x20L) != 0) {
                oldPrivateCodeListener = privateCodeListener;
        }
                ViewDataBinding.executeBindingsOn(this.targetCashInInfoLine);
                ViewDataBinding.executeBindingsOn(this.privateCodeLayout);
    }
    /**
     * Built with property id 51. onChange copies the editor text into item.setPrivateCode; with no
     * item bound, the edit is dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener privateCodeListener = new ViewDataBinding.PropertyChangedInverseListener(51) {
        @Override
        public void onChange() {
            // Inverse of item.privateCode
            //         is item.setPrivateCode(privateCodeLayout text)
            java.lang.String callbackArg = privateCodeLayout.getText();
            PaymentCodeViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {






                item.setPrivateCode(((java.lang.String) (callbackArg)));
            }
        }
    };

    @Override
    public final void onItemClick(int sourceId, View view) {
        PaymentCodeViewModel item = mItem;
        if (item != null) {
            item.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.session
        flag 2 (0x4L): item.canSubmit
        flag 4 (0x10L): item.privateCode
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
