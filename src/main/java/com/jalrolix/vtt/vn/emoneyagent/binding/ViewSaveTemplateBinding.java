/*
 * Abstract binding base for the save-template layout. It holds a SaveTemplateDialog variable with
 * a getter and an abstract setter. The static bind attaches a binding to a view that has already
 * been inflated, using the default binding component.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.SaveTemplateDialog;

public abstract class ViewSaveTemplateBinding extends ViewDataBinding {
  // variables
  protected SaveTemplateDialog saveTemplate;
  // methods
  protected ViewSaveTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText edtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Deprecated public static ViewSaveTemplateBinding inflateBinding(
      final View view,
      Object bindingComponent) {
    // The layout id decides which binding is created for the view. The cast assumes that this
    // binding extends ViewSaveTemplateBinding.
    return (ViewSaveTemplateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_save_template);
  }
  public static ViewSaveTemplateBinding bind(final View view) {
    // Uses DataBindingUtil's default component, so callers that pass no component get the same
    // binding as inflateBinding.
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }
  public abstract void setSaveTemplate(SaveTemplateDialog savetemplate);

  public SaveTemplateDialog getSaveTemplate() {
    return saveTemplate;
  }
}
