/*
 * Binds the category layout: a gradient overlay, a page-load progress bar, a
 * WWECategoryRecyclerView list and a background image, all under a RelativeLayout root. Callers
 * inflate through either overload or bind an existing tree. In every case bind checks each child
 * in turn and refuses to build the binding if one is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * gradientView is declared as plain View, so any view class with the gradient_view id is
   * accepted.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final WWECategoryRecyclerView rvList;

  @NonNull
  public final ImageView wweh1Background;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull View gradientView,
      @NonNull ProgressBar pbPageLoad, @NonNull WWECategoryRecyclerView rvList,
      @NonNull ImageView wweh1Background) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.wweh1Background = wweh1Background;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. When
    // attachToParent is true it is added through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A break leaves id pointing at the failed lookup. For example, a layout lacking rv_list but
    // having the other three would be reported as rv_list, because gradient_view and pb_page_load
    // pass first.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findViewById is generic, so a view under rv_list that is not a WWECategoryRecyclerView
      // fails with ClassCastException on this assignment instead of at the null check.
      WWECategoryRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.wweh1Background;
      ImageView wweh1Background = rootView.findViewById(id);
      if (wweh1Background == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all four children are known to exist.
      return new FragmentCategoryBinding((RelativeLayout) rootView, gradientView, pbPageLoad,
          rvList, wweh1Background);
    }
    // The error names the resource of the missing view via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
