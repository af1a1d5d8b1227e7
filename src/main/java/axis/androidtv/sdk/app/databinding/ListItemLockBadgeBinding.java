package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import java.util.Objects;

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class ListItemLockBadgeBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; this class never creates its
   * own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lockIcon;

  private ListItemLockBadgeBinding(@NonNull View rootView, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds the parent.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The required parent the inflated layout is attached to.
   */
  @NonNull
  public static ListItemLockBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into a parent, so a null parent fails here with a named
    // message instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views directly to parent.
    inflater.inflate(R.layout.list_item_lock_badge, parent);
    return bind(parent);
  }

  /**
   * Binds the given View to a new instance of {@link ListItemLockBadgeBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static ListItemLockBadgeBinding bind(@NonNull View rootView) {
    // The search covers all of parent, so a view with this ID that was already in parent may be
    // bound instead.
    @Nullable ImageView lockIcon = rootView.findViewById(R.id.lock_icon);
    if (lockIcon == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.lock_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemLockBadgeBinding(rootView, lockIcon);
  }
}
