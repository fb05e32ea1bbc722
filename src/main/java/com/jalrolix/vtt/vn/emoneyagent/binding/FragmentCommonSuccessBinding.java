/*
 * Connects the success screen's three buttons to a SuccessFragment stored as the view model. Each
 * button gets its own PositionClickListener with an id, and clicks come back to onItemClick, which
 * switches on that id. A long of dirty flags tracks pending work: invalidateAll sets the
 * full-rebind bit 0x2, setViewModel adds 0x1, and executeBindings takes and clears the flags under
 * the lock. The listeners read the view model at click time, so replacing it needs no new
 * listeners.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Binds the common success screen: the container (id container) that the fragment fills with the
 * caller's content, and three buttons tagged binding_2 to binding_4: print the customer copy, print
 * the agent copy, and finish.
 */
public class FragmentCommonSuccessBinding extends SimpleLinearBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container is found by id, in slot 1, and it is handed to the superclass as its
        // LinearLayout; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    @NonNull
    private final android.widget.Button customerCopyButton;
    @NonNull
    private final android.widget.Button agentCopyButton;
    @NonNull
    private final android.widget.Button finishButton;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the container and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCommonSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.customerCopyButton = (android.widget.Button) bindings[2];
        this.customerCopyButton.setTag(null);
        this.agentCopyButton = (android.widget.Button) bindings[3];
        this.agentCopyButton.setTag(null);
        this.finishButton = (android.widget.Button) bindings[4];
        this.finishButton.setTag(null);
        setRootTag(root);
        // These ids 1 to 3 are the values onItemClick switches on, so an id changed here needs the
        // matching case changed there.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Queues the first pass, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since 0x2 alone makes executeBindings do all of its work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SuccessFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SuccessFragment viewModel) {
        // Bit 0x1 triggers a pass but attaches nothing, because the listeners already read
        // mViewModel when clicked.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks are final, so attaching them once on a full rebind is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.customerCopyButton.setOnClickListener(mCallback1);
            this.agentCopyButton.setOnClickListener(mCallback2);
            this.finishButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // 1 prints the customer copy, 2 the agent copy, both by hand; 3 closes the screen.
        SuccessFragment viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.printReceipt(true, false);
                break;
            case 2:
                viewModel.printReceipt(false, false);
                break;
            case 3:
                viewModel.finishWithResult();
                break;
        }
    }
}
