/*
 * Shows the end-of-playback screen over the player. The screen has the item's wallpaper, title and
 * episode text, plus back-home, replay, rate and picture-in-picture buttons. It shares the
 * activity-scoped PlayerViewModel with NextEpisodeFragment, and the two talk through the view
 * model's playback state relay: button clicks push states into it, and the subscription made in
 * onCreate waits for NEXT_ITEM_PREPARED. That state adds either a next-episode or a suggestion
 * child into next_or_suggest_content. Movies skip the wait and get suggestions straight away in
 * onViewCreated. The injected factory must be set before onCreate, because the view model is
 * fetched there.
 */
package axis.androidtv.sdk.app.player;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.template.page.itemdetail.RateDialogFragment;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

public class EndPlayBackFragment extends BaseFragment {

    /**
     * Posted on the event bus as the sender of back-to-home requests.
     */
    public static final String TAG = "EndPlayBackFragment";

    @BindView(R.id.end_playback_back_home)
    TextView backHomeBtn;
    @BindView(R.id.end_playback_replay)
    TextView replayBtn;
    @BindView(R.id.end_playback_item_title)
    TextView itemTitleView;
    @BindView(R.id.end_playback_season_episode)
    TextView seasonEpisodeView;
    @BindView(R.id.end_playback_wallpaper)
    ImageContainer imageContainer;
    @BindView(R.id.end_playback_rate_btn)
    ImageButton rateBtn;
    /**
     * Made visible and focused only when the activity's video_view is visible; clicking it emits
     * RESTORE_FROM_PIP on the relay.
     */
    @BindView(R.id.end_playback_pip)
    ImageView pipProxyView;

    /**
     * Direct child of the root view that had focus at the last onPause; null until the first
     * pause, so the first onResume restores nothing.
     */
    private View focusView;
    /**
     * Cached between taps and reset to null after each rating result, so the next open builds a
     * new dialog with the item's current rating.
     */
    private RateDialogFragment rateDialogFragment;
    private Unbinder unbinder;
    private PlayerViewModel playerViewModel;
    /**
     * Non-null once added. initPipFocusRule and removeFromFragmentManager use these two fields to
     * know which child is present.
     */
    private SuggestFragment suggestFragment;
    private NextEpisodeFragment nextEpisodeFragment;

    @Inject
    PlayerViewModelFactory playerViewModelFactory;

    public static EndPlayBackFragment newInstance() {
        return new EndPlayBackFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so this fragment and
        // NextEpisodeFragment get the same view model and the same relay.
        playerViewModel = ViewModelProviders.of(requireActivity(), playerViewModelFactory).get(PlayerViewModel.class);
        // The relay also carries the states this fragment emits itself; onNextItemPrepared ignores
        // every state but NEXT_ITEM_PREPARED.
        disposables.add(playerViewModel.getPlaybackStateRelay()
                .subscribe(this::onNextItemPrepared)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before populateMetaData, which writes to imageContainer and the two
        // text views.
        unbinder = ButterKnife.bind(this, view);
        populateMetaData(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields, so no view-touching method may run after this;
        // onPipHide checks for that.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.end_playback_back_home, R.id.end_playback_pip, R.id.end_playback_rate_btn, R.id.end_playback_replay})
    protected void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.end_playback_back_home:
                RxEventBus.getInstance().postBackToHomeRequest(TAG);
                break;
            case R.id.end_playback_pip:
                playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlayerViewModel.PlaybackState.RESTORE_FROM_PIP, null));
                break;
            case R.id.end_playback_rate_btn:
                // The countdown is stopped first, so the next episode cannot start automatically
                // while the rating dialog is open.
                playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlayerViewModel.PlaybackState.STOP_COUNTDOWN, null));
                showRatingDialog();
                break;
            case R.id.end_playback_replay:
                playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlayerViewModel.PlaybackState.REPLAY_CURRENT, null));
                playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_RESTARTED);
                // Replay restarts the current item: REPLAY_CURRENT goes on the relay, a
                // VIDEO_RESTARTED event is recorded, and the view model is flagged to trigger its
                // video-playing event.
                playerViewModel.setShouldTriggerVideoPlaying(true);
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exo_end_playback_view;
    }

    private void populateMetaData(View view) {
        // The wallpaper is loaded only for a non-null, non-empty image list, sized to the screen
        // width. Otherwise the image view keeps the visibility set by the layout.
        if (playerViewModel.getItem().getImages() != null && !playerViewModel.getItem().getImages().isEmpty()) {
            imageContainer.getImageView().setVisibility(View.VISIBLE);
            imageContainer.loadImage(playerViewModel.getItem().getImages(),
                    AppImageType.fromString("wallpaper"),
                    UiUtils.getScreenWidth(view.getContext()));
        }

        UiUtils.setTextWithVisibility(itemTitleView, playerViewModel.getPlaybackTitle());
        UiUtils.setTextWithVisibility(seasonEpisodeView, playerViewModel.getPlaybackEpisodeTitle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Movies get suggestions and the pip focus rule at once. For other types, the child is
        // chosen later in onNextItemPrepared, once the relay reports NEXT_ITEM_PREPARED.
        if (playerViewModel.getItem().getType().equals(ItemSummary.TypeEnum.MOVIE)) {
            addSuggestFragment();
            initPipFocusRule();
        } else {
            playerViewModel.loadNextItem();
        }
        // Runs after any child is added and decides whether the pip view or the back-home button
        // takes first focus.
        setPipView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (focusView != null) {
            focusView.requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getView() != null) {
            // getFocusedChild returns the root's direct child that contains focus, not the deepest
            // focused view.
            focusView = ((ViewGroup) getView()).getFocusedChild();
        }
    }

    /**
     * The NEXT_ITEM_PREPARED state picks the next-episode child when a next item is available and
     * suggestions otherwise. The focus rule is set afterwards, because initPipFocusRule branches
     * on which child field is non-null.
     */
    protected void onNextItemPrepared(Pair<PlayerViewModel.PlaybackState, String> playingState) {
        if (playingState != null && playingState.first != null) {
            if (playingState.first == PlayerViewModel.PlaybackState.NEXT_ITEM_PREPARED) {
                if (playerViewModel.isNextAvailable()) {
                    addNextFragment();
                } else {
                    addSuggestFragment();
                }
                initPipFocusRule();
            }
        }
    }

    private void addSuggestFragment() {
        suggestFragment = SuggestFragment.newInstance();
        // commit() is asynchronous, so the child's views may not exist yet. For that reason the
        // focus rules refer to them by id or look them up at key time.
        requireFragmentManager().beginTransaction().add(R.id.next_or_suggest_content, suggestFragment).commit();
    }

    private void addNextFragment() {
        nextEpisodeFragment = NextEpisodeFragment.newInstance();
        requireFragmentManager().beginTransaction().add(R.id.next_or_suggest_content, nextEpisodeFragment).commit();
    }

    /**
     * True once addNextFragment has run; only addNextFragment assigns the field.
     */
    public boolean isNextEpisodeShowing() {
        return nextEpisodeFragment != null;
    }

    /**
     * Each child is removed in its own transaction before the fragment removes itself.
     */
    public void removeFromFragmentManager() {
        if (suggestFragment != null) {
            requireFragmentManager().beginTransaction().remove(suggestFragment).commit();
        }
        if (nextEpisodeFragment != null) {
            requireFragmentManager().beginTransaction().remove(nextEpisodeFragment).commit();
        }
        requireFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * If both children were somehow set, the next-episode rule wins. Down from pip goes to the
     * next-episode play tile, or into the suggestion row.
     */
    private void initPipFocusRule() {
        if (nextEpisodeFragment != null) {
            pipProxyView.setNextFocusDownId(R.id.next_episode_play);
        } else if (suggestFragment != null) {
            // On a DPAD_DOWN key-down, focus moves to the last attached child of the suggestion
            // row; with 5 attached children, child index 4 gets focus. The event is consumed even
            // when the row is empty or missing, so the default focus search never runs for that
            // key.
            pipProxyView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    RecyclerView recyclerView = getView() == null ? null : getView().findViewById(R.id.end_playback_suggested_content);
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        recyclerView.getChildAt(recyclerView.getChildCount() - 1).requestFocus();
                    }
                    return true;
                }
                // Key-up events and other keys fall through to default handling.
                return false;
            });

        }
    }

    /**
     * The pip view mirrors the activity's video_view. If the video is visible, pip is shown and
     * focused. Otherwise it turns INVISIBLE, keeping its layout space, and focus goes to
     * back-home.
     */
    void setPipView() {
        if (requireActivity().findViewById(R.id.video_view).getVisibility() == View.VISIBLE) {
            pipProxyView.setVisibility(View.VISIBLE);
            pipProxyView.requestFocusFromTouch();
        } else {
            pipProxyView.setVisibility(View.INVISIBLE);
            backHomeBtn.requestFocus();
        }
    }

    /**
     * GONE frees the pip view's layout space; the null check covers calls after onDestroyView has
     * unbound the views.
     */
    void onPipHide() {
        if (pipProxyView != null) {
            pipProxyView.setVisibility(View.GONE);
        }
    }

    /**
     * Signed-out users are sent to sign-in instead. The rating listener is set again after every
     * show, on the same cached dialog.
     */
    private void showRatingDialog() {
        if (playerViewModel.isAuthorized()) {
            if (rateDialogFragment == null) {
                rateDialogFragment = RateDialogFragment.newInstance(playerViewModel.getItem().getTitle(),
                        playerViewModel.getItemRating(playerViewModel.getRateId()));
            }
            rateDialogFragment.show(requireActivity().getSupportFragmentManager(), "");
            rateDialogFragment.setRatingListener(this::rating);
        } else {
            startSignIn();
        }
    }

    /**
     * The float rating is truncated to an int, so 3.7 becomes 3. Both outcomes dismiss the dialog
     * and clear the cache. Success also switches the button to its rated background and records a
     * rated event.
     */
    private void rating(float rate) {
        disposables.add(playerViewModel.rateItem((int) rate)
                .doOnError(throwable -> {
                    rateDialogFragment.dismiss();
                    rateDialogFragment = null;
                    ToastUtils.showToast(requireContext(), "Rating failure");
                })
                .doOnSuccess(userRatingObj -> {
                    rateDialogFragment.dismiss();
                    rateDialogFragment = null;
                    rateBtn.setBackgroundResource(R.drawable.end_playback_rated_btn_bg);
                    playerViewModel.triggerItemRatedEvent((int) rate);
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
        );
    }

    /**
     * Passes the site URL and the current authorisation state to the sign-in page.
     */
    private void startSignIn() {
        OpenPageUtils.openSignInPageForResult(getContext(), false, playerViewModel.getWebsiteUrl(), playerViewModel.isAuthorized());
    }
}
