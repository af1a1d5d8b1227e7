/*
 * Looks up the summary view holder's child views in the item layout, assigns them to its fields,
 * and clears them again on unbind. Every field lookup uses the optional form, so a layout without
 * one of these ids leaves that field null instead of failing. Only the profile image layout gets a
 * listener: its focus changes go to the holder's onSuperstarItemFocusChanged, and the view is kept
 * here so unbind can detach that listener.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.listentry;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEListItemSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private WWEListItemSummaryViewHolder target;

  /**
   * Set only when the profile image layout exists, so unbind touches a listener only if one was
   * attached.
   */
  private View imageMainLayoutView;

  @UiThread
  public WWEListItemSummaryViewHolder_ViewBinding(WWEListItemSummaryViewHolder target, View source) {
    this.target = target;

    target.seeAllLayout = Utils.findOptionalViewAsType(source, R.id.list_item_see_all, "field 'seeAllLayout'", RelativeLayout.class);
    target.txtDuration = Utils.findOptionalViewAsType(source, R.id.durationView, "field 'txtDuration'", TextView.class);
    // A plain findViewById is used so the same reference can fill the field and receive the
    // listener. It is null when the layout has no such id.
    View imageMainLayoutView = source.findViewById(R.id.profile_image_layout);
    target.imageMainLayout = imageMainLayoutView;
    if (imageMainLayoutView != null) {
      this.imageMainLayoutView = imageMainLayoutView;
      imageMainLayoutView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          // Only the focus flag is passed on; the view argument is ignored.
          target.onSuperstarItemFocusChanged(p1);
        }
      });
    }
    target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_image, "field 'profileImageView'", ImageView.class);
    target.favoriteIcon = Utils.findOptionalViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.logoImageView = Utils.findOptionalViewAsType(source, R.id.logo_image, "field 'logoImageView'", ImageView.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.superstar_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findOptionalViewAsType(source, R.id.superstar_sub_title, "field 'subTitleText'", TextView.class);
    target.watchIcon = Utils.findOptionalViewAsType(source, R.id.watch_icon, "field 'watchIcon'", ImageView.class);
    target.lockBadge = Utils.findOptionalViewAsType(source, R.id.lock_icon, "field 'lockBadge'", ImageView.class);
    target.leftBottomTextLabel = Utils.findOptionalViewAsType(source, R.id.left_bottom_red_text_label, "field 'leftBottomTextLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWEListItemSummaryViewHolder target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeAllLayout = null;
    target.txtDuration = null;
    target.imageMainLayout = null;
    target.profileImageView = null;
    target.favoriteIcon = null;
    target.logoImageView = null;
    target.titleText = null;
    target.subTitleText = null;
    target.watchIcon = null;
    target.lockBadge = null;
    target.leftBottomTextLabel = null;

    // Removing the listener stops the view from calling back into a holder whose fields are now
    // null.
    if (imageMainLayoutView != null) {
      imageMainLayoutView.setOnFocusChangeListener(null);
      imageMainLayoutView = null;
    }
  }
}
