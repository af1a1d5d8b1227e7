/*
 * Holds typed references to the button, title and subtitle views of the layout_empty_watchlist
 * layout. Both inflate methods delegate to bind, which searches for the three children by ID in
 * order and throws a NullPointerException naming the first one not found. Only a binding with all
 * three views present is returned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutEmptyWatchlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBrowseVideo;

  @NonNull
  public final TextView tvEmptyTextSubtitle;

  @NonNull
  public final TextView tvEmptyTextTitle;

  private LayoutEmptyWatchlistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBrowseVideo, @NonNull TextView tvEmptyTextSubtitle,
      @NonNull TextView tvEmptyTextTitle) {
    this.rootView = rootView;
    this.buttonBrowseVideo = buttonBrowseVideo;
    this.tvEmptyTextSubtitle = tvEmptyTextSubtitle;
    this.tvEmptyTextTitle = tvEmptyTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the root joins the parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.layout_empty_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first view not found.
    // If the button and subtitle exist but tv_empty_text_title does not, the error names
    // tv_empty_text_title.
    missingId: {
      id = R.id.button_browse_video;
      Button buttonBrowseVideo = rootView.findViewById(id);
      if (buttonBrowseVideo == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_subtitle;
      TextView tvEmptyTextSubtitle = rootView.findViewById(id);
      if (tvEmptyTextSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_title;
      TextView tvEmptyTextTitle = rootView.findViewById(id);
      if (tvEmptyTextTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new LayoutEmptyWatchlistBinding((RelativeLayout) rootView, buttonBrowseVideo,
          tvEmptyTextSubtitle, tvEmptyTextTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
