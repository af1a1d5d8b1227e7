package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * Binding class for layout {@code single_image_row_view_holder}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SingleImageRowViewHolderBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final CustomRelativeLayout rootView;

  /** View reference for the image container. */
  @NonNull
  public final ImageContainer imgContainer;

  /** View reference for the row layout. */
  @NonNull
  public final CustomRelativeLayout rowLayout;

  private SingleImageRowViewHolderBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull CustomRelativeLayout rowLayout) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller must attach the root, and no parent layout parameters are applied.
   */
  @NonNull
  public static SingleImageRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.single_image_row_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageRowViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image container is the only looked-up view, so it is the only one the exception can
      // name.
      id = R.id.img_container;
      ImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      // rowLayout is the root itself, cast rather than looked up; a root that is not a
      // CustomRelativeLayout throws ClassCastException.
      CustomRelativeLayout rowLayout = (CustomRelativeLayout) rootView;

      return new SingleImageRowViewHolderBinding((CustomRelativeLayout) rootView, imgContainer,
          rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
