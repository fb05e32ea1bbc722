/*
 * Binds a news card, a CardView holding an image, a title and a short text, and fills all of them
 * from one NewItem. setItem stores the item, sets flag 2 in dirtyFlags and requests a rebind. When
 * flag 2 or the refresh flag 4 is set, executeBindings reads the title, short content, image URL
 * and visibility from the item and writes them to the three views. The dirty flags are read and
 * cleared under the instance lock, so a setter that runs during a pass schedules another pass
 * instead of being lost.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem;
import com.jalrolix.vtt.vn.emoneyagent.explore.news.ExploreFragment;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ImageBinder;

public class ItemNewBindingImpl extends NewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Flag 2 marks a new item and flag 4 a full refresh.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView shortContentText;
    @NonNull
    private final TextView titleText;

    public ItemNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, then the image, title and short text at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is handed to the base class, which keeps it as cardView.
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.shortContentText = (TextView) bindings[3];
        this.shortContentText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            this.setHandler((ExploreFragment)variable);
        } else if (54 == variableId) {
            this.setItem((NewItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable NewItem item) {
        this.newItem = item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setHandler(@Nullable ExploreFragment handler) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // With a null item these defaults stand: visibility 0 (View.VISIBLE), a null image URL and
        // null texts, so clearing the item still resets every view.
        int imageViewVisibility = 0;
        String itemTitle = null;
        String itemImageURL = null;
        String itemShortContent = null;
        NewItem newItem = this.newItem;
        // Mask 6 is 2|4, so a full refresh rereads the item even when setItem was never called.
        if ((dirtyFlags & 6L) != 0L && newItem != null) {
            itemTitle = newItem.getTitle();
            itemShortContent = newItem.getShortContent();
            itemImageURL = newItem.imageURL();
            imageViewVisibility = newItem.visible();
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
            // ImageBinder.loadBanner receives the URL as is, including null when there is no item.
            ImageBinder.loadBanner(this.imageView, itemImageURL);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.shortContentText, itemShortContent);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4 and drops any other pending flag; executeBindings treats 4 like a new item
            // through mask 6.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // No included layouts and no id lookups: every view comes from its position in the
        // bindings array.
        includes = null;
        viewsWithIds = null;
    }
}
