/*
 * Adds the show-strip binding on top of the parent binding and clears it on unbind.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;

import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEFCS2EpisodesFilterViewHolder_ViewBinding extends WWED3EpisodesFilterViewHolder_ViewBinding {
  private WWEFCS2EpisodesFilterViewHolder target;

  public WWEFCS2EpisodesFilterViewHolder_ViewBinding(WWEFCS2EpisodesFilterViewHolder target,
      View source) {
    // The parent binding fills the shared fields first, then the show strip is looked up and must
    // be present.
    super(target, source);

    this.target = target;

    target.primaryFiltersGridView = Utils.findRequiredViewAsType(source, R.id.d3_primary_filter, "field 'primaryFiltersGridView'", HorizontalGridView.class);
  }

  @Override
  public void unbind() {
    WWEFCS2EpisodesFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryFiltersGridView = null;

    // Clears its own field first, then delegates; the parent keeps its own target reference.
    super.unbind();
  }
}
