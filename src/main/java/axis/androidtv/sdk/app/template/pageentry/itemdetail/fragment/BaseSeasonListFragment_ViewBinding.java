/*
 * Connects BaseSeasonListFragment's annotated view fields to views in the inflated layout and
 * later clears them. The constructor first lets the parent binding fill the inherited fields, then
 * looks up each view by id. findRequiredViewAsType throws if an id is missing or the view has a
 * different type, so the layout must contain all eight views. unbind nulls these fields before
 * calling the parent's unbind, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.internal.Utils;

public class BaseSeasonListFragment_ViewBinding extends BaseSeasonItemFragment_ViewBinding {
  private BaseSeasonListFragment target;

  public BaseSeasonListFragment_ViewBinding(BaseSeasonListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.episodeListView = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'episodeListView'", CustomRecycleView.class);
    target.seasonDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.txt_season_description_layout, "field 'seasonDescriptionLayout'", CustomRelativeLayout.class);
    target.seasonDescriptionInnerLayout = Utils.findRequiredViewAsType(source, R.id.txt_season_description_inner_layout, "field 'seasonDescriptionInnerLayout'", CustomRelativeLayout.class);
    target.seasonDescriptionMore = Utils.findRequiredViewAsType(source, R.id.txt_season_description_more, "field 'seasonDescriptionMore'", TextView.class);
    target.episodeDetailLayout = Utils.findRequiredViewAsType(source, R.id.episode_detail_layout, "field 'episodeDetailLayout'", LinearLayout.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
    target.episodeDuration = Utils.findRequiredViewAsType(source, R.id.episode_duration, "field 'episodeDuration'", TextView.class);
    target.episodeDescription = Utils.findRequiredViewAsType(source, R.id.episode_description, "field 'episodeDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so the check above catches any repeat
    // call.
    this.target = null;

    // After these fields are nulled, fragment code touching them must check for null, as onDestroy
    // does for episodeListView.
    target.episodeListView = null;
    target.seasonDescriptionLayout = null;
    target.seasonDescriptionInnerLayout = null;
    target.seasonDescriptionMore = null;
    target.episodeDetailLayout = null;
    target.episodeTitle = null;
    target.episodeDuration = null;
    target.episodeDescription = null;

    super.unbind();
  }
}
