/*
 * Binds the live-playback confirmation layout under a FrameLayout root. It exposes two choice
 * containers, startOverLive and watchLive, plus a thumbnail, title and metadata text, a progress
 * bar and two wrapping linear layouts. The inflate overloads produce the view tree and pass it to
 * bind, which looks up eight children in order and throws for the first absent one. Instances only
 * hold the resolved references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentConfirmLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLiveConfirmation;

  @NonNull
  public final LinearLayout liveTextLayout;

  @NonNull
  public final TextView metadataTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * startOverLive and watchLive are FrameLayouts rather than buttons, so bind accepts any
   * FrameLayout carrying these ids.
   */
  @NonNull
  public final FrameLayout startOverLive;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout watchLive;

  private FragmentConfirmLivePlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLiveConfirmation, @NonNull LinearLayout liveTextLayout,
      @NonNull TextView metadataTextView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout startOverLive, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView, @NonNull FrameLayout watchLive) {
    this.rootView = rootView;
    this.layoutLiveConfirmation = layoutLiveConfirmation;
    this.liveTextLayout = liveTextLayout;
    this.metadataTextView = metadataTextView;
    this.progressBar = progressBar;
    this.startOverLive = startOverLive;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.watchLive = watchLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested. The manual addView
    // afterwards attaches it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmLivePlaybackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The order of lookups fixes which id is reported when several are missing. For instance,
    // lacking both live_text_layout and watch_live reports live_text_layout, since it is checked
    // second and watch_live last.
    missingId: {
      id = R.id.layout_live_confirmation;
      LinearLayout layoutLiveConfirmation = rootView.findViewById(id);
      if (layoutLiveConfirmation == null) {
        break missingId;
      }

      id = R.id.live_text_layout;
      LinearLayout liveTextLayout = rootView.findViewById(id);
      if (liveTextLayout == null) {
        break missingId;
      }

      id = R.id.metadata_text_view;
      TextView metadataTextView = rootView.findViewById(id);
      if (metadataTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id here is progressBar in camelCase, unlike the snake_case ids around it. Renaming it
      // in the layout requires this lookup to change too.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_over_live;
      FrameLayout startOverLive = rootView.findViewById(id);
      if (startOverLive == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.watch_live;
      // findViewById is generic, so a view under watch_live that is not a FrameLayout fails with
      // ClassCastException here rather than at the null check.
      FrameLayout watchLive = rootView.findViewById(id);
      if (watchLive == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children are confirmed, and a root of
      // another type throws ClassCastException at this point.
      return new FragmentConfirmLivePlaybackBinding((FrameLayout) rootView,
          layoutLiveConfirmation, liveTextLayout, metadataTextView, progressBar, startOverLive,
          thumbnailImageView, titleTextView, watchLive);
    }
    // getResourceName converts the failing id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
