/*
 * Connects a ShowDetailsFragment's five view fields to views found by id under a source view, and
 * clears those fields again on unbind.
 */
package axis.androidtv.sdk.wwe.ui.show;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ShowDetailsFragment_ViewBinding implements Unbinder {
  private ShowDetailsFragment target;

  public ShowDetailsFragment_ViewBinding(ShowDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name is used in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'detailList'", BaseGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_sub_title, "field 'subTitle'", TextView.class);
    target.fadingEdge = Utils.findRequiredView(source, R.id.fading_top_edge, "field 'fadingEdge'");
  }

  @Override
  public void unbind() {
    ShowDetailsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call. Nulling the fields
    // drops the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.detailList = null;
    target.title = null;
    target.subTitle = null;
    target.fadingEdge = null;
  }
}
