/*
 * Holds the in-memory navigation state and cached pages that PageActions reads and changes.
 * Routes, external URLs and entry contexts are kept on ArrayDeques used as stacks, with the top as
 * the current item. Pages are cached by path while caching is on, and watch routes are kept by
 * watch path. Navigation changes are emitted on a PublishRelay as (Action, path) pairs. Because a
 * PublishRelay does not replay, subscribers only see events sent after they subscribe.
 */
package axis.android.sdk.client.page;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.text.MessageFormat;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PageModel {
    /**
     * Template names that isPlayerDetailPage treats as detail pages.
     */
    public static final String MOVIE_DETAIL = "Movie Detail";
    public static final String EPISODE_DETAIL = "Episode Detail";
    public static final String SEASON_DETAIL = "Season Detail";
    public static final String SHOW_DETAIL = "Show Detail";
    public static final String CHANNEL_DETAIL = "Channel Detail";
    public static final String PROGRAM_DETAIL = "Program Detail";
    /**
     * A relay has no terminal events, so subscribers keep receiving updates for as long as they
     * stay subscribed.
     */
    private final PublishRelay<Pair<Action, String>> updateAction = PublishRelay.create();
    private final Deque<PageRoute> pageRouteStack;
    private final Map<String, Page> pageMap;
    private final Map<String, PageRoute> watchPageRouteMap;
    private final Deque<String> externalPageUrlStack;
    private final Deque<PayloadContextsItemEntry> entryContextStack;
    private final ConfigModel configModel;

    /**
     * When false, getPage returns null and pushPageStack stores nothing. Pages already cached stay
     * in the map and reappear if caching is turned back on.
     */
    private boolean isPageCacheEnabled = true;

    @Inject
    public PageModel(ConfigModel configModel) {
        pageRouteStack = new ArrayDeque<>();
        pageMap = new HashMap<>();
        watchPageRouteMap = new HashMap<>();
        externalPageUrlStack = new ArrayDeque<>();
        entryContextStack = new ArrayDeque<>();
        this.configModel = configModel;
    }

    public void notifyModelUpdates(Action action, String path) {
        updateAction.accept(new Pair<>(action, path));
    }

    public PageRoute getPageRoute() {
        return !pageRouteStack.isEmpty() ? pageRouteStack.peek() : null;
    }

    public static boolean isPlayerDetailPage(PageRoute pageRoute) {
        if (pageRoute == null) {
            return false;
        }
        // A String switch needs a non-null template; a route with a null template throws
        // NullPointerException here.
        switch (pageRoute.getTemplate()) {
            case MOVIE_DETAIL:
            case SHOW_DETAIL:
            case SEASON_DETAIL:
            case EPISODE_DETAIL:
            case CHANNEL_DETAIL:
            case PROGRAM_DETAIL:
                return true;
        }
        return false;
    }

    public Page getPage(PageRoute pageRoute) {
        return getPage(pageRoute.getPath());
    }

    public Page getPage(String path) {
        return isPageCacheEnabled ? pageMap.get(path) : null;
    }

    public void enablePageCache(boolean isEnable) {
        this.isPageCacheEnabled = isEnable;
    }

    public void pushPageRouteStack(PageRoute pageRoute, boolean isRoot, String origin) {
        // A root push clears the whole route stack first and emits ROOT_PUSHED instead of PUSHED.
        // The entry context stack is left as it is.
        if (!isRoot) {
            pageRouteStack.push(pageRoute);
            notifyModelUpdates(PageModel.Action.PUSHED, origin);
        } else {
            clearPageRouteStack();
            pageRouteStack.push(pageRoute);
            notifyModelUpdates(PageModel.Action.ROOT_PUSHED, origin);
        }
    }

    public void pushWatchPage(String watchPath, PageRoute pageRoute) {
        watchPageRouteMap.put(watchPath, pageRoute);
        notifyModelUpdates(Action.PAGE_WATCH, watchPath);
    }

    /**
     * Unlike pushWatchPage, the event carries the item id rather than the watch path.
     */
    public void pushOfflinePlayback(String itemId, String watchPath, PageRoute pageRoute) {
        watchPageRouteMap.put(watchPath, pageRoute);
        notifyModelUpdates(Action.PAGE_OFFLINE_PLAYBACK, itemId);
    }

    public void pushEntryContextStack(PayloadContextsItemEntry entryContext) {
        entryContextStack.push(entryContext);
    }

    public void pushExternalPage(String url) {
        externalPageUrlStack.push(url);
        notifyModelUpdates(Action.PAGE_EXTERNAL, url);
    }

    /**
     * Pages are stored under their own path, so a cache hit needs the requested path to equal the
     * page's path.
     */
    public void pushPageStack(Page page) {
        if (isPageCacheEnabled) {
            pageMap.put(page.getPath(), page);
        }
    }

    /**
     * Pops the route and entry context tops together, skipping either stack when it is empty. No
     * update event is emitted.
     */
    public void popPageRouteStack() {
        if (!pageRouteStack.isEmpty()) {
            pageRouteStack.pop();
        }

        if (!entryContextStack.isEmpty()) {
            entryContextStack.pop();
        }
    }

    public PayloadContextsItemEntry getEntryContext() {
        return !entryContextStack.isEmpty() ? entryContextStack.peek() : null;
    }

    public boolean isPageRouteStackEmpty() {
        return pageRouteStack.isEmpty();
    }

    public boolean isPageCacheEmpty() {
        return pageMap.isEmpty();
    }

    /**
     * Clears the three stacks but keeps cached pages and watch routes; hardRefresh also empties
     * the page map.
     */
    public void clearPageCache() {
        clearPageRouteStack();
        clearExternalPageStack();
        clearEntryStack();
    }

    void hardRefresh() {
        pageMap.clear();
        clearPageCache();
    }

    public void clearExternalPageStack() {
        externalPageUrlStack.clear();
    }

    public Observable<Optional<Page>> getPage(PageParams pageParams) {
        // Always emits exactly one Optional, which is empty on a miss or when caching is off.
        return Observable.just(new Optional<>(getPage(pageParams.getPath())));
    }

    public Optional<PageRoute> getWatchPageRoute(String path) {
        return new Optional<>(watchPageRouteMap.get(path));
    }

    private void clearEntryStack() {
        entryContextStack.clear();
    }

    private void clearPageRouteStack() {
        pageRouteStack.clear();
    }

    public void pageNotFound() {
        notifyModelUpdates(Action.PAGE_NOT_FOUND, "");
    }

    public void pageNotReady() {
        notifyModelUpdates(Action.PAGE_NOT_READY, "");
    }

    public PublishRelay<Pair<Action, String>> getUpdateAction() {
        return updateAction;
    }

    String getPublicPagePath() {
        // Joins the website URL and the current path with no separator added; for example "W" and
        // "/p" give "W/p".
        return getPageRoute() != null && configModel.getGeneral() != null ?
                MessageFormat.format("{0}{1}", configModel.getGeneral().getWebsiteUrl(), getPageRoute().getPath()) : null;

    }

    public enum Action {
        PUSHED,
        ROOT_PUSHED,
        POPPED,
        PAGE_NOT_FOUND,
        PAGE_NOT_READY,
        PAGE_EXTERNAL,
        PAGE_WATCH,
        PAGE_OFFLINE_PLAYBACK,
        PAGE_LANDING
    }
}
