/*
 * Exposes the one heading text of the item_icon_preview_h1 layout behind a typed field. Both
 * inflate overloads and bind end in the same constructor, which is reached only after the heading
 * lookup succeeds.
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

public final class ItemIconPreviewH1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHeading;

  private ItemIconPreviewH1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPreviewH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPreviewH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_preview_h1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null then; the root is
      // added after inflation so bind still receives the root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPreviewH1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.text_heading;
      TextView textHeading = rootView.findViewById(id);
      if (textHeading == null) {
        break missingId;
      }

      return new ItemIconPreviewH1Binding((ConstraintLayout) rootView, textHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, not as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
