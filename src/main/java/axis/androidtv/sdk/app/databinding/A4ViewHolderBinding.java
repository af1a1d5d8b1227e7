/*
 * View binding for the a4_view_holder layout, exposing the root RelativeLayout, a horizontal
 * scroll view, a CustomRecycleView, an inner container and a title text. bind looks up the
 * children in a fixed order and either returns the complete binding or throws, naming the first id
 * it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class A4ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final HorizontalScrollView profileScrollView;

  @NonNull
  public final CustomRecycleView rcvProfiles;

  @NonNull
  public final RelativeLayout rowEntryContainer;

  @NonNull
  public final TextView txtRowTitle;

  private A4ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileContainerLayout,
      @NonNull HorizontalScrollView profileScrollView, @NonNull CustomRecycleView rcvProfiles,
      @NonNull RelativeLayout rowEntryContainer, @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.profileContainerLayout = profileContainerLayout;
    this.profileScrollView = profileScrollView;
    this.rcvProfiles = rcvProfiles;
    this.rowEntryContainer = rowEntryContainer;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when requested; attaching therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a4_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A4ViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written, so when several views are missing the message names the
    // earliest, for example profile_container_layout before rcv_profiles.
    missingId: {
      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = rootView.findViewById(id);
      if (profileContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_scroll_view;
      HorizontalScrollView profileScrollView = rootView.findViewById(id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_profiles;
      // The assignment casts to CustomRecycleView, so the layout must use that class for
      // rcv_profiles or it fails with ClassCastException.
      CustomRecycleView rcvProfiles = rootView.findViewById(id);
      if (rcvProfiles == null) {
        break missingId;
      }

      // rowEntryContainer is the root itself rather than a child lookup, so it needs no null check
      // and is the same object getRoot() returns.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      id = R.id.txt_row_title;
      TextView txtRowTitle = rootView.findViewById(id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A4ViewHolderBinding((RelativeLayout) rootView, profileContainerLayout,
          profileScrollView, rcvProfiles, rowEntryContainer, txtRowTitle);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
