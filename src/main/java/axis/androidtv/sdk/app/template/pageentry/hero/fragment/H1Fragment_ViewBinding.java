/*
 * Binds H1Fragment's eight view fields to views found by id under a source view, and clears them
 * again on unbind. pageActions is not bound here; it is set by H1Fragment_MembersInjector.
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

public class H1Fragment_ViewBinding implements Unbinder {
    private H1Fragment target;

    /**
     * Each lookup requires the view to exist with the expected type. A missing id or a wrong type
     * throws at construction, with a message that names the field.
     */
    public H1Fragment_ViewBinding(H1Fragment target, View source) {
        this.target = target;

        target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgHeroContainer'", ImageContainer.class);
        target.imgGradient = Utils.findRequiredViewAsType(source, R.id.h1_item_gradient_bg, "field 'imgGradient'", ImageView.class);
        target.imgBrandedTitleContainer = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitleContainer'", ImageView.class);
        target.imgBrandedContainer = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imgBrandedContainer'", ImageView.class);
        target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txt_badge, "field 'txtBadge'", TextView.class);
        target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'txtAssetTitle'", TextView.class);
        target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_tag_line, "field 'txtTagLine'", TextView.class);
        target.metaDataContentLayout = Utils.findRequiredViewAsType(source, R.id.meta_data_content, "field 'metaDataContentLayout'", LinearLayout.class);
    }

    /**
     * Works only once: target is cleared first, so a second call hits the guard and throws
     * IllegalStateException. Afterwards every bound field on the fragment is null, so no code may
     * touch those views after unbinding.
     */
    @Override
    public void unbind() {
        H1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgHeroContainer = null;
        target.imgGradient = null;
        target.imgBrandedTitleContainer = null;
        target.imgBrandedContainer = null;
        target.txtBadge = null;
        target.txtAssetTitle = null;
        target.txtTagLine = null;
        target.metaDataContentLayout = null;
    }
}
