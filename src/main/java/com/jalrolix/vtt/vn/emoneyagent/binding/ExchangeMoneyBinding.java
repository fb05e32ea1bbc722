/*
 * Binds the exchange-money screen to an ExchangeMoneyActivity. It shows the activity's observable
 * title in the included toolbar, shows or hides the content frame from an observable loading flag,
 * gives the list its header adapter and sends the toolbar back action to onBackPressed.
 * setActivity and the two observed fields only set bits in mDirtyFlags, and executeBindings clears
 * them under the lock and updates the views whose masks match. Bit 16 is the full refresh, bit 8 a
 * new activity, and bits 1 and 2 title and loading changes.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyHeaderAdapter;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class ExchangeMoneyBinding extends ExchangeMoneyActivityBinding implements
        com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views: the root (0), the list (1), the content frame (2) and the toolbar include at
        // index 3, attached under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"},
                new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }

    private final RecyclerView recyclerView;

    private final View.OnClickListener backClickListener;

    private long mDirtyFlags = -1L;

    public ExchangeMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ExchangeMoneyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ExchangeMoneyActivity activity = this.activity;
        ObservableField<String> title2;
        ExchangeMoneyHeaderAdapter adapterExchangeMoney = null;
        String title2Get = null;
        int flagRcsRegistered = 0;

        // 25 = 16+8+1, so the title is re-read on a full refresh, a new activity or a title
        // change. Registration at slot 0 follows the current title field so its later updates
        // reach onChangeTitle.
        if ((dirtyFlags & 25L) != 0) {
            title2 = activity != null ? activity.getTitle2() : null;
            updateRegistration(0, title2);
            if (title2 != null) {
                title2Get = title2.get();
            }
        }

        if ((dirtyFlags & 26L) != 0) {
            ObservableBoolean loadingBinding = activity != null ? activity.getLoadingState() : null;
            updateRegistration(1, loadingBinding);
            boolean startSMSRetriever = loadingBinding != null ? loadingBinding.get() : false;

            if ((dirtyFlags & 26L) != 0) {
                dirtyFlags |= startSMSRetriever ? 64L : 32L;
            }

            // A missing activity or loading field counts as false and hides the content frame,
            // while true makes it VISIBLE.
            flagRcsRegistered = startSMSRetriever ? View.VISIBLE : View.GONE;
        }

        // Mask 24 = 16+8, so the adapter is fetched only on a new activity or a full refresh, not
        // when the title or loading fields fire.
        if ((dirtyFlags & 24L) != 0 && activity != null) {
            adapterExchangeMoney = activity.getHeaderAdapter();
        }

        // update view values
        if ((dirtyFlags & 26L) != 0) {
            this.contentFrame.setVisibility(flagRcsRegistered);
        }
        if ((dirtyFlags & 24L) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, adapterExchangeMoney);
        }
        // The back listener is fixed, so it is attached only on a full refresh; it reads the
        // activity when clicked.
        if ((dirtyFlags & 16L) != 0) {
            this.toolbar.setBackClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.toolbar.setTitle(title2Get);
        }


        // Runs after setTitle and setBackClickListener, so the toolbar applies them in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable ExchangeMoneyActivity activity) {
        // The activity itself is not registered for changes; only its title and loading fields are
        // observed, and that happens in executeBindings.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    private ExchangeMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots (title field, loading field, toolbar), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[0], (com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) bindings[3]);
        this.contentFrame.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.backClickListener = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableString, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean observableBoolean, int localFieldId) {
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

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int localFieldId, View callbackArg_0) {
        // Only one listener exists, so the position is ignored. The activity is read once into a
        // local, and with no activity the click does nothing.
        TransferBaseActivity activity = this.activity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}
