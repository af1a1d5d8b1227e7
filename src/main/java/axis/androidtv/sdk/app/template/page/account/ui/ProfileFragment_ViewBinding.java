/*
 * Looks up ProfileFragment's four bound views by id when constructed and sets them to null on
 * unbind. Each lookup is required and type-checked, so a layout missing one of these ids, or using
 * another view class, fails during binding.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.listProfileLayout = Utils.findRequiredViewAsType(source, R.id.profile_list_container, "field 'listProfileLayout'", LinearLayout.class);
    target.profileTitle = Utils.findRequiredViewAsType(source, R.id.profile_list_title, "field 'profileTitle'", TextView.class);
    target.profileList = Utils.findRequiredViewAsType(source, R.id.profile_list_view_horizontal, "field 'profileList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of passing silently.
    this.target = null;

    target.progressBar = null;
    target.listProfileLayout = null;
    target.profileTitle = null;
    target.profileList = null;
  }
}
