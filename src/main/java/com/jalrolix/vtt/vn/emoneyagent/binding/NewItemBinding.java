/*
 * Abstract base for a card layout. It exposes the CardView publicly and declares a NewItem field
 * for subclasses to bind.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewItem;

public abstract class NewItemBinding extends ViewDataBinding {
    protected NewItem newItem;
    public final CardView cardView;

    protected NewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
