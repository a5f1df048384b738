/*
 * Exposes the views of the custom_date_picker layout under a LinearLayout root: cancel and confirm
 * text views, a title text view, and three DatePickerView instances for day, hour and minute.
 * Callers get a binding either from inflate, which creates the tree from the layout, or from bind,
 * which takes a tree that is already inflated; both paths end in bind's id lookups. bind checks
 * the six ids in declaration order, so when several are missing the exception names only the
 * first, for example cancel rather than tv_title.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.ui.view.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final DatePickerView dayPicker;

  @NonNull
  public final DatePickerView hourPicker;

  @NonNull
  public final DatePickerView minutePicker;

  @NonNull
  public final TextView tvTitle;

  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull DatePickerView dayPicker,
      @NonNull DatePickerView hourPicker, @NonNull DatePickerView minutePicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent;
    // attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView itself and its descendants, and returns the first view that
      // carries the id.
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      // If the view with this id is not a DatePickerView, the cast throws a ClassCastException,
      // which bind does not catch.
      DatePickerView dayPicker = (DatePickerView) rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      DatePickerView hourPicker = (DatePickerView) rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      DatePickerView minutePicker = (DatePickerView) rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      // The field is named tvTitle but the resource id is tv_title, and the exception message uses
      // the resource name.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomDatePickerBinding((LinearLayout) rootView, cancel, confirm, dayPicker,
          hourPicker, minutePicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
