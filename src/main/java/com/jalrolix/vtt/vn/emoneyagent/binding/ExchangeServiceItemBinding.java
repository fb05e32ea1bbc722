/*
 * Binds one exchange service item: once a service object is set, the next rebind shows its
 * localized name upper-cased and its localized description unchanged in two text views. One long
 * of dirty bits decides whether the texts are rewritten. setService sets bit 1 and invalidateAll
 * sets bit 2, and executeBindings copies and clears the bits under a lock before reading the
 * service. The nested RecyclerView is only passed to the superclass and is not bound here.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService;

public class ExchangeServiceItemBinding extends MetfoneExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final TextView nameText;

    private final TextView descriptionText;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this value
     * with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps this view id to slot 3 of the bindings array, which the private constructor passes
        // to the superclass as a RecyclerView. Slots 0 to 2 hold views that have no id mapping.
        sViewsWithIds.put(R.id.subRecyclerViewDataExchange, 3);
    }

    public ExchangeServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the bindings array for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.service == variableId) {
            setService((MetfoneExchangeService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MetfoneExchangeService exchangeService = this.exchangeService;
        String serviceDescrition = null;
        String serviceName = null;

        // Mask 3 covers bit 1 from setService and bit 2 from invalidateAll, so either a new
        // service or a full invalidation recomputes both texts.
        if ((dirtyFlags & 3) != 0) {

            Localizations descriptionServiceNameDescriptionGetValue = null;
            Localizations nameServiceName = null;

            // A null service, a null Localizations object or a null value leaves the matching
            // string null before it reaches setText.
            if (exchangeService != null) {
                descriptionServiceNameDescriptionGetValue = exchangeService.getDescription();
                nameServiceName = exchangeService.getName();
            }
            if (descriptionServiceNameDescriptionGetValue != null) {
                serviceDescrition = descriptionServiceNameDescriptionGetValue.value();
            }
            String nameServiceNameGetValue = null;

            if (nameServiceName != null) {

                nameServiceNameGetValue = nameServiceName.value();
            }

            if (nameServiceNameGetValue != null) {
                // toUpperCase() without an argument uses the default locale, so a name of "data
                // pack" is shown as "DATA PACK".
                serviceName = nameServiceNameGetValue.toUpperCase();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, serviceName);
            TextViewBindingAdapter.setText(this.descriptionText, serviceDescrition);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them, which drops any bit left by setService.
            // Bit 2 alone still passes the mask-3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    private ExchangeServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the RecyclerView mapped by id. invalidateAll runs last, so the first rebind
        // sees every view field already assigned.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setService(MetfoneExchangeService exchangeService) {
        // The field is declared in the superclass. The bit is set under the same lock that
        // executeBindings uses to copy and clear the flags.
        this.exchangeService = exchangeService;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
}
