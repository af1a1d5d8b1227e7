/*
 * Holds typed references to the button and title text of the layout_empty_continue_watching
 * layout. Both inflate methods delegate to bind, which looks up the two children by ID and throws,
 * naming the ID, if either is absent. A returned binding therefore always has both fields set.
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

public final class LayoutEmptyContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBrowseVideo;

  @NonNull
  public final TextView tvEmptyTextTitle;

  private LayoutEmptyContinueWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBrowseVideo, @NonNull TextView tvEmptyTextTitle) {
    this.rootView = rootView;
    this.buttonBrowseVideo = buttonBrowseVideo;
    this.tvEmptyTextTitle = tvEmptyTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params because attachToRoot is false; attaching, when asked
    // for, is done by addView.
    View root = inflater.inflate(R.layout.layout_empty_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view; a layout without
    // tv_empty_text_title passes the button check and reports tv_empty_text_title.
    missingId: {
      id = R.id.button_browse_video;
      Button buttonBrowseVideo = rootView.findViewById(id);
      if (buttonBrowseVideo == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_title;
      TextView tvEmptyTextTitle = rootView.findViewById(id);
      if (tvEmptyTextTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise this cast throws ClassCastException.
      return new LayoutEmptyContinueWatchingBinding((RelativeLayout) rootView, buttonBrowseVideo,
          tvEmptyTextTitle);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
