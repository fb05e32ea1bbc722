/*
 * Abstract data-binding base for a selectable row that exposes its image view and keeps a title, a
 * subtitle and a click listener, each set through an abstract setter that a generated subclass
 * implements.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected String title;
    protected String subtitle;
    protected android.view.View.OnClickListener clickListener;

    protected ItemSelectBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
