/*
 * Binds an AgentInfoViewModel to a five-view row: two text views show its title and snippet, and
 * two button layouts pass clicks back to it. The view model is registered as observable slot 0, so
 * its property changes arrive in onFieldChange, and onChangeAgent turns them into dirty bits.
 * executeBindings then refreshes only the views whose bits are set. The click listeners are
 * PositionClickListener instances with ids 1 and 2, which lead back into onItemClick on this
 * class.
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

import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.AgentInfoViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LayoutAgentsNearbyInfoBindingImpl
    extends NearbyAgentsInfoBinding
    implements PositionClickListener.ItemClickCallback
{

    // views with ids
    private static final ViewDataBinding.IncludedLayouts bindingLayoutIncluded = null;
    private static final SparseIntArray bindingSparseArray = null;

    private final LinearLayout callButton;
    private final LinearLayout mapButton;
    private final TextView nameView;
    private final TextView phoneView;
    private final LinearLayout rootLayout;

    // On Click Listener for the view
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener mapClickListener;
    // dirty flag for the binding
    private long bindingDirtyFlag = -1;

    public LayoutAgentsNearbyInfoBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Five is the number of views mapBindings collects; the private constructor reads them
        // from slots 0 to 4 in that order.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, bindingLayoutIncluded, bindingSparseArray));
    }

    private LayoutAgentsNearbyInfoBindingImpl(DataBindingComponent paramDataBindingComponent,
                               View paramView, Object[] paramArrayOfObject)
    {
        // The final 1 reserves one observable slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(paramDataBindingComponent, paramView, 1);
        rootLayout = ((LinearLayout)paramArrayOfObject[0]);
        rootLayout.setTag(null);
        nameView = ((TextView)paramArrayOfObject[1]);
        nameView.setTag(null);
        phoneView = ((TextView)paramArrayOfObject[2]);
        phoneView.setTag(null);
        callButton = ((LinearLayout)paramArrayOfObject[3]);
        callButton.setTag(null);
        mapButton = ((LinearLayout)paramArrayOfObject[4]);
        mapButton.setTag(null);
        setRootTag(paramView);
        // Listeners
        callClickListener = new PositionClickListener(this, 1);
        // Ids 1 and 2 are the values onItemClick switches on, so changing an id here means
        // changing the matching case there.
        mapClickListener = new PositionClickListener(this, 2);
        // Change
        invalidateAll();
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean result = false;
        if (1 == paramInt) {
            setViewModel((AgentInfoViewModel)paramObject);
            result = true;
        }
        return result;
    }

    @Override
    public void setViewModel(AgentInfoViewModel paramAgentInfoViewModel)
    {
        // Registering in slot 0 makes this model's property notifications reach onFieldChange with
        // local id 0.
        updateRegistration(0, paramAgentInfoViewModel);
        mViewModel = paramAgentInfoViewModel;
        synchronized (this)
        {
            // Bit 1 is part of both text masks, so a new view model refreshes title and snippet
            // together.
            bindingDirtyFlag |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean result = true;
        if (paramInt1 != 0) {
            result = false;
        }
        else {
            // Slot 0 is the only registration, so any other local id is reported as not handled.
            return onChangeAgent((AgentInfoViewModel)paramObject, paramInt2);
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = bindingDirtyFlag;
            bindingDirtyFlag = 0;
        }

        String title = null;
        String snippet = null;
        AgentInfoViewModel localAgentInfoViewModel = mViewModel;
        // Bit layout: 1 means the model was replaced or all its properties changed, 2 means
        // property 23, 4 means property 46, and 8 means full invalidation; 0xf matches any of
        // them.
        if((dirtyFlag & 0xf) != 0L) {
            // 0xb is 8|2|1, so the title reloads on replacement, invalidation or property 23; a
            // null model leaves title null, and setText then clears nameView.
            if((dirtyFlag & 0xb) != 0L && localAgentInfoViewModel != null) {
                title = localAgentInfoViewModel.getTitle();
            }
            // 0xd is 8|4|1, the same rule for the snippet with property 46 in place of 23.
            if((dirtyFlag & 0xd) != 0L && localAgentInfoViewModel != null) {
                snippet = localAgentInfoViewModel.getSnippet();
            }
        }
        // Example: if only property 46 changed, the flags are 4; 4 & 0xb is 0, so nameView is left
        // alone, and 4 & 0xd is 4, so only phoneView is updated.
        if ((dirtyFlag & 0xb) != 0L) {
            TextViewBindingAdapter.setText(nameView, title);
        }
        if ((dirtyFlag & 0xd) != 0L) {
            TextViewBindingAdapter.setText(phoneView, snippet);
        }
        // Listeners are attached only on full invalidation; they read mViewModel at click time, so
        // swapping models later needs no reattachment.
        if ((dirtyFlag & 8) != 0L) {
            callButton.setOnClickListener(callClickListener);
            mapButton.setOnClickListener(mapClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.bindingDirtyFlag != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because every mask in executeBindings includes it.
            this.bindingDirtyFlag = 8;
        }
        requestRebind();
    }

    private boolean onChangeAgent(AgentInfoViewModel paramAgentInfoViewModel, int id) {
        boolean result = true;
        // Field id 0 means all properties changed, so it is handled like a replaced model (bit 1).
        if (id == 0) {
            synchronized (this) {
                bindingDirtyFlag |= 0x1L;
            }
            return result;
        }

        if (id == 23) {
            synchronized (this) {
                bindingDirtyFlag |= 0x2L;
            }
            return result;
        }

        if (id == 46) {
            synchronized (this) {
                bindingDirtyFlag |= 0x4L;
            }
            return result;
        }
        // Unrecognised property ids return false, so this change does not schedule a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int paramInt, View paramView) {
        // The model is read when the click happens; if none is set, the click does nothing.
        AgentInfoViewModel viewModel = mViewModel;
        // Positions other than 1 and 2 fall out of the switch and are ignored.
        switch (paramInt) {
            case 1:
                if (viewModel != null) {
                    viewModel.navigateToAgent();
                }
                return;
            case 2:
                if (viewModel != null) {
                    viewModel.openInMaps();
                }
                return;
        }
    }
}
