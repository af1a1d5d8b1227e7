/*
 * Gives typed access to the item_typography_preview_item layout: a delimeter_line view, a name
 * text, two sample texts and a LinearLayout wrapper. inflate creates that tree and passes its root
 * to bind; bind resolves the five children in order and either builds the instance from all of
 * them or throws naming the first one absent.
 */
package axis.android.sdk.wwe.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.wwe.shared.R;

public final class ItemTypographyPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimeterLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sample;

  @NonNull
  public final TextView sample2;

  @NonNull
  public final LinearLayout wrapper;

  private ItemTypographyPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimeterLine, @NonNull TextView name, @NonNull TextView sample,
      @NonNull TextView sample2, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.delimeterLine = delimeterLine;
    this.name = name;
    this.sample = sample;
    this.sample2 = sample2;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypographyPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypographyPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_typography_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypographyPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: when delimeter_line, name and sample resolve but sample2 does not, id is
    // R.id.sample2 at the break and wrapper is never looked up.
    missingId: {
      id = R.id.delimeter_line;
      View delimeterLine = rootView.findViewById(id);
      if (delimeterLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = rootView.findViewById(id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.sample2;
      TextView sample2 = rootView.findViewById(id);
      if (sample2 == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // Assigned to LinearLayout, so a child with this id of another type raises
      // ClassCastException before the null check.
      LinearLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      return new ItemTypographyPreviewItemBinding((ConstraintLayout) rootView, delimeterLine, name,
          sample, sample2, wrapper);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
