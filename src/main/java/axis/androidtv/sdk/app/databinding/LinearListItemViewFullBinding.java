/*
 * Binds the linear_list_item_view_full layout, a FrameLayout root, to typed fields for a
 * background view, a title TextView and the root itself. bind looks up background_holder and then
 * txt_view_full_title, and stops at the first one missing. It fills linearListItemViewFull with
 * the root, so that field and getRoot return the same view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LinearListItemViewFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type with id background_holder passes the lookup.
   */
  @NonNull
  public final View backgroundHolder;

  /**
   * The root FrameLayout itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout linearListItemViewFull;

  @NonNull
  public final TextView txtViewFullTitle;

  private LinearListItemViewFullBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundHolder, @NonNull FrameLayout linearListItemViewFull,
      @NonNull TextView txtViewFullTitle) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.linearListItemViewFull = linearListItemViewFull;
    this.txtViewFullTitle = txtViewFullTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.linear_list_item_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemViewFullBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_holder;
      View backgroundHolder = rootView.findViewById(id);
      if (backgroundHolder == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so id still holds R.id.background_holder
      // until the next assignment.
      FrameLayout linearListItemViewFull = (FrameLayout) rootView;

      id = R.id.txt_view_full_title;
      TextView txtViewFullTitle = rootView.findViewById(id);
      if (txtViewFullTitle == null) {
        break missingId;
      }

      // The same root object fills both the root and linearListItemViewFull; a root that is not a
      // FrameLayout already failed at the earlier cast.
      return new LinearListItemViewFullBinding((FrameLayout) rootView, backgroundHolder,
          linearListItemViewFull, txtViewFullTitle);
    }
    // Only background_holder or txt_view_full_title can be named here, since the root field never
    // triggers a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
