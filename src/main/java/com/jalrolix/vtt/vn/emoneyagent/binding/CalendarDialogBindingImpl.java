/*
 * Binds a date-range picker dialog layout to a DateRangeDialogFragment whose only use is as a
 * click target. Four views with no binding expressions (range text, year, month and calendar) are
 * found by id into slots 7 to 10 and passed to the superclass. Six icons and buttons receive
 * PositionClickListeners with ids 1 to 6, and onItemClick forwards each id to one fragment method.
 * Nothing is observed, so mDirtyFlags only records a new view model (0x1) and full invalidation
 * (0x2), and executeBindings acts on 0x2 alone.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.DateRangeDialogFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

/**
 * Acts as the click callback for all six listeners, so every tap ends up in onItemClick with the
 * listener's id.
 */
public class CalendarDialogBindingImpl extends DateRangePickerBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Maps view ids to binding slots 7 to 10 so that mapBindings can place these untagged
        // views into the array the constructor casts.
        sViewsWithIds.put(R.id.tvRange, 7);
        sViewsWithIds.put(R.id.tvYear, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.calendar, 10);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final Button mButtonLeft;
    @NonNull
    private final Button mButtonRight;

    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // others
    private long mDirtyFlags = -1L;

    public CalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 slots are 0 to 6 for tagged views and 7 to 10 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CalendarDialogBindingImpl(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // Passes 0 observed local fields, which is why onFieldChange below always reports no
        // change.
        super(
                bindingComponent
                , root
                , 0
                , (DateRangeCalendarView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );

        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mButtonLeft = (Button) bindings[5];
        mButtonLeft.setTag(null);
        mButtonRight = (Button) bindings[6];
        mButtonRight.setTag(null);
        this.closeIcon.setTag(null);
        this.calendarIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.nextIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 is what makes executeBindings attach all six listeners on the first
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DateRangeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable DateRangeDialogFragment viewModel
    ) {
        // The fragment is not registered for change events. The 0x1 bit alters no view, because
        // onItemClick reads this.viewModel at click time and a new fragment therefore takes effect
        // without rebinding.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Left button maps to id 5 (clearRange), right button to 6 (validateAndConfirmRange),
        // close icon to 4 (dismiss), calendar icon to 2 (resetCalendar), previous icon to 3
        // (navigatePrevious) and next icon to 1 (navigateNext).
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButtonLeft.setOnClickListener(this.mCallback5);
            this.mButtonRight.setOnClickListener(this.mCallback6);
            this.closeIcon.setOnClickListener(this.mCallback4);
            this.calendarIcon.setOnClickListener(this.mCallback2);
            this.prevIcon.setOnClickListener(this.mCallback3);
            this.nextIcon.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A null fragment makes the click a no-op, and any id outside 1 to 6 falls to the default
        // case and is ignored.
        switch (sourceId) {
            case 1: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateNext();
                }
            }
            break;
            case 2: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetCalendar();
                }
            }
            break;
            case 3: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigatePrevious();
                }
            }
            break;
            case 4: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
            }
            break;
            case 5: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearRange();
                }
            }
            break;
            case 6: {
                DateRangeDialogFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateAndConfirmRange();
                }
            }
            break;
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
