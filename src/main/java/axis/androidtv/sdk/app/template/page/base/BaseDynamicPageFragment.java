/*
 * Loads a dynamic page through the shared page view model, toggles a progress bar by load state,
 * and reports analytics when the page and its list rows are viewed. onCreate subscribes to the
 * view model's success and error relays, and a success calls populate, which binds the page and
 * attaches scroll and global-layout listeners to the list that the subclass supplies. After the
 * first layout, and each time scrolling stops, a report of the visible rows not yet reported runs
 * 500 ms later. Starting a scroll cancels any report still pending. On resume, or when a child
 * dialog is dismissed, the page reloads only if PageUtils judges the last load old.
 */
package axis.androidtv.sdk.app.template.page.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.wwe.ui.dialog.WWEDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicPageFragment extends PageFragment {

    /**
     * Set on every populate call, whatever the state, and compared by reloadPage to decide whether
     * the page is stale; it stays 0 until the first populate.
     */
    private long lastLoadedTimestamp;

    /**
     * Positions already reported, checked by isEntryValid. This class never clears it, so a
     * position is reported at most once per fragment instance, even across reloads.
     */
    private List<Integer> triggeredEntriesPosition = new ArrayList<>();

    /**
     * Templates of reported entries, appended in the same order as triggeredEntriesPosition and
     * exposed to subclasses through getTriggeredEntryTemplate.
     */
    private List<String> triggeredEntryTemplate = new ArrayList<>();

    /**
     * Holds the pending delayed row reports: a scroll start clears it and onDestroy disposes it.
     */
    protected CompositeDisposable entryViewedDisposables;

    /**
     * Removes itself after its first callback, so each bindPage yields one initial report rather
     * than one per layout pass.
     */
    private ListGlobalLayoutListener listGlobalLayoutListener = new ListGlobalLayoutListener();
    private RecyclerView.OnScrollListener listScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            onListScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before bindToService subscribes, so the container exists before a success can
        // lead to sendEntryViewedEvent.
        entryViewedDisposables = new CompositeDisposable();
        bindToService();
    }

    @Override
    public void onDestroy() {
        // Disposing rather than clearing makes any later add from a late listener callback dispose
        // immediately instead of running.
        entryViewedDisposables.dispose();

        if (getRecyclerView() != null) {
            getRecyclerView().removeOnScrollListener(listScrollListener);
            getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(listGlobalLayoutListener);
        }

        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Avoids a second request when the view model already reports PAGE_LOADED.
        if (pageViewModel.getState() != PageViewModel.State.PAGE_LOADED) {
            // Start loading the page
            pageViewModel.loadPage();
        }
    }

    protected void populate() {
        // Updated even for PRE_POPULATE and unknown states, which also resets the staleness clock
        // used by reloadPage.
        lastLoadedTimestamp = System.currentTimeMillis();

        switch (pageViewModel.getState()) {
            case PRE_POPULATE:
                UiUtils.setViewVisibility(getPageProgressBar(), View.VISIBLE);
                break;

            // Both states report the page view and bind the list; only PRE_POPULATE keeps the
            // progress bar visible.
            case POPULATE:
            case PAGE_LOADED:
                triggerPageViewed();
                bindPage();
                UiUtils.setViewVisibility(getPageProgressBar(), View.GONE);
                break;

            default:
                UiUtils.setViewVisibility(getPageProgressBar(), View.GONE);
                AxisLogger.instance().e("Page Load state not identified");
                break;
        }
    }

    protected void bindPage() {

        // The layout listener gives the first report once rows have real sizes, and the scroll
        // listener covers rows reached later.
        if (getRecyclerView() != null) {
            getRecyclerView().addOnScrollListener(listScrollListener);
            getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(listGlobalLayoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume checks staleness, but a request is made only when reloadPage finds the page
        // old.
        reloadPage();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        // When a dialog hosted as a child is dismissed, the page reloads if it has gone stale.
        if (childFragment instanceof WWEDialogFragment) {
            ((WWEDialogFragment) childFragment).setOnDismissListener(dialog -> reloadPage());
        }
    }

    public class ListGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            sendEntryViewedEvent();

            if (getRecyclerView() != null) {
                // Removed here because a global layout fires on every layout pass, not just the
                // first.
                getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    protected void sendEntryViewedEvent() {

        // Each call adds its own 500 ms timer, so several idle events can queue several reports;
        // isEntryValid's already-triggered check keeps rows from being reported twice.
        if (getRecyclerView() != null) {
            // Delay in milliseconds before reporting the visible entries
            entryViewedDisposables.add(CommonUtils.createDelayCompletable(500)
                    .subscribe(this::triggerEntryViewedEvent));
        }
    }

    protected boolean isEntryTriggered(int position) {
        return triggeredEntriesPosition.contains(position);
    }

    protected List<String> getTriggeredEntryTemplate() {
        return triggeredEntryTemplate;
    }

    private void bindToService() {
        // The success value is ignored because populate reads the state from the view model.
        // Errors raised by the relays themselves go to logCommonError.
        disposables.add(pageViewModel.getSuccessRelay().subscribe(state -> populate(), this::logCommonError));
        disposables.add(pageViewModel.getErrorRelay().subscribe(this::populateError, this::logCommonError));
    }

    private void onListScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Idle schedules a report, while dragging or settling cancels pending ones, so rows only
        // swept past during a scroll are not reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sendEntryViewedEvent();
        } else {
            entryViewedDisposables.clear();
        }
    }

    private void triggerEntryViewedEvent() {

        // Nothing is reported while the fragment is hidden or when the layout manager is not a
        // LinearLayoutManager.
        if (getUserVisibleHint() && getRecyclerView() != null) {
            RecyclerView.LayoutManager layout = getRecyclerView().getLayoutManager();

            if (layout instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                // For example, with first 2 and last 4, positions 2, 3 and 4 are checked. An empty
                // list gives -1 for both ends, and isEntryValid rejects -1.
                for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {

                    if (isEntryValid(getRecyclerView(), i)) {
                        // The position is recorded before the analytics call, so later passes skip
                        // it.
                        triggeredEntriesPosition.add(i);
                        triggeredEntryTemplate.add(pageViewModel.getTemplate(i));

                        pageViewModel.triggerEntryViewedEvent(i, getEntryImageType(getRecyclerView(), i));
                    }
                }
            }
        }
    }

    private ImageType getEntryImageType(RecyclerView listView, int position) {
        BasePageEntryAdapter basePageEntryAdapter = (BasePageEntryAdapter) listView.getAdapter();
        // The adapter's view-holder list is read at the adapter position, and a null entry yields
        // a null image type.
        BasePageEntryViewHolder viewHolder = basePageEntryAdapter.getViewHolders().get(position);

        if (viewHolder != null) {
            return viewHolder.getImageTypeForAnalytics();
        }

        return null;
    }

    private boolean isEntryValid(RecyclerView listView, int position) {
        // The checks are ordered for short-circuiting: the cheap range, availability and
        // already-reported tests come before the view-holder lookup, and a row with zero height is
        // not yet laid out, so it is left for a later pass.
        return position >= 0
                && pageViewModel.isEntryTypeAvailable(position)
                && !isEntryTriggered(position)
                && listView.findViewHolderForLayoutPosition(position).itemView.getHeight() > 0;
    }

    protected void reloadPage() {
        // A fresh page returns without a request or any progress-bar change.
        if (!PageUtils.isPageOld(pageViewModel.getAppConfigGeneral(), lastLoadedTimestamp)) {
            return;
        }

        AxisLogger.instance().d("start to reload Page.");

        View pageProgressBar = getPageProgressBar();

        // Shown before the request; populate hides it again for the loaded or unknown states.
        if (pageProgressBar != null) {
            pageProgressBar.setVisibility(View.VISIBLE);
        }

        pageViewModel.loadPage();
    }

    /**
     * May return null: every use in this class checks for null first, and in that case no
     * listeners or reports are set up.
     */
    protected abstract RecyclerView getRecyclerView();
}
