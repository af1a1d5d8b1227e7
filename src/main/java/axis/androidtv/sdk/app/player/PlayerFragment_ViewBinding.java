/*
 * Looks up the player surface, the title, subtitle and description texts, the detail button, two
 * gradient overlays, a loading spinner and the playback-controls layout, and stores each in the
 * matching PlayerFragment field. Every lookup is required, so a layout that lacks any id, or holds
 * it with another type, fails in the constructor. unbind nulls all nine fields and throws if
 * called twice.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_subtitle, "field 'subTitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'descriptionTextView'", TextView.class);
    target.detailBtn = Utils.findRequiredViewAsType(source, R.id.player_detail_btn, "field 'detailBtn'", TextView.class);
    // The gradients are looked up as plain View, with no type cast.
    target.fullGradient = Utils.findRequiredView(source, R.id.player_left_gradient_layout, "field 'fullGradient'");
    target.bottomGradient = Utils.findRequiredView(source, R.id.player_bottom_gradient_layout, "field 'bottomGradient'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.playBackControlView = Utils.findRequiredViewAsType(source, R.id.exo_playback_layout, "field 'playBackControlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlayerFragment target = this.target;
    // target is cleared first, so this check rejects any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.descriptionTextView = null;
    target.detailBtn = null;
    target.fullGradient = null;
    target.bottomGradient = null;
    target.progressBar = null;
    target.playBackControlView = null;
  }
}
