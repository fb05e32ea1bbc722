/*
 * Abstract binding for an OTP entry layout made of a MaterialEditText and a TextView. It keeps
 * bindable state for the input (text, hint, label, error text, click listener and editable and
 * enabled flags), which subclasses update through the abstract setters. The current text and error
 * text are exposed through plain getters.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class LayoutOtpConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final TextView textView;

  @Bindable
  protected boolean editable;

  @Bindable
  protected String hint;

  @Bindable
  protected boolean enabled;

  @Bindable
  protected String text;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String label;

  @Bindable
  protected String errorText;

  protected LayoutOtpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
       MaterialEditText editText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    // The TextView passed in as errorText is exposed as textView, while the errorText field holds
    // the message string.
    this.textView = errorText;
  }

  /**
   * Returns whatever a subclass setter last stored, or null before any text is set.
   */
  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public String getErrorText() {
    return errorText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSecure(boolean secure);

  public abstract void setEditable(boolean enabled);

  public abstract void setText(@Nullable String text);

  public abstract void setHint(@Nullable String hint);

  public abstract void setLabel(@Nullable String label);

  public abstract void setErrorText(@Nullable String errorText);
}
