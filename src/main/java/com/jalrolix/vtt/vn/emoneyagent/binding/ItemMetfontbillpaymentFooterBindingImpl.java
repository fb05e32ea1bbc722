/*
 * Binds the footer of a bill payment screen: it takes a BillPaymentViewModel from the activity and
 * hands it to an included layout's binding as its view model. That view model is registered as
 * observable slot 0, so a change reported by it sets bit 1 and causes a rebind. setActivity sets
 * bit 2 and invalidateAll sets bit 4. Each pass copies and clears these bits, reads the view model
 * from the activity again when any of them is set, and then runs the included binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BillPaymentViewModel;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public class ItemMetfontbillpaymentFooterBindingImpl extends ItemMetfontbillpaymentFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final SimpleItemBinding layoutMetfoneBillPaymentBinding;

    private long mDirtyFlags = -1;

    static {
        // Two slots: the root layout goes in slot 0 and the included layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_metfonebillpayment"},
                new int[]{1},
                new int[]{R.layout.layout_metfonebillpayment});
        sViewsWithIds = null;
    }

    public ItemMetfontbillpaymentFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.activity == variableId) {
            setActivity((MetfoneBillPaymentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean layoutMetfoneBillPaymentHandlerFlags = false;

        switch (localFieldId) {
            case 0: {
                // Local field id 0 is the slot that executeBindings registers for the view model.
                layoutMetfoneBillPaymentHandlerFlags = onChangeLayoutMetfoneBillPaymentHandler((BillPaymentViewModel) object, fieldId);
                return layoutMetfoneBillPaymentHandlerFlags;
            }
        }
        return false;
    }

    private boolean onChangeLayoutMetfoneBillPaymentHandler(BillPaymentViewModel layoutMetfoneBillPaymentHandler, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the footer dirty. Any other property id returns false and
            // causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MetfoneBillPaymentActivity activity = this.activity;
        BillPaymentViewModel layoutMetfoneBillPaymentHandler = null;

        // Mask 7 is 4 + 2 + 1: a full invalidation, a new activity, or a change reported by the
        // view model. For example, a change notification leaves the flags at 1, and 1 & 7 is
        // nonzero, so the view model is read and passed down again.
        if ((dirtyFlags & 7) != 0) {

            layoutMetfoneBillPaymentHandler = null;
            if (activity != null) {
                // A null activity leaves the view model null, and null is then registered and
                // passed to the included binding.
                layoutMetfoneBillPaymentHandler = activity.getLayoutMetfoneBillPaymentHandler();
            }
            // Registering on each pass replaces whatever object slot 0 watched before, so a view
            // model from an earlier activity no longer marks this binding dirty.
            updateRegistration(0, layoutMetfoneBillPaymentHandler);
        }
        if ((dirtyFlags & 7) != 0) {
            layoutMetfoneBillPaymentBinding.setViewModel(layoutMetfoneBillPaymentHandler);
        }
        // The included binding runs on every pass, so a view model set just above takes effect in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutMetfoneBillPaymentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMetfoneBillPaymentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, but bit 4 alone still passes the mask-7 test.
            mDirtyFlags = 4;
        }
        // The included layout is invalidated too, so it rebinds fully alongside the footer.
        layoutMetfoneBillPaymentBinding.invalidateAll();
        requestRebind();
    }


    private ItemMetfontbillpaymentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot registered in executeBindings.
        super(bindingComponent, root, 1);
        this.layoutMetfoneBillPaymentBinding = (SimpleItemBinding) bindings[1];
        setContainedBinding(this.layoutMetfoneBillPaymentBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the included binding is registered as a child, so the first pass can reach
        // it.
        invalidateAll();
    }

    public void setActivity(MetfoneBillPaymentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the view model is read from the new activity on the
            // next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
}
