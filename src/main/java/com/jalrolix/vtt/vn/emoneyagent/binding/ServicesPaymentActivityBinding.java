/*
 * Binds the service-payment screen's views to a ServicesPaymentActivity. A query text drives a
 * label and whether the container is shown, a ServiceFilter object supplies the text of the edit
 * field, and the activity provides the list's ServiceSearchAdapter. Observable changes and
 * setActivity set bits in a shared dirty mask. executeBindings swaps that mask for zero under a
 * lock and updates only the views whose bits are set. Typing in the edit field is written back to
 * the ServiceFilter through textInverseListener, and the back and action buttons reach the
 * activity through onItemClick by source id.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Serves as the callback for both PositionClickListener instances: source id 1 for back and 2 for
 * the action button.
 */
public class ServicesPaymentActivityBinding extends ServicesPaymentBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * This layout has no include tags, so every slot from mapBindings is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    // writes the text typed by the user back into the activity's filter
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The field's current text is read first; it is dropped when the activity, or the
            // filter returned by updatePanelPadding, is null.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity activityObj = activity;
            boolean activityJavaLangObjectNull = (activityObj) != (null);
            if (activityJavaLangObjectNull) {
                com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity.ServiceFilter androidDatabindingTryAlso1 = null;
                // The same updatePanelPadding call supplies the filter that executeBindings
                // observes under local id 1. If setQuery makes the filter report a change,
                // onChangeServiceSelection marks the edit text for an update.
                androidDatabindingTryAlso1 = activityObj.updatePanelPadding();
                boolean androidDatabindingTryAlso1JavaLangObjectNull = (androidDatabindingTryAlso1) != (null);
                if (androidDatabindingTryAlso1JavaLangObjectNull) {
                    androidDatabindingTryAlso1.setQuery(value);
                }
            }
        }
    };
    static {
        // The view with id container is located by its id into slot 7, the last of the eight
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final EditText editText;
    private final TextView textView;
    private final RecyclerView recyclerView;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Both listeners are attached only on the full-refresh pass, through setSafeClickListener.
     */
    private final android.view.View.OnClickListener actionClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns eight objects, which the private constructor reads by slot.
     */
    public ServicesPaymentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServicesPaymentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids, which matches onFieldChange's cases 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                );
        // The tags used to find these views during mapBindings are cleared once the views are held
        // in fields.
        this.container.setTag(null);
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        actionClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        // Construction starts from the full-refresh bit, so the first pass wires the listeners and
        // reads every value.
        invalidateAll();
    }
    /**
     * Replaces pending bits with 0x10, the full-refresh bit, which every mask in executeBindings
     * contains, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask counts, because the layout has no includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the activity variable is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is part of every value mask, so a new activity re-reads the query text, the
     * adapter and the filter; the 0x10 listener block does not run again.
     */
    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Local id 0 is the query text field and local id 1 the filter object, as registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceSelection((com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity.ServiceFilter) object, fieldId);
        }
        return false;
    }
    // field id 0 reports a change of the whole observed object
    private boolean onChangeQueryText(androidx.databinding.ObservableField<java.lang.String> QueryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole filter as changed (0x2), and property id 4 sets 0x8. Both bits
     * fall in mask 0x1e, which re-reads the filter's query and writes it to the edit text; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeServiceSelection(com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity.ServiceFilter ServiceSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock. The value masks are 0x15 for the query text (0x1
     * plus activity 0x4 and full refresh 0x10), 0x1e for the filter and 0x14 for the adapter. For
     * example, when the query text becomes "ab", bit 0x1 runs the 0x15 blocks, isEmpty is false,
     * the container becomes GONE and the label shows "ab".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> activityQueryText = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity.ServiceFilter activityServiceSelection = null;
        java.lang.String activityQueryTextGet = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity activityObj = activity;
        boolean activityQueryTextGetEmpty = false;
        int activityQueryTextGetEmptyViewVISIBLEViewGONE = 0;
        com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter.ServiceSearchAdapter activityServiceSelectionAdapter = null;
        java.lang.String activityServiceSelectionQuery = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        activityQueryText = (activityObj != null) ? activityObj.getQueryText() : null;
                        updateRegistration(0, activityQueryText);

                        if (activityQueryText != null) {
                            activityQueryTextGet = activityQueryText.get();
                        }

                        // TextUtils.isEmpty treats both null and the empty string as empty, so a
                        // missing activity or field also counts as no text.
                        activityQueryTextGetEmpty = TextUtils.isEmpty(activityQueryTextGet);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(activityQueryTextGetEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // the container is only shown while there is no text
                        activityQueryTextGetEmptyViewVISIBLEViewGONE = ((activityQueryTextGetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The adapter is not observed, so it is fetched again only when the activity
                // changes or on a full refresh.
                if ((dirtyFlags & 0x14L) != 0) {
                        activityServiceSelectionAdapter = (activityObj != null) ? activityObj.registerSmsReceiver() : null;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        activityServiceSelection = (activityObj != null) ? activityObj.updatePanelPadding() : null;
                        updateRegistration(1, activityServiceSelection);

                        if (activityServiceSelection != null) {
                            activityServiceSelectionQuery = activityServiceSelection.getQuery();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.container.setVisibility(activityQueryTextGetEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, activityQueryTextGet);
        }
        // The listeners and the text watcher are wired only on full refreshes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.backButton, this.backClickListener);
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.actionButton, this.actionClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textInverseListener);
        }
        // The edit text follows the filter's query whenever the filter, its property 4 or the
        // activity changes, and a null query is passed on as it is.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, activityServiceSelectionQuery);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // bindAdapter receives null while no activity is set.
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.recyclerView, activityServiceSelectionAdapter);
        }
    }
    /**
     * Source id 2 opens the custom payment and id 1 goes back; any other id, or a missing
     * activity, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity activityObj = null;
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                activityObj = this.activity;
                activityJavaLangObjectNull = (activityObj) != (null);
                if (activityJavaLangObjectNull) {
                    activityObj.showCustomPayment();
                }
                break;
            }
            case 1: {
                activityObj = this.activity;
                activityJavaLangObjectNull = (activityObj) != (null);
                if (activityJavaLangObjectNull) {
                    activityObj.onBackPressed();
                }
                break;
            }
        }
    }

}
