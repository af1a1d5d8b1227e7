/*
 * Shows one episode tile in a season's episode row. bindLayout fills in the artwork, number and
 * title, plus a watch-progress bar built from an EpisodeUiModel and the season view model's
 * watched data. The constructor subscribes to profile updates before it binds views and listeners,
 * so a later WATCHED action redraws the progress bar for whichever episode is bound. When the tile
 * gains focus it reports its position to a callback, and it logs an item-focused event if focus is
 * still held when a pending focus timer completes. Clicking opens the episode's page through the
 * season view model.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.Watched;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;

public class ListItemEpisodeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;

    @BindView(R.id.txt_episode_number)
    TextView txtEpisodeNumber;

    @BindView(R.id.txt_episode_title)
    TextView txtEpisodeTitle;

    @BindView(R.id.gradient_view)
    View gradientView;

    @BindView(R.id.pb_watch_progress)
    ProgressBar pbWatchProgress;

    /**
     * Set by bindLayout. Click handling returns early while this is still null, and the progress
     * bar and focus event both read it.
     */
    protected EpisodeUiModel episodeUiModel;

    protected Action1<Integer> onEpisodeFocusListener;

    protected PageEntryProperties properties;

    protected ImageLoader imageLoader;

    protected String pagePath;

    /**
     * Owned by the caller and shared across holders. The profile-update subscription is added
     * here, so it lives until the caller clears this container.
     */
    protected CompositeDisposable disposable;
    /**
     * The pending focus event. It is disposed when focus leaves, so a quick pass over the tile
     * reports nothing.
     */
    private Disposable focusEventDisposable;

    protected SeasonItemViewModel seasonItemViewModel;

    public ListItemEpisodeViewHolder(View itemView,
                                     PageEntryProperties properties,
                                     Action1<Integer> onEpisodeFocusListener,
                                     String pagePath, CompositeDisposable disposable,
                                     SeasonItemViewModel seasonItemViewModel) {
        super(itemView);
        this.properties = properties;
        // The view's context must be an Activity, because the image loader is built from it with a
        // cast.
        this.imageLoader = new ImageLoader((Activity) itemView.getContext());
        this.onEpisodeFocusListener = onEpisodeFocusListener;
        this.pagePath = pagePath;
        this.disposable = disposable;
        this.seasonItemViewModel = seasonItemViewModel;
        // Runs before the views are bound, but it only acts later, when a profile update arrives.
        listenToProfileActionUpdates();
        setupLayout();
    }

    public void bindLayout(final EpisodeUiModel episodeUiModel) {
        this.episodeUiModel = episodeUiModel;
        updateProgressBar();
        loadImage();
        // Joins the localized prefix, the episode number and the title directly, with no separator
        // between the three parts. The result is the image's content description.
        String contentDescription = MessageFormat.format("{0}{1}{2}",
                UiUtils.getStringRes(itemView.getContext(), R.string.txt_episode_prefix),
                episodeUiModel.getEpisodeNumber(),
                episodeUiModel.getTitle());
        imageContainer.setContentDescription(contentDescription);
        txtEpisodeNumber.setText(String.valueOf(episodeUiModel.getEpisodeNumber()));
        txtEpisodeTitle.setText(CommonUtils.getEpisodeTitle(episodeUiModel.getItemSummary()));
        // Tags the root view with the item id, so the episode can be identified from the view
        // alone.
        itemView.setTag(episodeUiModel.getItemId());
    }

    protected void listenToProfileActionUpdates() {
        disposable.add(seasonItemViewModel.getProfileModel()
                .getUpdateAction()
                .subscribe(this::populateProfileAction));
    }

    protected void setupLayout() {
        ButterKnife.bind(this, itemView);
        itemView.setTag(R.string.tag_default_scroll, 300);
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        txtEpisodeTitle.setVisibility(View.VISIBLE);
        // Each focus change starts or cancels the analytics timer. The position callback fires
        // only when focus is gained.
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            triggerFocusEvent(hasFocus);
            if (hasFocus && onEpisodeFocusListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                onEpisodeFocusListener.call(getLayoutPosition());
            }
        });
        initClickListener();
    }

    protected void initClickListener() {
        itemView.setOnClickListener(view -> onClick());
    }

    protected void triggerFocusEvent(boolean hasFocus) {
        if (hasFocus) {
            // The hasFocus check when the completable ends means the event is sent only if the
            // tile still holds focus at that moment.
            focusEventDisposable = CommonUtils.createFocusEventCompletable().subscribe(() -> {
                if (itemView.hasFocus()) {
                    seasonItemViewModel.triggerItemEvent(ItemEvent.Type.ITEM_FOCUSED, episodeUiModel);
                }
            });
        } else if (focusEventDisposable != null) {
            // When focus is lost the pending event is cancelled. Nothing happens if no event was
            // ever started.
            focusEventDisposable.dispose();
        }
    }


    protected void updateProgressBar() {
        // The bar is hidden when there is no watched record. It is also hidden when playback never
        // advanced and the episode is not marked fully watched.
        if (getWatched() == null ||
                (getWatched().getPosition() <= 0 && !getWatched().getIsFullyWatched())) {

            pbWatchProgress.setVisibility(View.GONE);
            return;
        }

        pbWatchProgress.setVisibility(View.VISIBLE);
        // Max is the episode duration and progress is the saved position, so a duration of 1200
        // and a position of 300 fill a quarter. A fully watched episode shows a full bar even when
        // its position is 0.
        pbWatchProgress.setMax(episodeUiModel.getDuration());
        pbWatchProgress.setProgress(getWatched().getIsFullyWatched()
                ? episodeUiModel.getDuration() : getWatched().getPosition());
    }

    protected Watched getWatched() {
        return seasonItemViewModel.getWatchedForItem(episodeUiModel.getItemId());
    }

    private void populateProfileAction(ProfileModel.Action action) {
        // Other profile actions are ignored; only watch-history changes affect this tile.
        if (action == ProfileModel.Action.WATCHED) {
            updateProgressBar();
        }
    }

    private void onClick() {
        if (episodeUiModel == null) {
            return;
        }
        changePageExternal(episodeUiModel.getPagePath());
    }

    private void changePageExternal(String path) {
        // A null or empty path is logged and ignored.
        if (TextUtils.isEmpty(path)) {
            AxisLogger.instance().e("path cannot be empty");
            return;
        }
        // Navigation happens only when the path resolves to a known route, and it uses the route's
        // own path rather than the raw input.
        PageRoute pageRoute = seasonItemViewModel.lookupPageRouteWithPath(path);
        if (pageRoute != null) {
            seasonItemViewModel.changePageWithExternal(pageRoute.getPath());
        }
    }


    private void loadImage() {
        imageContainer.loadImage(episodeUiModel.getImages(), episodeUiModel.getImageType(), episodeUiModel.getItemWidth());
    }

    private void openSignInPage() {
        OpenPageUtils.openSignInPageForResult(
                itemView.getContext(),
                false,
                seasonItemViewModel.getWebSiteUrl(),
                seasonItemViewModel.isAuthorized());
    }

}
