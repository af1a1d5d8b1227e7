/*
 * Runs a TV page hero row: a horizontal grid of thumbnails drives a large hero pager and a
 * metadata pager, and all three are fed from the same item list. The constructor builds the layout
 * and registers a local broadcast receiver only when there is more than one item. bindPageEntry
 * populates only if the row entry is valid, and each adapter is created just once. Focusing a
 * thumbnail scrolls the grid to keep it on screen and moves the pagers to that position. The hero
 * pager's scroll callback keeps the metadata pager in step, and navigation bar broadcasts slide
 * the metadata layout up or down.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.H5ListAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5ViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.app.utils.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

public class H5ViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<ListEntryViewModel> {
    private static final int LIST_SCROLL_OFFSET = 110;
    private static final int INITIAL_PREFETCH_COUNT = 6;
    @BindView(R.id.hero_rv_list)
    HeroCarouselViewPager heroViewPager;
    @BindView(R.id.meta_data_view_pager)
    HeroCarouselViewPager metaDataViewPager;
    private H5ViewModel h5ViewModel;
    private HeroCarouselAdapter heroCarouselAdapter;
    private HeroCarouselAdapter metaDataAdapter;
    /**
     * Stays true until a hide broadcast moves the metadata down, and a show broadcast sets it
     * back, so repeated hide broadcasts move the layout down only once.
     */
    private boolean isNeedMoveDown = true;
    @BindView(R.id.h5_metadata_layout)
    LinearLayout metaDataLayout;
    @BindView(R.id.down_arrow)
    ImageView downArrow;
    @BindView(R.id.h5_gradient_view)
    View gradientView;
    private H5BroadcastReceiver receiver;
    /**
     * On a 1920 px screen, a 300 px thumbnail at x=1800 ends at 2100, so the list scrolls by
     * 1800-110=1690 and its left edge lands at 110. At x=-50 it scrolls by -1920+110+300-50=-1560,
     * so the thumbnail spans 1510 to 1810, 110 px from the right edge.
     */
    private Action2<Boolean, Integer> onItemFocusListener = (hasFocus, position) -> {
        // Focus loss and null arguments are ignored, so only a thumbnail gaining focus moves the
        // pagers.
        if (hasFocus == null || !hasFocus || position == null) {
            return;
        }
        // Null means the holder for this position is not laid out, so there is nothing to measure.
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);
        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        if (location[0] + viewHolder.itemView.getWidth() >= screenWidth) {
            listEntryView.smoothScrollBy(location[0] - LIST_SCROLL_OFFSET, 0);
        } else if (location[0] <= 0) {
            listEntryView.smoothScrollBy(-screenWidth + LIST_SCROLL_OFFSET + viewHolder.itemView.getWidth() + location[0], 0);
        }
        // Auto-scroll is paused so the hero does not cycle away from the focused thumbnail. The
        // list adapter position is used directly as the page index for both pagers.
        heroViewPager.pauseAutoScroll();
        heroViewPager.setCurrentItem(position);
        metaDataViewPager.pauseAutoScroll();
        metaDataViewPager.setCurrentItem(position);
    };

    /**
     * The thumbnail helper is set up before registerViewItems builds the layout, and the receiver
     * exists only for multi-item rows, matching the views hidden for a single item.
     */
    public H5ViewHolder(View view, H5ViewModel h5ViewModel, int rowResource) {
        super(view, rowResource);
        this.h5ViewModel = h5ViewModel;
        h5ViewModel.setupThumbnailConfigHelper(itemView.getContext());
        registerViewItems();
        if (h5ViewModel.getItemSize() >1) {
            registerReceiver();
        }
    }

    /**
     * Left empty; this holder takes its data from the H5ViewModel given to the constructor.
     */
    public void initialise(ListEntryViewModel listEntryViewModel) {
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        // This runs after the base bind because bindItemAdapter passes pageFragment and its
        // fragment manager to the adapters.
        prePopulate();
    }

    /**
     * Left empty, so the adapters and the receiver outlive this call; the receiver is removed only
     * by an on_fragment_destroy broadcast.
     */
    @Override
    public void unbind() {
    }

    @Override
    public void handleBackToTop() {
        // Focus returns to the thumbnail the list remembers, or to its first child.
        requestFocus();
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
    }

    @Override
    public void populate() {
        bindItemAdapter();
    }

    @Override
    protected boolean validateRowEntry() {
        return h5ViewModel.getListEntryViewModel().isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        // ButterKnife must bind first, since every later step uses the bound pagers and views.
        ButterKnife.bind(this, itemView);
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        // The tag's key and value are the same resource id and serve as a marker on the list view.
        listEntryView.setTag(R.string.key_focus_memory_for_h5, R.string.key_focus_memory_for_h5);
        ((CustomRecycleView)listEntryView).setOnControlDownUp(() -> {
            // A down or up control on the list restarts hero auto-scroll, but only if thumbnail
            // focus had paused it.
            if(heroViewPager.isAutoScrollPaused()) {
                heroViewPager.resumeAutoScroll();
            }
        });
    }

    @Override
    protected void setupListView() {
        // The views are configured before auto-scroll is started on the hero pager.
        setupViewItems();
        setupCustomProperties();
    }

    public void onItemClick(ItemSummary itemSummary) {
        // Navigates to the item's path first, then reports the click event.
        h5ViewModel.getListEntryViewModel().changePageWithExternal(itemSummary.getPath());
        h5ViewModel.triggerItemClickEvent(itemSummary);
    }

    protected void setupCustomProperties() {
        PageEntryProperties properties = h5ViewModel.getListEntryViewModel().getPageEntryProperties();
        if (properties != null) {
            // AUTO_CYCLE is in seconds and is truncated before conversion, so 4.7 becomes 4 and
            // then 4000 ms. A negative value leaves auto-scroll off.
            Double cycleValue = properties.getDoublePropertyValue(PropertyKey.AUTO_CYCLE);
            if (cycleValue >= 0) {
                int cycleTime = (int) TimeUnit.SECONDS.toMillis(cycleValue.intValue());
                heroViewPager.startAutoScroll(cycleTime);
            }
        }
    }

    private void registerReceiver() {
        receiver = new H5BroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show navigation bar");
        intentFilter.addAction("hide navigation bar");
        intentFilter.addAction("on_fragment_destroy");
        // The receiver is registered with the local broadcast manager, so it only hears broadcasts
        // sent inside this app.
        LocalBroadcastManager.getInstance(itemView.getContext()).registerReceiver(receiver, intentFilter);
    }

    private class H5BroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts that fail the check are dropped before any action is taken.
            if (!isValidReceiver(intent)) {
                return;
            }
            if ("show navigation bar".equals(action)) {
                isNeedMoveDown = true;
                AnimationUtils.moveUp(metaDataLayout);
            } else if ("hide navigation bar".equals(action)) {
                if (isNeedMoveDown) {
                    isNeedMoveDown = false;
                    AnimationUtils.moveDown(metaDataLayout);
                }
            } else if ("on_fragment_destroy".equals(action)) {
                // The receiver unregisters itself, but only for a destroy broadcast whose page
                // path matches this row.
                LocalBroadcastManager.getInstance(itemView.getContext()).unregisterReceiver(receiver);
            }
        }

        /**
         * Show and hide navigation bar actions are accepted from any sender. Other actions must
         * carry an action_context extra equal to the page path tag on itemView, and a missing tag
         * rejects them.
         */
        private boolean isValidReceiver(Intent intent) {
            final boolean isNavigationBarAction = "show navigation bar".equals(intent.getAction())
                    || "hide navigation bar".equals(intent.getAction());
            if (isNavigationBarAction) {
                return true;
            }
            String actionContext = intent.getStringExtra("action_context");
            Object targetObj = itemView.getTag(R.string.key_category_page_path);
            return targetObj != null && targetObj.toString().equals(actionContext);
        }
    }

    private void prePopulate() {
        // Invalid row entries leave every adapter unset.
        if (validateRowEntry()) {
            populate();
        }
    }

    private void setupViewItems() {
        // The list's declared size is set to the number of items already loaded.
        h5ViewModel.getListEntryViewModel().getItemList().setSize(h5ViewModel.getListEntryViewModel().getItemList().getItems().size());
        h5ViewModel.getListItemConfigHelper().setImageType(h5ViewModel.getImageType());
        // With a single item, only the hero pager stays visible.
        if (h5ViewModel.getItemSize() == 1) {
            listEntryView.setVisibility(View.GONE);
            metaDataViewPager.setVisibility(View.GONE);
            downArrow.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
        }
        // Generated ids keep rows inflated from the same layout from sharing pager ids.
        heroViewPager.setId(View.generateViewId());
        // The pagers are not focusable, so D-pad focus stays in the thumbnail list and the pagers
        // follow it.
        heroViewPager.setFocusable(false);
        heroViewPager.setLayoutParams(h5ViewModel.getLayoutParam(itemView.getContext()));
        addPageChangeListener();
        metaDataViewPager.setId(View.generateViewId());
        metaDataViewPager.setFocusable(false);
        setupListEntryView();
    }

    private void setupListEntryView() {
        listEntryView.setHasFixedSize(true);
        listEntryView.setId(View.generateViewId());
        listEntryView.setItemAnimator(null);
        // The grid scrolls horizontally, and its span count comes from the entry's grid item
        // setting.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), h5ViewModel.getListEntryViewModel().getGridItems(), RecyclerView.HORIZONTAL, false);
        gridLayoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(gridLayoutManager);
        listEntryView.setFocusable(false);
    }

    private void addPageChangeListener() {
        heroViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The metadata pager jumps without animation to the page under the hero's scroll
                // offset. This keeps it aligned during swipes and auto-scroll.
                metaDataViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == ViewPager.SCROLL_STATE_IDLE) {
                    // An entry event fires only when a settled hero page coincides with focus
                    // inside the thumbnail list.
                    if(listEntryView.getFocusedChild() != null) {
                        h5ViewModel.triggerEntryEvent();
                    }
                }
            }
        });
    }

    private void bindItemAdapter() {
        // Each adapter is created only on the first populate, so repeated binds keep the existing
        // adapters and page positions.
        if (listEntryView.getAdapter() == null) {
            // The helper's listeners must be set before H5ListAdapter receives the helper.
            setupConfigHelper();
            listEntryItemAdapter = new H5ListAdapter(pageFragment, h5ViewModel.getListEntryViewModel().getItemList(), h5ViewModel.getThumbnailConfigHelper(), h5ViewModel.getContentActions());
            listEntryItemAdapter.setHasStableIds(true);
            listEntryView.setAdapter(listEntryItemAdapter);
        }
        if (heroCarouselAdapter == null) {
            // The hero adapter's last argument is 0 for a single item and 1 otherwise, while the
            // metadata adapter passes 2.
            heroCarouselAdapter = new HeroCarouselAdapter(pageFragment.getFragmentManager(), h5ViewModel.getListEntryViewModel().getItemList(),
                    h5ViewModel.getListItemConfigHelper(),
                    PageEntryTemplate.fromString(h5ViewModel.getListEntryViewModel().getTemplate()),
                    h5ViewModel.getItemSize() == 1 ? 0 : 1);
            heroViewPager.setAdapter(heroCarouselAdapter);
            heroViewPager.setCurrentItem(0);
        }
        // The metadata adapter is skipped for a single item, matching its hidden pager.
        if (metaDataAdapter == null && h5ViewModel.getItemSize() > 1) {
            metaDataAdapter = new HeroCarouselAdapter(pageFragment.getFragmentManager(), h5ViewModel.getListEntryViewModel().getItemList(),
                    h5ViewModel.getListItemConfigHelper(),
                    PageEntryTemplate.fromString(h5ViewModel.getListEntryViewModel().getTemplate()),
                    2);
            metaDataViewPager.setAdapter(metaDataAdapter);
            metaDataViewPager.setCurrentItem(0);
        }
    }

    private void setupConfigHelper() {
        // The focus listener syncs the pagers, while clicks, focus events and menu requests are
        // routed to this holder's methods.
        h5ViewModel.getThumbnailConfigHelper().setOnFocusCustomListener(onItemFocusListener);
        // set on item click listener
        h5ViewModel.getThumbnailConfigHelper().setItemClickListener(this::onItemClick);
        // set trigger focus event listener
        h5ViewModel.getThumbnailConfigHelper().setTriggerFocusEventListener(this::onTriggerFocusEvent);
        // set item menu listener
        h5ViewModel.getThumbnailConfigHelper().setItemMenuListener(this::onMenuClick);
    }

    private void requestFocus() {
        // The list's remembered focused view is preferred, then its first child, and an empty list
        // takes no action.
        View view = ((CustomRecycleView)listEntryView).getFocusedView();
        if (view == null) {
            view = listEntryView.getChildAt(0);
        }
        if (view != null) {
            view.requestFocus();
        }
    }

    /**
     * Uses the same edge-scroll math as onItemFocusListener but moves only the hero pager. If the
     * thumbnail's top is above mid-screen, for example y=400 on a 1080 px screen, the page list
     * also scrolls to the top.
     */
    private void onItemFocus(int position) {
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }

        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);
        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        if (location[0] + viewHolder.itemView.getWidth() >= screenWidth) {
            listEntryView.smoothScrollBy(location[0] - LIST_SCROLL_OFFSET, 0);
        } else if (location[0] <= 0) {
            listEntryView.smoothScrollBy(-screenWidth + LIST_SCROLL_OFFSET + viewHolder.itemView.getWidth() + location[0], 0);
        }
        switchPagersForFocus(position);
        if (location[1] < UiUtils.getScreenHeight(itemView.getContext())/2) {
            scrollPageListToTop();
        }
    }

    private void switchPagersForFocus(int position) {
        heroViewPager.pauseAutoScroll();
        //for the case swipe the page for many times
        if(Math.abs(heroViewPager.getCurrentItem() - position)>1) {
            heroViewPager.setCurrentItem(position, false);
        } else {
            heroViewPager.setCurrentItem(position);
        }
    }

    private void scrollPageListToTop() {
        WWECategoryRecyclerView rvList = null;
        // Scrolling to the top only happens inside a CategoryFragment; on other pages it does
        // nothing.
        if(pageFragment instanceof CategoryFragment) {
            rvList = ((CategoryFragment) pageFragment).getRecyclerView();
        }
        if(rvList != null) {
            rvList.smoothScrollToPosition(0);
        }
    }

    private void onMenuClick(Object object) {
        // Non-menu objects are ignored. A menu builder gets this entry's list model before it is
        // shown.
        if (!(object instanceof ContextMenuBuilder)) {
            return;
        }
        ContextMenuBuilder contextMenuBuilder = (ContextMenuBuilder) object;
        contextMenuBuilder.setListEntryViewModel(h5ViewModel.getListEntryViewModel());
        contextMenuBuilder.buildAndShow();
    }

    private void onTriggerFocusEvent(ItemSummary itemSummary) {
        // Forwards the focus event to the view model for reporting.
        h5ViewModel.triggerFocusEvent(itemSummary);
    }
}
