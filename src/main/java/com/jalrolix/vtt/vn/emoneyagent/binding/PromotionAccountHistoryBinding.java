/*
 * Binds a promotion account history screen to a PromotionAccountHistoryActivity. The screen is a
 * SwipeRefreshLayout root around a FrameLayout that includes a toolbar layout, plus a padding
 * panel and a RecyclerView. executeBindings reads two ObservableField<String> values from the
 * activity: getTitle_2 goes to the toolbar subtitle and getSubTitle to the toolbar title. Each
 * field is registered, so later changes reach onFieldChange and mark the binding dirty again. The
 * toolbar's back click goes through a PositionClickListener to onItemClick, which calls
 * activity.onBackPressed. The toolbar is a nested binding, and invalidation, pending checks and
 * execution are all forwarded to it.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class PromotionAccountHistoryBinding extends PromotionAccountHistoryBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots. The include at slot 1, the FrameLayout, places the toolbar binding
        // in slot 2. The id map puts the padding panel at 3 and the list at 4, and slot 0 is the
        // SwipeRefreshLayout root.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"layout_common_service_toolbar_new"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pannel_padding, 3);
        sViewsWithIds.put(R.id.recyclerViewPromotionAccountHistory, 4);
    }

    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Bit 0x1 is the getTitle_2 field, 0x2 the toolbar, 0x4 the getSubTitle field, 0x8 the
     * activity and 0x10 a full refresh.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    public PromotionAccountHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Observable slot 0 holds the getTitle_2 field. fieldId 0, a change of the whole value, marks
     * bit 0x1. Any other fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeTitle(ObservableField<String> TitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PromotionAccountHistoryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidDatabindingCollectionsObservableFieldName = null;
        com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity activity = this.activity;
        ObservableField<String> androidDatabindingCollectionsObservableFieldTitle = null;
        ObservableField<String> androidDatabindingCollectionsObservableFieldTitleField = null;
        String activityTitleGet = null;
        // 0x1d combines 0x1, 0x4, 0x8 and 0x10: either observable, a new activity, or a full
        // refresh. The toolbar bit 0x2 is not included, so a toolbar change alone recomputes
        // nothing here.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 0x1, 0x8 and 0x10 combined. For example, after setActivity only 0x8 is set,
            // 0x8 & 0x19 is nonzero, and the subtitle is reread from the new activity; 0x1c
            // catches the same case for the title.
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    androidDatabindingCollectionsObservableFieldTitle = activity.getTitle_2();
                }
                // Registration happens even for a null field, so switching activities drops the
                // watch on the old field. Slot 0 matches case 0 in onFieldChange.
                updateRegistration(0, androidDatabindingCollectionsObservableFieldTitle);


                if (androidDatabindingCollectionsObservableFieldTitle != null) {
                    activityTitleGet = androidDatabindingCollectionsObservableFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    androidDatabindingCollectionsObservableFieldTitleField = activity.getSubTitle();
                }
                // Slot 2 matches case 2 in onFieldChange, which marks 0x4. Slot 1 belongs to the
                // toolbar.
                updateRegistration(2, androidDatabindingCollectionsObservableFieldTitleField);


                if (androidDatabindingCollectionsObservableFieldTitleField != null) {
                    androidDatabindingCollectionsObservableFieldName = androidDatabindingCollectionsObservableFieldTitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The back listener is set only on a full refresh, because it reads the activity when
            // clicked.
            this.toolbar.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing activity or field leaves this value null, and null is passed to the
            // toolbar.
            this.toolbar.setSubtitle(activityTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.toolbar.setTitle(androidDatabindingCollectionsObservableFieldName);
        }
        // Runs the toolbar's own pending bindings now, so the values set above reach its views in
        // this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which lies inside all three masks in
            // executeBindings. The toolbar is then invalidated as well, before the rebind is
            // requested.
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private PromotionAccountHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, 0 to 2, as handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (ItemSelectBinding) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // onItemClick never checks this id; every click is treated as back.
        this.backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable PromotionAccountHistoryActivity activity) {
        this.activity = activity;
        synchronized (this) {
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
                return onChangeToolbar((ItemSelectBinding) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so it only keeps hasPendingBindings
     * true until the next pass.
     */
    private boolean onChangeToolbar(ItemSelectBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> TitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Every id takes this path, and a null activity makes the click a no-op.
        com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity activity = this.activity;
        // activity::onBackPressed
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}
