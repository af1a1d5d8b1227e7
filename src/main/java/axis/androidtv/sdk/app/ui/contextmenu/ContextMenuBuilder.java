/*
 * Builds a context menu of actions for one catalogue item, shows it, and then inserts more actions
 * once the item's page has loaded. buildAndShow drops items whose id is not all digits. It gathers
 * bookmark, rate, detail or trailer labels into options and sortMap, and shows the dialog. It then
 * looks up the item's page route and requests the page, saving licence metadata first when the
 * active licence has expired. When the page arrives, a subscribe, watch or resume label and a
 * trailer label are inserted into the open dialog at positions ordered by the INDEX_ keys. Clicks
 * are dispatched by comparing the clicked label with string resources. Nearly every step returns
 * early once the weakly held context is gone.
 */
package axis.androidtv.sdk.app.ui.contextmenu;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;
import axis.androidtv.sdk.app.template.page.itemdetail.RateDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import com.api.dice.api.LicenceApi;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContextMenuBuilder {

    /**
     * Sort keys used in sortMap. A lower key places an option inserted later higher in the menu,
     * so subscribe, watch and resume sit above trailer, bookmark, rate and detail.
     */
    private static final int INDEX_SUBSCRIBE = 0;
    private static final int INDEX_TRAILER = 1;
    private static final int INDEX_BOOKMARK = 2;
    private static final int INDEX_RATE = 3;
    private static final int INDEX_DETAIL = 4;

    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();

    private ArrayList<String> options;
    /**
     * A TreeMap, so keySet iterates keys in ascending order. addOptionsWithIndex relies on that
     * order to find insert positions.
     */
    private Map<Integer, String> sortMap;
    /**
     * Held weakly, so the builder does not keep an activity alive. Helpers check getContext before
     * using it.
     */
    private WeakReference<Context> context;
    private CompositeDisposable disposable;
    private CustomDialogFragment contextMenu;
    private ListEntryViewModel listEntryViewModel;
    private ItemSummary itemSummary;
    private ItemSummary trailer;
    private ItemDetail itemDetail;
    private Page page;

    /**
     * This constructor leaves listEntryViewModel null. buildAndShow dereferences it, so
     * setListEntryViewModel must be called before showing.
     */
    public ContextMenuBuilder(Context context,
                              CompositeDisposable disposable,
                              ItemSummary itemSummary) {
        this(context, disposable, null, itemSummary);
    }

    public ContextMenuBuilder(Context context,
                              CompositeDisposable disposable,
                              ListEntryViewModel listEntryViewModel,
                              ItemSummary itemSummary) {
        this.context = new WeakReference<>(context);
        this.disposable = disposable;
        this.listEntryViewModel = listEntryViewModel;
        this.itemSummary = itemSummary;
        this.options = new ArrayList<>();
        this.sortMap = new TreeMap<>();
    }

    public void setListEntryViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public void buildAndShow() {
        if (!isValidItem()) {
            return;
        }
        String title = itemSummary.getTitle();
        String id = getItemId(itemSummary);

        // Only authorized users viewing a movie, show or program get the bookmark and rate
        // entries. Those entries reflect the item's saved state and are added before the base
        // options.
        if (listEntryViewModel.isAuthorized()
                && (itemSummary.getType() == ItemSummary.TypeEnum.MOVIE
                || itemSummary.getType() == ItemSummary.TypeEnum.SHOW
                || itemSummary.getType() == ItemSummary.TypeEnum.PROGRAM)) {
            initBookMarkOption(id);
            initRateOption(id);
        }
        // The authorized bookmark and rate options are gathered first; the base options are
        // appended after them.
        initOptionsMap();

        // The dialog opens with only the options gathered so far. The page request that adds more
        // runs only if a dialog was actually returned.
        contextMenu = DialogUtils.showContextMenu(title,
                options,
                this::handleMenuClick);
        if (contextMenu != null) {
            initViewTrailerOption();
        }
    }

    /**
     * Unauthorized users always get plain Bookmark and Rate entries, and clicking either one opens
     * sign-in. Every user gets View detail.
     */
    private void initOptionsMap() {
        if (getContext() == null) {
            return;
        }
        if (!listEntryViewModel.isAuthorized()) {
            options.add(getString(R.string.btn_txt_secondary_action_bookmark));
            sortMap.put(INDEX_BOOKMARK,
                    getString(R.string.btn_txt_secondary_action_bookmark));
            options.add(getString(R.string.btn_txt_secondary_action_rate));
            sortMap.put(INDEX_RATE,
                    getString(R.string.btn_txt_secondary_action_rate));
        }
        options.add(getString(R.string.btn_txt_secondary_action_view_detail));
        sortMap.put(INDEX_DETAIL,
                getString(R.string.btn_txt_secondary_action_view_detail));

        // An episode starts with an empty menu, though page-loaded options may still arrive later.
        // A trailer gets only the Trailer entry, and requestPage adds nothing more for trailers.
        switch (itemSummary.getType()) {
            case EPISODE:
                options.clear();
                sortMap.clear();
                break;
            case TRAILER:
                options.clear();
                sortMap.clear();
                options.add(getString(R.string.btn_txt_secondary_action_trailer));
                sortMap.put(INDEX_TRAILER,
                        getString(R.string.btn_txt_secondary_action_trailer));
                break;
            default:
                break;
        }
    }

    /**
     * matches needs the whole id to be digits. For example, "123" passes and "12a" fails, which
     * stops buildAndShow before anything is shown.
     */
    private boolean isValidItem() {
        if (itemSummary == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(itemSummary.getId());
        return matcher.matches();
    }

    /**
     * This runs only after the page detail has loaded. Entitled users get watch or resume, and
     * everyone else gets subscribe. All three share INDEX_SUBSCRIBE.
     */
    private void initSubscribeOption() {
        if (getContext() == null) {
            return;
        }
        if (itemDetail == null) {
            return;
        }
        if (listEntryViewModel.isItemEntitled(itemDetail)) {
            initWatchOrResumeOption();
        } else {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_subscribe),
                    INDEX_SUBSCRIBE);
        }
    }

    private void initWatchOrResumeOption() {
        if (getContext() == null) {
            return;
        }
        // Resume is offered only when an authorized user has a saved position above zero for the
        // video item, which for a show is its first episode. Otherwise the option is Watch.
        long position = 0;
        if (listEntryViewModel.isAuthorized()) {
            String itemId = getVideoItem().getId();
            position = listEntryViewModel.getWatchedPositionById(itemId);
        }
        if (position > 0) {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_resume),
                    INDEX_SUBSCRIBE);
        } else {
            addOptionsWithIndex(getString(R.string.btn_txt_main_action_watch),
                    INDEX_SUBSCRIBE);
        }
    }

    /**
     * Returns the first episode of the loaded detail when it has any episodes. Otherwise it
     * returns the summary the menu was built for.
     */
    private ItemSummary getVideoItem() {
        if (itemDetail == null) {
            return itemSummary;
        }
        if (itemDetail.getEpisodes() == null
                || itemDetail.getEpisodes().getItems().isEmpty()) {
            return itemSummary;
        }
        return itemDetail.getEpisodes().getItems().get(0);
    }

    /**
     * Resolves the item's path to a page route and requests that page, which is what later fills
     * in the subscribe and trailer options. A missing route or an empty page key stops here, so
     * those options never appear.
     */
    private void initViewTrailerOption() {
        if (getContext() == null) {
            return;
        }
        PageRoute pageRoute = listEntryViewModel.lookupPageRouteWithPath(itemSummary.getPath());
        if (pageRoute == null || TextUtils.isEmpty(pageRoute.getPageSummary().getKey())) {
            return;
        }

        PageParams params = PageParams.build(pageRoute.getPath());
        params = ItemDetailPageHelper.getItemDetailPageParams(params, pageRoute.getPageSummary()
                .getKey());
        if (params == null) {
            return;
        }

        if (listEntryViewModel != null
                && SaveActiveUserLicenceUtils.isActiveUserLicenceExpired(listEntryViewModel.getContentActions()
                .getConfigActions()
                .getAppConfigGeneral())) {

            // params is reassigned above, so the lambda captures a separate variable that holds
            // its final value.
            PageParams finalParams = params;
            saveUserActiveLicenceMetadataBefore(() -> requestPage(finalParams));
        } else {
            requestPage(params);
        }
    }

    private void requestPage(PageParams params) {
        if (getContext() == null) {
            return;
        }
        // page is stored before any other check, so openPlayerPage also works for trailer items.
        // Request errors are swallowed and add no options.
        disposable.add(listEntryViewModel.getPage(params)
                .doOnSuccess(resultPage -> {
                    page = resultPage;
                    if (resultPage == null || itemSummary.getType() == ItemSummary.TypeEnum.TRAILER) {
                        return;
                    }
                    ItemDetail detail = resultPage.getItem();
                    if (detail == null) {
                        return;
                    }
                    // itemDetail must be set before initSubscribeOption, which returns early while
                    // it is null.
                    itemDetail = detail;
                    initSubscribeOption();

                    List<ItemSummary> trailerList = detail.getTrailers();
                    if (trailerList == null || trailerList.isEmpty()) {
                        return;
                    }

                    // Only the first trailer is used. It is kept so that a Trailer click plays it
                    // instead of the item itself.
                    trailer = trailerList.get(0);
                    if (trailer == null) {
                        return;
                    }

                    addOptionsWithIndex(getContext().getString(R.string.btn_txt_secondary_action_trailer),
                            INDEX_TRAILER);
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void initBookMarkOption(String id) {
        if (getContext() == null) {
            return;
        }
        // The label toggles: a bookmarked item offers removal and an unbookmarked one offers
        // adding.
        Boolean isInWatchList = listEntryViewModel.getItemBookmark(id);
        String text = getString(isInWatchList ? R.string.btn_txt_secondary_action_delete_bookmark
                : R.string.btn_txt_secondary_action_bookmark);
        options.add(text);
        sortMap.put(INDEX_BOOKMARK, text);
    }

    private void initRateOption(String id) {
        if (getContext() == null) {
            return;
        }
        int ratingValue = listEntryViewModel.getItemRating(id);
        // Items that already have a positive rating get no Rate entry.
        if (ratingValue <= 0) {
            String text = getString(R.string.btn_txt_secondary_action_rate);
            options.add(text);
            sortMap.put(INDEX_RATE, text);
        }
    }

    /**
     * For a show with a non-empty showId, that id is used; otherwise the item id is used. For
     * example, a SHOW with showId "55" and id "70" yields "55".
     */
    private String getItemId(ItemSummary itemSummary) {
        String id = itemSummary.getType() == ItemSummary.TypeEnum.SHOW ? itemSummary.getShowId() : null;
        return TextUtils.isEmpty(id) ? itemSummary.getId() : id;
    }

    /**
     * Dispatch compares label text, so each action's string resource must differ. Plain Bookmark
     * and Rate reach the same handlers for unauthorized users, and those handlers send them to
     * sign-in.
     */
    private void handleMenuClick(String option) {
        if (getContext() == null) {
            return;
        }
        if (option.equals(getString(R.string.btn_txt_main_action_subscribe))) {
            onSubscribeClick();
        } else if (option.equals(getString(R.string.btn_txt_main_action_watch))) {
            onWatchClick();
        } else if (option.equals(getString(R.string.btn_txt_main_action_resume))) {
            onResumeClick();
        } else if (option.equals(getString(R.string.btn_txt_secondary_action_bookmark))) {
            onBookmarkClick();
        } else if (option.equals(getString(R.string.btn_txt_secondary_action_delete_bookmark))) {
            onBookmarkedClick();
        } else if (option.equals(getString(R.string.btn_txt_secondary_action_rate))) {
            onRateClick();
        } else if (option.equals(getString(R.string.btn_txt_secondary_action_view_detail))) {
            onViewDetailClick();
        } else if (option.equals(getString(R.string.btn_txt_secondary_action_trailer))) {
            onViewTrailerClick();
        }
    }

    private void onSubscribeClick() {
        if (listEntryViewModel.isAuthorized()) {
            DialogUtils.showDialogWithCode(104);
        } else {
            openSignIn();
        }
    }

    /**
     * Authorized users play through the view model with getVideoItem. Everyone else opens the
     * player, which does nothing until the page has loaded. The watched event fires in both cases.
     */
    private void onWatchClick() {
        if (listEntryViewModel.isAuthorized()) {
            playWatched();
        } else {
            openPlayerPage(getVideoItem());
        }
        listEntryViewModel.triggerItemWatchedEvent(itemSummary);
    }

    private void onResumeClick() {
        playWatched();
        listEntryViewModel.triggerItemWatchedEvent(itemSummary);
    }

    private void onBookmarkClick() {
        if (listEntryViewModel.isAuthorized()) {
            disposable.add(listEntryViewModel.addBookmark(getItemId(itemSummary))
                    .doOnSuccess(bookmark -> listEntryViewModel.triggerItemBookmarkEvent(
                            itemSummary,
                            true))
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        } else {
            openSignIn();
        }
    }

    /**
     * Removal is offered only to authorized users, so no check is made here. The event fires only
     * when removal completes.
     */
    private void onBookmarkedClick() {
        disposable.add(listEntryViewModel.removeBookmark(getItemId(itemSummary))
                .doOnComplete(() -> listEntryViewModel.triggerItemBookmarkEvent(
                        itemSummary,
                        false))
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void onRateClick() {
        if (listEntryViewModel.isAuthorized()) {
            int defaultRating = 0;
            RateDialogFragment rateDialogFragment =
                    RateDialogFragment.newInstance(itemSummary.getTitle(), defaultRating);
            // The dialog object is built before this check. Showing it needs a FragmentActivity
            // context, and any other context makes the cast throw.
            if (context.get() == null) {
                return;
            }
            rateDialogFragment.show(((FragmentActivity) context.get()).getSupportFragmentManager(),
                    "");
            // The listener is attached after show. Once a rating is picked, the dialog is
            // dismissed straight away, while the request and its event run asynchronously.
            rateDialogFragment.setRatingListener(rate -> {
                disposable.add(listEntryViewModel.rateItem(getItemId(itemSummary), rate)
                        .doOnSuccess(rating -> listEntryViewModel.triggerItemRatedEvent(
                                itemSummary,
                                rate))
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
                rateDialogFragment.dismiss();
            });

        } else {
            openSignIn();
        }
    }

    private void onViewDetailClick() {
        listEntryViewModel.changePageWithExternal(itemSummary.getPath());
    }

    /**
     * A non-trailer item plays its first loaded trailer when one exists. Otherwise it falls back
     * to the item itself.
     */
    private void onViewTrailerClick() {
        ItemSummary videoSummary = itemSummary;
        if (itemSummary.getType() != ItemSummary.TypeEnum.TRAILER && trailer != null) {
            videoSummary = trailer;
        }
        openPlayerPage(videoSummary);
    }

    private void openSignIn() {
        OpenPageUtils.openSignInPageForResult(getContext(),
                false,
                listEntryViewModel.getWebSiteUrl(),
                false);
    }

    private void playWatched() {
        this.listEntryViewModel.playWatched(disposable, getVideoItem(), getContext());
    }

    /**
     * Opening the player needs the path of the loaded page, so nothing happens before requestPage
     * has succeeded.
     */
    private void openPlayerPage(ItemSummary itemSummary) {
        if (context.get() == null || page == null) {
            return;
        }
        OpenPageUtils.openPlayerPageForResult(context.get(), itemSummary.getId(), page.getPath());
    }

    /**
     * Synchronized on this builder, and it runs only while a dialog object exists, so options that
     * arrive after the dialog is gone are dropped. Example: sortMap keys {0,2,4} and options
     * [Watch, Bookmark, Detail]. Inserting the trailer at key 1 skips 0 and stops at 2 with i=1,
     * so it lands between Watch and Bookmark. If no key is larger, it is appended.
     */
    private synchronized void addOptionsWithIndex(String option, int index) {
        if (options == null || contextMenu == null || contextMenu.getDialog() == null) {
            return;
        }
        // Insert before the first option whose sort index is greater than this one
        int optionIndex = options.size();
        int i = 0;
        for (int position : sortMap.keySet()) {
            if (index < position) {
                optionIndex = i;
                break;
            }
            i++;
        }
        sortMap.put(index, option);

        // The open dialog gets the button only while it is showing, but the options list is
        // updated either way.
        if (contextMenu.getDialog().isShowing()) {
            contextMenu.addBtn(option, optionIndex);
        }
        if (options.size() >= optionIndex) {
            options.add(optionIndex, option);
        } else {
            options.add(option);
        }
    }

    private Context getContext() {
        return context == null || context.get() == null ? null : context.get();
    }

    /**
     * Returns null once the context is collected. A null label then equals none of the options in
     * handleMenuClick.
     */
    private String getString(int resourceId) {
        return context.get() == null ? null : context.get().getString(resourceId);
    }

    /**
     * The save is added to the shared CompositeDisposable, so disposing it cancels the save and
     * the page request that would follow it.
     */
    private void saveUserActiveLicenceMetadataBefore(final SaveActiveUserLicenceCallback callback) {
        disposable.add(SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadataBefore(licenceApi,
                callback::onUserActiveLicenceSaved));
    }

    /**
     * Runs after the active licence metadata has been saved. Here it starts the page request.
     */
    public interface SaveActiveUserLicenceCallback {
        void onUserActiveLicenceSaved();
    }
}
