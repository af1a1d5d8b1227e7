/*
 * Binds the profile editing screen under a RelativeLayout root. It holds a title, a profile name
 * field, cancel and save TextViews, a progress bar, three LinearLayouts for kids, restricted and
 * standard styles, a TableRow of create-profile actions and a no-PIN message. inflate creates the
 * view tree and passes it to bind, which looks up these ten children in a fixed order. A binding
 * is built only once all ten are found. Otherwise bind throws a NullPointerException naming the
 * first one missing, so the fields a caller reads are never null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentManageProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editProfileCancelBtn;

  @NonNull
  public final TextView editProfileSaveChangeBtn;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ProgressBar pgProfileUpdate;

  @NonNull
  public final LinearLayout profileKidsStyle;

  @NonNull
  public final LinearLayout profileRestrictedStyle;

  @NonNull
  public final LinearLayout profileStandardStyle;

  @NonNull
  public final TableRow tbrCreateProfileActions;

  @NonNull
  public final TextView txtNoPinMsg;

  @NonNull
  public final EditText txtProfileName;

  /**
   * Private, so instances only come from bind, with every view already checked.
   */
  private FragmentManageProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editProfileCancelBtn, @NonNull TextView editProfileSaveChangeBtn,
      @NonNull TextView fragmentTitle, @NonNull ProgressBar pgProfileUpdate,
      @NonNull LinearLayout profileKidsStyle, @NonNull LinearLayout profileRestrictedStyle,
      @NonNull LinearLayout profileStandardStyle, @NonNull TableRow tbrCreateProfileActions,
      @NonNull TextView txtNoPinMsg, @NonNull EditText txtProfileName) {
    this.rootView = rootView;
    this.editProfileCancelBtn = editProfileCancelBtn;
    this.editProfileSaveChangeBtn = editProfileSaveChangeBtn;
    this.fragmentTitle = fragmentTitle;
    this.pgProfileUpdate = pgProfileUpdate;
    this.profileKidsStyle = profileKidsStyle;
    this.profileRestrictedStyle = profileRestrictedStyle;
    this.profileStandardStyle = profileStandardStyle;
    this.tbrCreateProfileActions = tbrCreateProfileActions;
    this.txtNoPinMsg = txtNoPinMsg;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater resolve layout params.
    // Attaching happens in the next step, only if requested.
    View root = inflater.inflate(R.layout.fragment_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it names the view that
    // failed rather than the last one found.
    missingId: {
      id = R.id.edit_profile_cancel_btn;
      TextView editProfileCancelBtn = rootView.findViewById(id);
      if (editProfileCancelBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_save_change_btn;
      TextView editProfileSaveChangeBtn = rootView.findViewById(id);
      if (editProfileSaveChangeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.pg_profile_update;
      ProgressBar pgProfileUpdate = rootView.findViewById(id);
      if (pgProfileUpdate == null) {
        break missingId;
      }

      // The three style containers are checked in the order kids, restricted, standard. If
      // restricted and standard are both missing, only profile_restricted_style is reported.
      id = R.id.profile_kids_style;
      LinearLayout profileKidsStyle = rootView.findViewById(id);
      if (profileKidsStyle == null) {
        break missingId;
      }

      id = R.id.profile_restricted_style;
      LinearLayout profileRestrictedStyle = rootView.findViewById(id);
      if (profileRestrictedStyle == null) {
        break missingId;
      }

      id = R.id.profile_standard_style;
      LinearLayout profileStandardStyle = rootView.findViewById(id);
      if (profileStandardStyle == null) {
        break missingId;
      }

      id = R.id.tbr_create_profile_actions;
      TableRow tbrCreateProfileActions = rootView.findViewById(id);
      if (tbrCreateProfileActions == null) {
        break missingId;
      }

      id = R.id.txt_no_pin_msg;
      TextView txtNoPinMsg = rootView.findViewById(id);
      if (txtNoPinMsg == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      EditText txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentManageProfileBinding((RelativeLayout) rootView, editProfileCancelBtn,
          editProfileSaveChangeBtn, fragmentTitle, pgProfileUpdate, profileKidsStyle,
          profileRestrictedStyle, profileStandardStyle, tbrCreateProfileActions, txtNoPinMsg,
          txtProfileName);
    }
    // getResourceName turns the int id into a readable package:id/entry name, such as one ending
    // in txt_profile_name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
