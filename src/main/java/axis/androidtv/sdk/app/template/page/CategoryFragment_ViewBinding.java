/*
 * ButterKnife binding for CategoryFragment: the constructor finds the list and progress bar in the
 * given root view and assigns them to the fragment's fields, and unbind nulls them again.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.ProgressBar;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", WWECategoryRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
  }
}
