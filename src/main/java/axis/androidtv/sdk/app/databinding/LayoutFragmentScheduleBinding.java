/*
 * Holds typed references to the hero image, page-load progress bar and list view of the
 * layout_fragment_schedule layout. Both inflate methods delegate to bind, which finds the three
 * children by ID and throws a NullPointerException naming the first missing one. A returned
 * binding therefore has all three views set and a RelativeLayout root.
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

public final class LayoutFragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHero;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final WWECategoryRecyclerView rvList;

  private LayoutFragmentScheduleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHero,
      @NonNull ProgressBar pbPageLoad, @NonNull WWECategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.ivHero = ivHero;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.layout_fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the first missing view; with
    // iv_hero and pb_page_load found but rv_list absent, the message names rv_list.
    missingId: {
      id = R.id.iv_hero;
      ImageView ivHero = rootView.findViewById(id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The match is cast to the custom recycler type, so a view with this ID but another class
      // throws ClassCastException rather than the missing-ID error.
      WWECategoryRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutFragmentScheduleBinding((RelativeLayout) rootView, ivHero, pbPageLoad,
          rvList);
    }
    // The missing numeric ID becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
