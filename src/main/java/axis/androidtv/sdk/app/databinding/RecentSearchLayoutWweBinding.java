/*
 * Binds the recent_search_layout_wwe layout with the same three child IDs and the same root
 * aliasing as RecentSearchLayoutBinding, except that the clear-history view is typed as a Button.
 * bind resolves the children in order and throws with the resource name of the first ID it cannot
 * find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class RecentSearchLayoutWweBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final RelativeLayout suggestionsLayout;

  @NonNull
  public final Button tvClearHistory;

  @NonNull
  public final TextView tvSuggestionHeader;

  private RecentSearchLayoutWweBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull RelativeLayout suggestionsLayout,
      @NonNull Button tvClearHistory, @NonNull TextView tvSuggestionHeader) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
    this.suggestionsLayout = suggestionsLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvSuggestionHeader = tvSuggestionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLayoutWweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutWweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_search_layout_wwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutWweBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = rootView.findViewById(id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // The root doubles as suggestionsLayout without any lookup, so this step cannot fail unless
      // the root is not a RelativeLayout, in which case it throws ClassCastException.
      RelativeLayout suggestionsLayout = (RelativeLayout) rootView;

      id = R.id.tv_clear_history;
      // The result is assigned to a Button, so the view with this ID must be a Button or a
      // subclass. A plain TextView here throws ClassCastException rather than taking the
      // missing-ID path.
      Button tvClearHistory = rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_header;
      TextView tvSuggestionHeader = rootView.findViewById(id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      return new RecentSearchLayoutWweBinding((RelativeLayout) rootView, rvSuggestions,
          suggestionsLayout, tvClearHistory, tvSuggestionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
