/*
 * Binds LandingCategoryPageFragment's progress bar and category list to views found by id, and
 * clears them on unbind.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class LandingCategoryPageFragment_ViewBinding implements Unbinder {
  private LandingCategoryPageFragment target;

  @UiThread
  public LandingCategoryPageFragment_ViewBinding(
      LandingCategoryPageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or points at a view of the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'categoryRecyclerView'", WWECategoryRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingCategoryPageFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.categoryRecyclerView = null;
  }
}
