/*
 * Binds a search-and-list screen to a VietnamTransferActivity. The activity's title2 observable
 * fills a label and decides whether a content frame shows. The query of its SearchState stays in
 * two-way sync with an EditText, and its bank adapter is installed on a RecyclerView. setActivity
 * and the observable callbacks OR dirty bits (1 title, 2 search state, 4 activity, 8 query, 16
 * full invalidate) and request a rebind. executeBindings clears the bits and updates only the
 * views whose masks they touch. The back image routes its click through onItemClick to the
 * activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.BankListAdapter;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class VietnamTransferActivityBindingImpl extends VietnamTransferBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id container is mapped to slot 6. The constructor passes that slot to the
        // base class as its first FrameLayout.
        sViewsWithIds.put(R.id.container, 6);
    }

    @Nullable
    private final EditText input;
    @Nullable
    private final TextView label;
    @Nullable
    private final RecyclerView recyclerView;
    // listeners
    @Nullable
    private final View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse direction of the query binding. Each text edit in input is
            // copied into the activity's SearchState. If the activity or its SearchState is null,
            // the edit is dropped.
            String query = TextViewBindingAdapter.getTextString(input);
            VietnamTransferActivity activity = VietnamTransferActivityBindingImpl.this.activity;
            boolean androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull = (activity != null);
            if (androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull) {
                // The SearchState comes from activity.getSearchState(), the same object
                // executeBindings observes in slot 1.
                VietnamTransferActivity.SearchState viewModel = activity.getSearchState();
                boolean androidxDataBindingViewDataBindingSafeUnboxViewModelJavaLangNull = (viewModel != null);
                if (androidxDataBindingViewDataBindingSafeUnboxViewModelJavaLangNull) {
                    viewModel.setQuery(query);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    public VietnamTransferActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 come from the layout's bound views, and
        // slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VietnamTransferActivity activity = this.activity;
        String viewModelQuery = null;
        BankListAdapter androidxDataBindingViewDataBindingSafeUnboxActivitySmsGateReceiver = null;
        String activityTitle2 = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull = false;
        // 31 is the union of all five bits. For example, a query change sets only 8, so of the
        // inner blocks only the 30 block reruns.
        if ((dirtyFlags & 31L) != 0) {
            // 21 is 16, 4 and 1: a full invalidate, a new activity, or a change of the title
            // observable.
            if ((dirtyFlags & 21L) != 0) {
                ObservableField<String> activityTitle = null;
                if (activity != null) {
                    activityTitle = activity.getTitle2();
                }
                // Slot 0 follows the current title observable. With no activity it is given null,
                // which drops the previous observation.
                updateRegistration(0, activityTitle);
                if (activityTitle != null) {
                    activityTitle2 = activityTitle.get();
                }

                // This flag is true when the title is null or empty. For example, a null title
                // gives true and the content frame VISIBLE, while a title "ABC" gives false and
                // GONE.
                androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull = (TextUtils.isEmpty(activityTitle2));
                if ((dirtyFlags & 21L) != 0) {
                    if (androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }

            // 20 is 16 and 4. The adapter is a plain getter and is never observed, so it is
            // fetched again only when the activity changes or everything is invalidated.
            if ((dirtyFlags & 20) != 0) {
                if (activity != null) {
                    androidxDataBindingViewDataBindingSafeUnboxActivitySmsGateReceiver = activity.getBankAdapter();
                }
            }
            // 30 is 16, 8, 4 and 2. The query is re-read when the activity changes, when its
            // SearchState reports a whole change (2) or a query change (8), or on a full
            // invalidate.
            if ((dirtyFlags & 30L) != 0) {
                VietnamTransferActivity.SearchState viewModel = null;
                if (activity != null) {
                    viewModel = activity.getSearchState();
                }
                updateRegistration(1, viewModel);

                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                }
            }
        }
        if ((dirtyFlags & 21) != 0) {
            // the content frame is only shown while there is no title
            this.contentFrame.setVisibility(((androidxDataBindingViewDataBindingSafeUnboxActivityJavaLangNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.label, activityTitle2);
        }
        // The click listener and the text watcher are attached only on a full invalidate, because
        // neither ever changes.
        if ((dirtyFlags & 16) != 0) {
            ViewBindings.setSafeClickListener(this.imageView, backClickListener);
            // Only the after-change hook is set. It fires the inverse listener that writes the
            // text into SearchState.query.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, amountChangedCallback);
        }
        if ((dirtyFlags & 30L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. So
            // when the user's own edit comes back through SearchState, the EditText is not reset
            // while typing.
            TextViewBindingAdapter.setText(input, viewModelQuery);
        }
        if ((dirtyFlags & 20L) != 0) {
            // The adapter is installed through RecyclerViewBinder. A pass that does not touch bits
            // 16 or 4 leaves the current adapter in place.
            RecyclerViewBinder.bindAdapter(this.recyclerView, androidxDataBindingViewDataBindingSafeUnboxActivitySmsGateReceiver);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no includes, so only its own bits decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass recomputes all
            // views and reattaches the listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private VietnamTransferActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-slot table for slot 0 (title) and slot 1 (SearchState). The
        // view arguments are taken from slots 6, 2, 1 and 0, and must match the layout's slot
        // order.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.input = (EditText) bindings[3];
        this.input.setTag(null);
        this.label = (TextView) bindings[4];
        this.label.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        // Clearing the tags removes the markers that mapBindings used to find the views. The
        // constructor then invalidates everything so that the first pass binds all of them.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((VietnamTransferActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable VietnamTransferActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 overlaps the masks 31, 21, 20 and 30, so the title, the adapter and the query
            // are all recomputed. It does not overlap 16, so the listeners are not attached again.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 is the title observable and 1 is the
        // SearchState. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((VietnamTransferActivity.SearchState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(VietnamTransferActivity.SearchState viewModel, int fieldId) {
        // Field id 0 means the whole SearchState changed and sets 2. A change reported with id 4
        // sets 8. Both bits are in mask 30, so the EditText is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int requestCode, View sender) {
        // The request code is ignored, because the back image's listener is the only one created
        // here. A click goes to onBackPressed only while an activity is set.
        TransferBaseActivity activity = this.activity;
        boolean activityJavaLangNull = (activity != null);
        if (activityJavaLangNull) {
            activity.onBackPressed();
        }
    }
}
