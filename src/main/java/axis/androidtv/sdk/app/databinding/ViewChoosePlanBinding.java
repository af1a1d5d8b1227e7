/*
 * Wraps a plan-choice view with a ConstraintLayout root, also exposed as choosePlanViewLayoutRoot,
 * plus a divider view and three TextViews for title, description and price. Both inflate overloads
 * delegate to bind. Bind casts the root first, then looks up the four children in order and throws
 * with the resource name of the first one missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ViewChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout choosePlanViewLayoutRoot;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View choosePlanViewLine;

  @NonNull
  public final TextView choosePlanViewTitle;

  @NonNull
  public final TextView choosePlanViewTvDescription;

  @NonNull
  public final TextView choosePlanViewTvPrice;

  private ViewChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout choosePlanViewLayoutRoot, @NonNull View choosePlanViewLine,
      @NonNull TextView choosePlanViewTitle, @NonNull TextView choosePlanViewTvDescription,
      @NonNull TextView choosePlanViewTvPrice) {
    this.rootView = rootView;
    this.choosePlanViewLayoutRoot = choosePlanViewLayoutRoot;
    this.choosePlanViewLine = choosePlanViewLine;
    this.choosePlanViewTitle = choosePlanViewTitle;
    this.choosePlanViewTvDescription = choosePlanViewTvDescription;
    this.choosePlanViewTvPrice = choosePlanViewTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done by addView below, so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.view_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoosePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast comes before any ID is assigned, which compiles because no break can run until id
      // is set below. A root of the wrong type fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout choosePlanViewLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.choose_plan_view_line;
      View choosePlanViewLine = rootView.findViewById(id);
      if (choosePlanViewLine == null) {
        break missingId;
      }

      id = R.id.choose_plan_view_title;
      TextView choosePlanViewTitle = rootView.findViewById(id);
      if (choosePlanViewTitle == null) {
        break missingId;
      }

      id = R.id.choose_plan_view_tv_description;
      // The view is cast to TextView on assignment, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      TextView choosePlanViewTvDescription = rootView.findViewById(id);
      if (choosePlanViewTvDescription == null) {
        break missingId;
      }

      id = R.id.choose_plan_view_tv_price;
      TextView choosePlanViewTvPrice = rootView.findViewById(id);
      if (choosePlanViewTvPrice == null) {
        break missingId;
      }

      return new ViewChoosePlanBinding((ConstraintLayout) rootView, choosePlanViewLayoutRoot,
          choosePlanViewLine, choosePlanViewTitle, choosePlanViewTvDescription,
          choosePlanViewTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
