/*
 * Binds the views of a NextEpisodeFragment's layout into its fields and wires the play view's
 * click and focus callbacks back to the fragment. unbind reverses this. The constructor looks up
 * each required id in the source view and fails fast if one is absent or has the wrong type.
 * unbind nulls the fields, detaches both listeners and may run only once per binding.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NextEpisodeFragment_ViewBinding implements Unbinder {
  private NextEpisodeFragment target;

  /**
   * Kept apart from target.nextEpisodeView so unbind can still detach the listeners after the
   * target reference has been cleared.
   */
  private View nextEpisodePlayView;

  public NextEpisodeFragment_ViewBinding(final NextEpisodeFragment target, View source) {
    this.target = target;

    View view;
    target.seasonEpisodeView = Utils.findRequiredViewAsType(source, R.id.next_episode_season_episode, "field 'seasonEpisodeView'", TextView.class);
    target.seasonEpisodeTitleView = Utils.findRequiredViewAsType(source, R.id.next_episode_title, "field 'seasonEpisodeTitleView'", TextView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.next_episode_circle_text, "field 'circleText'", TextView.class);
    target.startInText = Utils.findRequiredViewAsType(source, R.id.start_in, "field 'startInText'", TextView.class);
    target.countDownProgressbar = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownProgressbar'", CountDownProgressbar.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    view = Utils.findRequiredView(source, R.id.next_episode_play, "field 'nextEpisodeView', method 'onNextEpisodeClick', and method 'onNextEpisodeFocusChange'");
    target.nextEpisodeView = view;
    nextEpisodePlayView = view;
    // The debouncing listener collapses rapid repeat clicks, so one burst of presses does not fire
    // onNextEpisodeClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextEpisodeClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the gained/lost flag is forwarded; the view argument is dropped because this
        // listener sits on a single view.
        target.onNextEpisodeFocusChange(p1);
      }
    });
    target.nextEpisodePlayButton = Utils.findRequiredViewAsType(source, R.id.ib_episode_play_button, "field 'nextEpisodePlayButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    NextEpisodeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonEpisodeView = null;
    target.seasonEpisodeTitleView = null;
    target.circleText = null;
    target.startInText = null;
    target.countDownProgressbar = null;
    target.imageContainer = null;
    target.nextEpisodeView = null;
    target.nextEpisodePlayButton = null;

    nextEpisodePlayView.setOnClickListener(null);
    nextEpisodePlayView.setOnFocusChangeListener(null);
    nextEpisodePlayView = null;
  }
}
