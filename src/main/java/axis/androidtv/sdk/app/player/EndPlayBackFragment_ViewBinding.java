/*
 * Connects EndPlayBackFragment to its layout. The constructor finds each required view by id under
 * source, casts it into the fragment's field, and attaches a debounced click listener to the four
 * clickable views (back-home, replay, rate and pip), each calling the fragment's onClick. A
 * missing id or wrong type fails with a message naming the field. The clickable views are also
 * kept here, so unbind can detach their listeners after the fragment's fields are cleared. unbind
 * nulls every bound field and listener, and it may be called only once per binding.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EndPlayBackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private EndPlayBackFragment target;

  /**
   * Separate references to the clickable views, because unbind nulls the fragment's fields before
   * it removes the listeners.
   */
  private View backHomeView;
  private View replayView;
  private View rateView;
  private View pipView;

  public EndPlayBackFragment_ViewBinding(EndPlayBackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.end_playback_back_home, "field 'backHomeBtn' and method 'onClick'");
    target.backHomeBtn = Utils.castView(view, R.id.end_playback_back_home, "field 'backHomeBtn'", TextView.class);
    backHomeView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double press does not emit the same relay state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_playback_replay, "field 'replayBtn' and method 'onClick'");
    target.replayBtn = Utils.castView(view, R.id.end_playback_replay, "field 'replayBtn'", TextView.class);
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are display-only and get no listener.
    target.itemTitleView = Utils.findRequiredViewAsType(source, R.id.end_playback_item_title, "field 'itemTitleView'", TextView.class);
    target.seasonEpisodeView = Utils.findRequiredViewAsType(source, R.id.end_playback_season_episode, "field 'seasonEpisodeView'", TextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.end_playback_wallpaper, "field 'imageContainer'", ImageContainer.class);
    view = Utils.findRequiredView(source, R.id.end_playback_rate_btn, "field 'rateBtn' and method 'onClick'");
    target.rateBtn = Utils.castView(view, R.id.end_playback_rate_btn, "field 'rateBtn'", ImageButton.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_playback_pip, "field 'pipProxyView' and method 'onClick'");
    target.pipProxyView = Utils.castView(view, R.id.end_playback_pip, "field 'pipProxyView'", ImageView.class);
    pipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EndPlayBackFragment target = this.target;
    // A second unbind call throws instead of acting on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backHomeBtn = null;
    target.replayBtn = null;
    target.itemTitleView = null;
    target.seasonEpisodeView = null;
    target.imageContainer = null;
    target.rateBtn = null;
    target.pipProxyView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    pipView.setOnClickListener(null);
    pipView = null;
  }
}
