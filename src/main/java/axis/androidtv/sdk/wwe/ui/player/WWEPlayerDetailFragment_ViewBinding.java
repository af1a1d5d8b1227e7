/*
 * Butter Knife view binding for WWEPlayerDetailFragment: the constructor looks up each view in the
 * given root and writes it into the fragment's fields, then hooks the skip-intro button to the
 * fragment's skipIntro method. unbind reverses this by clearing every field and removing the click
 * listener, and it may run only once per binding.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEPlayerDetailFragment_ViewBinding implements Unbinder {
  private WWEPlayerDetailFragment target;

  /**
   * Kept apart from the typed button field so that unbind can detach the listener after target has
   * been cleared.
   */
  private View skipIntroStartView;

  public WWEPlayerDetailFragment_ViewBinding(final WWEPlayerDetailFragment target, View source) {
    this.target = target;

    // Required lookups fail when the id is absent from the layout, and the quoted string names the
    // field in that error message.
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'detailList'", WWECategoryRecyclerView.class);
    target.heroLayout = Utils.findRequiredViewAsType(source, R.id.hero_layout, "field 'heroLayout'", RelativeLayout.class);
    target.heroImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'heroImageContainer'", ImageContainer.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", SimpleExoPlayerView.class);
    target.adUiContainer = Utils.findRequiredViewAsType(source, R.id.adUiContainer, "field 'adUiContainer'", FrameLayout.class);
    // This view is the only optional lookup and may be left null if the inflated layout lacks it,
    // so fragment code must check it before use.
    target.playBackControlView = Utils.findOptionalViewAsType(source, R.id.exo_playback_layout, "field 'playBackControlView'", RelativeLayout.class);
    target.upNextLayout = Utils.findRequiredViewAsType(source, R.id.layout_up_next, "field 'upNextLayout'", FrameLayout.class);
    target.metadataTitle = Utils.findRequiredViewAsType(source, R.id.metadata_title, "field 'metadataTitle'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.player_detail_root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.detailListLayout = Utils.findRequiredViewAsType(source, R.id.layout_detail_list, "field 'detailListLayout'", LinearLayout.class);
    target.skipIntroStartContainer = Utils.findRequiredViewAsType(source, R.id.skip_intro_start_container, "field 'skipIntroStartContainer'", FrameLayout.class);
    // A single lookup serves both the button field and the click binding, which is why the
    // description names both.
    View view = Utils.findRequiredView(source, R.id.skip_intro_start_btn, "field 'skipIntroStartButton' and method 'skipIntro'");
    target.skipIntroStartButton = Utils.castView(view, R.id.skip_intro_start_btn, "field 'skipIntroStartButton'", Button.class);
    skipIntroStartView = view;
    // The debouncing listener drops a second click that lands before the first one has been
    // handled, so skipIntro is not run twice for one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipIntro();
      }
    });
  }

  @Override
  public void unbind() {
    WWEPlayerDetailFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientView = null;
    target.progressBar = null;
    target.detailList = null;
    target.heroLayout = null;
    target.heroImageContainer = null;
    target.playerView = null;
    target.adUiContainer = null;
    target.playBackControlView = null;
    target.upNextLayout = null;
    target.metadataTitle = null;
    target.rootLayout = null;
    target.detailListLayout = null;
    target.skipIntroStartContainer = null;
    target.skipIntroStartButton = null;

    // Detaching the listener stops the anonymous listener from holding on to the old fragment
    // through its captured target.
    skipIntroStartView.setOnClickListener(null);
    skipIntroStartView = null;
  }
}
