/*
 * Binds a history header row. setHistory stores the history item and sets bit 0x2, and
 * invalidateAll sets bit 0x4. executeBindings writes the item's header title into the text view
 * whenever either bit is set. The item is a plain object with no observable slots, so the header
 * changes only through setHistory or invalidateAll.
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

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory;
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public class PromotionHistoryHeaderBinding extends MetfonePromotionHistoryBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private final TextView headerTextView;
    private long mDirtyFlags;
    
    public PromotionHistoryHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills two slots: the root layout and then the header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, PromotionHistoryHeaderBinding.INCLUDES, PromotionHistoryHeaderBinding.VIEWS_WITH_IDS));
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            this.setActivity((PromotionAccountHistoryActivity)o);
        }
        else if (54 == n) {
            this.setHistory((MetfonePromotionAccountHistory)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null item still clears the text, because headerTitle stays null and the setter runs
        // under the same 0x6 mask.
        final MetfonePromotionAccountHistory historyItem = this.historyItem;
        String headerTitle = null;
        if ((mDirtyFlags & 0x6L) != 0x0L && historyItem != null) {
            headerTitle = historyItem.getHeaderTitle();
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.headerTextView, headerTitle);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x6, so a full invalidation rewrites the header.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    private PromotionHistoryHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero local observable slots, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        (this.headerTextView = (TextView)array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public void setHistory(final MetfonePromotionAccountHistory historyItem) {
        // Bit 0x2 requests a header refresh; observers of the history property are notified before
        // the rebind is scheduled.
        this.historyItem = historyItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.history);
        super.requestRebind();
    }
    
    public void setActivity(final PromotionAccountHistoryActivity activity) {
    }
    
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
