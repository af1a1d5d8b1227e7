/*
 * Holds typed references to the views of the simple player layout, so callers can reach the player
 * surfaces and the fast-forward/rewind indicator widgets without their own lookups. inflate adds
 * the layout's views straight into a required parent and then binds that parent, so the parent
 * becomes the root. bind checks each required ID in a fixed order and stops at the first one it
 * cannot find, reporting it by resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.Objects;

public final class ExoSimplePlayerViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not a child found by ID. For a binding made through inflate
   * it is the caller's parent, which is why it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final LinearLayout ffRwDetailInfo;

  @NonNull
  public final ImageView ffRwImg;

  @NonNull
  public final RelativeLayout ffRwLayout;

  @NonNull
  public final View ffRwLayoutHolder;

  @NonNull
  public final TextView ffRwNum;

  @NonNull
  public final ImageView thumbnailBeforeFfRw;

  private ExoSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull FrameLayout exoOverlay,
      @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull LinearLayout ffRwDetailInfo, @NonNull ImageView ffRwImg,
      @NonNull RelativeLayout ffRwLayout, @NonNull View ffRwLayoutHolder,
      @NonNull TextView ffRwNum, @NonNull ImageView thumbnailBeforeFfRw) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.ffRwDetailInfo = ffRwDetailInfo;
    this.ffRwImg = ffRwImg;
    this.ffRwLayout = ffRwLayout;
    this.ffRwLayoutHolder = ffRwLayoutHolder;
    this.ffRwNum = ffRwNum;
    this.thumbnailBeforeFfRw = thumbnailBeforeFfRw;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A non-null parent is required because the layout is inflated into it and attached at once.
   * There is no attach flag and no overload without a parent.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
    // they become its descendants.
    inflater.inflate(R.layout.exo_simple_player_view, parent);
    // The parent is bound rather than the inflated view, so getRoot returns the caller's parent
    // and the ID lookups search its whole subtree.
    return ExoSimplePlayerViewBinding.bind(parent);
  }

  /**
   * Searches rootView and its descendants for each required view. A view whose class does not
   * match its local's type raises ClassCastException at the assignment, not the missing-ID error.
   */
  @NonNull
  public static ExoSimplePlayerViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break out of the labeled block it still holds the
    // ID that failed.
    int id;
    // A break skips the constructor call and lands on the error path below. The block can only be
    // left normally through its return.
    missingId: {
      id = R.id.exo_artwork;
      ImageView exoArtwork = rootView.findViewById(id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = rootView.findViewById(id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = rootView.findViewById(id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = rootView.findViewById(id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.ff_rw_detail_info;
      LinearLayout ffRwDetailInfo = rootView.findViewById(id);
      if (ffRwDetailInfo == null) {
        break missingId;
      }

      id = R.id.ff_rw_img;
      ImageView ffRwImg = rootView.findViewById(id);
      if (ffRwImg == null) {
        break missingId;
      }

      id = R.id.ff_rw_layout;
      RelativeLayout ffRwLayout = rootView.findViewById(id);
      if (ffRwLayout == null) {
        break missingId;
      }

      id = R.id.ff_rw_layout_holder;
      View ffRwLayoutHolder = rootView.findViewById(id);
      if (ffRwLayoutHolder == null) {
        break missingId;
      }

      id = R.id.ff_rw_num;
      TextView ffRwNum = rootView.findViewById(id);
      if (ffRwNum == null) {
        break missingId;
      }

      id = R.id.thumbnail_before_ff_rw;
      ImageView thumbnailBeforeFfRw = rootView.findViewById(id);
      if (thumbnailBeforeFfRw == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ExoSimplePlayerViewBinding(rootView, exoArtwork, exoContentFrame, exoOverlay,
          exoShutter, exoSubtitles, ffRwDetailInfo, ffRwImg, ffRwLayout, ffRwLayoutHolder, ffRwNum,
          thumbnailBeforeFfRw);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form for the message.
    // For example, if exo_shutter was missing, the message names the exo_shutter entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
