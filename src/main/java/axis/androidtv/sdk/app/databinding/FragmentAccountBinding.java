/*
 * Binds the account fragment layout: a CoordinatorLayout root holding a ProgressBar and a
 * WWECategoryRecyclerView. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind. bind requires both IDs and throws a NullPointerException naming the first one
 * missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * Found by the rv_list ID. The assignment in bind throws ClassCastException if the view with
   * that ID is of another class.
   */
  @NonNull
  public final WWECategoryRecyclerView rvList;

  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar pbPageLoad, @NonNull WWECategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the inflated view. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so it is the one reported if both IDs are missing.
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WWECategoryRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The bound view must be a CoordinatorLayout, or this cast fails.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, pbPageLoad, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
