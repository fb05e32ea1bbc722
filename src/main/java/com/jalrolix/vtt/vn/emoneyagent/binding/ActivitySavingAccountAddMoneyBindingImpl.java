/*
 * Binds the add-money screen to an AddMoneyPresenter. It observes the presenter and its amount
 * view model and turns their values into the toolbar title, the submit button's enabled state, the
 * amount field's model and which of two panels is visible, then routes clicks back to the
 * presenter. A change only sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, updates just the views whose mask overlaps them, and
 * then runs the included toolbar and amount layouts. Bit 64 is the full-refresh bit and sits in
 * every mask, so invalidateAll recomputes everything.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2;

public class ActivitySavingAccountAddMoneyBindingImpl extends AddMoneyBinding implements
        com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are tracked. Slot 0, the root, gets the toolbar include at index 4, and slot
        // 1, the amount container, gets the amount layout at index 5; these match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"},
                new int[]{4}, new int[]{R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_money_amount"},
                new int[]{5}, new int[]{R.layout.layout_money_amount});
        sViewsWithIds = null;
    }

    private final LinearLayout amountContainer;
    private final CurrencyInputBaseBinding amountFieldLayout;
    private final Button submitButton;

    private final View.OnClickListener confirmAddMoneyClickListener;
    private final View.OnClickListener cancelAddMoneyClickListener;

    /**
     * Pending-update bits: 1 means the handler was replaced, 2 the amount model changed, 4 the
     * toolbar changed, 8, 16 and 32 single presenter properties, and 64 a full refresh. It starts
     * as all ones, but the constructor's invalidateAll narrows it to 64.
     */
    private long mDirtyFlags = -1L;

    public ActivitySavingAccountAddMoneyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter handler = this.handler;
        AmountViewModel2 amountField = null;
        String titleText = null;
        int handlerConfirmation = 0;
        int handlerConfirmationWithADotVisible = 0;
        boolean handlerLoading = false;

        // 123 is the union of every handler-dependent mask (1+2+8+16+32+64), so when none of those
        // bits is set, no getter on the handler is called.
        if ((dirtyFlags & 123L) != 0) {

            if ((dirtyFlags & 67L) != 0) {
                // Registering at slot 1 moves observation to the current amount model, so its
                // changes set bit 2 through onChangeAmount; with no handler, null is registered.
                amountField = handler != null ? handler.getAmountField() : null;
                updateRegistration(1, amountField);
            }

            if ((dirtyFlags & 97L) != 0 && handler != null) {
                handlerLoading = handler.isLoading();
            }

            if ((dirtyFlags & 73L) != 0 && handler != null) {
                titleText = handler.getOtp();
            }

            // Example: isEnabled() true gives contentFrame VISIBLE and amountContainer GONE, while
            // false or no handler gives the reverse, so exactly one of the two panels shows.
            if ((dirtyFlags & 81L) != 0) {
                boolean confirmationState = handler != null ? handler.isEnabled() : false;

                if ((dirtyFlags & 81L) != 0) {
                    dirtyFlags |= confirmationState ? 256L : 128L;
                    dirtyFlags |= confirmationState ? 1024L : 512L;
                }

                handlerConfirmation = confirmationState ? View.VISIBLE : View.GONE;
                handlerConfirmationWithADotVisible = confirmationState ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 97L) != 0) {
            // Takes isLoading() as it is; with no handler the value stays false and the button is
            // disabled.
            this.submitButton.setEnabled(handlerLoading);
        }
        // The listeners never change, so they are attached only on a full refresh (bit 64); they
        // look up the handler at click time.
        if ((dirtyFlags & 64L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.submitButton, this.confirmAddMoneyClickListener);
            this.toolbar.setBackClickListener(this.cancelAddMoneyClickListener);
        }
        if ((dirtyFlags & 67L) != 0) {
            this.amountFieldLayout.setViewModel(amountField);
        }
        if ((dirtyFlags & 81L) != 0) {
            this.contentFrame.setVisibility(handlerConfirmation);
            this.amountContainer.setVisibility(handlerConfirmationWithADotVisible);
        }
        if ((dirtyFlags & 73L) != 0) {
            this.toolbar.setTitle(titleText);
        }


        // Runs after this binding has pushed the title, back listener and amount model into the
        // included bindings, so those values take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.amountFieldLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work in either included layout, so anyone waiting on this binding
        // waits for them too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.amountFieldLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because bit 64 alone already selects every
            // update block.
            mDirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        this.amountFieldLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter handler) {
        // Registers the new presenter at slot 0 before storing it, so its property changes reach
        // onChangeHandler; bit 1 then makes every handler-derived value recompute.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    private ActivitySavingAccountAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots (handler, amount model, toolbar), matching the cases
        // in onFieldChange; the array positions follow the include indices set up in the static
        // block.
        super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[3], (android.widget.LinearLayout) bindings[0], (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[4]);

        this.contentFrame.setTag(null);

        this.amountContainer = (LinearLayout) bindings[1];
        this.amountContainer.setTag(null);

        this.amountFieldLayout = (CurrencyInputBaseBinding) bindings[5];
        setContainedBinding(this.amountFieldLayout);

        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);

        this.contentLayout.setTag(null);

        setRootTag(root);

        // Positions 2 and 1 are the keys onItemClick switches on: 2 is the submit button and 1 the
        // toolbar back action.
        this.confirmAddMoneyClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 2);
        this.cancelAddMoneyClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter) object, fieldId);
            case 1:
                return onChangeAmount((com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2) object, fieldId);
            case 2:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 means the whole presenter changed and sets bit 1. Ids 32, 7 and 20 set bits 8,
     * 16 and 32, which narrow the refresh to the title (mask 73), the panel visibility (mask 81)
     * and the submit state (mask 97).
     */
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter addMoneyPresenter, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (localFieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(AmountViewModel2 amountViewModel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding aliasToolbar, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int localFieldId, View callbackArg_0) {

        // localize variables for thread safety
        // handler
        com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // The handler is read once into a local, so a concurrent setHandler cannot make it null
        // between the check and the call; with no handler a click does nothing.
        switch (localFieldId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.notifyCancel();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.notifyContinue();
                }
                break;
            }
        }
    }
}
