/*
 * Gives typed access to the views of the fragment_continue_watching layout. The RelativeLayout
 * root holds a progress bar and two included layouts: the watch list, exposed as a nested
 * LayoutWatchListBinding, and the empty-state view, exposed as a nested
 * LayoutEmptyContinueWatchingBinding. inflate loads the layout and passes the root to bind, which
 * either builds the holder or throws, naming the first required id it could not find.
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

public final class FragmentContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutWatchListBinding layoutManageList;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final LayoutEmptyContinueWatchingBinding viewEmptyUserList;

  /**
   * Private, so instances come only from bind, after each view and nested binding has been
   * checked.
   */
  private FragmentContinueWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutWatchListBinding layoutManageList, @NonNull ProgressBar pbPageLoad,
      @NonNull LayoutEmptyContinueWatchingBinding viewEmptyUserList) {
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
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself; a
    // non-null parent still supplies layout params.
    @NonNull View root = inflater.inflate(R.layout.fragment_continue_watching, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueWatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_manage_list;
      View layoutManageList = rootView.findViewById(id);
      if (layoutManageList == null) {
        break missingId;
      }
      // The included list is looked up as a plain View, then wrapped with
      // LayoutWatchListBinding.bind, so its children are reached through this nested binding.
      LayoutWatchListBinding binding_layoutManageList = LayoutWatchListBinding.bind(layoutManageList);

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.view_empty_user_list;
      View viewEmptyUserList = rootView.findViewById(id);
      if (viewEmptyUserList == null) {
        break missingId;
      }
      // The empty-state include is wrapped the same way, through
      // LayoutEmptyContinueWatchingBinding.bind.
      LayoutEmptyContinueWatchingBinding binding_viewEmptyUserList = LayoutEmptyContinueWatchingBinding.bind(viewEmptyUserList);

      return new FragmentContinueWatchingBinding((RelativeLayout) rootView,
          binding_layoutManageList, pbPageLoad, binding_viewEmptyUserList);
    }
    // For example, if layout_manage_list is present but pb_page_load is missing, id still holds
    // R.id.pb_page_load, and view_empty_user_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
