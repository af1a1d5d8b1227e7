/*
 * Binds the recent_search_layout views: a suggestions RecyclerView, a clear-history text view and
 * a header text view inside a RelativeLayout root. Inflating goes through bind, which resolves the
 * children by ID and throws naming the first missing one. The root is also exposed a second time
 * as suggestionsLayout.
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

public final class RecentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final RelativeLayout suggestionsLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSuggestionHeader;

  private RecentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull RelativeLayout suggestionsLayout,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSuggestionHeader) {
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
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, so the parent, if given, only supplies layout params during
    // inflation. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_suggestions is checked first, so a layout missing both it and tv_clear_history reports
    // rv_suggestions.
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = rootView.findViewById(id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // suggestionsLayout is the root itself, cast instead of looked up. It therefore has no
      // missing-ID check and is the same object getRoot returns.
      RelativeLayout suggestionsLayout = (RelativeLayout) rootView;

      id = R.id.tv_clear_history;
      TextView tvClearHistory = rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_header;
      TextView tvSuggestionHeader = rootView.findViewById(id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      // Both root arguments refer to one RelativeLayout; a root of another type has already failed
      // the earlier cast with ClassCastException.
      return new RecentSearchLayoutBinding((RelativeLayout) rootView, rvSuggestions,
          suggestionsLayout, tvClearHistory, tvSuggestionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
