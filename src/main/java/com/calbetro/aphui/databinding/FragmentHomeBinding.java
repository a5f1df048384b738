/*
 * Wraps the fragment_home layout, a ConstraintLayout root with sixteen bound children. These are a
 * banner image, exam and wrongBook image buttons, three grade labels each paired with an underline
 * image, two LinearLayouts, a RecyclerView field rv, two plain text views, an idNull image, and an
 * included sub-layout exposed as a FragmentTitleBinding. inflate builds the tree and defers to
 * bind, which looks up every id in declaration order and throws a NullPointerException naming the
 * first one it cannot find. Unlike the other fields, include2 holds a nested binding built from
 * the included view rather than a raw widget.
 */
package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageButton exam;

  @NonNull
  public final TextView gradeEight;

  @NonNull
  public final ImageView gradeEightUnderline;

  @NonNull
  public final TextView gradeNine;

  @NonNull
  public final ImageView gradeNineUnderline;

  @NonNull
  public final TextView gradeSeven;

  @NonNull
  public final ImageView gradeSevenUnderline;

  @NonNull
  public final ImageView idNull;

  /**
   * Holds the FragmentTitleBinding made from the view with id include2, not that view itself; the
   * raw view is not kept as a field.
   */
  @NonNull
  public final FragmentTitleBinding include2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageButton wrongBook;

  /**
   * The parameter order must match the call at the end of bind: many neighbouring parameters share
   * a type, such as the grade TextView and ImageView pairs, so a swapped argument would still
   * compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ImageButton exam, @NonNull TextView gradeEight,
      @NonNull ImageView gradeEightUnderline, @NonNull TextView gradeNine,
      @NonNull ImageView gradeNineUnderline, @NonNull TextView gradeSeven,
      @NonNull ImageView gradeSevenUnderline, @NonNull ImageView idNull,
      @NonNull FragmentTitleBinding include2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rv, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ImageButton wrongBook) {
    this.rootView = rootView;
    this.banner = banner;
    this.exam = exam;
    this.gradeEight = gradeEight;
    this.gradeEightUnderline = gradeEightUnderline;
    this.gradeNine = gradeNine;
    this.gradeNineUnderline = gradeNineUnderline;
    this.gradeSeven = gradeSeven;
    this.gradeSevenUnderline = gradeSevenUnderline;
    this.idNull = idNull;
    this.include2 = include2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.rv = rv;
    this.textView = textView;
    this.textView2 = textView2;
    this.wrongBook = wrongBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; it does not attach, so it returns
    // the fragment root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.exam;
      ImageButton exam = (ImageButton) rootView.findViewById(id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.gradeEight;
      TextView gradeEight = (TextView) rootView.findViewById(id);
      if (gradeEight == null) {
        break missingId;
      }

      id = R.id.gradeEightUnderline;
      ImageView gradeEightUnderline = (ImageView) rootView.findViewById(id);
      if (gradeEightUnderline == null) {
        break missingId;
      }

      id = R.id.gradeNine;
      TextView gradeNine = (TextView) rootView.findViewById(id);
      if (gradeNine == null) {
        break missingId;
      }

      id = R.id.gradeNineUnderline;
      ImageView gradeNineUnderline = (ImageView) rootView.findViewById(id);
      if (gradeNineUnderline == null) {
        break missingId;
      }

      id = R.id.gradeSeven;
      TextView gradeSeven = (TextView) rootView.findViewById(id);
      if (gradeSeven == null) {
        break missingId;
      }

      id = R.id.gradeSevenUnderline;
      ImageView gradeSevenUnderline = (ImageView) rootView.findViewById(id);
      if (gradeSevenUnderline == null) {
        break missingId;
      }

      // The resource id is id_null while the field is idNull, so a missing view is reported under
      // the id_null name.
      id = R.id.id_null;
      ImageView idNull = (ImageView) rootView.findViewById(id);
      if (idNull == null) {
        break missingId;
      }

      id = R.id.include2;
      // The view is looked up as a plain View with no cast, because an id set on an include tag
      // lands on the included layout's root, whose type is left to FragmentTitleBinding.bind.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs before linearLayout through wrongBook are looked up; if it throws,
      // the exception leaves this method directly and does not pass through the missingId block.
      FragmentTitleBinding binding_include2 = FragmentTitleBinding.bind(include2);

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wrongBook;
      ImageButton wrongBook = (ImageButton) rootView.findViewById(id);
      if (wrongBook == null) {
        break missingId;
      }

      // binding_include2 goes into the include2 slot rather than the View that was found, and the
      // cast requires the root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, exam, gradeEight,
          gradeEightUnderline, gradeNine, gradeNineUnderline, gradeSeven, gradeSevenUnderline,
          idNull, binding_include2, linearLayout, linearLayout2, rv, textView, textView2, wrongBook);
    }
    // id still holds the last id assigned before the break, so the message names exactly the
    // lookup that failed, for example id_null if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
