/*
 * Abstract data-binding class for a card layout, built on ToolbarBinding, that exposes the bound
 * CardView and keeps two bindable values, a click listener and a text string, which concrete
 * subclasses assign through the abstract setters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ToolbarBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String text;

  protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String text);
}
