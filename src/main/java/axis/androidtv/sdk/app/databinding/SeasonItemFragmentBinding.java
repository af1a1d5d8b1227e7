/*
 * Binds the season_item_fragment layout: a RelativeLayout root holding a CustomRecycleView, two
 * CustomRelativeLayout containers and two text views. bind resolves each child by ID in a fixed
 * order, reuses the root as seasonItemFragment, and throws naming the first ID that is not found.
 * inflate always ends in bind. Fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SeasonItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecycleView rvListItem;

  @NonNull
  public final RelativeLayout seasonItemFragment;

  @NonNull
  public final TextView txtSeasonDescription;

  @NonNull
  public final CustomRelativeLayout txtSeasonDescriptionInnerLayout;

  @NonNull
  public final CustomRelativeLayout txtSeasonDescriptionLayout;

  @NonNull
  public final TextView txtSeasonDescriptionMore;

  private SeasonItemFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecycleView rvListItem, @NonNull RelativeLayout seasonItemFragment,
      @NonNull TextView txtSeasonDescription,
      @NonNull CustomRelativeLayout txtSeasonDescriptionInnerLayout,
      @NonNull CustomRelativeLayout txtSeasonDescriptionLayout,
      @NonNull TextView txtSeasonDescriptionMore) {
    this.rootView = rootView;
    this.rvListItem = rvListItem;
    this.seasonItemFragment = seasonItemFragment;
    this.txtSeasonDescription = txtSeasonDescription;
    this.txtSeasonDescriptionInnerLayout = txtSeasonDescriptionInnerLayout;
    this.txtSeasonDescriptionLayout = txtSeasonDescriptionLayout;
    this.txtSeasonDescriptionMore = txtSeasonDescriptionMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.season_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list_item;
      CustomRecycleView rvListItem = rootView.findViewById(id);
      if (rvListItem == null) {
        break missingId;
      }

      // The root is taken as seasonItemFragment directly, so it needs no ID check; a
      // non-RelativeLayout root fails this cast.
      RelativeLayout seasonItemFragment = (RelativeLayout) rootView;

      id = R.id.txt_season_description;
      TextView txtSeasonDescription = rootView.findViewById(id);
      if (txtSeasonDescription == null) {
        break missingId;
      }

      // The inner layout is checked before the outer one, so a layout lacking both reports
      // txt_season_description_inner_layout.
      id = R.id.txt_season_description_inner_layout;
      // findViewById returns the type the variable asks for. A view with this ID that is not a
      // CustomRelativeLayout therefore throws ClassCastException instead of reaching the
      // missing-ID path.
      CustomRelativeLayout txtSeasonDescriptionInnerLayout = rootView.findViewById(id);
      if (txtSeasonDescriptionInnerLayout == null) {
        break missingId;
      }

      id = R.id.txt_season_description_layout;
      CustomRelativeLayout txtSeasonDescriptionLayout = rootView.findViewById(id);
      if (txtSeasonDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.txt_season_description_more;
      TextView txtSeasonDescriptionMore = rootView.findViewById(id);
      if (txtSeasonDescriptionMore == null) {
        break missingId;
      }

      return new SeasonItemFragmentBinding((RelativeLayout) rootView, rvListItem,
          seasonItemFragment, txtSeasonDescription, txtSeasonDescriptionInnerLayout,
          txtSeasonDescriptionLayout, txtSeasonDescriptionMore);
    }
    // This is reached only after a break, when id holds the last ID assigned. For example, with
    // every view present except txt_season_description_more, id is that ID and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
