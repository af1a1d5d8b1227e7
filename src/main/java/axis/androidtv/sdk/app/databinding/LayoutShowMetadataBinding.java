/*
 * Binds the layout_show_metadata layout, a LinearLayout root holding five TextViews and a
 * ProgressBar, to public final fields. bind looks up the six views in a fixed order and sets id
 * before each lookup, so the first missing view can be reported by name. inflate only creates and
 * optionally attaches the tree before delegating to bind. The binding holds references and never
 * changes any view itself.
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
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutShowMetadataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null once an instance exists, because bind throws before the
   * constructor runs if any lookup returns null.
   */
  @NonNull
  public final TextView metadataAvailableLanguages;

  @NonNull
  public final TextView metadataDescription;

  @NonNull
  public final TextView metadataSubtitle;

  @NonNull
  public final TextView metadataTagline;

  @NonNull
  public final TextView metadataTitle;

  @NonNull
  public final ProgressBar pbWatchProgress;

  private LayoutShowMetadataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metadataAvailableLanguages, @NonNull TextView metadataDescription,
      @NonNull TextView metadataSubtitle, @NonNull TextView metadataTagline,
      @NonNull TextView metadataTitle, @NonNull ProgressBar pbWatchProgress) {
    this.rootView = rootView;
    this.metadataAvailableLanguages = metadataAvailableLanguages;
    this.metadataDescription = metadataDescription;
    this.metadataSubtitle = metadataSubtitle;
    this.metadataTagline = metadataTagline;
    this.metadataTitle = metadataTitle;
    this.pbWatchProgress = pbWatchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the single-argument inflate passes null and
    // false, so its root is never attached.
    View root = inflater.inflate(R.layout.layout_show_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowMetadataBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If both metadata_description and metadata_tagline
      // were absent, only metadata_description would be named in the exception.
      id = R.id.metadata_available_languages;
      TextView metadataAvailableLanguages = rootView.findViewById(id);
      if (metadataAvailableLanguages == null) {
        break missingId;
      }

      id = R.id.metadata_description;
      TextView metadataDescription = rootView.findViewById(id);
      if (metadataDescription == null) {
        break missingId;
      }

      id = R.id.metadata_subtitle;
      TextView metadataSubtitle = rootView.findViewById(id);
      if (metadataSubtitle == null) {
        break missingId;
      }

      id = R.id.metadata_tagline;
      TextView metadataTagline = rootView.findViewById(id);
      if (metadataTagline == null) {
        break missingId;
      }

      id = R.id.metadata_title;
      TextView metadataTitle = rootView.findViewById(id);
      if (metadataTitle == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      // findViewById is generic, so the cast to ProgressBar happens at this assignment. A view
      // with this id but another type throws ClassCastException rather than the missing-view
      // error.
      ProgressBar pbWatchProgress = rootView.findViewById(id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new LayoutShowMetadataBinding((LinearLayout) rootView, metadataAvailableLanguages,
          metadataDescription, metadataSubtitle, metadataTagline, metadataTitle, pbWatchProgress);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
