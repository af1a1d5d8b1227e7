/*
 * Binds a WWEControllerViewHolder to the views under a given root view. The constructor looks up
 * each required view by id, checks its type and stores it in the holder. It then attaches click
 * and focus listeners that forward to the holder's handler methods, and loads dimensions,
 * drawables and strings from resources. unbind may be called only once afterwards: it nulls the
 * holder's view fields and detaches the listeners through view references this class keeps for
 * that purpose.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEControllerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private WWEControllerViewHolder target;

  /**
   * This field and the eight after it hold the views that got listeners, because unbind nulls the
   * holder's own fields and still needs these references to remove the listeners.
   */
  private View skipButtonView;

  private View startOverView;

  private View nextVideoView;

  private View liveStartOverView;

  private View goToLiveView;

  private View playerSettingView;

  private View bookmarkView;

  private View playerPlayView;

  private View txtMoreView;

  /**
   * Views are bound one at a time in this order. If a required id is missing or has the wrong
   * type, ButterKnife throws at that point and the holder keeps only the fields assigned before
   * it. The source view must contain every id used here.
   */
  public WWEControllerViewHolder_ViewBinding(final WWEControllerViewHolder target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one object is looked up,
    // cast, stored and wired in turn.
    View view;
    // findRequiredViewAsType fails with the quoted description in its message when the id is
    // absent or the view is not of the given class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.controller_root_view, "field 'rootView'", CustomRelativeLayout.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.exo_controller, "field 'controlView'", PlaybackControlView.class);
    // Stored as a plain View, so no type check is made; liveContainer below is bound the same way.
    target.bottomGradient = Utils.findRequiredView(source, R.id.player_bottom_gradient_layout, "field 'bottomGradient'");
    target.metadataLayout = Utils.findRequiredViewAsType(source, R.id.metadata_layout, "field 'metadataLayout'", LinearLayout.class);
    target.timeBarLayout = Utils.findRequiredViewAsType(source, R.id.time_bar_layout, "field 'timeBarLayout'", LinearLayout.class);
    target.metadataTitle = Utils.findRequiredViewAsType(source, R.id.metadata_title, "field 'metadataTitle'", TextView.class);
    target.metadataReferenceTag = Utils.findRequiredViewAsType(source, R.id.metadata_reference_tag, "field 'metadataReferenceTag'", TextView.class);
    target.liveContainer = Utils.findRequiredView(source, R.id.live_data, "field 'liveContainer'");
    target.liveState = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'liveState'", TextView.class);
    target.liveStartTime = Utils.findRequiredViewAsType(source, R.id.live_start_time, "field 'liveStartTime'", TextView.class);
    target.metadataSessionInfo = Utils.findRequiredViewAsType(source, R.id.metadata_session_episode_info, "field 'metadataSessionInfo'", TextView.class);
    target.metadataDateInfo = Utils.findRequiredViewAsType(source, R.id.metadata_date_info, "field 'metadataDateInfo'", TextView.class);
    target.metadataDescription = Utils.findRequiredViewAsType(source, R.id.metadata_description, "field 'metadataDescription'", TextView.class);
    target.metadataLanguages = Utils.findRequiredViewAsType(source, R.id.metadata_available_languages, "field 'metadataLanguages'", TextView.class);
    target.metadataTagLine = Utils.findRequiredViewAsType(source, R.id.metadata_tagline, "field 'metadataTagLine'", TextView.class);
    // The lookup description names both the field and the handler, so an error for a missing id
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipButton' and method 'onSkipButtonClick'");
    target.skipButton = Utils.castView(view, R.id.skip_btn, "field 'skipButton'", Button.class);
    skipButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click, on
    // this or any other such view, still waits for its re-enable post on the main thread, so a
    // quick double press reaches onSkipButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the holder captured at construction; the clicked view argument is ignored.
        target.onSkipButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_over, "field 'startOverBtn', method 'onStartOverClick', and method 'onFocusChanged'");
    target.startOverBtn = Utils.castView(view, R.id.start_over, "field 'startOverBtn'", Button.class);
    startOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOverClick();
      }
    });
    // The five buttons from start-over to settings all share onFocusChanged, which receives the
    // view and its new focus state, so the holder must tell them apart by the view argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_video, "field 'nextVideoBtn', method 'onNextVideoClick', and method 'onFocusChanged'");
    target.nextVideoBtn = Utils.castView(view, R.id.next_video, "field 'nextVideoBtn'", Button.class);
    nextVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextVideoClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_live_start_over, "field 'liveStartOverBtn', method 'onLiveStartOver', and method 'onFocusChanged'");
    target.liveStartOverBtn = Utils.castView(view, R.id.player_live_start_over, "field 'liveStartOverBtn'", Button.class);
    liveStartOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveStartOver();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_go_to_live, "field 'goToLiveBtn', method 'onGoToLive', and method 'onFocusChanged'");
    target.goToLiveBtn = Utils.castView(view, R.id.player_go_to_live, "field 'goToLiveBtn'", Button.class);
    goToLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToLive();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_setting, "field 'playerSettingBtn', method 'onSettingClick', and method 'onFocusChanged'");
    target.playerSettingBtn = Utils.castView(view, R.id.player_setting, "field 'playerSettingBtn'", Button.class);
    playerSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // Bound between the listener views but gets no listener of its own.
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'timeBar'", CustomTimeBar.class);
    // Bookmark, play and the more text only get click listeners and no focus listener, which is
    // why unbind clears only one listener on each of them.
    view = Utils.findRequiredView(source, R.id.player_bookmark_btn, "field 'bookmarkBtn' and method 'onBookmarkClick'");
    target.bookmarkBtn = Utils.castView(view, R.id.player_bookmark_btn, "field 'bookmarkBtn'", Button.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkClick();
      }
    });
    target.playerButtonLayout = Utils.findRequiredViewAsType(source, R.id.player_buttons_layout, "field 'playerButtonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.player_play_btn, "field 'playerPlayButton' and method 'onPlayClick'");
    target.playerPlayButton = Utils.castView(view, R.id.player_play_btn, "field 'playerPlayButton'", Button.class);
    playerPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.controllerLayout = Utils.findRequiredViewAsType(source, R.id.layout_controller, "field 'controllerLayout'", RelativeLayout.class);
    target.previewThumbnailLayout = Utils.findRequiredViewAsType(source, R.id.preview_thumbnail_layout, "field 'previewThumbnailLayout'", RelativeLayout.class);
    target.previewThumbnailImage = Utils.findRequiredViewAsType(source, R.id.preview_thumbnail_image, "field 'previewThumbnailImage'", ImageView.class);
    target.previewNoThumbnailLayout = Utils.findRequiredViewAsType(source, R.id.preview_no_thumbnail_layout, "field 'previewNoThumbnailLayout'", RelativeLayout.class);
    // The id time_text_layout differs from the field name, so search by id when changing the
    // layout.
    target.previewNoThumbnailTextLayout = Utils.findRequiredViewAsType(source, R.id.time_text_layout, "field 'previewNoThumbnailTextLayout'", LinearLayout.class);
    target.milestoneIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.player_milestone_indicator_layout, "field 'milestoneIndicatorLayout'", RelativeLayout.class);
    target.milestoneIndicatorTime = Utils.findRequiredViewAsType(source, R.id.milestone_indicator_time, "field 'milestoneIndicatorTime'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.liveTimeText = Utils.findRequiredViewAsType(source, R.id.live_time_text, "field 'liveTimeText'", TextView.class);
    target.timeIcon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'timeIcon'", ImageView.class);
    target.ffRwText = Utils.findRequiredViewAsType(source, R.id.ff_rw_text, "field 'ffRwText'", TextView.class);
    target.exoPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'exoPosition'", TextView.class);
    target.upNextLayout = Utils.findRequiredViewAsType(source, R.id.layout_up_next_controller, "field 'upNextLayout'", FrameLayout.class);
    target.exoDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'exoDuration'", TextView.class);
    target.exoLiveTimeView = Utils.findRequiredViewAsType(source, R.id.exo_live_duration, "field 'exoLiveTimeView'", TextView.class);
    target.liveTextView = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveTextView'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.exo_playback_layout, "field 'rootLayout'", RelativeLayout.class);
    target.controlButtonLayout = Utils.findRequiredViewAsType(source, R.id.main_action_layout, "field 'controlButtonLayout'", RelativeLayout.class);
    // txtMore is cast to TextView rather than Button, yet it still gets a debounced click listener
    // for onMoreButtonClick.
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'onMoreButtonClick'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClick();
      }
    });
    // These two buttons are bound as fields only; no listener is attached here, so unbind just
    // nulls them.
    target.btnResetAuthToken = Utils.findRequiredViewAsType(source, R.id.btnResetAuthToken, "field 'btnResetAuthToken'", Button.class);
    target.btnDeleteUserToken = Utils.findRequiredViewAsType(source, R.id.btnDeleteUserToken, "field 'btnDeleteUserToken'", Button.class);

    // Resources come from the source view's context, so dimensions and drawables follow that
    // context's configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels; for example, a 24dp value on a
    // density of 2.0 yields 48.
    target.timeBarLeftMargin = res.getDimensionPixelSize(R.dimen.player_controller_layout_margin_start);
    target.trickPlayViewLeftOffset = res.getDimensionPixelSize(R.dimen.player_controller_trick_play_view_offset);
    // ContextCompat.getDrawable resolves each drawable against the context theme on any API level.
    target.iconRemove = ContextCompat.getDrawable(context, R.drawable.ic_buttons_remove_to_list);
    target.iconAdd = ContextCompat.getDrawable(context, R.drawable.ic_buttons_add_to_list);
    target.ffDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fast_forward);
    target.rewindDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fast_rewind);
    target.rewindBlackDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fast_rewind_black);
    target.ffBlackDrawable = ContextCompat.getDrawable(context, R.drawable.ic_fast_forward_black);
    target.skipIntroText = res.getString(R.string.player_control_skip_intro);
    target.skipMatchText = res.getString(R.string.player_control_skip_match);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared at once while the holder stays
    // reachable for nulling its fields.
    WWEControllerViewHolder target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that the check above also fails for a repeat call after a
    // partly finished unbind.
    this.target = null;

    // Only view fields are nulled; the dimension, drawable and string fields set in the
    // constructor keep their values after unbind.
    target.rootView = null;
    target.controlView = null;
    target.bottomGradient = null;
    target.metadataLayout = null;
    target.timeBarLayout = null;
    target.metadataTitle = null;
    target.metadataReferenceTag = null;
    target.liveContainer = null;
    target.liveState = null;
    target.liveStartTime = null;
    target.metadataSessionInfo = null;
    target.metadataDateInfo = null;
    target.metadataDescription = null;
    target.metadataLanguages = null;
    target.metadataTagLine = null;
    target.skipButton = null;
    target.startOverBtn = null;
    target.nextVideoBtn = null;
    target.liveStartOverBtn = null;
    target.goToLiveBtn = null;
    target.playerSettingBtn = null;
    target.timeBar = null;
    target.bookmarkBtn = null;
    target.playerButtonLayout = null;
    target.playerPlayButton = null;
    target.controllerLayout = null;
    target.previewThumbnailLayout = null;
    target.previewThumbnailImage = null;
    target.previewNoThumbnailLayout = null;
    target.previewNoThumbnailTextLayout = null;
    target.milestoneIndicatorLayout = null;
    target.milestoneIndicatorTime = null;
    target.timeText = null;
    target.liveTimeText = null;
    target.timeIcon = null;
    target.ffRwText = null;
    target.exoPosition = null;
    target.upNextLayout = null;
    target.exoDuration = null;
    target.exoLiveTimeView = null;
    target.liveTextView = null;
    target.rootLayout = null;
    target.controlButtonLayout = null;
    target.txtMore = null;
    target.btnResetAuthToken = null;
    target.btnDeleteUserToken = null;

    // Each listener is removed before the reference is dropped; otherwise a view that is still
    // attached would keep the anonymous listener and, through it, the holder.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    // Views that were given a focus listener clear both listeners.
    startOverView.setOnClickListener(null);
    startOverView.setOnFocusChangeListener(null);
    startOverView = null;
    nextVideoView.setOnClickListener(null);
    nextVideoView.setOnFocusChangeListener(null);
    nextVideoView = null;
    liveStartOverView.setOnClickListener(null);
    liveStartOverView.setOnFocusChangeListener(null);
    liveStartOverView = null;
    goToLiveView.setOnClickListener(null);
    goToLiveView.setOnFocusChangeListener(null);
    goToLiveView = null;
    playerSettingView.setOnClickListener(null);
    playerSettingView.setOnFocusChangeListener(null);
    playerSettingView = null;
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    playerPlayView.setOnClickListener(null);
    playerPlayView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
  }
}
