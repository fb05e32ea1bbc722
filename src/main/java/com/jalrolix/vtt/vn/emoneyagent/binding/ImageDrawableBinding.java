package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a Drawable and a label string. The drawable's setter is named setIcon, while its field is
 * iconDrawable.
 */
public abstract class ImageDrawableBinding extends ViewDataBinding {
    protected Drawable iconDrawable;

    protected String label;

    protected ImageDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(Drawable iconDrawable);

    public abstract void setLabel(String label);

}
