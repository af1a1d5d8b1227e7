/*
 * Binds the item_detail_page_footer layout, a RelativeLayout root whose one required child is the
 * back_to_top TextView. The inflate overloads inflate the layout and pass the root to bind, which
 * either returns the holder or throws naming back_to_top if it is absent.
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

public final class ItemDetailPageFooterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It has no separate public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToTop;

  private ItemDetailPageFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backToTop) {
    this.rootView = rootView;
    this.backToTop = backToTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller sets layout params when adding the footer.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPageFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break here always reports back_to_top.
    missingId: {
      id = R.id.back_to_top;
      TextView backToTop = rootView.findViewById(R.id.back_to_top);
      if (backToTop == null) {
        break missingId;
      }

      // The root is cast without a check. Any type other than RelativeLayout throws
      // ClassCastException.
      return new ItemDetailPageFooterBinding((RelativeLayout) rootView, backToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
