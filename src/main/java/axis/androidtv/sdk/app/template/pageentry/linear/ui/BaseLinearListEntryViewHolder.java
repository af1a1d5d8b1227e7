/*
 * Runs a horizontal row of live-channel schedule tiles on a TV page. The constructor stores the
 * row's view model, and registerViewItems inflates and binds the row only when the entry is valid.
 * bindPageEntry loads schedules once, then populates the list and starts a one-second ticker. On
 * each tick the current time goes to the visible item holders, unless the view model reports a
 * schedule status change; then the ticker stops, schedules are refetched and pushed into the
 * adapter, and the ticker restarts. A lifecycle observer on the page fragment stops and restarts
 * the ticker with the fragment, and unbind stops the ticker and removes that observer.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.BaseLinearEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public abstract class BaseLinearListEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<BaseLinearEntryViewModel> {
    /**
     * Number of items the horizontal layout manager prefetches when this row is nested inside a
     * scrolling page.
     */
    private static final int INITIAL_PREFETCH_COUNT = 6;
    private BaseLinearEntryViewModel linearEntryViewModel;
    /**
     * Subscription to the one-second interval; null until first started, and disposed but not
     * cleared when stopped, so both states count as "not running".
     */
    private Disposable secondTick;
    /**
     * Set together with updaterLifecycle in setupUpdater and cleared together in unbind; a
     * non-null value means an observer is registered on the fragment.
     */
    private LifecycleObserver updater;
    private Lifecycle updaterLifecycle;

    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;

    @BindView(R.id.txt_list_custom_tag_line)
    TextView txtCustomTagLine;

    public BaseLinearListEntryViewHolder(View itemView, BaseLinearEntryViewModel linearEntryViewModel, @LayoutRes int rowResourceId) {
        super(itemView, rowResourceId);
        this.linearEntryViewModel = linearEntryViewModel;
    }

    @Override
    public void registerViewItems() {
        // An invalid row inflates nothing and binds no views, so the title, tag line and list stay
        // null; bindPageEntry repeats this check before touching them.
        if (validateRowEntry()) {
            addView(rowResourceId);
            ButterKnife.bind(this, itemView);
            setupLayout();
        }
    }

    /**
     * Left empty: the view model reaches this holder through the constructor instead.
     */
    @Override
    public void initialise(BaseLinearEntryViewModel viewModel) {
    }

    @Override
    public void setupRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, linearEntryViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(txtCustomTagLine, linearEntryViewModel.getRowCustomTagLine());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (!validateRowEntry()) {
            return;
        }
        // Starts ticking at once only when models are already present, as on a rebind after
        // schedules loaded; otherwise loadScheduleList starts the ticker after its fetch succeeds.
        if (!linearEntryViewModel.getLinearUiModels().isEmpty()) {
            startSecondTick();
        }

        // The flag is cleared first, so schedules load only once per view model. Later rebinds
        // only restart the ticker.
        if (linearEntryViewModel.isPreBind()) {
            linearEntryViewModel.setPreBind(false);
            getSchedules();
        }
        // Runs on every bind, but setupUpdater registers only once until unbind clears the
        // observer.
        setupUpdater();
    }

    @Override
    public void unbind() {
        stopSecondTick();
        if (updater != null) {
            // updaterLifecycle is non-null here because it is always assigned alongside updater.
            updaterLifecycle.removeObserver(updater);
            updater = null;
            updaterLifecycle = null;
        }
    }

    @Override
    public void populate() {
        // Listeners go onto the view model's config helper first, and bindItemAdapter then hands
        // that same helper to the new adapter.
        setItemEventListener();
        bindItemAdapter();
    }

    @Override
    protected void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);

        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        // Fixed size means adapter changes don't relayout the row itself; nested scrolling is off
        // so the row doesn't join the parent's nested scrolling.
        listEntryView.setHasFixedSize(true);
        listEntryView.setNestedScrollingEnabled(false);
        listEntryView.setLayoutManager(layoutManager);
        // Only the custom list view reports interactions; they are forwarded as entry events on
        // the view model.
        if (listEntryView instanceof CustomRecycleView) {
            ((CustomRecycleView) listEntryView).setInteractListener(linearEntryViewModel::triggerEntryEvent);
        }
    }

    /**
     * Navigates only when the view model gives a non-empty path, but the click analytics event
     * fires in both cases.
     */
    protected void onItemClick(LinearUiModel item) {
        final String clickNavigationPath = linearEntryViewModel.getClickNavigationPath(item);
        if (!TextUtils.isEmpty(clickNavigationPath)) {
            linearEntryViewModel.changePage(itemView.getContext(), clickNavigationPath);
        }
        linearEntryViewModel.triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, linearEntryViewModel.getClickNavigationItem(item));
    }

    protected void onViewFullClick(ItemSummary itemSummary) {
        String moreLink = linearEntryViewModel.getMoreLink();
        // Falls back to the "/channels" page when the row has no more link; the passed summary is
        // not read.
        linearEntryViewModel.changePage(itemView.getContext(), TextUtils.isEmpty(moreLink) ? "/channels" : moreLink);
    }

    /**
     * Hook for how schedules are fetched; the base version loads them directly.
     */
    protected void getSchedules() {
        loadScheduleList();
    }

    protected void loadScheduleList() {
        // On success the row is populated from the view model's models and ticking begins. Errors
        // are swallowed, so populate is not called. The subscription joins the holder's shared
        // disposable.
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(itemScheduleLists -> {
                    populate();
                    startSecondTick();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    protected void onTimeTick(DateTime time) {
        // Ticks that arrive before an adapter exists do nothing.
        if(getListAdapter() == null) return;
        // The ticker stops before refetching so no ticks run against the old schedules;
        // onScheduleStateChanged restarts it.
        if (linearEntryViewModel.isAnyScheduleStatusChanged()) {
            stopSecondTick();
            onScheduleStateChanged();
            return;
        }

        // findViewHolderForAdapterPosition returns null for positions not laid out, which the
        // instanceof check skips, so only on-screen tiles are updated.
        for (int i = 0; i < getListAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = listEntryView.findViewHolderForAdapterPosition(i);
            if (holder instanceof BaseLinearItemSummaryViewHolder) {
                ((BaseLinearItemSummaryViewHolder) holder).onTimeTick(time);
            }
        }
    }

    protected abstract void bindItemAdapter();

    protected abstract BaseLinearListItemAdapter getListAdapter();

    /**
     * Scrolls so a focused tile is fully visible. Example with screen 1920, padding 48: a tile at
     * x=1800, width 300 ends at 2100 ≥ 1920, so the row scrolls by 1752 and the tile's left edge
     * lands at 48. A tile at x=-100 scrolls by -100+300-1920+48 = -1672, so it lands at x=1572
     * with its right edge at 1872, one padding from the screen edge.
     */
    protected void onItemFocusChange(Integer adapterPosition) {
        RecyclerView.ViewHolder itemHolder = listEntryView.findViewHolderForAdapterPosition(adapterPosition);

        // No holder means the position isn't laid out, so there is nothing to measure.
        if(itemHolder == null) return;

        int itemHolderLocationOnScreen[] = new int[2];
        itemHolder.itemView.getLocationOnScreen(itemHolderLocationOnScreen);
        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        int paddingLeft = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        if ((itemHolderLocationOnScreen[0] + itemHolder.itemView.getWidth()) >= screenWidth) {
            listEntryView.smoothScrollBy(itemHolderLocationOnScreen[0] - paddingLeft, 0);
        } else if (itemHolderLocationOnScreen[0] <= 0) {
            listEntryView.smoothScrollBy(itemHolderLocationOnScreen[0] + itemHolder.itemView.getWidth() - screenWidth + paddingLeft, 0);
        }
    }

    private void setItemEventListener() {
        // Schedule tiles route to onItemClick, the view-full tile to onViewFullClick, focus to the
        // scroll logic and focus analytics to the view model.
        linearEntryViewModel.getListItemConfigHelper().setScheduleClickListener(this::onItemClick);
        linearEntryViewModel.getListItemConfigHelper().setItemClickListener(this::onViewFullClick);
        linearEntryViewModel.getListItemConfigHelper().setOnFocusListener(this::onItemFocusChange);
        linearEntryViewModel.getListItemConfigHelper().setTriggerFocusEventListener(itemSummary ->
                linearEntryViewModel.triggerItemEvent(ItemEvent.Type.ITEM_FOCUSED, itemSummary));
    }

    private void onScheduleStateChanged() {
        // Refetches schedules and swaps them into the existing adapter. doFinally restarts the
        // ticker after success, error or disposal, so ticking resumes even when the refetch fails.
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(itemScheduleList ->
                        getListAdapter().updateSchedules(linearEntryViewModel.getLinearUiModels()))
                .doFinally(this::startSecondTick)
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void startSecondTick() {
        // Guard so repeated starts from bind, resume and load success never stack two intervals.
        if (secondTick == null || secondTick.isDisposed()) {
            // Emits on the main thread every second, starting one second in; the emitted count is
            // ignored and the wall-clock time is passed instead.
            secondTick = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(time -> onTimeTick(DateTime.now()));
        }
    }

    private void stopSecondTick() {
        if (secondTick != null && !secondTick.isDisposed()) {
            secondTick.dispose();
        }
    }

    private void setupUpdater() {
        if (updater != null) {
            return;
        }
        // pageFragment is set by super.bindPageEntry, which runs before this method.
        updaterLifecycle = pageFragment.getLifecycle();
        updater = new LifecycleObserver() {
            // Stops ticking while the page is paused and starts it again on resume.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onFragmentResume() {
                startSecondTick();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onFragmentPause() {
                stopSecondTick();
            }
        };
        updaterLifecycle.addObserver(updater);
    }
}
