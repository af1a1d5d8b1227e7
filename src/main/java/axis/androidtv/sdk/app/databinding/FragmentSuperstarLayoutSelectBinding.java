/*
 * Binds the superstar selection layout, which requires only the page progress bar. inflate creates
 * the tree from R.layout.fragment_superstar_layout_select and sends it through bind, which finds
 * pb_page_load and builds the binding around the RelativeLayout root that getRoot exposes.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentSuperstarLayoutSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbPageLoad;

  private FragmentSuperstarLayoutSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbPageLoad) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperstarLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperstarLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, and it throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_superstar_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperstarLayoutSelectBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labelled block by break is the only way to reach the exception below.
    missingId: {
      ProgressBar pbPageLoad = rootView.findViewById(R.id.pb_page_load);
      if (pbPageLoad == null) {
        id = R.id.pb_page_load;
        break missingId;
      }

      // Throws ClassCastException when the layout root is a different view type.
      return new FragmentSuperstarLayoutSelectBinding((RelativeLayout) rootView, pbPageLoad);
    }
    // Example: if pb_page_load is absent, the message ends with that ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
