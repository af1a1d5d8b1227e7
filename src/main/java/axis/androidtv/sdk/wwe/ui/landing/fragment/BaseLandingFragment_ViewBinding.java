/*
 * Binds BaseLandingFragment's four view fields to views found by id in the given root, and clears
 * them again on unbind.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class BaseLandingFragment_ViewBinding implements Unbinder {
  private BaseLandingFragment target;

  @UiThread
  public BaseLandingFragment_ViewBinding(BaseLandingFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so a layout missing any of these views fails at bind time. The quoted text names the
    // field in that error.
    target.categoriesLayout = Utils.findRequiredViewAsType(source, R.id.categories_layout, "field 'categoriesLayout'", LinearLayout.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'contentViewPager'", CustomViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.landing_page_root_view, "field 'rootLayout'", CustomRelativeLayout.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.landing_page_title, "field 'pageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLandingFragment target = this.target;
    // Unbinding works only once: the target is cleared before the fields, so a second call throws
    // instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesLayout = null;
    target.contentViewPager = null;
    target.rootLayout = null;
    target.pageTitle = null;
  }
}
