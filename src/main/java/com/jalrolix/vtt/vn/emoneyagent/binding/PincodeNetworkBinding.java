/*
 * Binds a top-up screen, built from a network selector, a face-value selector, a divider and a
 * submit button, to a TelecomViewModel. setViewModel registers the view model in observable slot
 * 0. executeBindings then reads its network selector, validity flag and card selector, registering
 * each in slots 1 to 3 so that their changes come back through onFieldChange. Each source owns one
 * dirty bit, and executeBindings re-applies only the views whose mask includes a raised bit. The
 * button's click reaches onItemClick, which asks the view model to submit the payment.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.NetworkSelectorViewModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class PincodeNetworkBinding extends DetailInputBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Six bindings: slot 0 is the outer LinearLayout holding the big divider (slot 5). Slot 1 is
     * the inner LinearLayout holding the network include (slot 3) and the face-value include (slot
     * 4). Slot 2 is the submit button.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"item_big_divider_line"}, new int[]{5}, new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[]{"layout_pincode_network","layout_face_value_money"}, new int[]{3,4}, new int[]{R.layout.layout_pincode_network, R.layout.layout_face_value_money});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CounterBaseBinding dividerLine;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LayoutPincodeNetworkBinding networkInclude;
    @NonNull
    private final ModelItemBinding faceValueInclude;
    @NonNull
    private final android.widget.Button submitButton;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 is the view model, 0x2 the network selector, 0x4 the validity flag, 0x8 the card
     * selector and 0x10 a full invalidate. The -1 start is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller can
        // tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((TelecomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public PincodeNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PincodeNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered 0 to 3 to match the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 4
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerLine = (CounterBaseBinding) bindings[5];
        this.setContainedBinding(this.dividerLine);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.networkInclude = (LayoutPincodeNetworkBinding) bindings[3];
        this.setContainedBinding(this.networkInclude);
        this.faceValueInclude = (ModelItemBinding) bindings[4];
        this.setContainedBinding(this.faceValueInclude);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TelecomViewModel viewModel) {
        // Registering in slot 0 first replaces the listener on any previous view model, so a view
        // model that is no longer bound stops marking this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which source changed; an unknown slot returns false and nothing is
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TelecomViewModel) object, fieldId);
            case 1 :
                return onChangeNetworkModel((NetworkSelectorViewModel) object, fieldId);
            case 2 :
                return onChangeObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFaceValueModel((TelecomCardListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts here; a notification for a single property id
     * returns false and leaves the screen as it is. The same rule holds for the three handlers
     * below, each raising its own bit.
     */
    private boolean onChangeViewModel(TelecomViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkModel(NetworkSelectorViewModel networkModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceValueModel(TelecomCardListModel faceValueModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TelecomViewModel viewModel = this.viewModel;
        TelecomCardListModel faceValueModel = null;
        NetworkSelectorViewModel networkModel;
        boolean submitEnabled;
        // 0x1f is the union of all five bits; when none is raised, nothing is read and the
        // defaults below apply.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 matches the view model, the network selector or a full invalidate.
            // Re-registering slot 1 here moves the listener to whatever selector the view model
            // now returns, or drops it on null.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.networkModel
                if (viewModel != null) {
                    networkModel = viewModel.getNetworkSelector();
                } else {
                    networkModel = null;
                }
                updateRegistration(1, networkModel);
            } else {
                networkModel = null;
            }
            // 0x15 adds the validity flag, and a missing view model or flag leaves the button
            // disabled. Example: when the flag flips to true, only 0x4 is raised. This block and
            // setEnabled then run, while the network and face-value includes are left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.submitEnabled
                ObservableBoolean submitEnabledObservable;
                if (viewModel != null) {
                    submitEnabledObservable = viewModel.getValid();
                } else {
                    submitEnabledObservable = null;
                }
                updateRegistration(2, submitEnabledObservable);
                if (submitEnabledObservable != null) {
                    submitEnabled = submitEnabledObservable.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            // faceValueModel keeps its null default when the view model is null, and registering
            // null in slot 3 clears the old listener.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.faceValueModel
                if (viewModel != null) {
                    faceValueModel = viewModel.getCardSelector();
                }
                updateRegistration(3, faceValueModel);
            }
        } else {
            networkModel = null;
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.networkInclude.setItems(networkModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.faceValueInclude.setModel(faceValueModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setSafeClickListener(this.submitButton, this.clickListener);
        }
        // The included bindings apply the items and model just set on them during this pass.
        executeBindingsOn(this.networkInclude);
        executeBindingsOn(this.faceValueInclude);
        executeBindingsOn(this.dividerLine);
    }

    @Override
    public final void onItemClick(int position, View view){
        TelecomViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.submitPayment();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending source bits, but 0x10 is in every read mask,
                // so all sources are read and re-registered anyway.
                dirtyFlags = 0x10L;
        }
        this.networkInclude.invalidateAll();
        this.faceValueInclude.invalidateAll();
        this.dividerLine.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (networkInclude.hasPendingBindings()) {
            return true;
        }
        if (faceValueInclude.hasPendingBindings()) {
            return true;
        }
        if (dividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
