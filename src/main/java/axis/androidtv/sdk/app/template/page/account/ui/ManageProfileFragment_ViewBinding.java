/*
 * Finds each of the fragment's eight annotated views in the inflated layout and assigns it to the
 * matching field. A missing id or wrong view type makes findRequiredViewAsType throw an exception
 * that names the field. unbind nulls every field and the stored target, so a second unbind throws
 * IllegalStateException. setupLayout's ButterKnife.bind call creates this binding and keeps the
 * returned Unbinder in unbinder.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManageProfileFragment_ViewBinding implements Unbinder {
  private ManageProfileFragment target;

  public ManageProfileFragment_ViewBinding(ManageProfileFragment target, View source) {
    this.target = target;

    target.fragmentTitleView = Utils.findRequiredViewAsType(source, R.id.fragment_title, "field 'fragmentTitleView'", TextView.class);
    target.profileStandardLayout = Utils.findRequiredViewAsType(source, R.id.profile_standard_style, "field 'profileStandardLayout'", LinearLayout.class);
    target.profileKidsLayout = Utils.findRequiredViewAsType(source, R.id.profile_kids_style, "field 'profileKidsLayout'", LinearLayout.class);
    target.profileRestrictedLayout = Utils.findRequiredViewAsType(source, R.id.profile_restricted_style, "field 'profileRestrictedLayout'", LinearLayout.class);
    target.profileNameView = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'profileNameView'", EditText.class);
    target.buttonOKView = Utils.findRequiredViewAsType(source, R.id.edit_profile_save_change_btn, "field 'buttonOKView'", TextView.class);
    target.buttonCancelView = Utils.findRequiredViewAsType(source, R.id.edit_profile_cancel_btn, "field 'buttonCancelView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pg_profile_update, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ManageProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets null checks such as the one in the OK focus handler detect views
    // that have been released.
    target.fragmentTitleView = null;
    target.profileStandardLayout = null;
    target.profileKidsLayout = null;
    target.profileRestrictedLayout = null;
    target.profileNameView = null;
    target.buttonOKView = null;
    target.buttonCancelView = null;
    target.progressBar = null;
  }
}
