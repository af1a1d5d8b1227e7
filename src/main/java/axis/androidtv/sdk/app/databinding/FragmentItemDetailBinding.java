/*
 * Binds the fragment_item_detail layout, a RelativeLayout root holding a progress bar and an
 * ItemDetailRecyclerView, to final typed fields. Both inflate overloads create the tree and end in
 * bind. bind checks both children by id in order and throws a NullPointerException naming the
 * first one missing.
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
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

public final class FragmentItemDetailBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ProgressBar pbPageLoad;

  /**
   * Typed as the custom ItemDetailRecyclerView, so the view with id rv_detail_list must be of that
   * class.
   */
  @NonNull public final ItemDetailRecyclerView rvDetailList;

  private FragmentItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbPageLoad, @NonNull ItemDetailRecyclerView rvDetailList) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
    this.rvDetailList = rvDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens after inflation, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks here to the throw; a view found with the right id but of another class
    // fails the assignment with ClassCastException instead.
    missingId: {
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      ItemDetailRecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException.
      return new FragmentItemDetailBinding((RelativeLayout) rootView, pbPageLoad, rvDetailList);
    }
    // For example, if rv_detail_list is absent, pb_page_load was found and the message names
    // rv_detail_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
