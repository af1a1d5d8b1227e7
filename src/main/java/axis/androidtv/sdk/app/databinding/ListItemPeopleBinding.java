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

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class ListItemPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView txtNameInitials;

  private ListItemPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView profileName,
      @NonNull TextView txtNameInitials) {
    this.rootView = rootView;
    this.profileName = profileName;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ListItemPeopleBinding} from the given {@link LayoutInflater}.
   * If {@code root} is non-null and {@code attachToParent} is true, the inflated view will be
   * attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params; attaching is done
    // separately below.
    View view = inflater.inflate(R.layout.list_item_people, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link ListItemPeopleBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static ListItemPeopleBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // Any missing view breaks out of this block. id then names the first lookup that failed, and
    // later views are never checked.
    missingId: {
      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      TextView txtNameInitials = rootView.findViewById(id);
      if (txtNameInitials == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new ListItemPeopleBinding((LinearLayout) rootView, profileName, txtNameInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
