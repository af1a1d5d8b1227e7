/*
 * Binds the original show details screen under a RelativeLayout root. It holds a fading top edge,
 * a load progress bar, a leanback VerticalGridView for the detail rows, and a title container with
 * title and subtitle text. inflate creates the view tree and passes its root to bind. bind looks
 * up the six children in order and builds the binding only if every one is found. A missing view
 * makes bind throw a NullPointerException naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentOriginalShowDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so no narrowing is involved and any view type carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View fadingTopEdge;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * A leanback VerticalGridView, not the WWECategoryRecyclerView used by the list screens.
   */
  @NonNull
  public final VerticalGridView rvDetailList;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView txtListSubTitle;

  @NonNull
  public final TextView txtListTitle;

  private FragmentOriginalShowDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View fadingTopEdge, @NonNull ProgressBar pbPageLoad,
      @NonNull VerticalGridView rvDetailList, @NonNull LinearLayout titleContainer,
      @NonNull TextView txtListSubTitle, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.fadingTopEdge = fadingTopEdge;
    this.pbPageLoad = pbPageLoad;
    this.rvDetailList = rvDetailList;
    this.titleContainer = titleContainer;
    this.txtListSubTitle = txtListSubTitle;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_original_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalShowDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in order. For example, with title_container and txt_list_title both missing, the
    // first three lookups succeed, the fourth breaks out, and the message names title_container.
    missingId: {
      id = R.id.fading_top_edge;
      View fadingTopEdge = rootView.findViewById(id);
      if (fadingTopEdge == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      VerticalGridView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.txt_list_sub_title;
      TextView txtListSubTitle = rootView.findViewById(id);
      if (txtListSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout root has
      // another type.
      return new FragmentOriginalShowDetailsBinding((RelativeLayout) rootView, fadingTopEdge,
          pbPageLoad, rvDetailList, titleContainer, txtListSubTitle, txtListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
