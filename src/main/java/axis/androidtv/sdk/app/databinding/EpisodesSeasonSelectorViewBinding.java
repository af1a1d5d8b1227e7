/*
 * Wraps the episodes_season_selector_view layout, a FrameLayout root holding a single season
 * title, with the usual inflate and bind entry points.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class EpisodesSeasonSelectorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CheckedTextView, so it carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView seasonTitle;

  private EpisodesSeasonSelectorViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView seasonTitle) {
    this.rootView = rootView;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesSeasonSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesSeasonSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.episodes_season_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesSeasonSelectorViewBinding bind(@NonNull View rootView) {
    // With one required view, a plain if replaces the labelled block the other bindings use; a
    // missing season_title throws with its name.
    int id = R.id.season_title;
    CheckedTextView seasonTitle = rootView.findViewById(id);
    if (seasonTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here, after the title was found.
    return new EpisodesSeasonSelectorViewBinding((FrameLayout) rootView, seasonTitle);
  }
}
