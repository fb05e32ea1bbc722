/*
 * Binds the currency string of a Telecom.Detail into a text view, in a layout that also holds a
 * RecyclerView passed to the base class. setDetail stores the detail, sets bit 0x2 and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings writes the currency when either of those
 * bits is pending.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;

public class LayoutTelecomListValueBindingImpl extends TelecomDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;

    static {
        INCLUDES = null;
        // The RecyclerView is found by its id and goes to slot 2; slot 0 is the root and slot 1
        // the currency text.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public LayoutTelecomListValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private LayoutTelecomListValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared. Local field 0 is routed to onChangeItem in
        // onFieldChange.
        super(bindingComponent, root, 1 ,(RecyclerView) bindings[2]);
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.currencyText = (TextView) bindings[1];
        this.currencyText.setTag(null);

        setRootTag(root);

        // invalidate all
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TelecomCardListModel) variable);
        }
        else if (54 == variableId) {
            setDetail((Telecom.Detail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private final LinearLayout rootLayout;

    private final TextView currencyText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TelecomCardListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TelecomCardListModel item, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and is accepted; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(TelecomCardListModel item) {
        return;
    }
    public void setDetail(Telecom.Detail detail) {
        // The detail is stored before bit 0x2 is set, so the requested rebind reads the new value.
        this.detail = detail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a set call made during binding
            // schedules the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Telecom.Detail detail = this.detail;
        java.lang.String detailCurrency = null;

        // Passes for a detail change or a full invalidate. Bit 0x1 on its own does not pass, so it
        // leaves the text unchanged.
        if ((dirtyFlags & 0x6L)!= 0) {


                // A null detail leaves the currency null, and that null is written to the text
                // view.
                if (detail != null) {
                    // read detail.currency
                    detailCurrency = detail.getCurrency();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.currencyText, detailCurrency);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced with 0x4, which is enough for the currency to be rewritten
                // on the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
