/*
 * Connects ListItemEpisodeViewHolder to its layout. The constructor finds each view by id under
 * the given root and assigns it to the holder's field, and unbind clears those fields again. The
 * required-view lookups throw an exception naming the field when a view is missing or has the
 * wrong type, so the layout must contain all five ids.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListItemEpisodeViewHolder_ViewBinding implements Unbinder {
  private ListItemEpisodeViewHolder target;

  public ListItemEpisodeViewHolder_ViewBinding(ListItemEpisodeViewHolder target, View source) {
    this.target = target;

    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    target.txtEpisodeNumber = Utils.findRequiredViewAsType(source, R.id.txt_episode_number, "field 'txtEpisodeNumber'", TextView.class);
    target.txtEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_episode_title, "field 'txtEpisodeTitle'", TextView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress, "field 'pbWatchProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListItemEpisodeViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.txtEpisodeNumber = null;
    target.txtEpisodeTitle = null;
    target.gradientView = null;
    target.pbWatchProgress = null;
  }
}
