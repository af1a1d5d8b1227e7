/*
 * Gives typed access to the item_icon_preview_h2 layout: a delimeter_line view, a start guideline,
 * a heading text and two size texts. inflate creates the tree and passes its root to bind; bind
 * resolves each child in declaration order and either builds the instance from all five or throws
 * naming the first absent id.
 */
package axis.android.sdk.wwe.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.wwe.shared.R;

public final class ItemIconPreviewH2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimeterLine;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textSize1;

  @NonNull
  public final TextView textSize2;

  private ItemIconPreviewH2Binding(@NonNull ConstraintLayout rootView, @NonNull View delimeterLine,
      @NonNull Guideline guidelineStart, @NonNull TextView textHeading, @NonNull TextView textSize1,
      @NonNull TextView textSize2) {
    this.rootView = rootView;
    this.delimeterLine = delimeterLine;
    this.guidelineStart = guidelineStart;
    this.textHeading = textHeading;
    this.textSize1 = textSize1;
    this.textSize2 = textSize2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPreviewH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPreviewH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; with true the inflater would hand back
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_icon_preview_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPreviewH2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: a tree lacking only text_size2 passes four lookups, leaves id at R.id.text_size2,
    // and the thrown message names that resource.
    missingId: {
      id = R.id.delimeter_line;
      View delimeterLine = rootView.findViewById(id);
      if (delimeterLine == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      // The lookup result is assigned to Guideline, so a view with this id of another type fails
      // with ClassCastException rather than with the missing-view exception.
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = rootView.findViewById(id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_size1;
      TextView textSize1 = rootView.findViewById(id);
      if (textSize1 == null) {
        break missingId;
      }

      id = R.id.text_size2;
      TextView textSize2 = rootView.findViewById(id);
      if (textSize2 == null) {
        break missingId;
      }

      return new ItemIconPreviewH2Binding((ConstraintLayout) rootView, delimeterLine,
          guidelineStart, textHeading, textSize1, textSize2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
