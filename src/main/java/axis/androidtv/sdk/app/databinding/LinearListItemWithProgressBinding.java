/*
 * Binds the linear_list_item_with_progress layout to typed references for its child views and its
 * LinearLayoutCompat root. The inflate overloads build the view tree from that layout and pass it
 * to bind. Bind looks up each required id in a fixed order. It either returns a filled instance or
 * throws, naming the first id it could not find. Callers that already hold an inflated view can
 * call bind directly, and every reference is final and set once in the private constructor, so an
 * instance stays tied to the one tree it was made from.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class LinearListItemWithProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot refer
   * to the same view.
   */
  @NonNull
  public final LinearLayoutCompat linearListItem;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final ImageView playSchedule;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final ConstraintLayout txtLogoContainer;

  @NonNull
  public final TextView txtShortCode;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and none is null.
   */
  private LinearListItemWithProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View gradientView, @NonNull Guideline horizontalGuideline,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView imgLogo,
      @NonNull LinearLayoutCompat linearListItem, @NonNull ProgressBar pbWatchProgress,
      @NonNull ImageView playSchedule, @NonNull TextView txtDuration,
      @NonNull TextView txtEpisodeDescription, @NonNull ConstraintLayout txtLogoContainer,
      @NonNull TextView txtShortCode, @NonNull TextView txtTitle,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.horizontalGuideline = horizontalGuideline;
    this.imgContainer = imgContainer;
    this.imgLogo = imgLogo;
    this.linearListItem = linearListItem;
    this.pbWatchProgress = pbWatchProgress;
    this.playSchedule = playSchedule;
    this.txtDuration = txtDuration;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtLogoContainer = txtLogoContainer;
    this.txtShortCode = txtShortCode;
    this.txtTitle = txtTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes produce no layout
    // params; use the three-argument form when the item will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params matching the
    // parent's type while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.linear_list_item_with_progress, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new tree before it is returned, so a layout missing an id fails here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LinearListItemWithProgressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it at the
    // missing id, which the code after the block turns into a resource name.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the throw below, and
    // only the path where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.gradient_view;
      // findViewById searches the root and its descendants, so each id may sit at any depth in the
      // layout.
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a view that is not a LinearLayoutCompat throws
      // ClassCastException here instead of the missing-id error, but only once the four ids above
      // were found.
      LinearLayoutCompat linearListItem = (LinearLayoutCompat) rootView;

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = rootView.findViewById(id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.play_schedule;
      ImageView playSchedule = rootView.findViewById(id);
      if (playSchedule == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = rootView.findViewById(id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_logo_container;
      ConstraintLayout txtLogoContainer = rootView.findViewById(id);
      if (txtLogoContainer == null) {
        break missingId;
      }

      id = R.id.txt_short_code;
      TextView txtShortCode = rootView.findViewById(id);
      if (txtShortCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the root is cast again for the
      // rootView parameter, giving the same object as linearListItem.
      return new LinearListItemWithProgressBinding((LinearLayoutCompat) rootView, gradientView,
          horizontalGuideline, imgContainer, imgLogo, linearListItem, pbWatchProgress, playSchedule,
          txtDuration, txtEpisodeDescription, txtLogoContainer, txtShortCode, txtTitle,
          verticalGuideline);
    }
    // Example: if the layout lacks txt_duration, id still holds R.id.txt_duration, getResourceName
    // returns its full name in package:type/entry form, and the message ends with that name;
    // checks run in source order, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
