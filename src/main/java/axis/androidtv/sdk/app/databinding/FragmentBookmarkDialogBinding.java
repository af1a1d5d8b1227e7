/*
 * Binds the bookmark dialog layout, exposing its buttons, text views, content container, divider
 * and progress bar as final fields. Both inflate overloads funnel into bind, which looks up twelve
 * children in a fixed order and throws, naming the first child not found. The constructor is
 * private, so a binding exists only after every view was resolved. The instance holds references
 * into the caller's view tree and keeps no other state.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentBookmarkDialogBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is what getRoot
   * hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEpisodeBookmark;

  @NonNull
  public final Button btnSeriesBookmark;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeSubtitle;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final TextView seriesSubtitle;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentBookmarkDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnEpisodeBookmark, @NonNull Button btnSeriesBookmark, @NonNull View divider,
      @NonNull TextView episodeSubtitle, @NonNull TextView episodeTitle,
      @NonNull ConstraintLayout layoutContent, @NonNull ProgressBar pbPageLoad,
      @NonNull TextView seriesSubtitle, @NonNull TextView seriesTitle, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnEpisodeBookmark = btnEpisodeBookmark;
    this.btnSeriesBookmark = btnSeriesBookmark;
    this.divider = divider;
    this.episodeSubtitle = episodeSubtitle;
    this.episodeTitle = episodeTitle;
    this.layoutContent = layoutContent;
    this.pbPageLoad = pbPageLoad;
    this.seriesSubtitle = seriesSubtitle;
    this.seriesTitle = seriesTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and attaching is done by hand afterwards. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_bookmark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, leaving id set to
    // the resource just tried. For example, if btn_done and title were both absent, id would stay
    // R.id.btn_done because the first break ends the scan.
    missingId: {
      id = R.id.btn_done;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another class under this id raises ClassCastException rather than reaching the null
      // check.
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_episode_bookmark;
      Button btnEpisodeBookmark = rootView.findViewById(id);
      if (btnEpisodeBookmark == null) {
        break missingId;
      }

      id = R.id.btn_series_bookmark;
      Button btnSeriesBookmark = rootView.findViewById(id);
      if (btnSeriesBookmark == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any widget class carrying this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.episode_subtitle;
      TextView episodeSubtitle = rootView.findViewById(id);
      if (episodeSubtitle == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.series_subtitle;
      TextView seriesSubtitle = rootView.findViewById(id);
      if (seriesSubtitle == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = rootView.findViewById(id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentBookmarkDialogBinding((RelativeLayout) rootView, btnDone, btnEpisodeBookmark,
          btnSeriesBookmark, divider, episodeSubtitle, episodeTitle, layoutContent, pbPageLoad,
          seriesSubtitle, seriesTitle, subtitle, title);
    }
    // getResourceName turns the failing numeric id into its resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
