package com.calbetro.aphui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.ui.RoundImageView;

/**
 * A view binding class for the layout file R.layout.fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A reference field holding the view with id R.id.aboutUs. */
  @NonNull
  public final ImageButton aboutUs;

  /** A reference field holding the view with id R.id.avatar. */
  @NonNull
  public final RoundImageView avatar;

  /** A reference field holding the view with id R.id.calendar. */
  @NonNull
  public final ImageView calendar;

  /** A reference field holding the view with id R.id.collection. */
  @NonNull
  public final ImageButton collection;

  /** A reference field holding the view with id R.id.constraintLayout. */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /** A reference field holding the view with id R.id.feedback. */
  @NonNull
  public final ImageButton feedback;

  /** A reference field holding the view with id R.id.imageView4. */
  @NonNull
  public final ImageView imageView4;

  /** A reference field holding the view with id R.id.privacyAgreement. */
  @NonNull
  public final ImageButton privacyAgreement;

  /** A reference field holding the view with id R.id.textView10. */
  @NonNull
  public final TextView textView10;

  /** A reference field holding the view with id R.id.textView11. */
  @NonNull
  public final TextView textView11;

  /** A reference field holding the view with id R.id.textView12. */
  @NonNull
  public final TextView textView12;

  /** A reference field holding the view with id R.id.textView13. */
  @NonNull
  public final TextView textView13;

  /** A reference field holding the view with id R.id.textView14. */
  @NonNull
  public final TextView textView14;

  /** A reference field holding the view with id R.id.textView15. */
  @NonNull
  public final TextView textView15;

  /** A reference field holding the view with id R.id.userAgreement. */
  @NonNull
  public final ImageButton userAgreement;

  /** A reference field holding the view with id R.id.username. */
  @NonNull
  public final TextView username;

  /** A reference field holding the view with id R.id.wrongBook. */
  @NonNull
  public final ImageButton wrongBook;

  /**
   * Takes every view already resolved by bind; the argument order must match the call in bind.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton aboutUs,
      @NonNull RoundImageView avatar, @NonNull ImageView calendar, @NonNull ImageButton collection,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton feedback,
      @NonNull ImageView imageView4, @NonNull ImageButton privacyAgreement,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull ImageButton userAgreement, @NonNull TextView username,
      @NonNull ImageButton wrongBook) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.calendar = calendar;
    this.collection = collection;
    this.constraintLayout = constraintLayout;
    this.feedback = feedback;
    this.imageView4 = imageView4;
    this.privacyAgreement = privacyAgreement;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.userAgreement = userAgreement;
    this.username = username;
    this.wrongBook = wrongBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true; a null parent
   * with true throws a NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed view under rootView and stops at the first one absent; rootView must be
   * a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps to the error report after
    // the block.
    missingId: {
      id = R.id.aboutUs;
      ImageButton aboutUs = (ImageButton) rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The cast needs the view with id avatar to be a RoundImageView; any other type throws
      // ClassCastException here rather than returning null.
      RoundImageView avatar = (RoundImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = (ImageView) rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.collection;
      ImageButton collection = (ImageButton) rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageButton feedback = (ImageButton) rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      ImageButton privacyAgreement = (ImageButton) rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      ImageButton userAgreement = (ImageButton) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wrongBook;
      ImageButton wrongBook = (ImageButton) rootView.findViewById(id);
      if (wrongBook == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so no field is ever null.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUs, avatar, calendar,
          collection, constraintLayout, feedback, imageView4, privacyAgreement, textView10,
          textView11, textView12, textView13, textView14, textView15, userAgreement, username,
          wrongBook);
    }
    // Reports the first missing view by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
