/*
 * Connects H5Fragment's view fields to the views with matching ids in an inflated layout, and
 * clears them again. The constructor looks up each required view, checks its type, and stores it
 * directly into the fragment's fields. unbind nulls the same seven fields. It can run only once
 * per instance, because it forgets the target first.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted string
    // names the field in the failure message.
    target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgHeroContainer'", ImageContainer.class);
    target.imgBrandedTitleContainer = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitleContainer'", ImageView.class);
    target.imgBrandedContainer = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBrandedContainer'", ImageView.class);
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txt_badge, "field 'txtBadge'", TextView.class);
    target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'txtAssetTitle'", TextView.class);
    target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_tag_line, "field 'txtTagLine'", TextView.class);
    target.metaDataContentLayout = Utils.findRequiredViewAsType(source, R.id.meta_data_content, "field 'metaDataContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeroContainer = null;
    target.imgBrandedTitleContainer = null;
    target.imgBrandedContainer = null;
    target.txtBadge = null;
    target.txtAssetTitle = null;
    target.txtTagLine = null;
    target.metaDataContentLayout = null;
  }
}
