/*
 * Gives typed access to the views of the profile_list_item layout: a RelativeLayout root holding a
 * lock image, a container layout and two text views. Both inflate overloads end in bind, and bind
 * can also be called on a root inflated elsewhere. It looks up each child by ID in a fixed order
 * and stops at the first one it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfileLock;

  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNameInitials;

  private ProfileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProfileLock, @NonNull RelativeLayout profileContainerLayout,
      @NonNull TextView profileName, @NonNull TextView profileNameInitials) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.profileContainerLayout = profileContainerLayout;
    this.profileName = profileName;
    this.profileNameInitials = profileNameInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even with attaching off so that it can supply layout
    // params for the root. Attaching happens afterwards through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed. If the lock image exists but profile_container_layout does not, the second check
    // breaks and the message names the container.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = rootView.findViewById(id);
      if (imgProfileLock == null) {
        break missingId;
      }

      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = rootView.findViewById(id);
      if (profileContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_initials;
      TextView profileNameInitials = rootView.findViewById(id);
      if (profileNameInitials == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with
      // ClassCastException, even after all four children were found.
      return new ProfileListItemBinding((RelativeLayout) rootView, imgProfileLock,
          profileContainerLayout, profileName, profileNameInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
