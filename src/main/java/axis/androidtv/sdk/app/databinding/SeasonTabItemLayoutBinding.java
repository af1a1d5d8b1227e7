/*
 * Binds the season_tab_item_layout views: a RelativeLayout root, a line view and a text view, with
 * the root also exposed as seasonTabItemLayout. inflate passes the inflated root to bind, which
 * resolves the two children by ID and throws naming the first one missing.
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

public final class SeasonTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout seasonTabItemLayout;

  @NonNull
  public final View seasonTabItemLine;

  @NonNull
  public final TextView seasonTabItemTxt;

  private SeasonTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout seasonTabItemLayout, @NonNull View seasonTabItemLine,
      @NonNull TextView seasonTabItemTxt) {
    this.rootView = rootView;
    this.seasonTabItemLayout = seasonTabItemLayout;
    this.seasonTabItemLine = seasonTabItemLine;
    this.seasonTabItemTxt = seasonTabItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is attached through addView
    // after inflation.
    View root = inflater.inflate(R.layout.season_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The alias step comes before any ID is assigned. id is still definitely assigned where it
      // is read after the block, because every break follows an assignment.
      RelativeLayout seasonTabItemLayout = (RelativeLayout) rootView;

      id = R.id.season_tab_item_line;
      // The line is kept as a plain View, so any widget type carrying this ID satisfies the
      // lookup.
      View seasonTabItemLine = rootView.findViewById(id);
      if (seasonTabItemLine == null) {
        break missingId;
      }

      id = R.id.season_tab_item_txt;
      TextView seasonTabItemTxt = rootView.findViewById(id);
      if (seasonTabItemTxt == null) {
        break missingId;
      }

      return new SeasonTabItemLayoutBinding((RelativeLayout) rootView, seasonTabItemLayout,
          seasonTabItemLine, seasonTabItemTxt);
    }
    // With the line present and season_tab_item_txt missing, id holds season_tab_item_txt and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
