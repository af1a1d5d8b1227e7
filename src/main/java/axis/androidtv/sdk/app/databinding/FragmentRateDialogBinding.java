/*
 * Binds the fragment_rate_dialog layout to typed fields for a title TextView, five ImageButtons
 * and a LinearLayout under a RelativeLayout root. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each id and hands the views to the private
 * constructor. A binding exists only once every lookup has succeeded, so callers can use each
 * public field without null checks. A missing id instead ends in a NullPointerException that names
 * it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentRateDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ImageButton star1;

  @NonNull
  public final ImageButton star2;

  @NonNull
  public final ImageButton star3;

  @NonNull
  public final ImageButton star4;

  @NonNull
  public final ImageButton star5;

  @NonNull
  public final LinearLayout startLayout;

  private FragmentRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ratingTitle, @NonNull ImageButton star1, @NonNull ImageButton star2,
      @NonNull ImageButton star3, @NonNull ImageButton star4, @NonNull ImageButton star5,
      @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params come from no container, and nothing is attached; the
    // caller adds getRoot where it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so attaching happens only in the addView below. Passing the parent
    // still lets the inflater build layout params suited to it. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateDialogBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in field order (rating_title, star1 to star5, start_layout), so when
      // several are absent only the first in that sequence is reported.
      id = R.id.rating_title;
      TextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageButton star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageButton star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageButton star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageButton star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageButton star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentRateDialogBinding((RelativeLayout) rootView, ratingTitle, star1, star2,
          star3, star4, star5, startLayout);
    }
    // getResourceName gives the package-qualified name, so a missing star3 yields a message ending
    // in id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
