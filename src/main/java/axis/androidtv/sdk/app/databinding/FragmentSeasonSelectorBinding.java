/*
 * Binds the fragment_season_selector layout to a RecyclerView and a title TextView under a
 * RelativeLayout root. inflate builds the view tree and bind pulls both views out by id. If either
 * view is absent, bind ends with a NullPointerException naming that id, so a constructed binding
 * always carries both.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentSeasonSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSeasonSelectorList;

  @NonNull
  public final TextView seasonSelectorTitle;

  private FragmentSeasonSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSeasonSelectorList, @NonNull TextView seasonSelectorTitle) {
    this.rootView = rootView;
    this.rvSeasonSelectorList = rvSeasonSelectorList;
    this.seasonSelectorTitle = seasonSelectorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_season_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonSelectorBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // rv_season_selector_list is checked first, so if both views are missing the message names
      // it rather than season_selector_title.
      id = R.id.rv_season_selector_list;
      RecyclerView rvSeasonSelectorList = rootView.findViewById(id);
      if (rvSeasonSelectorList == null) {
        break missingId;
      }

      id = R.id.season_selector_title;
      TextView seasonSelectorTitle = rootView.findViewById(id);
      if (seasonSelectorTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root throws ClassCastException,
      // not the missing-view error.
      return new FragmentSeasonSelectorBinding((RelativeLayout) rootView, rvSeasonSelectorList,
          seasonSelectorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
