/*
 * Binds the layout_watch_list layout, a RelativeLayout root holding a Button and a leanback
 * VerticalGridView, to typed fields. inflate creates the tree, optionally attaches it, then calls
 * bind. bind looks up btnManage first and manage_list_grid_view second, and reports whichever is
 * missing first by its resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutWatchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnManage;

  /**
   * Non-null after construction, since bind throws before building the binding if
   * manage_list_grid_view is absent.
   */
  @NonNull
  public final VerticalGridView manageListGridView;

  private LayoutWatchListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnManage,
      @NonNull VerticalGridView manageListGridView) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.manageListGridView = manageListGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException
    // after inflation has already happened.
    View root = inflater.inflate(R.layout.layout_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup matches the id name btnManage exactly, so renaming it in the layout needs the
      // same change in this binding.
      id = R.id.btnManage;
      Button btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      // Reached only if btnManage was found; if both views are absent, the message names btnManage
      // alone.
      id = R.id.manage_list_grid_view;
      VerticalGridView manageListGridView = rootView.findViewById(id);
      if (manageListGridView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new LayoutWatchListBinding((RelativeLayout) rootView, btnManage, manageListGridView);
    }
    // id holds whichever of the two ids failed, which getResourceName turns into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
