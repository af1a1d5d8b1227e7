/*
 * Binds the recent_search_list_item layout, a LinearLayout root with a single text view,
 * tv_recent_search_item. inflate reads the layout and optionally attaches it before bind checks
 * for that one child.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class RecentSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecentSearchItem;

  private RecentSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecentSearchItem) {
    this.rootView = rootView;
    this.tvRecentSearchItem = tvRecentSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is added with
    // addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.recent_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child there is one failure case: id is set to tv_recent_search_item and
      // the exception below names it.
      id = R.id.tv_recent_search_item;
      TextView tvRecentSearchItem = rootView.findViewById(id);
      if (tvRecentSearchItem == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new RecentSearchListItemBinding((LinearLayout) rootView, tvRecentSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
