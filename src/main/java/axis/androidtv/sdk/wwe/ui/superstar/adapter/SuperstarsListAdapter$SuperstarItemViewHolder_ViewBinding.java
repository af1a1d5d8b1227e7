/*
 * Connects a SuperstarItemViewHolder's fields to views from its item layout. The profile image
 * layout's focus changes are sent to the holder's onFocusChanged. unbind() reverses all of this
 * exactly once. Every view is required, so a layout missing any of these IDs fails during
 * construction.
 */
package axis.androidtv.sdk.wwe.ui.superstar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class SuperstarsListAdapter$SuperstarItemViewHolder_ViewBinding implements Unbinder {
  private SuperstarsListAdapter.SuperstarItemViewHolder target;

  private View profileImageLayoutView;

  public SuperstarsListAdapter$SuperstarItemViewHolder_ViewBinding(
      final SuperstarsListAdapter.SuperstarItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the requested class.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImageView'", ImageView.class);
    target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.superstar_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.superstar_sub_title, "field 'subTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_image_layout, "field 'profileImageLayout' and method 'onFocusChanged'");
    target.profileImageLayout = Utils.castView(view, R.id.profile_image_layout, "field 'profileImageLayout'", ViewGroup.class);
    // The raw view is kept so that unbind can detach the listener after the target's field has
    // been cleared.
    profileImageLayoutView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the focus flag is passed on; the view argument is dropped.
        target.onFocusChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    SuperstarsListAdapter.SuperstarItemViewHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.favoriteIcon = null;
    target.logoImageView = null;
    target.titleText = null;
    target.subTitleText = null;
    target.profileImageLayout = null;

    // Removing the listener stops focus events from reaching a holder whose fields are now null.
    profileImageLayoutView.setOnFocusChangeListener(null);
    profileImageLayoutView = null;
  }
}
