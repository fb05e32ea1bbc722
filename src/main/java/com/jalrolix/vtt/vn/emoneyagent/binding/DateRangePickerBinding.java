/*
 * Abstract binding for the date range picker dialog layout that exposes its four icon views and
 * carries a DateRangeDialogFragment variable. The static bind methods attach it to a view already
 * inflated from dialog_date_range_picker, with either the default binding component or an explicit
 * one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.DateRangeDialogFragment;

public abstract class DateRangePickerBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final ImageView calendarIcon;

  public final ImageView prevIcon;

  public final ImageView nextIcon;

  protected DateRangeDialogFragment viewModel;

  protected DateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangeCalendarView dateRange, TextView description, ImageView closeIcon,
      ImageView calendarIcon, ImageView prevIcon, ImageView nextIcon, TextView title, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.calendarIcon = calendarIcon;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
  }

  @Deprecated
  public static DateRangePickerBinding bind(View arg0, Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (DateRangePickerBinding)ViewDataBinding.bind(component, arg0, R.layout.dialog_date_range_picker);
  }

  public static DateRangePickerBinding bind(View arg0) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(DateRangeDialogFragment viewModel);
}
