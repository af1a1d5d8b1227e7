/*
 * Binds the views of the d2_list_row_item layout to typed fields, so callers can reach the episode
 * title, description, remaining-duration text, watch progress bar, play button, gradient view and
 * inner linear layout without repeated lookups. A binding comes from either inflate overload,
 * which builds the layout and passes its root to bind. It can also come from bind called directly
 * on a view that was already inflated. bind searches beneath the root for each child id and builds
 * the object only when all are found; the first absent id stops the search and raises an exception
 * naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Holds references only: every field is final and set once in the constructor, so a binding stays
 * tied to the view tree it was built from.
 */
public final class D2ListRowItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Same object as rootView, because the layout's root element is this grid itself.
   */
  @NonNull
  public final GridLayout d2ListRowItem;

  @NonNull
  public final LinearLayout d2ListRowItemLinearlayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private D2ListRowItemBinding(@NonNull GridLayout rootView, @NonNull GridLayout d2ListRowItem,
      @NonNull LinearLayout d2ListRowItemLinearlayout, @NonNull View gradientView,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtDurationLeft, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ListRowItem = d2ListRowItem;
    this.d2ListRowItemLinearlayout = d2ListRowItemLinearlayout;
    this.gradientView = gradientView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller has to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can make matching layout params, but never attaches there.
    // With attach true the inflater would return the parent instead of the layout root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.d2_list_row_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ListRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A cast, not a lookup: the root must be a GridLayout or this throws ClassCastException.
      GridLayout d2ListRowItem = (GridLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The order of these steps decides which view is reported when several are missing.
      id = R.id.d2_list_row_item_linearlayout;
      LinearLayout d2ListRowItemLinearlayout = rootView.findViewById(id);
      if (d2ListRowItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = rootView.findViewById(id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = rootView.findViewById(id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      TextView txtDurationLeft = rootView.findViewById(id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = rootView.findViewById(id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = rootView.findViewById(id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D2ListRowItemBinding((GridLayout) rootView, d2ListRowItem, d2ListRowItemLinearlayout,
          gradientView, ibEpisodePlay, pbWatchProgress, txtDurationLeft, txtEpisodeDescription,
          txtEpisodeTitle);
    }
    // Example: if gradient_view is absent, id still equals R.id.gradient_view, and getResourceName
    // turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
