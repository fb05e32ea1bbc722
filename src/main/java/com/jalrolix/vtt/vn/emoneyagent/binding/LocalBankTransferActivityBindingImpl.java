/*
 * Binds the local bank transfer screen. A title read from the activity's getTitle2 observable goes
 * into a TextView, and whether that title is empty decides if the container is shown. An EditText
 * is two-way bound to the activity's SearchObservable, the activity's adapter is attached to a
 * RecyclerView, and image clicks call the activity's onBackPressed. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs are marked dirty.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class LocalBankTransferActivityBindingImpl extends LocalBankTransferActivityBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts. sViewsWithIds gives slots 6 to 9 to views found by id, while
     * slots 0 to 5 are the views whose binding tags the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    /**
     * These are views with bound expressions that the base class does not expose: the title
     * TextView in slot 4, the search EditText in slot 3 and the RecyclerView in slot 5.
     */
    private final android.view.View.OnClickListener mCallback0;
    private final android.widget.TextView mboundView4;
    private final android.widget.EditText mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // Writes the edited search text back to the activity's search observable
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the EditText's text-change callback in executeBindings, so it runs on each
        // edit once the first full binding pass has completed.
        @Override
        public void onChange() {
            // Inverse of activity.searchObservable.query
            //         is activity.getSearchObservable().setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activity.searchObservable
            com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity.SearchObservable activitySearchObservable = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity activity = mActivity;
            // activity.searchObservable != null
            boolean activitySearchObservableJavaLangObjectNull = false;



            // If either the activity or its search observable is null, the edited text is dropped
            // and nothing is written back.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activitySearchObservable = activity.getSearchObservable();

                activitySearchObservableJavaLangObjectNull = (activitySearchObservable) != (null);
                if (activitySearchObservableJavaLangObjectNull) {




                    activitySearchObservable.setSearchText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LocalBankTransferActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array that the private constructor casts by position: 0 the
        // root RelativeLayout, 1 the image, 2 the container FrameLayout, 3 the EditText, 4 the
        // TextView, 5 the RecyclerView, and 6 to 9 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LocalBankTransferActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the title ObservableField and
        // field 1 the SearchObservable, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // A click on imageView, where executeBindings installs this listener, ends in onItemClick.
        mCallback0 = new PositionClickListener(this, 1);
        // Replaces the field's initial -1 with 0x10, so the first executeBindings refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((LocalBankTransferActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(LocalBankTransferActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 lies in the masks 0x15, 0x14 and 0x1e, so a new activity makes the next pass
            // re-read the title, the adapter and the search text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity.SearchObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // fieldId 0 means the whole observable changed; bit 0x1 makes the next pass re-read the
        // title and the container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity.SearchObservable SearchObservable, int fieldId) {
        // A whole-object change sets 0x2 and property id 4 sets 0x8; both bits lie only in mask
        // 0x1e, so only the search text is rebound. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // mark the next pass dirty instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankAdapter adapter = null;
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity activity = mActivity;
        // activity.searchObservable
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity.SearchObservable activitySearchObservable = null;
        // activity.searchObservable.query
        java.lang.String activitySearchObservableQuery = null;
        int viewGoneDynamicActivitySearchTextTextIsEmptyViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(activity.searchText.text)
        boolean activitySearchTextTextIsEmpty = false;
        // activity.searchText
        androidx.databinding.ObservableField<java.lang.String> activitySearchText = null;

        // 0x1f covers every input bit, so this reading block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x15 means a title change, a new activity or a full invalidation.
                if ((dirtyFlags & 0x15L) != 0) {
                        // read activity.searchText
                        activitySearchText = null;
                    if (activity != null) {
                        // read activity.searchText
                        activitySearchText = activity.getTitle2();
                    }
                    // Registering on slot 0 listens to the current title observable; passing null
                    // removes the old registration when there is no activity or observable.
                    updateRegistration(0, activitySearchText);
                    if (activitySearchText != null) {
                        // read activity.searchText.text
                        title = activitySearchText.get();
                    }


                    // read TextUtils.isEmpty(activity.searchText.text)
                    activitySearchTextTextIsEmpty = android.text.TextUtils.isEmpty(title);
                if((dirtyFlags & 0x15L) != 0) {
                    if(activitySearchTextTextIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read activity.searchText.text.isEmpty() ? View.VISIBLE : View.GONE
                viewGoneDynamicActivitySearchTextTextIsEmptyViewVISIBLEViewGONE = ((activitySearchTextTextIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Mask 0x14 means a new activity or a full invalidation; the adapter is not
                // observed, so only those two cases re-read it.
                if ((dirtyFlags & 0x14L) != 0) {



                        if (activity != null) {
                            // read activity.adapter
                            adapter = activity.getAdapter();
                        }
                }
                // Mask 0x1e means any search observable change, a new activity or a full
                // invalidation.
                if ((dirtyFlags & 0x1eL) != 0) {



                        // read activity.searchObservable
                        activitySearchObservable = null;
                        if (activity != null) {
                            // read activity.searchObservable
                            activitySearchObservable = activity.getSearchObservable();
                        }
                    // The slot 1 subscription routes later SearchObservable notifications to
                    // onChangeViewModel.
                    updateRegistration(1, activitySearchObservable);


                    if (activitySearchObservable != null) {
                        // read activity.searchObservable.query
                        activitySearchObservableQuery = activitySearchObservable.getSearchText();
                    }
            }
        }
        // Example: a null or empty title makes the container View.VISIBLE and leaves the TextView
        // empty, while a title such as "Banks" makes the container View.GONE.
        if ((dirtyFlags & 0x15L) != 0) {
            this.container.setVisibility(viewGoneDynamicActivitySearchTextTextIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        // Bit 0x10 comes from invalidateAll, so the click listener and the text watcher are
        // installed once per full invalidation, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.imageView, mCallback0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        // The query is pushed into the EditText here and read back in the inverse listener, which
        // together form the two-way binding.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activitySearchObservableQuery);
        }
        // With no activity set, the adapter passed here is null.
        if ((dirtyFlags & 0x14L) != 0) {
            com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.mboundView5, adapter);
        }
    }

    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding to ask here, so only the local flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
