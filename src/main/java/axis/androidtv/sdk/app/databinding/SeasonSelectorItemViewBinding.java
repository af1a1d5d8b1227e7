/*
 * Binds the season_selector_item_view layout, a RelativeLayout root with an ImageContainer and a
 * title text view. The inflate overloads read the layout, optionally add it to a parent, and pass
 * it to bind. bind looks up the image first and the title second, and throws naming whichever is
 * missing first.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class SeasonSelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer seasonSelectorItemImage;

  @NonNull
  public final TextView seasonSelectorTitle;

  private SeasonSelectorItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer seasonSelectorItemImage, @NonNull TextView seasonSelectorTitle) {
    this.rootView = rootView;
    this.seasonSelectorItemImage = seasonSelectorItemImage;
    this.seasonSelectorTitle = seasonSelectorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets it supply layout params; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.season_selector_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonSelectorItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.season_selector_item_image;
      // The result is cast to ImageContainer at assignment, so a different view type under this ID
      // throws ClassCastException, not the missing-ID error.
      ImageContainer seasonSelectorItemImage = rootView.findViewById(id);
      if (seasonSelectorItemImage == null) {
        break missingId;
      }

      id = R.id.season_selector_title;
      TextView seasonSelectorTitle = rootView.findViewById(id);
      if (seasonSelectorTitle == null) {
        break missingId;
      }

      return new SeasonSelectorItemViewBinding((RelativeLayout) rootView, seasonSelectorItemImage,
          seasonSelectorTitle);
    }
    // If both children are absent the first break fires, so id is season_selector_item_image and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
