/*
 * Binds the h7 layout, whose root is a CustomHorizontalScrollView: bind keeps the root as
 * h7ScrollView and finds one LinearLayout inside it by id. That one lookup is the only way binding
 * can fail.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomHorizontalScrollView;

public final class H7LayoutBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout h7LinearLayout;

  /**
   * The root itself, not a child found by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CustomHorizontalScrollView h7ScrollView;

  private H7LayoutBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull LinearLayout h7LinearLayout, @NonNull CustomHorizontalScrollView h7ScrollView) {
    this.rootView = rootView;
    this.h7LinearLayout = h7LinearLayout;
    this.h7ScrollView = h7ScrollView;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static H7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H7LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so only addView attaches the view and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.h7_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H7LayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With one lookup, the error path can only name h7_linear_layout.
    missingId: {
      id = R.id.h7_linear_layout;
      LinearLayout h7LinearLayout = rootView.findViewById(id);
      if (h7LinearLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a
      // CustomHorizontalScrollView.
      CustomHorizontalScrollView h7ScrollView = (CustomHorizontalScrollView) rootView;

      return new H7LayoutBinding((CustomHorizontalScrollView) rootView, h7LinearLayout, h7ScrollView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
