/*
 * Gives typed access to the episodes_list_entry_view_holder layout. Its RelativeLayout root
 * contains a down-arrow image, a horizontal season scroll view, a season selector text and three
 * CustomLinerLayout containers. The inflate overloads build the tree, and bind resolves the six
 * children by id, throwing a NullPointerException that names the first missing one. The root is
 * also exposed as its own field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

public final class EpisodesListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Same object that getRoot returns; bind assigns the root to it directly instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout episodesListEntryViewHolder;

  @NonNull
  public final HorizontalScrollView seasonScrollView;

  @NonNull
  public final CustomLinerLayout seasonSelectorBtn;

  @NonNull
  public final CustomLinerLayout seasonSelectorBtnLayout;

  @NonNull
  public final TextView seasonSelectorTxt;

  /**
   * The three CustomLinerLayout fields come from distinct ids. bind checks only that each is
   * present and of this type, not how they nest.
   */
  @NonNull
  public final CustomLinerLayout seasonsTabLayout;

  private EpisodesListEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull RelativeLayout episodesListEntryViewHolder,
      @NonNull HorizontalScrollView seasonScrollView,
      @NonNull CustomLinerLayout seasonSelectorBtn,
      @NonNull CustomLinerLayout seasonSelectorBtnLayout, @NonNull TextView seasonSelectorTxt,
      @NonNull CustomLinerLayout seasonsTabLayout) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.episodesListEntryViewHolder = episodesListEntryViewHolder;
    this.seasonScrollView = seasonScrollView;
    this.seasonSelectorBtn = seasonSelectorBtn;
    this.seasonSelectorBtnLayout = seasonSelectorBtnLayout;
    this.seasonSelectorTxt = seasonSelectorTxt;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.episodes_list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The arrow is checked first, so it is the id reported when every child is missing.
      id = R.id.arrow_down;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups, so a root of another type throws
      // ClassCastException only once the arrow was found.
      RelativeLayout episodesListEntryViewHolder = (RelativeLayout) rootView;

      id = R.id.season_scroll_view;
      HorizontalScrollView seasonScrollView = rootView.findViewById(id);
      if (seasonScrollView == null) {
        break missingId;
      }

      id = R.id.season_selector_btn;
      CustomLinerLayout seasonSelectorBtn = rootView.findViewById(id);
      if (seasonSelectorBtn == null) {
        break missingId;
      }

      id = R.id.season_selector_btn_layout;
      CustomLinerLayout seasonSelectorBtnLayout = rootView.findViewById(id);
      if (seasonSelectorBtnLayout == null) {
        break missingId;
      }

      id = R.id.season_selector_txt;
      TextView seasonSelectorTxt = rootView.findViewById(id);
      if (seasonSelectorTxt == null) {
        break missingId;
      }

      id = R.id.seasons_tab_layout;
      CustomLinerLayout seasonsTabLayout = rootView.findViewById(id);
      if (seasonsTabLayout == null) {
        break missingId;
      }

      // Every field reaches the constructor non-null, which the NonNull annotations promise to
      // callers.
      return new EpisodesListEntryViewHolderBinding((RelativeLayout) rootView, arrowDown,
          episodesListEntryViewHolder, seasonScrollView, seasonSelectorBtn,
          seasonSelectorBtnLayout, seasonSelectorTxt, seasonsTabLayout);
    }
    // Runs only after a break, with id still holding the lookup that failed, e.g.
    // season_selector_txt if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
