/*
 * Binds the views of the h7_list_item_reverse layout, whose GridLayout root holds three
 * RelativeLayout cells, three ImageContainers and three TextViews. It uses the same ids as the
 * forward h7 layout, so code filling either grid can address the cells through identical field
 * names. The inflate overloads both route the new root into bind. bind searches the root's tree
 * for each id in a fixed order and returns a holder only if all nine children exist. The first id
 * whose lookup returns null is reported, by resource name, in a NullPointerException.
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

public final class H7ListItemReverseBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RelativeLayout gridItem1;

  @NonNull
  public final RelativeLayout gridItem2;

  @NonNull
  public final RelativeLayout gridItem3;

  @NonNull
  public final GridLayout h7ListItemReverse;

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
   * Only bind calls this constructor, and it passes arguments it has already null-checked. The
   * fields are final, so the set of views cannot change after binding.
   */
  private H7ListItemReverseBinding(@NonNull GridLayout rootView,
      @NonNull RelativeLayout gridItem1, @NonNull RelativeLayout gridItem2,
      @NonNull RelativeLayout gridItem3, @NonNull GridLayout h7ListItemReverse,
      @NonNull ImageContainer imgItem1, @NonNull ImageContainer imgItem2,
      @NonNull ImageContainer imgItem3, @NonNull TextView txtGridItem1,
      @NonNull TextView txtGridItem2, @NonNull TextView txtGridItem3) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.h7ListItemReverse = h7ListItemReverse;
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
  public static H7ListItemReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment. Any layout_* attributes on the
    // root cannot be turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H7ListItemReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the inflated root rather than the
    // parent, and bind receives the GridLayout it expects.
    View root = inflater.inflate(R.layout.h7_list_item_reverse, parent, false);
    if (attachToParent) {
      // Manual attachment happens only on request. A null parent combined with attachToParent true
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H7ListItemReverseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as a structured goto. Every failed lookup breaks out with id still naming
    // that lookup, and success returns from inside the block.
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

      // No lookup is needed for the root's own field. A wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      GridLayout h7ListItemReverse = (GridLayout) rootView;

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

      // Arguments follow the constructor's parameter order. The cast root is passed for both
      // rootView and h7ListItemReverse.
      return new H7ListItemReverseBinding((GridLayout) rootView, gridItem1, gridItem2, gridItem3,
          h7ListItemReverse, imgItem1, imgItem2, imgItem3, txtGridItem1, txtGridItem2,
          txtGridItem3);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
