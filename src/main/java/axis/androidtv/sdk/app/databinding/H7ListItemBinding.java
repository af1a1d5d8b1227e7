/*
 * Gives typed access to the views of the h7_list_item layout, a GridLayout root holding three
 * cells, each made of a RelativeLayout, an ImageContainer and a TextView. Both inflate overloads
 * end in bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * all nine children by id and builds the holder only if every lookup succeeds. If one fails, it
 * throws with the resource name of the first id that failed. The root is exposed both through
 * getRoot and through the h7ListItem field, and the two refer to one object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class H7ListItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RelativeLayout gridItem1;

  @NonNull
  public final RelativeLayout gridItem2;

  @NonNull
  public final RelativeLayout gridItem3;

  @NonNull
  public final GridLayout h7ListItem;

  @NonNull
  public final ImageContainer imgItem1;

  @NonNull
  public final ImageContainer imgItem2;

  @NonNull
  public final ImageContainer imgItem3;

  @NonNull
  public final TextView txtGridItem1;

  @NonNull
  public final TextView txtGridItem2;

  @NonNull
  public final TextView txtGridItem3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private H7ListItemBinding(@NonNull GridLayout rootView, @NonNull RelativeLayout gridItem1,
      @NonNull RelativeLayout gridItem2, @NonNull RelativeLayout gridItem3,
      @NonNull GridLayout h7ListItem, @NonNull ImageContainer imgItem1,
      @NonNull ImageContainer imgItem2, @NonNull ImageContainer imgItem3,
      @NonNull TextView txtGridItem1, @NonNull TextView txtGridItem2,
      @NonNull TextView txtGridItem3) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.h7ListItem = h7ListItem;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.txtGridItem1 = txtGridItem1;
    this.txtGridItem2 = txtGridItem2;
    this.txtGridItem3 = txtGridItem3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H7ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root. The caller must
    // size the view when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H7ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent then
    // only supplies layout params, and the addView below does the attaching. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.h7_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A root that fails binding has therefore already been
    // added to the parent when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static H7ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the view that
    // failed, and reaching the return inside the block skips the throw below.
    missingId: {
      id = R.id.grid_item_1;
      RelativeLayout gridItem1 = rootView.findViewById(R.id.grid_item_1);
      if (gridItem1 == null) {
        break missingId;
      }

      id = R.id.grid_item_2;
      RelativeLayout gridItem2 = rootView.findViewById(R.id.grid_item_2);
      if (gridItem2 == null) {
        break missingId;
      }

      id = R.id.grid_item_3;
      RelativeLayout gridItem3 = rootView.findViewById(R.id.grid_item_3);
      if (gridItem3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root that is not a GridLayout fails here
      // with ClassCastException instead of the missing-view message.
      GridLayout h7ListItem = (GridLayout) rootView;

      id = R.id.img_item_1;
      ImageContainer imgItem1 = rootView.findViewById(R.id.img_item_1);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item_2;
      ImageContainer imgItem2 = rootView.findViewById(R.id.img_item_2);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item_3;
      ImageContainer imgItem3 = rootView.findViewById(R.id.img_item_3);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item1;
      TextView txtGridItem1 = rootView.findViewById(R.id.txt_grid_item1);
      if (txtGridItem1 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item2;
      TextView txtGridItem2 = rootView.findViewById(R.id.txt_grid_item2);
      if (txtGridItem2 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item3;
      TextView txtGridItem3 = rootView.findViewById(R.id.txt_grid_item3);
      if (txtGridItem3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new H7ListItemBinding((GridLayout) rootView, gridItem1, gridItem2, gridItem3,
          h7ListItem, imgItem1, imgItem2, imgItem3, txtGridItem1, txtGridItem2, txtGridItem3);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // grid_item_2 is reported by that name instead of by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
