/*
 * Binds the tombstone overlay layout to its partner button, partner logo, loader, subtitle and
 * title. inflate creates the tree from R.layout.fragment_tombstone_overlay and passes it to bind,
 * which finds each view by ID in field order and wraps the loader's view in a
 * LayoutProgressBarBinding. The private constructor stores everything with the ConstraintLayout
 * root that getRoot returns.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentTombstoneOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToPartner;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final LayoutProgressBarBinding pageLoader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private FragmentTombstoneOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToPartner, @NonNull ImageView imgPartnerLogo,
      @NonNull LayoutProgressBarBinding pageLoader, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGoToPartner = btnGoToPartner;
    this.imgPartnerLogo = imgPartnerLogo;
    this.pageLoader = pageLoader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTombstoneOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTombstoneOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView attaches only when asked, and
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_tombstone_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTombstoneOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null records its ID and breaks out, so later views are not
    // checked and only that one is named.
    missingId: {
      Button btnGoToPartner = rootView.findViewById(R.id.btnGoToPartner);
      if (btnGoToPartner == null) {
        id = R.id.btnGoToPartner;
        break missingId;
      }

      ImageView imgPartnerLogo = rootView.findViewById(R.id.imgPartnerLogo);
      if (imgPartnerLogo == null) {
        id = R.id.imgPartnerLogo;
        break missingId;
      }

      // The loader is fetched as a plain View because it is the root of a nested layout, not a
      // widget of a fixed type.
      View pageLoader = rootView.findViewById(R.id.page_loader);
      if (pageLoader == null) {
        id = R.id.page_loader;
        break missingId;
      }
      // The nested binding runs its own lookups inside the loader view, so this call can fail on
      // that layout's views before the title views here are checked.
      LayoutProgressBarBinding binding_pageLoader = LayoutProgressBarBinding.bind(pageLoader);

      TextView txtSubtitle = rootView.findViewById(R.id.txtSubtitle);
      if (txtSubtitle == null) {
        id = R.id.txtSubtitle;
        break missingId;
      }

      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentTombstoneOverlayBinding((ConstraintLayout) rootView, btnGoToPartner,
          imgPartnerLogo, binding_pageLoader, txtSubtitle, txtTitle);
    }
    // id holds the first absent view's ID, and its package:type/entry name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
