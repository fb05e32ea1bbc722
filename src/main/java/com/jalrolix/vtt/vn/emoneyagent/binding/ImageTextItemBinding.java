/*
 * Concrete binding for an icon-and-label list item, built on ImageDrawableBinding, which holds the
 * label and iconDrawable values. setLabel and setIcon each store a value, mark a dirty bit and
 * request a rebind. executeBindings snapshots the bits and pushes only the changed values into the
 * image and text views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;

public class ImageTextItemBinding extends ImageDrawableBinding {

    /**
     * There are no included layouts; the one view with an id is mapped to index 3 in the static
     * block.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView titleView;
    /**
     * Bit 0x1 marks a label change, 0x2 an icon change and 0x4 a full invalidation; the starting
     * -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are bound: 0 is the root layout, 1 the image view, 2 the title, and 3 the
        // id-mapped image handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The label's variable id is matched as the literal 49, and setLabel notifies with the
        // same literal, so the two must stay in step.
        if (49 == variableId) {

            setLabel((java.lang.String) variable);
        } else if (BR.icon == variableId) {

            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        Drawable iconDrawable = this.iconDrawable;


        // Mask 0x6 fires on an icon change or a full invalidation. After setLabel alone the bits
        // are 0x1, and 0x1 & 0x6 is 0, so the image is left untouched while 0x1 & 0x5 updates the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, iconDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, label);
        }
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {

        this.iconDrawable = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewViettelPay, 3);
    }
}
