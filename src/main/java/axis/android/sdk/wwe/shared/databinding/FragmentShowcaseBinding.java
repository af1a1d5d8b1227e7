/*
 * Holds the single list view of the fragment_showcase layout so a fragment can reach it without
 * its own lookup. inflate builds the tree and defers to bind, which either returns a complete
 * instance or throws, so no instance ever carries a missing view.
 */
package axis.android.sdk.wwe.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.wwe.shared.R;

public final class FragmentShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView elementsList;

  private FragmentShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView elementsList) {
    this.rootView = rootView;
    this.elementsList = elementsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not turned into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.elements_list;
      RecyclerView elementsList = rootView.findViewById(id);
      if (elementsList == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type fails
      // with ClassCastException even though the lookup succeeded.
      return new FragmentShowcaseBinding((ConstraintLayout) rootView, elementsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
