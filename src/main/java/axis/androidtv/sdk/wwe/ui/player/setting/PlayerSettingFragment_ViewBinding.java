/*
 * Connects a PlayerSettingFragment to its inflated layout. The constructor looks up the three
 * radio buttons, the back text and the recycler view by id, stores them in the fragment's fields,
 * and routes each button's clicks to the matching fragment method. The clicked views are kept in
 * this object's own fields so that unbind can later detach their listeners. Unbind must be called
 * only once per binding, and afterwards the fragment's view fields are null.
 */
package axis.androidtv.sdk.wwe.ui.player.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class PlayerSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlayerSettingFragment target;

  /**
   * Kept only so unbind can remove the auto-play button's click listener; the two view fields
   * below serve the same purpose for their buttons.
   */
  private View view2131427452;

  private View view2131427446;

  private View view2131427536;

  /**
   * Every lookup here is required, so a layout missing any of these five ids throws at once; the
   * quoted strings only name the field and method in that error.
   */
  public PlayerSettingFragment_ViewBinding(final PlayerSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.auto_play_btn, "field 'mAutoPlayBtn' and method 'onAutoPlayClick'");
    target.mAutoPlayBtn = Utils.castView(view, R.id.auto_play_btn, "field 'mAutoPlayBtn'", RadioButton.class);
    view2131427452 = view;
    // Clicks go through a debouncing listener, so a burst of rapid clicks reaches onAutoPlayClick
    // once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_btn, "field 'mAudioBtn' and method 'onAudioClick'");
    target.mAudioBtn = Utils.castView(view, R.id.audio_btn, "field 'mAudioBtn'", RadioButton.class);
    view2131427446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.captions_btn, "field 'mCaptionsBtn' and method 'onCaptionsClick'");
    target.mCaptionsBtn = Utils.castView(view, R.id.captions_btn, "field 'mCaptionsBtn'", RadioButton.class);
    view2131427536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptionsClick();
      }
    });
    // These two views get no click handler, so no reference to them is kept for unbind.
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_to_play_tv, "field 'mBackTv'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_recyclerview, "field 'mContentView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayerSettingFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoPlayBtn = null;
    target.mAudioBtn = null;
    target.mCaptionsBtn = null;
    target.mBackTv = null;
    target.mContentView = null;

    // Detaching the listeners drops their reference to the fragment, so the views no longer call
    // into it after unbind.
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
    view2131427446.setOnClickListener(null);
    view2131427446 = null;
    view2131427536.setOnClickListener(null);
    view2131427536 = null;
  }
}
