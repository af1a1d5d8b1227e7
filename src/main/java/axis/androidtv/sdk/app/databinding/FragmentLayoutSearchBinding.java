/*
 * Binds the search screen layout under a CustomRelativeLayout root: an error ViewStub, a header
 * section exposed as its own LayoutSearchHeaderBinding, a category list and a loading spinner.
 * inflate builds the view and hands it to bind. bind checks the views in a fixed order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first view it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

public final class FragmentLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ViewStub errorLayout;

  /**
   * Same object as rootView, because bind assigns it from the root itself, not from a lookup.
   */
  @NonNull
  public final CustomRelativeLayout layoutRoot;

  @NonNull
  public final LayoutSearchHeaderBinding layoutSearchHeader;

  @NonNull
  public final WWECategoryRecyclerView rvList;

  @NonNull
  public final ProgressBar rvSearchLoad;

  private FragmentLayoutSearchBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull CustomRelativeLayout layoutRoot,
      @NonNull LayoutSearchHeaderBinding layoutSearchHeader,
      @NonNull WWECategoryRecyclerView rvList, @NonNull ProgressBar rvSearchLoad) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.layoutRoot = layoutRoot;
    this.layoutSearchHeader = layoutSearchHeader;
    this.rvList = rvList;
    this.rvSearchLoad = rvSearchLoad;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never null-checked; a root of another
      // type throws ClassCastException here.
      CustomRelativeLayout layoutRoot = (CustomRelativeLayout) rootView;

      id = R.id.layout_search_header;
      View layoutSearchHeader = rootView.findViewById(id);
      if (layoutSearchHeader == null) {
        break missingId;
      }
      // The header include is first found as a plain View, so a missing one is reported with this
      // block's id. Only after that check is it wrapped by its own binding.
      LayoutSearchHeaderBinding binding_layoutSearchHeader = LayoutSearchHeaderBinding.bind(layoutSearchHeader);

      id = R.id.rv_list;
      WWECategoryRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_load;
      ProgressBar rvSearchLoad = rootView.findViewById(id);
      if (rvSearchLoad == null) {
        break missingId;
      }

      return new FragmentLayoutSearchBinding((CustomRelativeLayout) rootView, errorLayout,
          layoutRoot, binding_layoutSearchHeader, rvList, rvSearchLoad);
    }
    // id still holds the last lookup attempted. For example, if rv_list is missing after
    // error_layout and the header were found, the message names the rv_list entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
