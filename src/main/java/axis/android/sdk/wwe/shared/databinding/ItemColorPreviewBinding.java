/*
 * Binds the five views of the item_color_preview layout: two container views, a name text, a
 * rectangle and a value text. Callers get an instance through inflate, which inflates
 * item_color_preview and defers to bind, or through bind on an existing tree. bind checks the
 * children one at a time in a fixed order and stops at the first absent one, so success means all
 * five fields are set.
 */
package axis.android.sdk.wwe.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.wwe.shared.R;

public final class ItemColorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorContainerBlack;

  @NonNull
  public final View colorContainerWhite;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final View colorRectangle;

  @NonNull
  public final TextView colorValue;

  private ItemColorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorContainerBlack, @NonNull View colorContainerWhite,
      @NonNull TextView colorName, @NonNull View colorRectangle, @NonNull TextView colorValue) {
    this.rootView = rootView;
    this.colorContainerBlack = colorContainerBlack;
    this.colorContainerWhite = colorContainerWhite;
    this.colorName = colorName;
    this.colorRectangle = colorRectangle;
    this.colorValue = colorValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, while
    // attachToRoot stays false so the returned view is the root itself.
    View root = inflater.inflate(R.layout.item_color_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: if color_container_black and color_container_white are found but color_name is not,
    // id holds R.id.color_name when the break runs, the message names that resource, and
    // color_rectangle and color_value are never looked up.
    missingId: {
      id = R.id.color_container_black;
      View colorContainerBlack = rootView.findViewById(id);
      if (colorContainerBlack == null) {
        break missingId;
      }

      id = R.id.color_container_white;
      View colorContainerWhite = rootView.findViewById(id);
      if (colorContainerWhite == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.color_rectangle;
      View colorRectangle = rootView.findViewById(id);
      if (colorRectangle == null) {
        break missingId;
      }

      id = R.id.color_value;
      TextView colorValue = rootView.findViewById(id);
      if (colorValue == null) {
        break missingId;
      }

      return new ItemColorPreviewBinding((ConstraintLayout) rootView, colorContainerBlack,
          colorContainerWhite, colorName, colorRectangle, colorValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
