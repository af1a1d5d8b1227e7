/*
 * Binds the views of a player detail screen, including a player view, a list view of a custom
 * class, overlay frames and a skip button, to typed fields on one object. Both inflate methods end
 * in bind, and bind can also run on a root inflated elsewhere. bind looks up nine ids in order and
 * throws naming the first one it cannot find. It fills playerDetailRootLayout from the root itself
 * instead of by id. A returned binding therefore has every field non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.wwe.ui.player.SimpleExoPlayerView;

public final class LayoutPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adUiContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutDetailList;

  @NonNull
  public final FrameLayout layoutUpNext;

  @NonNull
  public final TextView metadataTitle;

  /**
   * Holds the same object as rootView, taken straight from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout playerDetailRootLayout;

  @NonNull
  public final WWECategoryRecyclerView rvDetailList;

  @NonNull
  public final Button skipIntroStartBtn;

  @NonNull
  public final FrameLayout skipIntroStartContainer;

  @NonNull
  public final SimpleExoPlayerView videoView;

  /**
   * Private; bind passes the views in the same order as these parameters, and several share a
   * type, so reordering one side alone would swap fields without a compile error.
   */
  private LayoutPlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adUiContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutDetailList, @NonNull FrameLayout layoutUpNext,
      @NonNull TextView metadataTitle, @NonNull RelativeLayout playerDetailRootLayout,
      @NonNull WWECategoryRecyclerView rvDetailList, @NonNull Button skipIntroStartBtn,
      @NonNull FrameLayout skipIntroStartContainer, @NonNull SimpleExoPlayerView videoView) {
    this.rootView = rootView;
    this.adUiContainer = adUiContainer;
    this.fragmentContainer = fragmentContainer;
    this.layoutDetailList = layoutDetailList;
    this.layoutUpNext = layoutUpNext;
    this.metadataTitle = metadataTitle;
    this.playerDetailRootLayout = playerDetailRootLayout;
    this.rvDetailList = rvDetailList;
    this.skipIntroStartBtn = skipIntroStartBtn;
    this.skipIntroStartContainer = skipIntroStartContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by hand below. attachToParent set
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id name is used exactly as it appears in R.id; it is camel-cased, unlike the other ids
      // in this method.
      id = R.id.adUiContainer;
      FrameLayout adUiContainer = rootView.findViewById(id);
      if (adUiContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_detail_list;
      LinearLayout layoutDetailList = rootView.findViewById(id);
      if (layoutDetailList == null) {
        break missingId;
      }

      id = R.id.layout_up_next;
      FrameLayout layoutUpNext = rootView.findViewById(id);
      if (layoutUpNext == null) {
        break missingId;
      }

      id = R.id.metadata_title;
      TextView metadataTitle = rootView.findViewById(id);
      if (metadataTitle == null) {
        break missingId;
      }

      // No null check is needed, since rootView is non-null. The cast throws ClassCastException
      // unless the top element is a RelativeLayout, before any later lookup runs.
      RelativeLayout playerDetailRootLayout = (RelativeLayout) rootView;

      id = R.id.rv_detail_list;
      // The assignment casts the found view to the custom class, so a view with this id but
      // another class throws ClassCastException rather than returning null.
      WWECategoryRecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.skip_intro_start_btn;
      Button skipIntroStartBtn = rootView.findViewById(id);
      if (skipIntroStartBtn == null) {
        break missingId;
      }

      id = R.id.skip_intro_start_container;
      FrameLayout skipIntroStartContainer = rootView.findViewById(id);
      if (skipIntroStartContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      SimpleExoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as playerDetailRootLayout, so both refer to one
      // view.
      return new LayoutPlayerDetailBinding((RelativeLayout) rootView, adUiContainer,
          fragmentContainer, layoutDetailList, layoutUpNext, metadataTitle, playerDetailRootLayout,
          rvDetailList, skipIntroStartBtn, skipIntroStartContainer, videoView);
    }
    // Example: if rv_detail_list is absent, the five earlier lookups and the root cast succeed and
    // id is left at R.id.rv_detail_list. The message then gives that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
