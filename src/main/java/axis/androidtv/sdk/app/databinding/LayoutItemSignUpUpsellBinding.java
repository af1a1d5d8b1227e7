/*
 * Binds an image view and a text view inside a LinearLayout root to typed fields. Inflating
 * through either inflate method runs bind on the new root, and bind checks both ids, iv first and
 * tv second. It throws naming the first id it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutItemSignUpUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Private: only bind builds instances, so iv and tv are never null once constructed.
   */
  private LayoutItemSignUpUpsellBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSignUpUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSignUpUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_sign_up_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSignUpUpsellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new LayoutItemSignUpUpsellBinding((LinearLayout) rootView, iv, tv);
    }
    // If both views are missing, only iv is reported, because the iv check breaks out before tv is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
