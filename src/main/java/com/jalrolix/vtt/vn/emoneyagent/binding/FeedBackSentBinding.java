/*
 * Binds a feedback list screen to a FeedBackSentActivity: the activity supplies the RecyclerView
 * adapter, and an included toolbar binding gets a title and a back-click listener. Setting the
 * activity marks bit 2 and full invalidation marks bit 4. executeBindings copies those bits,
 * rebinds the adapter when either is set, does one-time list and toolbar setup on bit 4, then runs
 * the toolbar's own pending bindings. Pending-state checks and invalidation are forwarded to the
 * toolbar so parent and child bind together.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentPresenter;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.RecyclerViewBinder;

public class FeedBackSentBinding extends FeedBackSentBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Room for three bindings: index 0 is the root layout that hosts the include and index 1 is
     * the list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener onBackClickListener;
    private final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        // The toolbar layout is included at binding index 2 of the root layout
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }

    public FeedBackSentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills bindings with the root layout, the RecyclerView and the ToolbarBinding
        // created for the included layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedBackSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the root layout and the toolbar from bindings[2], storing
        // the toolbar and registering it as contained.
        super(bindingComponent, root, 1, (RelativeLayout)bindings[0], (ToolbarBinding)bindings[2]);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Its id 1 is not checked by onItemClick, which treats every click as back.
        this.onBackClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns false for ids other than BR.activity; a value of the wrong type fails the cast.
        if (BR.activity == variableId) {
            this.setActivity((FeedBackSentActivity)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(FeedBackSentActivity Activity) {
        // Bit 2 makes the next pass fetch the adapter again from the new activity.
        this.activity = Activity;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedBackSentActivity activity = this.activity;
        FeedBackSentPresenter adapter = null;
        // Mask 6 covers activity set (2) and full rebind (4); after construction dirtyFlags is 4,
        // and 4 & 6 = 4, so the adapter is fetched on the first pass.
        long activityFlags = dirtyFlags & 6L;
        if (activityFlags != 0L && activity != null) {
            // The adapter is whatever registerSmsReceiver returns; with no activity it stays null
            // and null is passed to bindAdapter.
            adapter = activity.registerSmsReceiver();
        }

        if (activityFlags != 0L) {
            RecyclerViewBinder.bindAdapter(this.recyclerView, adapter);
        }

        // One-time setup on bit 4: the list is configured with 0, true and R.dimen.dp_8, then the
        // toolbar gets the back listener and the title read from the root view's resources.
        if ((dirtyFlags & 4L) != 0L) {
            RecyclerViewBinder.setupList(this.recyclerView, 0, true, R.dimen.dp_8);
            this.toolbar.setClickListener(this.onBackClickListener);
            this.toolbar.setText(this.getRoot().getResources().getString(R.string.feed_back_sent_title));
        }

        // Runs on every pass so the included toolbar applies whatever it has pending, including
        // the values set just above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if the toolbar still has some, even when this binding's own flags
        // are clear.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 4 and also invalidates the toolbar, so the next pass
            // redoes the one-time setup here and in the child.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the toolbar binding; other slot ids report no change.
                return this.onToolbarChanged((ToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Sets bit 1 and returns true so a pass is scheduled, and that pass reaches
                    // the toolbar through executeBindingsOn.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Every click source ends here and calls onBackPressed when an activity is set; with none
        // set the click is ignored.
        FeedBackSentActivity activity = this.activity;
        boolean hasActivity;
        if (activity != null) {
            hasActivity = true;
        } else {
            hasActivity = false;
        }

        if (hasActivity) {
            activity.onBackPressed();
        }

    }
}
