/*
 * Binds the activity_question layout to its LinearLayout root and eighteen views: numbered groups
 * of four ImageViews, four LinearLayouts and four TextViews, plus five single TextViews and a
 * Button. inflate always ends in bind, which looks up each id in alphabetical order and returns
 * only when every one is present. The first id not found stops the search and is named in the
 * exception, so a layout missing several views reports just one of them per run.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/** Holds the views of the activity_question layout. */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final LinearLayout choice1;

  @NonNull
  public final LinearLayout choice2;

  @NonNull
  public final LinearLayout choice3;

  @NonNull
  public final LinearLayout choice4;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView num;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the same alphabetical order as the lookups; many share a type, so two
   * swapped arguments still compile but bind fields to the wrong views.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView button1,
      @NonNull ImageView button2, @NonNull ImageView button3, @NonNull ImageView button4,
      @NonNull LinearLayout choice1, @NonNull LinearLayout choice2, @NonNull LinearLayout choice3,
      @NonNull LinearLayout choice4, @NonNull TextView count, @NonNull TextView description,
      @NonNull TextView index, @NonNull TextView num, @NonNull Button submit,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView time) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.count = count;
    this.description = description;
    this.index = index;
    this.num = num;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      id = R.id.button1;
      ImageView button1 = (ImageView) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = (ImageView) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = (ImageView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = (ImageView) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.choice1;
      // The cast applies to the view found, so choice1 on something other than a LinearLayout
      // throws ClassCastException rather than producing the message below.
      LinearLayout choice1 = (LinearLayout) rootView.findViewById(id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      LinearLayout choice2 = (LinearLayout) rootView.findViewById(id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      LinearLayout choice3 = (LinearLayout) rootView.findViewById(id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      LinearLayout choice4 = (LinearLayout) rootView.findViewById(id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.count;
      // findViewById searches the whole tree under the root, so count may be nested at any depth.
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      // A missing description stops the search before index, num and the later ids are checked.
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.submit;
      // submit is the only Button; the other single views are TextViews.
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      // text1 to text4 are looked up after submit because the order follows id names, not
      // positions in the layout.
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.time;
      // time is the last lookup, so reaching the return below means all eighteen views were found.
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast requires the top element of activity_question to be a LinearLayout.
      return new ActivityQuestionBinding((LinearLayout) rootView, button1, button2, button3,
          button4, choice1, choice2, choice3, choice4, count, description, index, num, submit,
          text1, text2, text3, text4, time);
    }
    // getResourceName gives the id in package:id/name form; for example, the message ends in
    // id/text3 when text3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
