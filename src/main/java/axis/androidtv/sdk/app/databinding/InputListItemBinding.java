/*
 * Binds the input_list_item layout, a RelativeLayout root holding a CustomImageContainer, a
 * LinearLayout and a name TextView. Callers either inflate through one of the two inflate
 * overloads, both of which end in bind, or bind an existing root. bind finds three children by id
 * and returns a holder only if none is missing. The root itself is exposed both through getRoot
 * and through inputListItemLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class InputListItemBinding implements ViewBinding {
  /**
   * Same instance as inputListItemLayout. bind passes the one cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageContainer imgInputListItem;

  /**
   * A child LinearLayout found by id, distinct from the root even though its name resembles the
   * root's field name.
   */
  @NonNull
  public final LinearLayout inputListItem;

  @NonNull
  public final RelativeLayout inputListItemLayout;

  @NonNull
  public final TextView nameInputListItem;

  /**
   * Private, so instances are created only by bind after each view has been checked for null.
   */
  private InputListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageContainer imgInputListItem, @NonNull LinearLayout inputListItem,
      @NonNull RelativeLayout inputListItemLayout, @NonNull TextView nameInputListItem) {
    this.rootView = rootView;
    this.imgInputListItem = imgInputListItem;
    this.inputListItem = inputListItem;
    this.inputListItemLayout = inputListItemLayout;
    this.nameInputListItem = nameInputListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving layout params for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches, so the result is always the layout root.
    // The addView below attaches only on request, and throws NullPointerException if parent is
    // null there.
    View root = inflater.inflate(R.layout.input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching. A break exits with id naming the view that was null,
    // and the return inside skips the throw.
    missingId: {
      id = R.id.img_input_list_item;
      CustomImageContainer imgInputListItem = rootView.findViewById(R.id.img_input_list_item);
      if (imgInputListItem == null) {
        break missingId;
      }

      id = R.id.input_list_item;
      LinearLayout inputListItem = rootView.findViewById(R.id.input_list_item);
      if (inputListItem == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root of the wrong type fails with
      // ClassCastException, not the missing-view message.
      RelativeLayout inputListItemLayout = (RelativeLayout) rootView;

      id = R.id.name_input_list_item;
      TextView nameInputListItem = rootView.findViewById(R.id.name_input_list_item);
      if (nameInputListItem == null) {
        break missingId;
      }

      return new InputListItemBinding((RelativeLayout) rootView, imgInputListItem, inputListItem,
          inputListItemLayout, nameInputListItem);
    }
    // Converts the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
