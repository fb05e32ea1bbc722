/*
 * Binds a ValueField (mItem, held by ItemDataBinding) to a CurrencyEditText inside a LinearLayout,
 * in both directions. setItem and observable notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and does three things: it
 * pushes item.value into the text, allows decimals only when item.counter is zero, and on a full
 * rebind installs a text watcher that writes user edits back through amountChangeListener. Local
 * field 0 observes the item and local field 1 observes its counter, which is re-registered
 * whenever the item changes.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ValueField;
import com.jalrolix.vtt.vn.emoneyagent.widget.edittext.CurrencyEditText;

public class CurrencyEditTextBinding extends ItemDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // Writes the edited text back into item.value
    private InverseBindingListener amountChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEditText);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            ValueField item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setValue(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 means the item was replaced or all of its properties changed, 0x2 means the
     * counter changed, 0x4 means item property 45 changed, and 0x8 means a full rebind. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final CurrencyEditText amountEditText;

    public CurrencyEditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the edit text. The
        // layout needs no include or id tables, so both are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CurrencyEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 holds the item and slot 1 holds its counter.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the views are mapped, the layout tags that were used to find them are cleared.
        this.rootLayout.setTag(null);
        this.amountEditText = (CurrencyEditText) bindings[1];
        this.amountEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the text and the decimal flag
        // and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them. 0x8 is inside both the 0xd and 0xb
                // masks, so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ValueField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ValueField Item) {
        // Swaps the observed item in slot 0. Its later notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWidgetChanged((ValueField) object, fieldId);
            case 1 :
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onWidgetChanged(ValueField Widget, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed, so both the text and the decimal flag are
            // refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // This id sets only 0x4, which rewrites the text but leaves the decimal flag alone.
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateChanged(ObservableInt State, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports its change with field id 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. Changes that arrive while binding is
            // running then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.counter.get() == 0
        boolean itemCounterGetInt0 = false;
        // item.value
        String itemValue = null;
        // item
        ValueField item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.counter.get()
        int itemCounterGet = 0;
        // item.counter
        ObservableInt itemCounter = null;

        itemJavaLangObjectNull = (item) != (null);
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8. For example, a change to the counter alone (0x2) gives
                // 0xd&0x2 = 0, so the text is not rewritten, while 0xb&0x2 = 2, so the decimal
                // flag is updated.
                if ((dirtyFlags & 0xdL) != 0) {
                    // if item != null ? item.value : null
                    itemValue = ((itemJavaLangObjectNull) ? (item.getValue()) : (null));
                }

                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.counter
                            itemCounter = item.getCounter();
                        }
                    // Moves slot 1 to the current item's counter so that counter's later changes
                    // trigger rebinds. A null counter leaves the slot with nothing observed.
                    updateRegistration(1, itemCounter);

                    if (itemCounter != null) {
                        // read item.counter.get()
                        itemCounterGet = itemCounter.get();
                    }

                    // read item.counter.get() == 0
                    itemCounterGetInt0 = (itemCounterGet) == (0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountEditText, itemValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.amountEditText.setHasDecimal(itemCounterGetInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind (0x8), so it is added once after
            // construction or after each invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountChangeListener);
        }
    }
}
