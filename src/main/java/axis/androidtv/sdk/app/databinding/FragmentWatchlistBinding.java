/*
 * Binds the watchlist layout to its manage-list section, page progress bar and empty-list view.
 * inflate builds the tree from R.layout.fragment_watchlist and hands it to bind, which finds each
 * view by ID and wraps the two nested layouts in their own binding classes. The private
 * constructor stores them with the RelativeLayout root that getRoot returns.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutWatchListBinding layoutManageList;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final LayoutEmptyWatchlistBinding viewEmptyUserList;

  private FragmentWatchlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutWatchListBinding layoutManageList, @NonNull ProgressBar pbPageLoad,
      @NonNull LayoutEmptyWatchlistBinding viewEmptyUserList) {
    this.rootView = rootView;
    this.layoutManageList = layoutManageList;
    this.pbPageLoad = pbPageLoad;
    this.viewEmptyUserList = viewEmptyUserList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result, recording that ID and breaking out.
    missingId: {
      View layoutManageList = rootView.findViewById(R.id.layout_manage_list);
      if (layoutManageList == null) {
        id = R.id.layout_manage_list;
        break missingId;
      }
      // The nested bind does its own lookups within layout_manage_list, so a fault inside it can
      // surface before pb_page_load is checked.
      LayoutWatchListBinding binding_layoutManageList = LayoutWatchListBinding.bind(layoutManageList);

      ProgressBar pbPageLoad = rootView.findViewById(R.id.pb_page_load);
      if (pbPageLoad == null) {
        id = R.id.pb_page_load;
        break missingId;
      }

      View viewEmptyUserList = rootView.findViewById(R.id.view_empty_user_list);
      if (viewEmptyUserList == null) {
        id = R.id.view_empty_user_list;
        break missingId;
      }
      // Binding the empty-list view last means its inner lookups run only after both earlier views
      // were found.
      LayoutEmptyWatchlistBinding binding_viewEmptyUserList = LayoutEmptyWatchlistBinding.bind(viewEmptyUserList);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentWatchlistBinding((RelativeLayout) rootView, binding_layoutManageList,
          pbPageLoad, binding_viewEmptyUserList);
    }
    // id holds the first absent ID, turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
