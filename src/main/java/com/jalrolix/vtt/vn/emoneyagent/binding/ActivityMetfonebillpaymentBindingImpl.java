/*
 * Binds the Metfone bill payment screen to a MetfoneBillPaymentActivity: the activity supplies an
 * observable title, a loading flag, a PhoneNumberField and a TransactionAdapter, and
 * executeBindings pushes them into the included toolbar, the container's visibility, the icon and
 * the list. Observable changes and setActivity only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates just the views whose inputs changed.
 * Listeners on the title, icon and toolbar route to onItemClick, which forwards each click to the
 * activity when one is set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class ActivityMetfonebillpaymentBindingImpl extends MetfoneBillPaymentActivityBinding implements PositionClickListener.ItemClickCallback {
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sViewsBinding;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener onClickListenerOne;
    @Nullable
    private final View.OnClickListener onClickListenerTwo;
    @Nullable
    private final View.OnClickListener onClickListenerThree;
    // variables
    private long dirtyFlags = -1;

    static {
        // Ten binding slots: 0 is the root, 1 to 4 are tagged views, 5 is the included toolbar
        // layout and 6 to 9 are the views registered by id below.
        sViewsBinding = new ViewDataBinding.IncludedLayouts(10);
        sViewsBinding.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{5}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDiscount, 6);
        sViewsWithIds.put(R.id.tvMetfoneDiscount, 7);
        sViewsWithIds.put(R.id.lnCheckAccount, 8);
        sViewsWithIds.put(R.id.edtAccount, 9);
    }

    public ActivityMetfonebillpaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings scans the inflated view once and returns the ten-slot array whose entries
        // the private constructor casts into the typed fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sViewsBinding, sViewsWithIds));
    }

    private ActivityMetfonebillpaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 4,
                (TextView) bindings[1],
                (FrameLayout) bindings[4],
                (MaterialEditText) bindings[9],
                (ImageView) bindings[2],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[3],
                (ToolbarBinding) bindings[5],
                (TextView) bindings[7],
                (LinearLayout) bindings[6]);
        title.setTag(null);
        container.setTag(null);
        icon.setTag(null);
        headerLayout.setTag(null);
        list.setTag(null);
        setRootTag(view);
        // The indices pair with onItemClick: 2 is the check-account case on the title, 3 the
        // contacts-permission case on the icon, and 1 the back case on the toolbar.
        onClickListenerOne = new PositionClickListener(this, 2);
        onClickListenerTwo = new PositionClickListener(this, 3);
        onClickListenerThree = new PositionClickListener(this, 1);
        // This runs after the listeners exist, so the first pass, with every bit forced on, can
        // attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are read under the same lock the writers use; only when
        // they are clear does the included toolbar decide the answer.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so this value makes the next pass
            // recompute and rebind all views; it replaces the initial -1.
            dirtyFlags = 32;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((MetfoneBillPaymentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MetfoneBillPaymentActivity activity) {
        // The activity itself is not registered for changes, so only this call sets bit 0x10; its
        // observable members are registered separately inside executeBindings.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 is the title (0x1), 1 is loading (0x2), 2 is the
        // toolbar (0x4) and 3 is the PhoneNumberField (0x8). Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModel((PhoneNumberField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(@NonNull final ObservableField<String> title, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(@NonNull final ObservableBoolean loading, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(@NonNull final ToolbarBinding toolbar, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(@NonNull final PhoneNumberField receiver, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask bits used below: 0x1 title, 0x2 loading, 0x8 receiver, 0x10 activity and 0x20 full
     * invalidate. For example, a loading change gives 0x2, which meets 0x3b and 0x32 but not 0x31
     * or 0x38, so only the container visibility is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFields = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFields = dirtyFlags;
            dirtyFlags = 0L;
        }

        String titleText = null;
        PhoneNumberField receiver = null;
        int visibility = 0;
        int receiverDrawableRes = 0;
        ObservableBoolean loading = null;
        ObservableField<String> title = null;
        MetfoneBillPaymentActivity view = activity;
        TransactionAdapter adapter = null;

        if ((dirtyFields & 0x3bL) != 0) {

            if ((dirtyFields & 0x31L) != 0) {
                if (view != null) {
                    title = view.getTitle2();
                }

                // This is called even when title is null, so registration slot 0 follows whatever
                // the activity now returns and later title changes set bit 0x1.
                updateRegistration(0, title);
                if (title != null) {
                    titleText = title.get();
                }
            }

            if ((dirtyFields & 0x32L) != 0) {
                if (view != null) {
                    loading = view.getLoadingState();
                }
                updateRegistration(1, loading);
                boolean loadingValue = false;
                if (loading != null) {
                    loadingValue = loading.get();
                }
                if ((dirtyFields & 0x32L) != 0) {
                    dirtyFields |= loadingValue ? 0x80L : 0x40L;
                }
                // 8 is View.GONE: the container shows only while loading is true, and it is gone
                // when loading is false or no activity is set.
                visibility = loadingValue ? View.VISIBLE : 8;
            }

            if ((dirtyFields & 0x38L) != 0) {
                if (view != null) {
                    receiver = view.getLayoutReceiverMsisdnTopUpHandler();
                }
                // Registration slot 3 makes later changes on the PhoneNumberField set bit 0x8;
                // with no receiver the value stays 0.
                updateRegistration(3, receiver);
                if (receiver != null) {
                    receiverDrawableRes = receiver.getLimit();
                }
            }

            // The adapter is read without registration, so a new adapter reaches the list only on
            // an activity change or a full invalidate.
            if ((dirtyFields & 0x30L) != 0) {
                if (view != null) {
                    adapter = view.getAdapter();
                }
            }

        }

        // Bit 0x20 comes only from invalidateAll, so the listeners are attached on the first pass
        // and after each full invalidate.
        if ((0x20L & dirtyFields) != 0) {
            ViewBindings.setSafeClickListener(this.title, onClickListenerOne);
            ViewBindings.setSafeClickListener(this.icon, onClickListenerTwo);

            toolbarBinding.setClickListener(onClickListenerThree);
        }

        if ((dirtyFields & 0x32L) != 0) {
            this.container.setVisibility(visibility);
        }

        if ((dirtyFields & 0x38L) != 0) {
            ImageBinder.setDrawableRes(this.icon, receiverDrawableRes);
        }
        if ((0x30L & dirtyFields) != 0) {
            RecyclerViewBinder.bindAdapter(this.list, adapter);
        }
        if ((dirtyFields & 0x31L) != 0) {
            // The title text goes to the toolbar, whose own bindings are flushed in this same pass
            // by executeBindingsOn.
            toolbarBinding.setText(titleText);
        }

        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean viewModelFlag = false;
        switch (index) {
            case 1:
                TransferBaseActivity activity = this.activity;
                viewModelFlag = activity != null;
                if (viewModelFlag) {
                    activity.onBackPressed();
                }
                break;
            case 2:
                viewModelFlag = this.activity != null;
                if (viewModelFlag) {
                    this.activity.onCheckAccountClick();
                }
                break;

            case 3:
                viewModelFlag = this.activity != null;
                if (viewModelFlag) {
                    // view model
                    final PhoneNumberField viewModel = this.activity.getLayoutReceiverMsisdnTopUpHandler();
                    viewModelFlag = viewModel != null;
                    if (viewModelFlag) {
                        viewModel.requestContactsPermission();
                    }
                }
                break;
        }
    }
}
