/*
 * Binds the fragment_select_edit_delete_profile layout to three TextViews and a ProgressBar under
 * a RelativeLayout root. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentSelectEditDeleteProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass, such as Button, for
   * this id; code using it sees only TextView methods.
   */
  @NonNull
  public final TextView editProfileConfirmBtn;

  @NonNull
  public final TextView editProfileDeleteBtn;

  @NonNull
  public final ProgressBar pgProfileDelete;

  @NonNull
  public final TextView profileFullNameTitle;

  private FragmentSelectEditDeleteProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editProfileConfirmBtn, @NonNull TextView editProfileDeleteBtn,
      @NonNull ProgressBar pgProfileDelete, @NonNull TextView profileFullNameTitle) {
    this.rootView = rootView;
    this.editProfileConfirmBtn = editProfileConfirmBtn;
    this.editProfileDeleteBtn = editProfileDeleteBtn;
    this.pgProfileDelete = pgProfileDelete;
    this.profileFullNameTitle = profileFullNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEditDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEditDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below so it can be
    // skipped, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_edit_delete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEditDeleteProfileBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookup order confirm, delete, progress, name decides which id is reported when more than
      // one is missing.
      id = R.id.edit_profile_confirm_btn;
      TextView editProfileConfirmBtn = rootView.findViewById(id);
      if (editProfileConfirmBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_delete_btn;
      TextView editProfileDeleteBtn = rootView.findViewById(id);
      if (editProfileDeleteBtn == null) {
        break missingId;
      }

      id = R.id.pg_profile_delete;
      ProgressBar pgProfileDelete = rootView.findViewById(id);
      if (pgProfileDelete == null) {
        break missingId;
      }

      id = R.id.profile_full_name_title;
      TextView profileFullNameTitle = rootView.findViewById(id);
      if (profileFullNameTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException once all
      // four lookups have passed.
      return new FragmentSelectEditDeleteProfileBinding((RelativeLayout) rootView,
          editProfileConfirmBtn, editProfileDeleteBtn, pgProfileDelete, profileFullNameTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null; for a missing
    // progress bar the message ends in id/pg_profile_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
