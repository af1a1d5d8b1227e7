/*
 * View binding for the a5_view_holder layout: an arrow image, several parental-lock texts, the
 * toggle's container and a row title under a RelativeLayout root. bind resolves all seven children
 * by id in order and throws a NullPointerException naming the first absent one, so a returned
 * binding never holds a null view.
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

public final class A5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parentalLockArrowDownImg;

  @NonNull
  public final TextView parentalLockHelp;

  @NonNull
  public final TextView parentalLockMessageTxt;

  @NonNull
  public final TextView parentalLockPgTxt;

  @NonNull
  public final TextView parentalLockToggle;

  @NonNull
  public final RelativeLayout parentalLockToggleLayout;

  @NonNull
  public final TextView txtRowTitle;

  private A5ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parentalLockArrowDownImg, @NonNull TextView parentalLockHelp,
      @NonNull TextView parentalLockMessageTxt, @NonNull TextView parentalLockPgTxt,
      @NonNull TextView parentalLockToggle, @NonNull RelativeLayout parentalLockToggleLayout,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.parentalLockArrowDownImg = parentalLockArrowDownImg;
    this.parentalLockHelp = parentalLockHelp;
    this.parentalLockMessageTxt = parentalLockMessageTxt;
    this.parentalLockPgTxt = parentalLockPgTxt;
    this.parentalLockToggle = parentalLockToggle;
    this.parentalLockToggleLayout = parentalLockToggleLayout;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when attachToParent is true, so the root's layout
    // parameters come from parent whenever one is given.
    View root = inflater.inflate(R.layout.a5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5ViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so whichever check breaks out leaves id pointing at
    // the missing view for the message below.
    missingId: {
      id = R.id.parental_lock_arrow_down_img;
      ImageView parentalLockArrowDownImg = rootView.findViewById(id);
      if (parentalLockArrowDownImg == null) {
        break missingId;
      }

      id = R.id.parental_lock_help;
      TextView parentalLockHelp = rootView.findViewById(id);
      if (parentalLockHelp == null) {
        break missingId;
      }

      id = R.id.parental_lock_message_txt;
      TextView parentalLockMessageTxt = rootView.findViewById(id);
      if (parentalLockMessageTxt == null) {
        break missingId;
      }

      id = R.id.parental_lock_pg_txt;
      TextView parentalLockPgTxt = rootView.findViewById(id);
      if (parentalLockPgTxt == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle;
      TextView parentalLockToggle = rootView.findViewById(id);
      if (parentalLockToggle == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle_layout;
      RelativeLayout parentalLockToggleLayout = rootView.findViewById(id);
      if (parentalLockToggleLayout == null) {
        break missingId;
      }

      // txt_row_title is looked up last, so it is reported only when all six parental-lock views
      // are present.
      id = R.id.txt_row_title;
      TextView txtRowTitle = rootView.findViewById(id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException rather than a missing-id error.
      return new A5ViewHolderBinding((RelativeLayout) rootView, parentalLockArrowDownImg,
          parentalLockHelp, parentalLockMessageTxt, parentalLockPgTxt, parentalLockToggle,
          parentalLockToggleLayout, txtRowTitle);
    }
    // The message carries the resource name, for example the parental_lock_help entry when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
