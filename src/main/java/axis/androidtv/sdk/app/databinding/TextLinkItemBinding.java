/*
 * Wraps a text-link row whose RelativeLayout root doubles as rowEntryContainer and holds one
 * TextView, btn_asset_link. Both inflate overloads lead into bind, which finds the link view,
 * casts the root and builds the binding. If the link view is missing, bind throws with its ID.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class TextLinkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAssetLink;

  /**
   * This is the root view itself, not a separate child; rootView and this field refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout rowEntryContainer;

  private TextLinkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAssetLink,
      @NonNull RelativeLayout rowEntryContainer) {
    this.rootView = rootView;
    this.btnAssetLink = btnAssetLink;
    this.rowEntryContainer = rowEntryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater, parent only shapes layout params. The returned view
    // is the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.text_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLinkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_asset_link;
      TextView btnAssetLink = rootView.findViewById(id);
      if (btnAssetLink == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing link view is reported first. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      return new TextLinkItemBinding((RelativeLayout) rootView, btnAssetLink, rowEntryContainer);
    }
    // Example: if btn_asset_link is absent, id holds R.id.btn_asset_link and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
