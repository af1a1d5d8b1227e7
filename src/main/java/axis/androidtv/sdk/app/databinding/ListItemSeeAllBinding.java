package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class ListItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout listItemSeeAll;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textview;

  private ListItemSeeAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listItemSeeAll, @NonNull ImageView logo, @NonNull TextView textview) {
    this.rootView = rootView;
    this.listItemSeeAll = listItemSeeAll;
    this.logo = logo;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ListItemSeeAllBinding} from the given {@link LayoutInflater}.
   * If {@code root} is non-null and {@code attachToParent} is true, the inflated view will be
   * attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static ListItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params.
    View view = inflater.inflate(R.layout.list_item_see_all, root, false);
    // If attachToParent is true and root is null, this throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link ListItemSeeAllBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static ListItemSeeAllBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    missingId: {
      // The root is used directly, with no lookup and no ID to report. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout listItemSeeAll = (RelativeLayout) rootView;

      // findViewById searches rootView and everything beneath it.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // An instance is built only when both lookups succeed.
      return new ListItemSeeAllBinding((RelativeLayout) rootView, listItemSeeAll, logo, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
