package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

/**
 * A view binding class for the layout file R.layout.fragment_info.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A reference field holding the view with id R.id.imageVie4. */
  @NonNull
  public final ImageView imageVie4;

  /** A reference field holding the view with id R.id.imageVie5. */
  @NonNull
  public final ImageView imageVie5;

  /** A reference field holding the view with id R.id.imageView1. */
  @NonNull
  public final ImageView imageView1;

  /** A reference field holding the view with id R.id.imageView2. */
  @NonNull
  public final ImageView imageView2;

  /** A reference field holding the view with id R.id.imageView3. */
  @NonNull
  public final ImageView imageView3;

  /** A reference field holding the view with id R.id.imageView6. */
  @NonNull
  public final ImageView imageView6;

  /** A reference field holding the view with id R.id.include2. */
  @NonNull
  public final FragmentTitleBinding include2;

  /** A reference field holding the view with id R.id.info1. */
  @NonNull
  public final ConstraintLayout info1;

  /** A reference field holding the view with id R.id.info2. */
  @NonNull
  public final ConstraintLayout info2;

  /** A reference field holding the view with id R.id.info3. */
  @NonNull
  public final ConstraintLayout info3;

  /** A reference field holding the view with id R.id.info4. */
  @NonNull
  public final ConstraintLayout info4;

  /** A reference field holding the view with id R.id.info5. */
  @NonNull
  public final ConstraintLayout info5;

  /** A reference field holding the view with id R.id.info6. */
  @NonNull
  public final ConstraintLayout info6;

  /** A reference field holding the view with id R.id.textView1. */
  @NonNull
  public final TextView textView1;

  /** A reference field holding the view with id R.id.textView10. */
  @NonNull
  public final TextView textView10;

  /** A reference field holding the view with id R.id.textView13. */
  @NonNull
  public final TextView textView13;

  /** A reference field holding the view with id R.id.textView16. */
  @NonNull
  public final TextView textView16;

  /** A reference field holding the view with id R.id.textView4. */
  @NonNull
  public final TextView textView4;

  /** A reference field holding the view with id R.id.textView7. */
  @NonNull
  public final TextView textView7;

  /**
   * Takes every view already resolved by bind, so a binding never exists with a missing reference;
   * the argument order must match the call in bind.
   */
  private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVie4,
      @NonNull ImageView imageVie5, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull FragmentTitleBinding include2, @NonNull ConstraintLayout info1,
      @NonNull ConstraintLayout info2, @NonNull ConstraintLayout info3,
      @NonNull ConstraintLayout info4, @NonNull ConstraintLayout info5,
      @NonNull ConstraintLayout info6, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull TextView textView16, @NonNull TextView textView4,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageVie4 = imageVie4;
    this.imageVie5 = imageVie5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.include2 = include2;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, which is the layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached first and adds the root to parent by hand only when attachToParent is true;
   * parent must then be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params be generated from parent without attaching,
    // which keeps bind working on the layout's own root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and fails on the first one absent; rootView must be
   * the layout's root and a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // which the error message after the block reports.
    missingId: {
      id = R.id.imageVie4;
      ImageView imageVie4 = (ImageView) rootView.findViewById(id);
      if (imageVie4 == null) {
        break missingId;
      }

      id = R.id.imageVie5;
      ImageView imageVie5 = (ImageView) rootView.findViewById(id);
      if (imageVie5 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // The include is found as a plain View and bound with its own binding, which itself throws
      // if titleText is absent inside it.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      FragmentTitleBinding binding_include2 = FragmentTitleBinding.bind(include2);

      id = R.id.info1;
      ConstraintLayout info1 = (ConstraintLayout) rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      ConstraintLayout info2 = (ConstraintLayout) rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      ConstraintLayout info3 = (ConstraintLayout) rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      ConstraintLayout info4 = (ConstraintLayout) rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info5;
      ConstraintLayout info5 = (ConstraintLayout) rootView.findViewById(id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info6;
      ConstraintLayout info6 = (ConstraintLayout) rootView.findViewById(id);
      if (info6 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields of the binding are non-null.
      return new FragmentInfoBinding((ConstraintLayout) rootView, imageVie4, imageVie5, imageView1,
          imageView2, imageView3, imageView6, binding_include2, info1, info2, info3, info4, info5,
          info6, textView1, textView10, textView13, textView16, textView4, textView7);
    }
    // Turns the numeric id into its resource name, for example a name ending in imageVie4, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
