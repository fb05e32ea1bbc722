/*
 * Binds the savings account success screen: two buttons and three included result layouts, of
 * which at most one is shown. setSavingAccount marks bit 0x2. The next pass compares
 * getTransactionType with three fixed strings, sets each include VISIBLE or GONE, and hands the
 * same model to every include. The buttons carry PositionClickListeners with ids 1 and 2, and
 * onItemClick sends 1 to handler.closeScreen and 2 to handler.finishWithResult. Invalidation,
 * pending checks and execution are forwarded to the three nested bindings.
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
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class SavingAccountSuccessBinding extends SavingAccountSuccessBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 and 1 are the two section layouts, 2 and 3 the buttons, and 4
        // to 6 the three includes placed inside slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"layout_success_open_saving_account", "layout_success_saving_account_add_money", "layout_success_saving_account_finalize"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_success_open_saving_account, R.layout.layout_success_saving_account_add_money, R.layout.layout_success_saving_account_finalize});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the handler, 0x2 the saving account and 0x4 a full refresh. Bits 0x8 to 0x100 are
     * set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout sectionOneLayout;

    @NonNull
    private final LinearLayout sectionTwoLayout;

    @NonNull
    private final LayoutSuccessOpenSavingAccountBinding openAccountLayout;

    @NonNull
    private final Button primaryButton;

    @NonNull
    private final Button secondaryButton;

    @NonNull
    private final LayoutSuccessSavingAccountAddMoneyBinding addMoneyLayout;

    @NonNull
    private final LayoutSuccessSavingAccountFinalizeBinding finalizeLayout;

    @NonNull
    private final View.OnClickListener onPrimaryClickListener;

    @NonNull
    private final View.OnClickListener onSecondaryClickListener;

    public SavingAccountSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((SavingAccountSuccessFragment) variable);
        } else if (BR.savingAccount == variableId) {
            setSavingAccount((SavingAccountSuccess) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Zero equals View.VISIBLE, but these defaults are never written, because visibility is
        // set only when 0x6 is dirty, and then all three are computed.
        int openAccountVisibility = 0;
        int addMoneyVisibility = 0;
        int finalizeVisibility = 0;
        com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess savingAccount = this.savingAccount;

        // 0x6 covers a new saving account (0x2) and a full refresh (0x4). A new handler alone
        // (0x1) changes nothing on screen.
        if ((dirtyFlags & 0x6L) != 0) { //000110

            String transactionType = null;
            // A null model leaves the type null, so all three comparisons fail and every include
            // is hidden.
            if (savingAccount != null) {
                transactionType = savingAccount.getTransactionType();
            }

            // Calling equals on the constant keeps a null type from throwing.
            boolean isOpenAccount = "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT".equals(transactionType);
            boolean isFinalize = "SAVING_ACCOUNT_FINALIZE_ACCOUNT".equals(transactionType);
            boolean isAddMoney = "SAVING_ACCOUNT_ADD_MORE_MONEY".equals(transactionType);

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (isOpenAccount) ? (0x100L) : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (isFinalize) ? (0x40L) : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (isAddMoney) ? (0x10L) : 0x8L;
            }

            // For example, type SAVING_ACCOUNT_ADD_MORE_MONEY makes addMoney VISIBLE and the other
            // two GONE. An unrecognised type hides all three.
            openAccountVisibility = isOpenAccount ? View.VISIBLE : View.GONE;
            finalizeVisibility = isFinalize ? View.VISIBLE : View.GONE;
            addMoneyVisibility = isAddMoney ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.openAccountLayout.getRoot().setVisibility(openAccountVisibility);
            // Every include gets the model whether it is shown or hidden, so the visible one
            // already has its data.
            this.openAccountLayout.setSuccess(savingAccount);
            this.addMoneyLayout.getRoot().setVisibility(addMoneyVisibility);
            this.addMoneyLayout.setSavingAccountSuccess(savingAccount);
            this.finalizeLayout.getRoot().setVisibility(finalizeVisibility);
            this.finalizeLayout.setSavingAccountSuccess(savingAccount);
        }
        // Button listeners are attached only on a full refresh, because the handler is read at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setSafeClickListener(primaryButton, this.onPrimaryClickListener);
            ViewBindings.setSafeClickListener(secondaryButton, this.onSecondaryClickListener);
        }
        // The nested includes run their pending bindings within this pass, so the model just
        // handed to them reaches their views.
        executeBindingsOn(openAccountLayout);
        executeBindingsOn(addMoneyLayout);
        executeBindingsOn(finalizeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any of the three includes also counts as pending here.
        if (openAccountLayout.hasPendingBindings()) {
            return true;
        }
        if (addMoneyLayout.hasPendingBindings()) {
            return true;
        }
        if (finalizeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which lies inside the 0x6 mask, so the first pass also works out
            // visibility from the current model.
            dirtyFlags = 0x4L;
        }
        openAccountLayout.invalidateAll();
        addMoneyLayout.invalidateAll();
        finalizeLayout.invalidateAll();
        requestRebind();
    }

    private SavingAccountSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.sectionOneLayout = (LinearLayout) bindings[0];
        this.sectionOneLayout.setTag(null);
        this.sectionTwoLayout = (LinearLayout) bindings[1];
        this.sectionTwoLayout.setTag(null);
        this.openAccountLayout = (LayoutSuccessOpenSavingAccountBinding) bindings[4];
        // Registers each include as a child of this binding before its fields are used.
        setContainedBinding(this.openAccountLayout);
        this.addMoneyLayout = (LayoutSuccessSavingAccountAddMoneyBinding) bindings[5];
        setContainedBinding(this.addMoneyLayout);
        this.finalizeLayout = (LayoutSuccessSavingAccountFinalizeBinding) bindings[6];
        setContainedBinding(this.finalizeLayout);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[3];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in onItemClick.
        this.onPrimaryClickListener = new PositionClickListener(this, 1);
        this.onSecondaryClickListener = new PositionClickListener(this, 2);
        // Called last, once every view and listener field is set.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable SavingAccountSuccessFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 triggers no binding, but it still keeps hasPendingBindings true until the
            // next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setSavingAccount(@Nullable SavingAccountSuccess savingAccount) {
        this.savingAccount = savingAccount;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes which include is
            // visible.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.savingAccount);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 (primary button) closes the screen and id 2 (secondary button) finishes with a
        // result. Any other id is ignored, and with no handler set a click does nothing.
        switch (id) {
            case 1: {
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.closeScreen();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.finishWithResult();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the two setters mark this binding dirty.
        return false;
    }
}
