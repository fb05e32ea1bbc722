/*
 * Binds one feedback log row: setFeedBackLog stores the entry and sets bit 2, and the next rebind
 * copies its phone number, creation time and content into three text views. setActivity stores the
 * activity under bit 1, which no binding step tests, so the activity is read only when the row is
 * clicked. A PositionClickListener built with this binding and the value 1 sends clicks on the
 * main layout to onItemClick, which passes the stored log to the activity. The included divider
 * layout has its own binding, which is invalidated, checked for pending work and executed together
 * with this one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class FeedBackLogItemBinding extends FeedBackSentItemBinding
        implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mainLayout;

    private final BadgeCountBinding dividerBinding;

    private final LinearLayout contentLayout;

    private final TextView phoneText;

    private final TextView timeText;

    private final TextView contentText;

    private final View.OnClickListener clickCallback;

    private long mDirtyFlags = -1;

    static {
        // Six slots: slots 0 to 4 hold views of this layout, and slot 5 holds the binding of the
        // included divider layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, the content layout, and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(
                1,
                new String[]{"item_divider_line"},
                new int[]{5},
                new int[]{R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public FeedBackLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.activity == variableId) {
            setActivity((FeedBackSentActivity) variable);
        } else if (BR.feedBackLog == variableId) {
            setFeedBackLog((FeedBackLog) variable);
        } else {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedBackLog feedBackLog = this.feedBackLog;
        String createdTimeString = null;
        String phoneString = null;
        String contentString = null;

        // Mask 6 covers bit 2 for a new log and bit 4 for a full invalidation. A setActivity call
        // alone sets only bit 1, so the texts are left as they are.
        if ((dirtyFlags & 6) != 0) {

            if (feedBackLog != null) {
                createdTimeString = feedBackLog.createFeedBackTime();
                contentString = feedBackLog.getContent();
                phoneString = feedBackLog.getContactMsisdn();
            }
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers. Later setter calls do not attach it again.
        if ((dirtyFlags & 4) != 0) {
            ViewBindings.setSafeClickListener(this.mainLayout, this.clickCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneString);
            TextViewBindingAdapter.setText(this.timeText, createdTimeString);
            TextViewBindingAdapter.setText(this.contentText, contentString);
        }
        // The divider binding runs on every pass whatever the dirty bits are, so its own pending
        // changes are applied together with this row.
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as well, so the row reports pending work even when
        // its own flags are clear.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the divider too means both bindings are fully rebound on the next pass.
        dividerBinding.invalidateAll();
        requestRebind();
    }


    private FeedBackLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dividerBinding = (BadgeCountBinding) bindings[5];
        // Registers the divider as a child binding of this one.
        setContainedBinding(this.dividerBinding);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // The listener calls back into this binding. onItemClick ignores the position it receives.
        this.clickCallback = new PositionClickListener(this, 1);
        // Runs after every field, including clickCallback, is assigned, because the rebind it
        // requests attaches that listener.
        invalidateAll();
    }

    public void setActivity(FeedBackSentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setFeedBackLog(FeedBackLog feedBackLog) {
        this.feedBackLog = feedBackLog;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.feedBackLog);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        final FeedBackSentActivity activity = this.activity;
        final FeedBackLog feedBackLog = this.feedBackLog;
        boolean activityJavaLangObjectNull = false;
        // If no activity is set, the click is dropped. A null feedBackLog is still passed on to
        // the activity.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onItemClick(feedBackLog);
        }
    }
}
