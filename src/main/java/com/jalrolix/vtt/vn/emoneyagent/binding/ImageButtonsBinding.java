/*
 * Abstract data-binding base holding three image views and a photo-upload view model; the concrete
 * subclass implements setViewModel to receive the model.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel;

public abstract class ImageButtonsBinding extends ViewDataBinding {
  /**
   * The three icons are assigned in the constructor in parameter order and, being final, cannot be
   * replaced afterwards.
   */
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  protected PhotoUploadViewModel viewModel;

  protected ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  public abstract void setViewModel(PhotoUploadViewModel viewModel);
}
