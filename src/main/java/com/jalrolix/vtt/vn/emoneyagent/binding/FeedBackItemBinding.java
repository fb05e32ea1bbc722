/*
 * Binds one feedback-type row: icon, title and description come from the feedbackType variable,
 * and a click on the row passes that type to the activity's openCreateFeedBack. No observables are
 * watched, so only the two setters and invalidateAll create work; bit 0x1 is the activity, 0x2 the
 * feedback type and 0x4 a full refresh. The included divider layout is refreshed alongside this
 * binding in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class FeedBackItemBinding extends FeedBackActivityBinding2 implements PositionClickListener.ItemClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the inner LinearLayout, includes the divider layout, whose binding lands in slot
        // 5 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_divider_line"},
            new int[] {5},
            new int[] {R.layout.item_divider_line});
        // No id-only views, so every slot is either bound or included.
        sViewsWithIds = null;
    }
    /**
     * Starts fully set; the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = -1;
        private final android.widget.LinearLayout itemLayout;
        private final android.widget.ImageView iconView;
        private final android.widget.LinearLayout containerLayout;
        private final com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding dividerBinding;
        private final android.widget.TextView titleView;
        private final android.widget.TextView descriptionView;
    public FeedBackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedBackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.dividerBinding = (com.jalrolix.vtt.vn.emoneyagent.binding.BadgeCountBinding) bindings[5];
        // Attaches the divider binding to this one as its parent.
        setContainedBinding(this.dividerBinding);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        setRootTag(root);
        mCallback = new com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener(this, 1);
        // Forces a first pass that sets the click listener and the row contents.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask checked in executeBindings, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x4L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity) variable);
        }
        else if (BR.feedbackType == variableId) {
            setFeedbackType((com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackTypeDescriptionByLanguage = null;
        java.lang.String feedbackTypeIcon = null;
        java.lang.String feedbackTypeTitleByLanguage = null;
        com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType feedbackType = mFeedbackType;

        // 0x6 covers a new feedback type and a full refresh; a new activity (0x1) alone skips all
        // view work, since the activity is read only at click time.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null type the three values stay null and are handed on as null.
                if (feedbackType != null) {
                    // read feedbackType.descriptionByLanguage()
                    feedbackTypeDescriptionByLanguage = feedbackType.descriptionByLanguage();
                    // read feedbackType.getIcon()
                    feedbackTypeIcon = feedbackType.getIcon();
                    // read feedbackType.titleByLanguage()
                    feedbackTypeTitleByLanguage = feedbackType.titleByLanguage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Set only on a full refresh; the listener reads the current variables when
                // clicked, so it need not be replaced when they change.
                com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings.setSafeClickListener(this.itemLayout, mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: setFeedbackType sets 0x2, and 0x2 & 0x6 is nonzero, so the icon and
                // both texts are redrawn, while 0x2 & 0x4 is zero and the listener is left alone.
                com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder.loadServiceImage(this.iconView, feedbackTypeIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, feedbackTypeTitleByLanguage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, feedbackTypeDescriptionByLanguage);
        }
        // Runs the divider's pending bindings in the same pass.
        executeBindingsOn(dividerBinding);
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback;

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // feedbackType
        com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType feedbackType = mFeedbackType;



        // Both values are read at click time, so the latest setter values are used; feedbackType
        // may still be null when passed on, and nothing happens without an activity.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.openCreateFeedBack(feedbackType);
        }
    }
    // setters
    public void setActivity(com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity Activity) {
        // Only marks 0x1 and schedules a rebind; no view depends on this bit alone.
        this.mActivity = Activity;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setFeedbackType(com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType FeedbackType) {
        // Marks 0x2 so the next pass redraws the icon and texts.
        this.mFeedbackType = FeedbackType;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackType);
        super.requestRebind();
    }

}
