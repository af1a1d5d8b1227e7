/*
 * Shows a dialog where the user toggles My List bookmarks for an episode and its series, then
 * saves the changes by pressing Done. onCreate reads the ItemSummary from the arguments,
 * onViewCreated fills in the titles, and onStart asks the bookmark provider for the current
 * episode and series status. That status is stored twice: once as the starting value and once as
 * the value the buttons toggle. Toggling only changes local flags and icons; onDoneClick compares
 * them with the starting values and sends only the changed ones to the provider. It then reports
 * the result in a toast, to the listener and to analytics.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataHandler;
import axis.android.sdk.wwe.shared.util.MyListAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.dialog.WWEDialogFragment;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

import io.reactivex.disposables.CompositeDisposable;

public class BookmarkDialogFragment  extends WWEDialogFragment {
    public final static String TAG = BookmarkDialogFragment.class.getSimpleName();

    private static final String ARG_ITEM_SUMMARY = "arg_item_summary";
    /**
     * Key of the ItemSummary custom field whose value is shown as the series title.
     */
    private static final String CUSTOM_FIELD_KEY_SERIES_NAME = "SeriesName";

    @BindView(R.id.btn_episode_bookmark)
    Button episodeBookmarkButton;
    @BindView(R.id.btn_series_bookmark)
    Button seriesBookmarkButton;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.series_title)
    TextView seriesTitleTextView;
    @BindView(R.id.episode_title)
    TextView episodeTitleTextView;
    @BindView(R.id.episode_subtitle)
    TextView episodeSubTitleTextView;
    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;
    @BindView(R.id.layout_content)
    ConstraintLayout contentLayout;

    /**
     * Shown while the item is bookmarked, because pressing the button then removes it.
     */
    @BindDrawable(R.drawable.ic_buttons_remove_to_list)
    Drawable iconRemove;

    /**
     * Shown while the item is not bookmarked.
     */
    @BindDrawable(R.drawable.ic_buttons_add_to_list)
    Drawable iconAdd;

    private ItemSummary itemSummary;
    private BookmarkListener bookmarkListener;
    /**
     * Taken once from the shared Providers registry when the fragment object is created.
     */
    private final BookmarkProvider bookmarkProvider = Providers.getBookmarkProvider();
    /**
     * Replaced with a new instance on each onStart, because a composite disposed in onStop cannot
     * hold new subscriptions.
     */
    private CompositeDisposable disposables;
    private ToastHelper toastHelper;

    /**
     * Filled by initData from the item summary; both stay null if there is no item summary.
     */
    private String seriesId;
    private String episodeId;
    /**
     * Current toggled states; they start equal to the init values and flip on each button press.
     */
    private boolean isEpisodeBookmarked;
    private boolean isSeriesBookmarked;
    /**
     * Keep initial status so that we can get the status of is bookmarked changed or not
     */
    private boolean initSeriesBookmarked;

    private boolean initEpisodeBookmarked;
    /**
     * Prevent onDismiss to send duplicate My list Save when done was already clicked
     */
    private boolean isDoneAlreadyClicked;

    /**
     * The item summary travels in the arguments Bundle, so it is restored along with the fragment.
     */
    @SuppressWarnings("ParameterHidesMemberVariable")
    public static BookmarkDialogFragment newInstance(ItemSummary itemSummary) {
        Bundle args = new Bundle();

        args.putParcelable(ARG_ITEM_SUMMARY, itemSummary);

        BookmarkDialogFragment fragment = new BookmarkDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.FullScreenHalfTransparent);

        Bundle arguments = getArguments();

        // Without arguments, itemSummary stays null; initData and populate then return early, and
        // the button icons stay as the layout sets them.
        if (arguments != null) {
            itemSummary = arguments.getParcelable(ARG_ITEM_SUMMARY);
        }

        toastHelper = new ToastHelper();
    }

    @Override
    public void onStart() {
        super.onStart();

        disposables = new CompositeDisposable();

        // Status is read from the provider on every start, so both the init and the current flags
        // are reset to the provider's values each time.
        initData();
    }

    @Override
    public void onStop() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Cleared on stop so the flag does not carry over into the next start of the dialog.
        isDoneAlreadyClicked = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the dialog; the state-loss variant avoids an exception if the
        // fragment state has already been saved.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark_dialog, container, false);

        // Binds the @BindView fields and click handlers to the new view; those fields are null
        // until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so the title views that populate writes to already exist.
        populate();
    }

    public void setBookmarkListener(BookmarkListener bookmarkListener) {
        this.bookmarkListener = bookmarkListener;
    }

    @OnClick({R.id.btn_series_bookmark, R.id.btn_episode_bookmark})
    void addOrRemoveBookmark(View view) {
        // One handler serves both bookmark buttons and picks the branch by view id.
        switch (view.getId()) {
            case R.id.btn_series_bookmark:
                // toggle the status, track only when it becomes bookmarked
                if(isSeriesBookmarked = !isSeriesBookmarked) {
                    MyListAnalyticsHelper.trackMyListAddSeries(itemSummary);
                }
                // The icon follows the new state at once, but nothing is sent to the provider
                // until Done is pressed.
                updateBookmarkIcon(seriesBookmarkButton, isSeriesBookmarked);
                break;
            case R.id.btn_episode_bookmark:
                if(isEpisodeBookmarked = !isEpisodeBookmarked) {
                    MyListAnalyticsHelper.trackMyListAddEpisode(itemSummary);
                }
                updateBookmarkIcon(episodeBookmarkButton, isEpisodeBookmarked);
                break;
        }
    }

    @OnClick(R.id.btn_done)
    void onDoneClick() {
        // Set first so that onDismiss, which the dismiss calls below trigger, does not track a
        // second save.
        isDoneAlreadyClicked = true;
        MyListAnalyticsHelper.trackMyListSave();
        // There are four cases. If nothing changed, the dialog just closes. If only the series or
        // only the episode changed, one request is sent. If both changed, one combined request is
        // sent. The provider always receives the starting status, not the toggled one. Example:
        // episode started false and series started true, and both were toggled; the toast joins
        // the episode "added" text and the series "removed" text.
        if (initEpisodeBookmarked == isEpisodeBookmarked) {
            if (initSeriesBookmarked == isSeriesBookmarked) {
                dismiss();
            } else {
                // description includes series bookmark task only
                disposables.add(bookmarkProvider.addOrRemoveBookmark(seriesId, initSeriesBookmarked)
                        .doOnSubscribe(disposable -> showProgressBarDuringBookmarking(true))
                        .subscribe(
                                () -> onBookmarkUpdated(
                                        buildHintMessage(!initSeriesBookmarked, R.string.bookmark_dialog_series)),
                                throwable -> onBookmarkFailed(throwable)));
            }
        } else {
            if (initSeriesBookmarked == isSeriesBookmarked) {
                // description includes episode bookmark task only
                disposables.add(bookmarkProvider.addOrRemoveBookmark(episodeId, initEpisodeBookmarked)
                        .doOnSubscribe(disposable -> showProgressBarDuringBookmarking(true))
                        .subscribe(
                                () -> onBookmarkUpdated(
                                        buildHintMessage(!initEpisodeBookmarked, R.string.bookmark_dialog_episode)),
                                throwable -> onBookmarkFailed(throwable)));
            } else {
                // description includes episode and series tasks
                disposables.add(bookmarkProvider.addOrRemoveBookmarks(episodeId, seriesId, initEpisodeBookmarked, initSeriesBookmarked)
                        .doOnSubscribe(disposable -> showProgressBarDuringBookmarking(true))
                        .subscribe(
                                () -> onBookmarkUpdated(
                                        initEpisodeBookmarked == initSeriesBookmarked
                                                ? buildHintMessage(!initEpisodeBookmarked,
                                                        R.string.bookmark_dialog_both)
                                                : buildHintMessage(!initEpisodeBookmarked,
                                                        R.string.bookmark_dialog_episode)
                                                        + buildHintMessage(!initSeriesBookmarked,
                                                                R.string.bookmark_dialog_series)),
                                throwable -> onBookmarkFailed(throwable)));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing the dialog any other way, such as with back, still counts as a save for
        // analytics.
        if (!isDoneAlreadyClicked) {
            MyListAnalyticsHelper.trackMyListSave();
        }
        super.onDismiss(dialog);
    }

    /**
     * Each changed item is tracked with its new state, so two events are sent when both items
     * changed.
     */
    private void onBookmarkUpdated(String hintMessage) {
        if(initEpisodeBookmarked != isEpisodeBookmarked) {
            MyListAnalyticsHelper.trackMyListAddRemoveButton(itemSummary, isEpisodeBookmarked);
        }
        if(initSeriesBookmarked != isSeriesBookmarked) {
            MyListAnalyticsHelper.trackMyListAddRemoveButton(itemSummary, isSeriesBookmarked);
        }
        showProgressBarDuringBookmarking(false);
        showToast(hintMessage);
        if (bookmarkListener != null){
            bookmarkListener.onBookmarkUpdated();
        }
        // Closes only after success; on failure the dialog stays open so the user can retry.
        this.dismiss();
    }

    private void onBookmarkFailed(Throwable throwable) {
        // Cleared so that if the user now closes the dialog, onDismiss still records a save.
        isDoneAlreadyClicked = false;
        // Re-enables Done and the bookmark buttons so the user can press Done again.
        showProgressBarDuringBookmarking(false);
        AxisLogger.instance().e("addOrRemoveBookmark failed: ", throwable);
        // The generic error title is both shown to the user and sent to analytics as the error
        // text.
        String safeName = getString(R.string.generic_error_title);
        showToast(safeName);
        if (initEpisodeBookmarked != isEpisodeBookmarked) {
            MyListAnalyticsHelper.trackMyListAddRemoveButtonError(itemSummary, safeName,
                    isEpisodeBookmarked);
        }
        if (initSeriesBookmarked != isSeriesBookmarked) {
            MyListAnalyticsHelper.trackMyListAddRemoveButtonError(itemSummary, safeName,
                    isSeriesBookmarked);
        }
    }

    /**
     * Show toast at the top when asset was successfully added to my list or failed
     *
     * @param message feedback to user about additional or removal of asset
     */
    private void showToast(String message) {
        // requireContext throws if the fragment is no longer attached to a context.
        toastHelper.showToastTop(requireContext(), message, R.layout.layout_toast_wwe, R.id.text_view);
    }

    /**
     * Retrieve series id and episode id from item summary
     * init bookmark status base on this two id
     */
    private void initData() {
        // Leaves the ids and statuses untouched when there is no item.
        if (itemSummary == null) {
            return;
        }

        episodeId = itemSummary.getId();
        seriesId = itemSummary.getShowId();

        // Both ids are required; if either is empty, the statuses stay as they were and the icons
        // are not updated.
        if (TextUtils.isEmpty(episodeId) || TextUtils.isEmpty(seriesId)) {
            return;
        }

        // The pair is read as the episode status first and the series status second, matching the
        // order of the ids passed.
        Pair<Boolean, Boolean> bookmark = bookmarkProvider.areItemsBookmarked(episodeId, seriesId);
        initBookmarkStatus(episodeId, bookmark.first);
        initBookmarkStatus(seriesId, bookmark.second);
    }

    /**
     * init bookmark status base on item id and add it to episode or series bookmark button.
     * if the contentBookmark is null, nothing is changed
     *
     * @param contentId      item id = episodeId or seriesId
     * @param contentBookmark bookmark status of this item
     */
    private void initBookmarkStatus(@NonNull String contentId, Boolean contentBookmark) {
        if (contentBookmark == null) {
            return;
        }

        // The id decides which flags and which button are updated; if episodeId equals seriesId,
        // only the episode branch runs.
        if (contentId.equals(episodeId)) {
            initEpisodeBookmarked = contentBookmark;
            isEpisodeBookmarked = contentBookmark;
            updateBookmarkIcon(episodeBookmarkButton, contentBookmark);
        } else if (contentId.equals(seriesId)) {
            initSeriesBookmarked = contentBookmark;
            isSeriesBookmarked = contentBookmark;
            updateBookmarkIcon(seriesBookmarkButton, contentBookmark);
        }
    }

    /**
     * Build hint message to show result of add or remove
     *
     * @param isAdd       is Add or remove
     * @param typeStrRes  string resource that type of string
     * @return            final show message
     */
    private String buildHintMessage(boolean isAdd, @StringRes int typeStrRes) {
        // Picks the added or removed template and passes the type label as its single format
        // argument. Example: isAdd true with the series string gives the added template filled
        // with the series label.
        return getString(isAdd ? R.string.bookmark_dialog_added : R.string.bookmark_dialog_removed,
                getString(typeStrRes));
    }

    /**
     * Update button's visual appearance that base on bookmark status
     *
     * @param button       episode button or series button
     * @param isBookmarked bookmark status of this item
     */
    private void updateBookmarkIcon(Button button, boolean isBookmarked) {
        // The icon goes in the left position, and the top, right and bottom drawables are cleared.
        button.setCompoundDrawablesWithIntrinsicBounds(isBookmarked ? iconRemove : iconAdd, null, null, null);
    }

    private void  populate(){
        if(itemSummary == null) {
            return;
        }

        // The metadata handler splits the item's metadata into title, subtitle and rest; only the
        // first two are shown here.
        CarouselMetadataHandler.fillMetaCarousel(new CarouselMetadataHandler(itemSummary).process(),
            title -> ViewUtil.populateTextView(episodeTitleTextView, title),
            subTitle -> ViewUtil.populateTextView(episodeSubTitleTextView, subTitle),
            metaRest -> {
                // Meta Rest is not needed in this context
            });
        // The series name comes from a custom field, with null passed as the default value.
        ViewUtil.populateTextView(seriesTitleTextView,
                PageUtils.getCustomFieldValueByKey(itemSummary, CUSTOM_FIELD_KEY_SERIES_NAME,
                        String.class, null));

    }

    /**
     * Shows the progress bar. Disables the buttons while the progress bar is visible.
     * @param visible to toggle the progress bar and the button states.
     */
    private void showProgressBarDuringBookmarking(boolean visible) {
        // Buttons are disabled while a request runs, so Done cannot start a second request and the
        // flags cannot change mid-request.
        ViewUtil.setViewVisibility(progressBar, visible ? View.VISIBLE : View.GONE);
        btnDone.setEnabled(!visible);
        episodeBookmarkButton.setEnabled(!visible);
        seriesBookmarkButton.setEnabled(!visible);
    }

    /**
     * Called only after a successful save, just before the dialog closes.
     */
    public interface BookmarkListener {
        void onBookmarkUpdated();
    }
}
