/*
 * Shows a full-screen confirmation dialog for a scheduled live item, offering watch live or start
 * over. The item passed to newInstance is read back in onCreate and drawn in onViewCreated.
 * Between onStart and onStop, each item emitted by the player view model's live-detail relay
 * redraws the screen. setPlayerViewModel must be called before the fragment starts, since onStart
 * and populate both dereference it. Either button removes the dialog and then tells the registered
 * callback which choice was made.
 */
package axis.androidtv.sdk.wwe.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.player.live.LiveConfirmationCallback;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerDetailMetadataHandler;
import axis.android.sdk.wwe.shared.util.LiveUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltavex.wwe_asb_app.R;

import io.reactivex.disposables.CompositeDisposable;

public class LiveConfirmationFragment extends DialogFragment {
    public static final String TAG = "LiveConfirmationFragment";

    private static final String ARG_LIVE_DETAIL_ITEM = "arg_live_detail_item";

    private ItemSchedule liveItem;
    private WWEPlayerViewModel playerViewModel;

    @BindView(R.id.watch_live)
    View watchButton;
    @BindView(R.id.start_over_live)
    View startOverLive;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.metadata_text_view)
    TextView metadataTextView;
    @BindView(R.id.thumbnail_image_view)
    ImageView thumbnailImageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_live_confirmation)
    LinearLayout rootLayout;

    private LiveConfirmationCallback liveConfirmationCallback = null;
    /**
     * Holds the relay subscription; clear() in onStop disposes it but leaves the container usable
     * for the next onStart.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static LiveConfirmationFragment newInstance(ItemSchedule liveDetailItem) {
        LiveConfirmationFragment fragment = new LiveConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LIVE_DETAIL_ITEM, liveDetailItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        liveItem = (ItemSchedule) FragmentUtils.getParcelableArg(this, ARG_LIVE_DETAIL_ITEM);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Redraws on every emitted live detail; an error is only logged, and it ends this
        // subscription until the next onStart.
        disposables.add(playerViewModel.getOnLiveDetailLoadedRelay()
                .subscribe(
                        liveDetailModel -> populate(liveDetailModel),
                        throwable -> AxisLogger.instance().e(throwable.getMessage())
                ));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_confirm_live_playback,
                container,
                false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the item from the arguments; later relay emissions replace it.
        populate(liveItem);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    public void setLiveConfirmationCallback(LiveConfirmationCallback liveConfirmationCallback) {
        this.liveConfirmationCallback = liveConfirmationCallback;
    }

    public void setPlayerViewModel(WWEPlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    @OnClick({
            R.id.watch_live,
            R.id.start_over_live
    })
    void onWatchLive(View v) {
        // The dialog is removed before the callback runs, and it is removed even when no callback
        // is set.
        closeConfirmationScreen();

        if (liveConfirmationCallback == null) {
            return;
        }

        // Passes true only for the start-over button and false for watch live.
        liveConfirmationCallback.onWatchLiveClicked(v.getId() == R.id.start_over_live);
    }

    private void populate(ItemSchedule liveDetailItem) {

        // Skips drawing when the fragment is not added or the item is null, so an emission outside
        // the attached lifecycle touches no views.
        if (!isAdded() || liveDetailItem == null) {
            return;
        }

        // Swaps the loading spinner for the content layout on each successful draw.
        ViewUtil.setViewVisibility(progressBar, View.GONE);
        ViewUtil.setViewVisibility(rootLayout, View.VISIBLE);

        if (watchButton != null) {
            // Watch live takes the initial focus for D-pad navigation.
            watchButton.requestFocus();
        }

        PlayerDetailMetadataHandler detailMetaProcessor = new PlayerDetailMetadataHandler(liveDetailItem.getItem());
        CarouselMetadataUIModel playlistUIModel = detailMetaProcessor.process();

        // The player view model chooses the background image URL from the schedule item.
        Glide.with(requireContext())
                .load(playerViewModel.getLiveBackgroundImageUrl(liveDetailItem))
                .into(thumbnailImageView);

        // Only title and metadata are shown on this screen
        PlayerDetailMetadataHandler.fillMetaPlayer(playlistUIModel,
                str -> ViewUtil.populateTextViewOrSetToGone(titleTextView, str),
                str -> ViewUtil.populateTextViewOrSetToGone(metadataTextView, str),
                str -> {},
                str -> {},
                str -> {},
                str -> {},
                str -> {});

        // Start over is offered only while LiveUtil reports the item as on now; otherwise only
        // watch live is visible.
        startOverLive.setVisibility(LiveUtil.isOnNowItemSchedule(liveDetailItem) ? View.VISIBLE : View.GONE);
    }

    private void closeConfirmationScreen() {
        // Commits a removal of this fragment; commit() applies the transaction asynchronously, and
        // requireFragmentManager throws when the fragment has no manager.
        requireFragmentManager().beginTransaction().remove(this).commit();
    }
}
