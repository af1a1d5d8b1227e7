/*
 * Connects the layout views of WWED3EpisodesFilterViewHolder to its fields and clears them again
 * on unbind.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWED3EpisodesFilterViewHolder_ViewBinding implements Unbinder {
  private WWED3EpisodesFilterViewHolder target;

  public WWED3EpisodesFilterViewHolder_ViewBinding(WWED3EpisodesFilterViewHolder target,
      View source) {
    this.target = target;

    // Throws if any of the six views is missing from the source or has a different type, so the
    // row layout must contain them all.
    target.secondaryFiltersGridView = Utils.findRequiredViewAsType(source, R.id.d3_secondary_filter, "field 'secondaryFiltersGridView'", HorizontalGridView.class);
    target.listEntryView2 = Utils.findRequiredViewAsType(source, R.id.d3_episodes_list, "field 'listEntryView2'", HorizontalGridView.class);
    target.moreView = Utils.findRequiredView(source, R.id.d3_episodes_more, "field 'moreView'");
    target.mainContentView = Utils.findRequiredView(source, R.id.d3_main_content, "field 'mainContentView'");
    target.txtErrorHint = Utils.findRequiredViewAsType(source, R.id.txt_list_error_hint, "field 'txtErrorHint'", TextView.class);
    target.episodesLoadingView = Utils.findRequiredView(source, R.id.wwe_d3_filter_view_holder_episodes_list_empty_view, "field 'episodesLoadingView'");
  }

  @Override
  public void unbind() {
    WWED3EpisodesFilterViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the view holder.
    target.secondaryFiltersGridView = null;
    target.listEntryView2 = null;
    target.moreView = null;
    target.mainContentView = null;
    target.txtErrorHint = null;
    target.episodesLoadingView = null;
  }
}
