/*
 * Binds the customer cash-in layout to a CustomerCashInActivity. The toolbar text follows the
 * activity's title observable, the discount group's visibility follows its showDiscount
 * observable, and the recycler view receives the activity's adapter. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose bits are set. The included toolbar binding is
 * flushed at the end of each pass, and a click on the toolbar calls onBackPressed on the activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter;

public class ActivityCustomerCashInBindingImpl extends CustomerCashInActivityBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final View.OnClickListener callback;

    static {
        // Four binding slots. The toolbar layout is included inside the root view (slot 0), and
        // its binding lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = null;
    }

    public ActivityCustomerCashInBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array in the order the private constructor reads it: 0
        // root, 1 recycler view, 2 discount group, 3 included toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityCustomerCashInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids this binding tracks (0 title, 1
        // showDiscount, 2 toolbar), matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (FrameLayout) bindings[2],
                (RelativeLayout) bindings[0],
                (ToolbarBinding) bindings[3]);
        this.groupDiscount.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Sets only the invalidateAll bit, so the first pass also runs list setup and installs the
        // toolbar click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CustomerCashInActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CustomerCashInActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 3 falls in masks 0x19, 0x1a and 0x18, so a new activity re-reads the title, the
            // discount flag and the adapter. It does not repeat the one-time list setup, which
            // needs bit 4.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Copies and clears under the lock, so a change that arrives during the pass sets
            // fresh bits for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> Title = null;
        TransactionAdapter<CustomerCashInActivity> adapter = null;
        String activityToolbarText = null;
        CustomerCashInActivity activity = this.activity;
        int activityShowDiscountVisibility = 0;
        ObservableBoolean showDiscount = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    Title = activity.getTitle2();
                }
                // Registers local id 0 on the current title observable. With a null activity this
                // passes null, which drops any earlier registration.
                updateRegistration(0, Title);

                if (Title != null) {
                    activityToolbarText = Title.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    showDiscount = activity.getShowDiscount();
                }
                updateRegistration(1, showDiscount);

                boolean activityShowDiscount = false;
                if (showDiscount != null) {
                    activityShowDiscount = showDiscount.get();
                }
                // Bits 5 and 6 record which visibility branch was taken. They are set only on the
                // local copy, and nothing later in this pass tests them.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activityShowDiscount) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: showDiscount.get() true gives VISIBLE. A null activity leaves
                // activityShowDiscount false, so the group is GONE.
                activityShowDiscountVisibility = activityShowDiscount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    adapter = activity.getAdapter();
                }
            }
        }
        // Example: a title change sets only bit 0. Since 0x1 & 0x1a is 0, visibility is left alone
        // and only the toolbar text is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.groupDiscount.setVisibility(activityShowDiscountVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only after invalidateAll (bit 4), so list setup with the dp_1 dimension and the
            // toolbar click listener are applied once rather than on every variable change.
            RecyclerViewBinder.setupList(this.recyclerView, 0, false, R.dimen.dp_1);
            this.includedToolbar.setClickListener(callback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.includedToolbar.setText(activityToolbarText);
        }
        // Flushes the included toolbar binding so its new text and listener reach its views in the
        // same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included toolbar still has unprocessed bits.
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
            // Uses assignment, not OR, because bit 4 on its own reaches every mask checked in
            // executeBindings.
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

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound, the click does nothing.
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // flag mapping
    //   bit 0 = activity.toolbarTitle
    //   bit 1 = activity.showDiscount
    //   bit 2 = includedToolbar
    //   bit 3 = activity
    //   bit 4 = invalidateAll
    //   bit 5 = activity.showDiscount.get() is false
    //   bit 6 = activity.showDiscount.get() is true
    // end
}
