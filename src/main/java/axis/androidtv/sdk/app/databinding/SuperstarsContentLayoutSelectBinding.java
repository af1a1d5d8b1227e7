/*
 * Wraps an inflated superstar-selection screen whose root is a CustomRelativeLayout and exposes
 * its two buttons, two linear layouts, title text and vertical grid as typed fields. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both routes end in bind, which resolves every child once and throws as soon as one is
 * absent. The fields are final, so the binding can be kept alongside the view for as long as the
 * view lives.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SuperstarsContentLayoutSelectBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout primaryMenuLayout;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView superstarPageTitle;

  /**
   * This field is not looked up by ID; bind assigns the root view itself here.
   */
  @NonNull
  public final CustomRelativeLayout superstarsContentLayout;

  @NonNull
  public final VerticalGridView superstarsContentRecycler;

  private SuperstarsContentLayoutSelectBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull Button nextBtn, @NonNull LinearLayout primaryMenuLayout,
      @NonNull LinearLayout rightButtonLayout, @NonNull Button skipBtn,
      @NonNull TextView superstarPageTitle, @NonNull CustomRelativeLayout superstarsContentLayout,
      @NonNull VerticalGridView superstarsContentRecycler) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.primaryMenuLayout = primaryMenuLayout;
    this.rightButtonLayout = rightButtonLayout;
    this.skipBtn = skipBtn;
    this.superstarPageTitle = superstarPageTitle;
    this.superstarsContentLayout = superstarsContentLayout;
    this.superstarsContentRecycler = superstarsContentRecycler;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarsContentLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperstarsContentLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but leaves
    // attachment to the explicit addView below. As a result, bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.superstars_content_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperstarsContentLayoutSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.next_btn;
      // findViewById searches the root and its descendants. The generic result is cast to Button
      // on assignment, so a view of another type with this ID throws ClassCastException rather
      // than breaking out of the block.
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.primary_menu_layout;
      LinearLayout primaryMenuLayout = rootView.findViewById(id);
      if (primaryMenuLayout == null) {
        break missingId;
      }

      id = R.id.right_button_layout;
      LinearLayout rightButtonLayout = rootView.findViewById(id);
      if (rightButtonLayout == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.superstar_page_title;
      TextView superstarPageTitle = rootView.findViewById(id);
      if (superstarPageTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CustomRelativeLayout
      // throws ClassCastException here, after the five lookups above have already succeeded.
      CustomRelativeLayout superstarsContentLayout = (CustomRelativeLayout) rootView;

      id = R.id.superstars_content_recycler;
      VerticalGridView superstarsContentRecycler = rootView.findViewById(id);
      if (superstarsContentRecycler == null) {
        break missingId;
      }

      return new SuperstarsContentLayoutSelectBinding((CustomRelativeLayout) rootView, nextBtn,
          primaryMenuLayout, rightButtonLayout, skipBtn, superstarPageTitle, superstarsContentLayout,
          superstarsContentRecycler);
    }
    // Example: if skip_btn is absent, id still holds R.id.skip_btn, so the message names that
    // resource and the title and grid lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
