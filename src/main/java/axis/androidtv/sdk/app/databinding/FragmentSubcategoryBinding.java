/*
 * Binds the subcategory layout to its gradient view, page progress bar and list. inflate creates
 * the tree from R.layout.fragment_subcategory and passes it to bind, which checks each view by ID
 * before the private constructor stores them with the RelativeLayout root that getRoot returns.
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
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final WWECategoryRecyclerView rvList;

  private FragmentSubcategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View gradientView, @NonNull ProgressBar pbPageLoad,
      @NonNull WWECategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its ID and breaks out, so views after the first missing
    // one are never searched.
    missingId: {
      View gradientView = rootView.findViewById(R.id.gradient_view);
      if (gradientView == null) {
        id = R.id.gradient_view;
        break missingId;
      }

      ProgressBar pbPageLoad = rootView.findViewById(R.id.pb_page_load);
      if (pbPageLoad == null) {
        id = R.id.pb_page_load;
        break missingId;
      }

      WWECategoryRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails with ClassCastException.
      return new FragmentSubcategoryBinding((RelativeLayout) rootView, gradientView, pbPageLoad,
          rvList);
    }
    // Reached only by a break, so id always holds the ID of the first absent view; its resource
    // name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
