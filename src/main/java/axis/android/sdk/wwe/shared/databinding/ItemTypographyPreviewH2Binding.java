/*
 * Binds the two children of the item_typography_preview_h2 layout, a delimeter_line view and a
 * heading text. inflate inflates that layout and defers to bind, which checks both children in
 * order and throws naming the first missing one.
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

public final class ItemTypographyPreviewH2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimeterLine;

  @NonNull
  public final TextView textHeading;

  private ItemTypographyPreviewH2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View delimeterLine, @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.delimeterLine = delimeterLine;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypographyPreviewH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypographyPreviewH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root; attaching, if asked,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_typography_preview_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypographyPreviewH2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: if delimeter_line is present and text_heading absent, id equals R.id.text_heading
    // at the break and the thrown message names text_heading.
    missingId: {
      id = R.id.delimeter_line;
      View delimeterLine = rootView.findViewById(id);
      if (delimeterLine == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = rootView.findViewById(id);
      if (textHeading == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ItemTypographyPreviewH2Binding((ConstraintLayout) rootView, delimeterLine,
          textHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
