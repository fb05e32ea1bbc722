/*
 * Binds a top-up screen layout to its activity variable: a frame shown only while the activity's
 * loading flag is true, a list whose adapter comes from the activity, and an included toolbar
 * whose text tracks the activity's title observable and whose click goes back. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed. Bit
 * 0x1 is the title observable, 0x2 the loading observable, 0x4 the toolbar, 0x8 the activity
 * variable and 0x10 a full refresh.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class ActivityTopupBinding extends TopUpActivityBinding implements PositionClickListener.ItemClickCallback{

    /**
     * Six binding slots; slot 0, the root LinearLayout, includes the toolbar layout, whose binding
     * lands in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no expressions, mapped to slots 4 and 5 so the superclass receives
     * them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDiscount, 4);
        sViewsWithIds.put(R.id.tvTopUpDiscount, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1;
    public ActivityTopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a six-slot array indexed as in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids handled in onFieldChange: 0 title, 1 loading
        // flag, 2 toolbar. Array indices must match the slot numbers above or the casts fail.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, leaving the tags free.
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback, so toolbar clicks arrive at
        // onItemClick.
        mCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 16L;
        }
        // The included toolbar keeps its own dirty state, so it is refreshed too.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the toolbar still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(androidx.databinding.ObservableField<String> ActivityTitle, int fieldId) {
        // Field id 0 signals that the whole observable changed; notices for a single property id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisible(androidx.databinding.ObservableBoolean ActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneyagent.binding.ContentCardBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a change arriving during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTitle2GetValue = null;
        int activityVisibleVisibility = 0;
        boolean activityStartSmsRetrieverGet = false;
        com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter<com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity> activityRegisterSmsReceiver = null;
        androidx.databinding.ObservableBoolean activityStartSmsRetriever = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity activity = mActivity;
        androidx.databinding.ObservableField<String> activityTitle = null;

        // 0x1b is the union of the title (0x19), loading (0x1a) and adapter (0x18) masks; each
        // also includes 0x8 and 0x10, so a new activity or a full refresh re-reads everything.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (activity != null) {
                            // read activity.title2
                            activityTitle = activity.getTitle2();
                        }
                        // Moves the observer to the current title observable; with a null activity
                        // it is null and the old observer is dropped.
                        updateRegistration(0, activityTitle);


                        if (activityTitle != null) {
                            // read activity.title2.get()
                            activityTitle2GetValue = activityTitle.get();
                        }
                }
                // Example: a loading change sets 0x2; 0x2 & 0x1a is nonzero but 0x2 & 0x19 and 0x2
                // & 0x18 are zero, so only the frame visibility is recomputed.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (activity != null) {
                            // read activity.startSmsRetriever()
                            activityStartSmsRetriever = activity.getLoadingState();
                        }
                        updateRegistration(1, activityStartSmsRetriever);


                        // With no activity or no observable the flag stays false, which maps to
                        // View.GONE below; only a true value makes the frame VISIBLE.
                        if (activityStartSmsRetriever != null) {
                            // read activity.startSmsRetriever().get()
                            activityStartSmsRetrieverGet = activityStartSmsRetriever.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(activityStartSmsRetrieverGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read activity.startSmsRetriever().get() ? View.VISIBLE : View.GONE
                        activityVisibleVisibility = ((activityStartSmsRetrieverGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        if (activity != null) {
                            // read activity.registerSmsReceiver()
                            activityRegisterSmsReceiver = activity.getAdapter();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Written only when the loading input, the activity or a full refresh is pending.
                this.frameLayout.setVisibility(activityVisibleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Receives a null adapter when no activity is set.
                com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder.bindAdapter(this.recyclerView, activityRegisterSmsReceiver);
        }
        // Tests 0x10 alone: the listener is reattached only after invalidateAll, not when the
        // activity changes.
        if ((dirtyFlags & 0x10L) != 0) {

                this.includedToolbar.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // May pass null when the activity or its title observable is null.
                this.includedToolbar.setText(activityTitle2GetValue);
        }
        // Applies the toolbar's own pending bindings after its text was set here.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback;

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity

        com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity activity = mActivity;


        // Reads mActivity at click time; position and view are not used, and a click with no
        // activity does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // setters
    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity Activity) {
        // No immediate view update: bit 0x8 and requestRebind defer the work to the next
        // executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

}
