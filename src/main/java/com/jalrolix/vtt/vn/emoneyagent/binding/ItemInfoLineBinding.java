/*
 * Binds one label-and-value row: a title text, a value text that collapses when empty, and an
 * image whose click listener comes from the bound variables. Each setter stores its value in a
 * field of ItemSelectBinding, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets bit 0x8, which every mask in executeBindings includes, so a full invalidation
 * refreshes all three views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ItemInfoLineBinding extends ItemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView titleView;
    private final TextView valueView;
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemInfoLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills four slots: 0 is the root layout, 1 the image passed to the parent, 2
        // the title view and 3 the value view.
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemInfoLineBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The image view is handed to ItemSelectBinding, which exposes it as imageView; each
        // view's tag is then cleared, since mapBindings has already read it.
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones dirty value with the single bit 0x8 and schedules the
        // first rebind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The title is matched by the literal id 11 rather than a BR constant; setTitle notifies
        // with the same id.
        if (11 == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value given here is stored in the subtitle field, which executeBindings writes to
        // valueView under bit 0x1, not to titleView.
        this.subtitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The value given here lands in the title field and so reaches titleView under bit 0x2.
        this.title = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 re-applies the listener, and only to the image view.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass marks a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleGet0 = subtitle;
        boolean titleIsEmpty12 = false;
        java.lang.String titleGet1 = title;
        android.view.View.OnClickListener clickListenerGet3 = clickListener;
        int viewVISIBLEVIEWGONE = 0;

        // Mask 0x9 is the value bit 0x1 or the full-refresh bit 0x8. Example: with subtitle "" or
        // null, isEmpty is true and valueView is set to GONE with empty text; with "12" it is
        // VISIBLE and shows 12.
        if ((dirtyFlags & 0x9l) != 0) {
            // read TextUtils.isEmpty(subtitle)
            titleIsEmpty12 = TextUtils.isEmpty(subtitleGet0);
            if ((dirtyFlags & 0x9l) != 0) {
                if (titleIsEmpty12) {
                    dirtyFlags |= 0x20l;
                } else {
                    dirtyFlags |= 0x10l;
                }
            }

            // the value view is hidden when it has no text
            viewVISIBLEVIEWGONE = titleIsEmpty12 ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc: listener bit or full refresh; a null listener is passed on as it is.
        if ((dirtyFlags & 0xcl) != 0) {
            ViewBindings.setSafeClickListener(this.imageView, clickListenerGet3);
        }
        // Mask 0xa: title-field bit or full refresh.
        if ((dirtyFlags & 0xal) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet1);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            // Visibility is applied before the text, both taken from the values read at the start
            // of this pass.
            this.valueView.setVisibility(viewVISIBLEVIEWGONE);
            TextViewBindingAdapter.setText(this.valueView, subtitleGet0);
        }
    }
}
