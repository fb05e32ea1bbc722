/*
 * Binds the provider transfer screen to a ProviderTransferActivity. The activity's observable
 * title drives a text view and the visibility of a placeholder, its bank adapter feeds the
 * recycler view, and its search state is bound both ways to the search EditText. Model-side
 * changes arrive through onFieldChange, which only sets bits in mDirtyFlags; executeBindings
 * snapshots and clears those bits and refreshes the views each bit covers. View-side edits travel
 * the other way through mSearchAttrChanged, which writes the typed text into the search state. The
 * back button's click reaches the activity through onItemClick.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ProviderTransferActivityBindingImpl extends ProviderTransferBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.searchData.searchText
            //         is activity.searchData.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String searchDataSearchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // activity
            com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.searchData != null
            boolean activitySearchDataJavaLangObjectNull = false;
            // activity.searchData
            com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity.SearchViewModel activitySearchData = null;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // The search state is fetched at edit time rather than taken from the last bind,
                // so edits go to whichever state the activity holds now.
                activitySearchData = activity.getSearchState();

                activitySearchDataJavaLangObjectNull = (activitySearchData) != (null);
                if (activitySearchDataJavaLangObjectNull) {




                    activitySearchData.setSearchText(((java.lang.String) (searchDataSearchText)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No included layouts here; the four ids take slots 6 to 9 of the ten slots that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    public ProviderTransferActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProviderTransferActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Two observed local fields: 0 for the title and 1 for the search state, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[6], (android.widget.FrameLayout) bindings[9], (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.placeholderLayout.setTag(null);
        this.backButton.setTag(null);
        // The search EditText, the title TextView and the recycler view sit in slots 3, 4 and 5
        // and are held privately rather than by the base binding.
        this.mboundView1 = (android.widget.EditText) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // 0x4 alone reaches every read block in executeBindings, since each mask (0x15, 0x14,
            // 0x1e) includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeActivitySearchData((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity.SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(androidx.databinding.ObservableField<java.lang.String> ActivityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivitySearchData(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity.SearchViewModel ActivitySearchData, int fieldId) {
        // fieldId 0 is the all-properties id, sent when the whole object reports a change; it
        // marks 0x2 so the search text is read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            // 4 is the id of the "searchText" property
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity activity = mActivity;
        int placeholderVisibility = 0;
        java.lang.String baseActivityTitle2Get = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.BankListAdapter activityAdapter = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity.SearchViewModel activitySearchData = null;
        java.lang.String activitySearchDataSearchText = null;

        // 0x1f is the union of all five change bits; the nested masks then choose which reads each
        // bit affects.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x1|0x4|0x10: title change, new activity or full refresh.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> baseActivityTitle = null;
                if (activity != null) {
                    // read baseActivity.title
                    baseActivityTitle = activity.getTitle2();
                }
                updateRegistration(0, baseActivityTitle);
                if (baseActivityTitle != null) {
                    // read baseActivity.title.get()
                    baseActivityTitle2Get = baseActivityTitle.get();
                }
                // A null or empty title keeps placeholderVisibility at 0, which is View.VISIBLE;
                // any non-empty title, even one character, switches it to View.GONE.
                boolean titleEmpty = TextUtils.isEmpty(baseActivityTitle2Get);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (titleEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the placeholder is only shown while the title is empty
                if (!titleEmpty) {
                    placeholderVisibility = android.view.View.GONE;
                }
            }
            // The mask 0x14 means the adapter is re-read only on a new activity or a full refresh,
            // because the adapter itself is not observed.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (activity != null) {
                        // read activity.adapter
                        activityAdapter = activity.getBankAdapter();
                    }
            }

            // 0x1e covers search state replaced, searchText changed, new activity and full
            // refresh; slot 1 is re-registered so observation follows the current state object.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (activity != null) {
                        // read activity.searchData
                        activitySearchData = activity.getSearchState();
                    }
                    updateRegistration(1, activitySearchData);
                    if (activitySearchData != null) {
                        // read activity.searchData.searchText
                        activitySearchDataSearchText = activitySearchData.getSearchText();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The placeholder and the title text are written together because both come from the
            // same title value.
            this.placeholderLayout.setVisibility(placeholderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseActivityTitle2Get);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.backButton, this.mCallback1);
            // The watcher carrying the inverse listener is installed once, on full refresh; with
            // the three other callbacks null, only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSearchAttrChanged);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, so echoing typed text back does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activitySearchDataSearchText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only under 0x14, so a different adapter from the same activity is picked up
            // only after setActivity or invalidateAll.
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.recyclerView, activityAdapter);
        }
    }

    // callback impls
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // The one listener uses id 1, so sourceId is not checked; a click after the activity is
        // cleared does nothing.
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since the layout has no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask in executeBindings includes it, so a full pass
            // re-reads every value and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
