/*
 * Binds the PIN code screen to a PinCodeActivity. Its title observable feeds the included toolbar
 * text, its show-discount observable toggles the discount group, and its adapter is attached to
 * the recycler view. setActivity and the observable callbacks OR bits into dirtyFlags.
 * executeBindings then copies and clears those bits, re-registers the observables under ids 0 and
 * 1, and writes only the views whose bits are set. The toolbar's click listener is installed only
 * in a pass that follows invalidateAll, and it leads to onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class PinCodeBinding extends PinCodeActivityBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * alone.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final View.OnClickListener callback;

    static {
        // Six slots are mapped. Slot 0 is the root, which includes the toolbar as slot 3, and
        // slots 4 and 5 are found by id below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPinCodeDiscount, 4);
        viewsWithIds.put(R.id.tvPinCodeDiscount, 5);
    }

    public PinCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PinCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local ids 0 to 2 in onFieldChange; slots 2, 0, 3, 5 and 4 go to the
        // parent's fields.
        super(bindingComponent, root, 3, (FrameLayout) bindings[2],
                (LinearLayout) bindings[0],
                (ToolbarBinding) bindings[3],
                (TextView) bindings[5],
                (LinearLayout) bindings[4]);
        this.groupDiscount.setTag(null);
        // Slot 1, the recycler view, is kept in this class rather than in the parent.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.viewPinCodeRoot.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PinCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PinCodeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Every mask except 0x10 includes bit 3, so the title, the discount flag and the
            // adapter are all read again from the new activity.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the registrations made in executeBindings, and id 2 is the included
        // toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShowDiscount((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowDiscount(ObservableBoolean showDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests bit 2; the toolbar binding is re-executed at the end of
        // every pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> Title = null;
        TransactionAdapter<TelecomViewModel> adapter = null;
        String activityToolbarText = null;
        PinCodeActivity activity = this.activity;
        int activityShowDiscountVisibility = 0;
        ObservableBoolean showDiscount = null;

        // 0x1b covers bits 0, 1, 3 and 4, so with bit 2 alone set, the pass goes straight to the
        // toolbar's own bindings.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    Title = activity.getTitle2();
                }
                // Registering under id 0 follows whichever title observable the activity returns
                // now; null drops the previous one.
                updateRegistration(0, Title);

                if (Title != null) {
                    // The text stays null when the activity or its title observable is null, and
                    // that null is still written to the toolbar below.
                    activityToolbarText = Title.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    showDiscount = activity.getShowPinCodeDiscount();
                }
                updateRegistration(1, showDiscount);

                // A null activity or observable leaves this false, so the group is GONE. For
                // example, setActivity with a true flag gives flags 0x08; 0x08 & 0x1a is nonzero,
                // so the group becomes VISIBLE.
                boolean activityShowDiscount = false;
                if (showDiscount != null) {
                    activityShowDiscount = showDiscount.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activityShowDiscount) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                activityShowDiscountVisibility = activityShowDiscount ? View.VISIBLE : View.GONE;
            }
            // 0x18 is bits 3 and 4 only, so the adapter is fetched again only when the activity is
            // set or after invalidateAll, never on an observable change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    adapter = activity.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.groupDiscount.setVisibility(activityShowDiscountVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The adapter passed here is null when no activity is set.
            RecyclerViewBinder.bindAdapter(this.recyclerView, adapter);
        }
        // Only invalidateAll sets bit 4, so the back listener is attached once per invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedToolbar.setClickListener(callback);
        }
        // Uses the same 0x19 mask as the title read above, so the text is written whenever the
        // title, the activity or invalidateAll is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.includedToolbar.setText(activityToolbarText);
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included toolbar counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 alone passes every mask in
            // executeBindings, so a full pass follows.
            dirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        TransferBaseActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        // callbackId is not checked. With an activity set, any click calls onBackPressed; with
        // none, nothing happens.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // flag mapping
    //   bit 0 = activity.toolbarTitle
    //   bit 1 = activity.showPinCodeDiscount
    //   bit 2 = includedToolbar
    //   bit 3 = activity
    //   bit 4 = invalidateAll
    //   bit 5 = activity.showPinCodeDiscount.get() is false
    //   bit 6 = activity.showPinCodeDiscount.get() is true
    // end
}
