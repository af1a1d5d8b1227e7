/*
 * Binds the d8_list_item layout to typed fields: a linear root plus text views for a profile name,
 * a character and name initials. Either inflate overload builds the layout and passes its root to
 * bind; bind can also wrap an inflated root directly. bind finds each text view by id and throws
 * with the resource name of the first one that is absent.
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

/**
 * All fields are final and set once, so the binding always refers to the views found when it was
 * built.
 */
public final class D8ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the root element is this layout.
   */
  @NonNull
  public final LinearLayout d8MainLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView txtCharacter;

  @NonNull
  public final TextView txtNameInitials;

  /**
   * Private; only bind creates instances, once all three lookups have succeeded.
   */
  private D8ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout d8MainLayout,
      @NonNull TextView profileName, @NonNull TextView txtCharacter,
      @NonNull TextView txtNameInitials) {
    this.rootView = rootView;
    this.d8MainLayout = d8MainLayout;
    this.profileName = profileName;
    this.txtCharacter = txtCharacter;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root of the layout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.d8_list_item, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D8ListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if it is not a LinearLayout.
      LinearLayout d8MainLayout = (LinearLayout) rootView;

      // id is updated before each lookup, so after a break it holds the id not found.
      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_character;
      TextView txtCharacter = rootView.findViewById(id);
      if (txtCharacter == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      TextView txtNameInitials = rootView.findViewById(id);
      if (txtNameInitials == null) {
        break missingId;
      }

      return new D8ListItemBinding((LinearLayout) rootView, d8MainLayout, profileName,
          txtCharacter, txtNameInitials);
    }
    // Example: a missing txt_name_initials leaves id at R.id.txt_name_initials, whose resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
