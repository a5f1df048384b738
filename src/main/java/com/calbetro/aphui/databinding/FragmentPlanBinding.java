package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.ui.view.DatePickerView;

/**
 * A view binding class for the layout file R.layout.fragment_plan.
 */
public final class FragmentPlanBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A reference field holding the view with id R.id.cancel. */
  @NonNull
  public final TextView cancel;

  /** A reference field holding the view with id R.id.confirm. */
  @NonNull
  public final TextView confirm;

  /** A reference field holding the view with id R.id.current. */
  @NonNull
  public final TextView current;

  /** A reference field holding the view with id R.id.dayPicker. */
  @NonNull
  public final DatePickerView dayPicker;

  /** A reference field holding the view with id R.id.hourPicker. */
  @NonNull
  public final DatePickerView hourPicker;

  /** A reference field holding the view with id R.id.include2. */
  @NonNull
  public final FragmentTitleBinding include2;

  /** A reference field holding the view with id R.id.linearLayout5. */
  @NonNull
  public final LinearLayout linearLayout5;

  /** A reference field holding the view with id R.id.minutePicker. */
  @NonNull
  public final DatePickerView minutePicker;

  /** A reference field holding the view with id R.id.planTime. */
  @NonNull
  public final TextView planTime;

  /** A reference field holding the view with id R.id.remindToggle. */
  @NonNull
  public final ImageView remindToggle;

  /** A reference field holding the view with id R.id.textInput. */
  @NonNull
  public final EditText textInput;

  /** A reference field holding the view with id R.id.textView6. */
  @NonNull
  public final TextView textView6;

  /** A reference field holding the view with id R.id.textView7. */
  @NonNull
  public final TextView textView7;

  /** A reference field holding the view with id R.id.textView8. */
  @NonNull
  public final TextView textView8;

  /** A reference field holding the view with id R.id.timePicker. */
  @NonNull
  public final LinearLayout timePicker;

  /**
   * Takes every view already resolved by bind; the argument order must match the call in bind.
   */
  private FragmentPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView current, @NonNull DatePickerView dayPicker,
      @NonNull DatePickerView hourPicker, @NonNull FragmentTitleBinding include2,
      @NonNull LinearLayout linearLayout5, @NonNull DatePickerView minutePicker,
      @NonNull TextView planTime, @NonNull ImageView remindToggle, @NonNull EditText textInput,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull LinearLayout timePicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.current = current;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.include2 = include2;
    this.linearLayout5 = linearLayout5;
    this.minutePicker = minutePicker;
    this.planTime = planTime;
    this.remindToggle = remindToggle;
    this.textInput = textInput;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true; parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed view under rootView, failing on the first absent one; the three pickers
   * must be DatePickerView instances or the cast throws.
   */
  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id naming the missing view and jumps to the error report after the
    // block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      DatePickerView dayPicker = (DatePickerView) rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      DatePickerView hourPicker = (DatePickerView) rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      // The included title is bound through its own binding, which throws if its titleText is
      // missing.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      FragmentTitleBinding binding_include2 = FragmentTitleBinding.bind(include2);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      DatePickerView minutePicker = (DatePickerView) rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.planTime;
      TextView planTime = (TextView) rootView.findViewById(id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.remindToggle;
      ImageView remindToggle = (ImageView) rootView.findViewById(id);
      if (remindToggle == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = (EditText) rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timePicker;
      LinearLayout timePicker = (LinearLayout) rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, including the nested title binding.
      return new FragmentPlanBinding((ConstraintLayout) rootView, cancel, confirm, current,
          dayPicker, hourPicker, binding_include2, linearLayout5, minutePicker, planTime,
          remindToggle, textInput, textView6, textView7, textView8, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
