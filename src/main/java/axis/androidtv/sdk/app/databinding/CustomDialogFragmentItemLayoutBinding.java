/*
 * Binds the custom_dialog_fragment_item_layout: a LinearLayout root with a single TextView,
 * categoryBtn. inflate builds the view tree and passes its root to bind, which finds the button by
 * id and returns a binding holding both, or throws if the button is absent.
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

public final class CustomDialogFragmentItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryBtn;

  private CustomDialogFragmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryBtn) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the parent only lends
    // its layout parameters here.
    View root = inflater.inflate(R.layout.custom_dialog_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one required view, breaking out of this block means category_btn is the id named
    // in the error.
    missingId: {
      id = R.id.category_btn;
      TextView categoryBtn = rootView.findViewById(R.id.category_btn);
      if (categoryBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new CustomDialogFragmentItemLayoutBinding((LinearLayout) rootView, categoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
