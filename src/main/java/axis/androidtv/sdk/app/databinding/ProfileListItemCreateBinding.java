/*
 * Binds the profile_list_item_create layout, a RelativeLayout root with a container layout and two
 * text views but no lock image. Inflation and binding follow one path: inflate reads the layout
 * and optionally adds it to the parent. Then bind resolves the three children by ID and either
 * returns them together or throws.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ProfileListItemCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNameInitials;

  private ProfileListItemCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileContainerLayout, @NonNull TextView profileName,
      @NonNull TextView profileNameInitials) {
    this.rootView = rootView;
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
  public static ProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Passing the parent to inflate with
    // attach off only borrows its layout params.
    View root = inflater.inflate(R.layout.profile_list_item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemCreateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. When profile_name_initials is the only missing
    // child, the first two checks pass and the third break leaves id set to it for the message
    // below.
    missingId: {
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

      return new ProfileListItemCreateBinding((RelativeLayout) rootView, profileContainerLayout,
          profileName, profileNameInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example ending in
    // id/profile_name when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
