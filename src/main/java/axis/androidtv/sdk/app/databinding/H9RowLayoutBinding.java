/*
 * Binds the h9_row_layout, which has a CustomRelativeLayout root containing a bottom-line
 * ImageView, a CustomImageContainer, and a RelativeLayout with a title TextView. The inflate
 * overloads create the root and pass it to bind, which resolves four children by id and pairs them
 * with the cast root. A holder is returned only when every child is found. Otherwise the first
 * missing id is named in a NullPointerException.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class H9RowLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageView h9BottomLine;

  @NonNull
  public final CustomRelativeLayout h9RowLayout;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Private constructor reached only from bind after all lookups succeeded.
   */
  private H9RowLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageView h9BottomLine, @NonNull CustomRelativeLayout h9RowLayout,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.h9BottomLine = h9BottomLine;
    this.h9RowLayout = h9RowLayout;
    this.imgContainer = imgContainer;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching is done separately
    // below, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.h9_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached. A missing child then leaves the root in the
    // parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static H9RowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups record their id first, so breaking out of this block leaves id equal to the child
    // that was not found.
    missingId: {
      id = R.id.h9_bottom_line;
      ImageView h9BottomLine = rootView.findViewById(R.id.h9_bottom_line);
      if (h9BottomLine == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root of any other type throws
      // ClassCastException at this point.
      CustomRelativeLayout h9RowLayout = (CustomRelativeLayout) rootView;

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(R.id.img_container);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      return new H9RowLayoutBinding((CustomRelativeLayout) rootView, h9BottomLine, h9RowLayout,
          imgContainer, titleLayout, titleView);
    }
    // Builds the error text from the resource name, such as package:id/title_view, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
