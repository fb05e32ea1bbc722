/*
 * Binds a phone input and an icon to a ContactPickerViewModel. The handler's phone fills the
 * input, its input type picks the icon drawable, typing writes back through setPhone, and a tap on
 * the icon calls checkContactPermission. The handler is observed as local field 0, so its
 * notifications set dirty bits that executeBindings consumes under the lock. Bit 0x1 means the
 * handler or all of its properties changed, 0x2 that property 40 changed, and 0x4 a full pass that
 * also installs the listeners.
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
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class LayoutTargetCashOutByPhoneInfomationBindingImpl extends LayoutTargetCashOutByPhoneInfomationBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // writes the edited text back to handler.setPhone
    private InverseBindingListener amountInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(input);
            ContactPickerViewModel handler = mHandler;
            if (handler != null) {
                handler.setPhone(callbackArg0);
            }
        }
    };
    /**
     * All bits at first, replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public LayoutTargetCashOutByPhoneInfomationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ContactPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactPickerViewModel handler = mHandler;
        int handlerInputType = 0;
        long handlerDirty = 0x7L & dirtyFlags;
        String handlerPhone;
        if (handlerDirty != 0L) {
            // The input type is skipped when only 0x2 is set. For example, a property 40 change
            // refreshes the phone text but leaves the icon alone. A null handler gives input type
            // 0.
            if ((dirtyFlags & 0x5L) != 0L && handler != null) {
                handlerInputType = handler.getInputType();
            }
            if (handler != null) {
                handlerPhone = handler.getPhone();
            } else {
                handlerPhone = null;
            }
        } else {
            handlerPhone = null;
        }
        if (handlerDirty != 0L) {
            // Any of the three bits rewrites the text, so a null handler clears the input.
            TextViewBindingAdapter.setText(this.input, handlerPhone);
        }
        if ((0x4L & dirtyFlags) != 0L) {
            // Installed only on a full pass, since the listener objects never change.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, amountInverseListener);
            ViewBindings.setSafeClickListener(this.icon, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageBinder.setDrawableRes(this.icon, handlerInputType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private LayoutTargetCashOutByPhoneInfomationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot for the handler; index 2 is the edit text and index 1 the icon.
        super(bindingComponent, view, 1, (MaterialEditText) bindings[2], (ImageView) bindings[1]);
        this.input.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Position 1 is handed to onItemClick, which does not use it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(ContactPickerViewModel handler) {
        // Observe the new handler as local field 0 in place of the old one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, handler);
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ContactPickerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(ContactPickerViewModel presenter, int fieldId) {
        // Field id 0 means every property may have changed, so it maps to the same bit as a new
        // handler.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property 40 maps to bit 0x2, which only refreshes the phone text; any other id returns
        // false, leaving nothing to rebind.
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the current handler at click time; with no handler the click does nothing.
        ContactPickerViewModel handler = mHandler;
        if (handler != null) {
            handler.checkContactPermission();
        }
    }
}
