/*
 * Shows the next episode's thumbnail, title and season/episode label, and runs a countdown that
 * starts it automatically. It shares the activity's PlayerViewModel with EndPlayBackFragment, and
 * the relay links the two. STOP_COUNTDOWN cancels the timer. When the countdown ends or the tile
 * is clicked, playNextEpisode emits PLAY_NEXT with the next item's id, or GOTO_DETAIL_PAGE when
 * the user is not entitled. The timer is built in onViewCreated and started only when the view
 * model reports a positive countdown that has not timed out. Pausing cancels it, and nothing here
 * restarts it on resume.
 */
package axis.androidtv.sdk.app.player;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import java.util.Locale;

import javax.inject.Inject;

public class NextEpisodeFragment extends BaseFragment {
    @BindView(R.id.next_episode_title)
    TextView seasonEpisodeTitleView;
    @BindView(R.id.next_episode_season_episode)
    TextView seasonEpisodeView;
    @BindView(R.id.next_episode_circle_text)
    TextView circleText;
    @BindView(R.id.start_in)
    TextView startInText;
    @BindView(R.id.next_episode_play)
    View nextEpisodeView;
    @BindView(R.id.img_container)
    ImageContainer imageContainer;
    @BindView(R.id.ib_episode_play_button)
    ImageButton nextEpisodePlayButton;
    @BindView(R.id.count_down_view)
    CountDownProgressbar countDownProgressbar;
    /**
     * Null once stopped, so stopCountDownTimer acts at most once per timer.
     */
    private CountDownTimer countDownTimer;
    private ImageLoader imageLoader;
    public static final int UNIT_OF_MILL_TO_SECOND = 1000;
    /**
     * Tick period in milliseconds, giving about ten ticks per second.
     */
    private static final int COUNT_DOWN_INTERVAL = 100;
    private PlayerViewModel playerViewModel;

    @Inject
    PlayerViewModelFactory playerViewModelFactory;

    private Unbinder unbinder;


    public static NextEpisodeFragment newInstance() {
        return new NextEpisodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerViewModel = ViewModelProviders.of(requireActivity(), playerViewModelFactory).get(PlayerViewModel.class);

        // Only STOP_COUNTDOWN matters here; it arrives when the rate button is pressed on the
        // end-playback screen.
        disposables.add(playerViewModel.getPlaybackStateRelay()
                .subscribe(playingState -> onPlayStateChanged(playingState)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Pressing up from the tile goes to the rate button that belongs to EndPlayBackFragment's
        // layout.
        nextEpisodeView.setNextFocusUpId(R.id.end_playback_rate_btn);
        // The timer is always built, even when it will not start. This gives stopCountDownTimer
        // something to cancel and lets it hide the countdown views.
        countDownTimer = setCountDownTimer(playerViewModel.getNextCountdown());
        // With a countdown of 0 the timer is built for (0 - 1) * 1000 = -1000 ms but never
        // started.
        if (playerViewModel.getNextCountdown() > 0 && !playerViewModel.isTimeOut(System.currentTimeMillis())) {
            countDownTimer.start();
        }
        bindData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the countdown for good, because onResume does not rebuild it.
        stopCountDownTimer();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.next_episode_play)
    protected void onNextEpisodeClick() {
        // The timer is stopped first so onFinish cannot call playNextEpisode a second time.
        stopCountDownTimer();
        playNextEpisode();
    }

    @OnFocusChange(R.id.next_episode_play)
    protected void onNextEpisodeFocusChange(boolean hasFocus) {
        // The play icon appears only while the tile has focus.
        nextEpisodePlayButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void onPlayStateChanged(Pair<PlayerViewModel.PlaybackState, String> playingState) {
        if (playingState != null && playingState.first != null) {
            if (playingState.first == PlayerViewModel.PlaybackState.STOP_COUNTDOWN) {
                stopCountDownTimer();
            }
        }
    }

    /**
     * Sizes the image container from the next image type and its width, loads the next item's
     * images at that size, then fills the text.
     */
    public void bindData() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this);
        }
        // The tile is looked up through the activity, so the first view with this id in the whole
        // window is the one shown.
        requireActivity().findViewById(R.id.next_episode_play).setVisibility(View.VISIBLE);
        imageContainer.requestAspectSizing(playerViewModel.getNextImageType(), getImageWidth());
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        // The height follows the image type's aspect ratio at the width chosen by getImageWidth.
        int height = ImageType.getAspectHeight(playerViewModel.getNextImageType(), getImageWidth());
        imageContainer.getImageView().setLayoutParams(new FrameLayout.LayoutParams(getImageWidth(), height));
        imageLoader.loadImage(imageContainer.getImageView(), playerViewModel.getNextItem().getImages(),
                playerViewModel.getNextImageType(), getImageWidth(), height, null);
        populateMetaData();
    }

    private void populateMetaData() {

        // Whether the season/episode label is shown depends on the episode name being present, but
        // the label's text comes from the season and episode numbers.
        final String seasonEpisodeTitle = playerViewModel.getNextItem().getEpisodeName();
        final String title = CommonUtils.getEpisodeTitle(playerViewModel.getNextItem());

        if (StringUtils.isNullOrEmpty(title)) {
            seasonEpisodeTitleView.setVisibility(View.GONE);
        } else {
            seasonEpisodeTitleView.setText(title);
        }

        if (StringUtils.isNullOrEmpty(seasonEpisodeTitle)) {
            seasonEpisodeView.setVisibility(View.GONE);
        } else {
            String seasonAndEpisode = getFormatSeasonEpisode(playerViewModel.getNextItem());
            seasonEpisodeView.setText(seasonAndEpisode);
        }
    }

    /**
     * The season number comes from the nested season object when present, or from the item
     * otherwise; season 2, episode 5 gives "S2 E5". %d needs an integer season value.
     */
    private String getFormatSeasonEpisode(ItemDetail item) {
        return String.format(Locale.getDefault(), "S%d E%s",
                item.getSeason() != null ? item.getSeason().getSeasonNumber() : item.getSeasonNumber(),
                item.getEpisodeNumber()
        );
    }

    private void playNextEpisode() {
        // Entitled users play the next item by id; others are sent to its detail page.
        if (playerViewModel.isNextItemEntitled()) {
            playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlayerViewModel.PlaybackState.PLAY_NEXT, playerViewModel.getNextItem().getId()));
        } else {
            playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlayerViewModel.PlaybackState.GOTO_DETAIL_PAGE, null));
        }
    }

    /**
     * The duration is one second shorter than the countdown: 10 seconds gives 9000 ms, ticking
     * every 100 ms. The method also stores the new timer in the field as well as returning it.
     */
    private CountDownTimer setCountDownTimer(long second) {
        countDownTimer = new CountDownTimer((second - 1) * UNIT_OF_MILL_TO_SECOND, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                circleText.setVisibility(View.VISIBLE);
                startInText.setVisibility(View.VISIBLE);
                countDownProgressbar.setVisibility(View.VISIBLE);
                circleText.setText(playerViewModel.getCircleText(millisUntilFinished));
                // getCircleText must return digits here, or Integer.valueOf throws a
                // NumberFormatException.
                playerViewModel.setChainPlayCountDown(Integer.valueOf(playerViewModel.getCircleText(millisUntilFinished)));
                countDownProgressbar.setProgress(playerViewModel.getCountDownProgress((int) millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the next item is started, then the countdown views are
                // hidden.
                playNextEpisode();
                circleText.setVisibility(View.INVISIBLE);
                startInText.setVisibility(View.INVISIBLE);
                countDownProgressbar.setVisibility(View.INVISIBLE);
            }
        };
        return countDownTimer;
    }

    private int getImageWidth() {
        // Poster and tall types share the poster width; every other type uses the tile width.
        switch (playerViewModel.getNextImageType().toString()) {
            case "poster":
                return ((int) UiUtils.getDimensionRes(requireContext(), R.dimen.width_next_episode_image_poster));
            case "tall":
                return ((int) UiUtils.getDimensionRes(requireContext(), R.dimen.width_next_episode_image_poster));
            default:
                return ((int) UiUtils.getDimensionRes(requireContext(), R.dimen.width_next_episode_image_tile));
        }
    }

    /**
     * Hides the countdown views along with cancelling, and does nothing once the field is null. It
     * touches bound views, so it must run before onDestroyView unbinds them, as onPause does.
     */
    public void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            circleText.setVisibility(View.INVISIBLE);
            startInText.setVisibility(View.INVISIBLE);
            countDownProgressbar.setVisibility(View.INVISIBLE);
            countDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exo_thumbnail_next_episode;
    }

}
