/*
 * Binds a loading flag and two strings onto a small layout. The title goes to a TextView held
 * here, and the subtitle goes to the TextView owned by the parent binding. The subtitle view's
 * text color is applied again whenever the loading flag changes or a full refresh is pending. Each
 * setter stores its value, sets one bit in dirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under the same lock and writes only the views whose bits are
 * set.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class ColoredTextBinding extends TextViewStateBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private final LinearLayout container;
    private final TextView textView2;
    /**
     * Bits: 0x1 loading, 0x2 title, 0x4 subtitle, 0x8 full refresh from invalidateAll; 0x10 and
     * 0x20 record which loading branch a pass took. Starts as all ones, so a binding is pending
     * even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ColoredTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's three tagged views into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-object slots are reserved; the view at index 2 goes to the parent, which
        // owns the textView field written below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        textView2 = (TextView) bindings[1];
        textView2.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (17 == variableId) {
            setLoading((boolean) variable);
        } else if (47 == variableId) {
            setTitle((String) variable);
        } else if (56 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared while the lock is held, so a setter that runs during this pass
            // sets its bit again for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        String title = this.title;
        String subtitle = this.subtitle;

        int textViewAndroid = 0;
        // 0x9 joins the loading bit with the full-refresh bit, so a new loading value and
        // invalidateAll both reach this block.
        long booleanNot = (dirtyFlags & 0x9L);
        if (booleanNot != 0) {
            booleanNot = !loading ? 0x20L : 0x10L;
            if (booleanNot != 0)
                dirtyFlags |= booleanNot;

            // The color comes from color404040 whatever the loading value is. When this block is
            // skipped, textViewAndroid stays 0, but the color write below is skipped as well.
            textViewAndroid = ViewDataBinding.getColorFromResource(textView, R.color.color404040);
        }
        // Example: after only setTitle, dirtyFlags is 0x2. title2 is nonzero, while subtitle2 and
        // the 0x9 check are zero, so only textView2 is rewritten.
        long subtitle2 = dirtyFlags & 0xCL;
        long title2 = dirtyFlags & 0xaL;

        if (title2 != 0) {
            TextViewBindingAdapter.setText(textView2, title);
        }

        if (subtitle2 != 0) {
            TextViewBindingAdapter.setText(textView, subtitle);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            textView.setTextColor(textViewAndroid);
        }
    }
}
