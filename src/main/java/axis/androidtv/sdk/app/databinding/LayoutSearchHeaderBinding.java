/*
 * Binds the layout_search_header layout, a LinearLayout root holding a SearchView with id sv_main,
 * to typed fields. inflate builds the view tree, optionally attaches it, then hands it to bind.
 * bind looks up the search view and throws if the layout lacks it. Callers reach the root through
 * getRoot and the search field through svMain.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView svMain;

  private LayoutSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull SearchView svMain) {
    this.rootView = rootView;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout params during
    // inflation while keeping attachment optional. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below, so
    // reaching the constructor means every lookup succeeded.
    missingId: {
      id = R.id.sv_main;
      SearchView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      return new LayoutSearchHeaderBinding((LinearLayout) rootView, svMain);
    }
    // getResourceName turns the stored int id into its full resource name, so the message says
    // which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
