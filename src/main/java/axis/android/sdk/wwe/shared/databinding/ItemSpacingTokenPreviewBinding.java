/*
 * Gives typed access to the item_spacing_token_preview layout: two guidelines, an example view and
 * name and value texts. Callers go through inflate, which inflates that layout and hands the root
 * to bind, or call bind on a tree they already hold. The five lookups run in a fixed order and the
 * first absent child ends binding with an exception, so instances always carry every view.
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

public final class ItemSpacingTokenPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline exampleGuideline;

  @NonNull
  public final View spacingTokenExample;

  @NonNull
  public final TextView spacingTokenName;

  @NonNull
  public final TextView spacingTokenValue;

  @NonNull
  public final Guideline valueGuideline;

  private ItemSpacingTokenPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline exampleGuideline, @NonNull View spacingTokenExample,
      @NonNull TextView spacingTokenName, @NonNull TextView spacingTokenValue,
      @NonNull Guideline valueGuideline) {
    this.rootView = rootView;
    this.exampleGuideline = exampleGuideline;
    this.spacingTokenExample = spacingTokenExample;
    this.spacingTokenName = spacingTokenName;
    this.spacingTokenValue = spacingTokenValue;
    this.valueGuideline = valueGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters from it, and keeping
    // attachToRoot false keeps the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_spacing_token_preview, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacingTokenPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: a tree with exampleGuideline but no spacing_token_example breaks after the second
    // lookup; id is R.id.spacing_token_example and the message names it.
    missingId: {
      id = R.id.exampleGuideline;
      Guideline exampleGuideline = rootView.findViewById(id);
      if (exampleGuideline == null) {
        break missingId;
      }

      id = R.id.spacing_token_example;
      View spacingTokenExample = rootView.findViewById(id);
      if (spacingTokenExample == null) {
        break missingId;
      }

      id = R.id.spacing_token_name;
      TextView spacingTokenName = rootView.findViewById(id);
      if (spacingTokenName == null) {
        break missingId;
      }

      id = R.id.spacing_token_value;
      TextView spacingTokenValue = rootView.findViewById(id);
      if (spacingTokenValue == null) {
        break missingId;
      }

      id = R.id.valueGuideline;
      Guideline valueGuideline = rootView.findViewById(id);
      if (valueGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires the root view to be a
      // ConstraintLayout.
      return new ItemSpacingTokenPreviewBinding((ConstraintLayout) rootView, exampleGuideline,
          spacingTokenExample, spacingTokenName, spacingTokenValue, valueGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
