/*
 * Connects ItemDetailFragment's four view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.view.View;
import android.widget.ProgressBar;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemDetailFragment_ViewBinding implements Unbinder {
  private ItemDetailFragment target;

  public ItemDetailFragment_ViewBinding(ItemDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type there, fails here instead of leaving the field null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'detailList'", ItemDetailRecyclerView.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
  }

  @Override
  public void unbind() {
    ItemDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.detailList = null;
    target.imgContainer = null;
    target.gradientView = null;
  }
}
