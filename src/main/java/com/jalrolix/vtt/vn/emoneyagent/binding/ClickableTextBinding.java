/*
 * Binds a label string and a click listener onto a RelativeLayout holding an image and a text: the
 * listener goes on the image and the label on the text view. Each setter stores its value in an
 * inherited field, raises a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the changed values to the views. The
 * constructor calls invalidateAll so the first pass sets both views.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;

public class ClickableTextBinding extends StringClickBaseBinding {

    /**
     * Both are null because the layout has no includes and no views mapped by id, so mapBindings
     * fills its three slots from tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private final ImageView iconImage;
    private final TextView labelText;
    /**
     * Bit 0x1 marks the label, 0x2 the click handler and 0x4 a full invalidation; the initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // Id 32 is routed to setLabel, which passes the same number to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) data);
        }
        else if (32 == variableId) {
            setLabel((java.lang.String) data);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setLabel(java.lang.String Label) {
        this.text = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.text;
        android.view.View.OnClickListener clickHandler = this.clickListener;

        // 0x6 covers the handler bit and the invalidation bit, so the listener is reapplied after
        // setClickHandler or invalidateAll but not after setLabel alone; likewise 0x5 pairs the
        // label with invalidation.
        long dirtyFlagsAndX2 = dirtyFlags & 0x6L;
        if (dirtyFlagsAndX2 != 0) {
            ViewBindings.setSafeClickListener(this.iconImage, clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
}
