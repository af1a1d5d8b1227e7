/*
 * Wraps the item_style_screen layout and its one screen-name text so callers reach it through a
 * field. inflate builds the tree and calls bind, which returns an instance only when that text is
 * found.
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

public final class ItemStyleScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screenName;

  private ItemStyleScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView screenName) {
    this.rootView = rootView;
    this.screenName = screenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_style_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only way out through the break is a missing screen_name, and the
    // message then names exactly that id.
    missingId: {
      id = R.id.screen_name;
      TextView screenName = rootView.findViewById(id);
      if (screenName == null) {
        break missingId;
      }

      return new ItemStyleScreenBinding((ConstraintLayout) rootView, screenName);
    }
    // The exception type is NullPointerException even though the cause is an absent view, so
    // callers catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
