/*
 * Wraps a tab button layout: a LinearLayout root holding one TextView found by the tab_btn ID.
 * Both inflate overloads go through bind, which does the single lookup and throws, naming the ID,
 * when that view is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class TabBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final TextView tabBtn;

  private TabBtnLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull TextView tabBtn) {
    this.rootView = rootView;
    this.tabBtn = tabBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below does the attaching, so root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.tab_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBtnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_btn;
      // The found view is cast to TextView on assignment. A different view type under this ID
      // throws ClassCastException instead of the missing-view error.
      TextView tabBtn = rootView.findViewById(id);
      if (tabBtn == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing tab_btn is reported before
      // a wrong root type would be.
      return new TabBtnLayoutBinding((android.widget.LinearLayout) rootView, tabBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
