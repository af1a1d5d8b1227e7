/*
 * Fills H5ViewHolder's view fields by id from a source view, failing at once if a required view is
 * missing or of the wrong type, and nulls them on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5ViewHolder_ViewBinding implements Unbinder {
  private H5ViewHolder target;

  public H5ViewHolder_ViewBinding(H5ViewHolder target, View source) {
    this.target = target;

    target.heroViewPager = Utils.findRequiredViewAsType(source, R.id.hero_rv_list, "field 'heroViewPager'", HeroCarouselViewPager.class);
    target.metaDataViewPager = Utils.findRequiredViewAsType(source, R.id.meta_data_view_pager,
            "field 'metaDataViewPager'", HeroCarouselViewPager.class);
    target.metaDataLayout = Utils.findRequiredViewAsType(source, R.id.h5_metadata_layout, "field 'metaDataLayout'",
            LinearLayout.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.h5_gradient_view, "field 'gradientView'");
  }

  @Override
  public void unbind() {
    H5ViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heroViewPager = null;
    target.metaDataViewPager = null;
    target.metaDataLayout = null;
    target.downArrow = null;
    target.gradientView = null;
  }
}
