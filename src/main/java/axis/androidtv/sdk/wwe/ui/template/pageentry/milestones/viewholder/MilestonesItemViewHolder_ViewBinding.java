/*
 * Binds the play icon for MilestonesItemViewHolder after the parent binding has filled the shared
 * summary fields and focus listener. Unlike those optional lookups, this one is required, so a
 * layout without R.id.play_icon throws during binding.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListItemSummaryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class MilestonesItemViewHolder_ViewBinding extends WWEListItemSummaryViewHolder_ViewBinding {
  private MilestonesItemViewHolder target;

  @UiThread
  public MilestonesItemViewHolder_ViewBinding(MilestonesItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.playIconImage = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIconImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MilestonesItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class and its parent each check their own target, so a second unbind throws here before
    // reaching the parent.
    this.target = null;

    target.playIconImage = null;

    // Called last, so the parent clears the inherited fields and the listener after this class's
    // own field.
    super.unbind();
  }
}
