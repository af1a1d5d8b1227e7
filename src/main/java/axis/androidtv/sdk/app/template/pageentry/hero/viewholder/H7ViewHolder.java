/*
 * Builds a horizontally scrolling hero row that lays out the entry's items three to a grid, each
 * grid being one large slot beside two small ones, with every other grid using the mirrored
 * layout. The constructor sizes the images from the screen width and inflates every grid up front.
 * bindPageEntry then fills the slots in list order, re-sizing them first if the screen orientation
 * has changed since the sizes were last computed. A slot whose summary is not loaded yet asks the
 * shared ListItemSummaryManager for it and is filled later through bind. Each slot reports focus,
 * click and Fire TV menu-key events back to the list view model.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.widget.CustomHorizontalScrollView;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxrelay2.PublishRelay;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class H7ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.h7_scroll_view)
    CustomHorizontalScrollView scrollView;
    /**
     * Slot click handling uses this to resolve an item's path to a page, and it has no value until
     * setPageActions is called.
     */
    protected PageActions pageActions;
    @BindView(R.id.h7_linear_layout)
    View h7MainView;
    /**
     * Orientation the image sizes were last computed for; populateLayout compares it with the
     * current one to decide whether to re-size.
     */
    private int orientation;
    private View h7Layout;
    /**
     * Flat list of slots, three per grid in inflation order, so list item i lands in grid i / 3,
     * slot i % 3 + 1; for example, item 4 is the second slot of the second grid.
     */
    private List<H7GridItem> gridItems;
    private ListEntryViewModel listEntryViewModel;
    private ListItemSummaryManager listItemSummaryManager;
    private LayoutInflater layoutInflater;
    private int heroImageWidth, heroImageHeight;
    private int subHeroImageWidth, subHeroImageHeight;
    /**
     * Gives the aspect ratio for both the hero and the small heights, and is the image type
     * requested when a slot loads its images.
     */
    private ImageType imageType = AppImageType.fromString("wallpaper");

    /**
     * Caps how many items get slots, so at most 24 / 3 = 8 grids are inflated.
     */
    private static final int MAX_ITEM_COUNT = 24;
    private static final int UNIT_ITEM_NUMBER = 3;
    private static final int MIN_GRID_NUMBER = 2;

    public H7ViewHolder(View itemView, ListEntryViewModel listEntryViewModel) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        // The manager is built over the view model's item list and handed back to the view model,
        // so both share one lookup for summaries that still have to be fetched.
        this.listItemSummaryManager = new ListItemSummaryManager(listEntryViewModel.getItemList(), listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions());
        this.layoutInflater = LayoutInflater.from(itemView.getContext());
        gridItems = new ArrayList<>(listEntryViewModel.getCurrentListSize());
        orientation = itemView.getResources().getConfiguration().orientation;
        listEntryViewModel.setListItemImageType(ImageType.fromString("wallpaper"));
        listEntryViewModel.setListItemSummaryManager(listItemSummaryManager);
        // Sizes must be known before addChildToParent, because each slot applies its width and
        // height as it is created.
        setupImageSizes();
        addChildToParent();
    }

    @Override
    public void handleBackToTop() {
        scrollView.requestLatestFocus();
    }

    @Override
    public void unbind() {
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populateLayout();
    }

    public void setPageActions(PageActions pageActions) {
        this.pageActions = pageActions;
    }

    private void addChildToParent() {
        gridItems.clear();

        // The container is inflated without a parent and added by hand. Binding afterwards
        // resolves scrollView and h7MainView, and addGridItems needs h7MainView.
        h7Layout = layoutInflater.inflate(R.layout.h7_layout, null, false);
        ((ViewGroup) itemView).addView(h7Layout);
        ButterKnife.bind(this, itemView);

        // Scroll interaction on the row is reported to the view model as an entry interaction.
        scrollView.setInteractListener(listEntryViewModel::triggerEntryInteractedEvent);

        // Grids alternate between the normal and the reversed layout
        for (int i = 0; i < calculateGridItems(); i++) {
            addGridItems(i % 2 != 0);
        }
    }

    private void setupImageSizes() {
        // The hero slot is 45% of the screen width, and its height comes from the wallpaper aspect
        // ratio; on a 1920 px wide screen the width is 864 px.
        this.heroImageWidth = (int) (UiUtils.getScreenWidth(itemView.getContext()) * 0.45);
        this.heroImageHeight = PageUiUtils.getAspectHeight(imageType, heroImageWidth);

        // Two small slots plus two indicator-sized gaps fit within one hero width; with a 10 px
        // dimension, each small slot is (864 - 20) / 2 = 422 px.
        this.subHeroImageWidth = (heroImageWidth - (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.height_gh_menu_btn_indicator) * 2) / 2;
        this.subHeroImageHeight = PageUiUtils.getAspectHeight(imageType, subHeroImageWidth);
    }

    private void addGridItems(boolean isReverse) {
        GridLayout gridLayout;
        if (!isReverse) {
            gridLayout = (GridLayout) layoutInflater.inflate(R.layout.h7_list_item, null, false);
        } else {
            gridLayout = (GridLayout) layoutInflater.inflate(R.layout.h7_list_item_reverse, null, false);
        }
        gridLayout.setVisibility(View.VISIBLE);
        // At creation, slot 1 always gets the hero size and slots 2 and 3 the small size.
        // isMainImage, which is true for slot 1 in a normal grid and for slot 3 in a reversed one,
        // is what updateLayout uses when it later re-sizes.
        gridItems.add(new H7GridItem(gridLayout, R.id.grid_item_1, R.id.img_item_1, R.id.txt_grid_item1, !isReverse, heroImageWidth, heroImageHeight));
        gridItems.add(new H7GridItem(gridLayout, R.id.grid_item_2, R.id.img_item_2, R.id.txt_grid_item2, false, subHeroImageWidth, subHeroImageHeight));
        gridItems.add(new H7GridItem(gridLayout, R.id.grid_item_3, R.id.img_item_3, R.id.txt_grid_item3, isReverse, subHeroImageWidth, subHeroImageHeight));

        ((ViewGroup) h7MainView).addView(gridLayout);
    }

    // Each grid holds three items; at least two grids are shown when there are items
    private int calculateGridItems() {
        // Items past MAX_ITEM_COUNT get no slot. The null or empty check on getItems overrides the
        // reported size, so no grids are built when the item list is empty.
        int actualNumber = listEntryViewModel.getActualListSize() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : listEntryViewModel.getActualListSize();
        if (listEntryViewModel.getItems() == null || listEntryViewModel.getItems().isEmpty()) {
            return 0;
        }

        // Rounds up to whole grids, then raises the count to at least two: 7 items give 3 grids, 2
        // items give 2 grids (6 slots), and 30 items are capped to 24 and give 8.
        int number = actualNumber / UNIT_ITEM_NUMBER;

        if ((actualNumber % UNIT_ITEM_NUMBER) != 0) {
            number++;
        }

        if (number < MIN_GRID_NUMBER) {
            number = MIN_GRID_NUMBER;
        }
        return number;
    }

    private void populateLayout() {
        int currentOrientation = itemView.getResources().getConfiguration().orientation;
        // A configuration change between construction and binding changes the screen width, so the
        // image sizes are recomputed before the slots are filled.
        if (orientation != currentOrientation) {
            updateLayout();
            orientation = currentOrientation;
        }
        int currentItem = 0;
        int actualListSize = listEntryViewModel.getActualListSize();
        for (H7GridItem gridItem : gridItems) {
            // Slots beyond the real list size get a plain background instead of content. They stay
            // unfocusable, because only populateGridItem makes a slot focusable.
            if (currentItem < actualListSize) {
                gridItem.populateGridItem(listEntryViewModel.getItemSummary(currentItem), currentItem);
            } else {
                gridItem.imgHero.setBackgroundColor(itemView.getResources().getColor(R.color.black_five));
            }
            currentItem++;
        }
    }

    private void updateLayout() {
        // With no slots there is nothing to re-size.
        if (gridItems == null || gridItems.isEmpty()) {
            return;
        }
        setupImageSizes();
        for (H7GridItem gridItem : gridItems) {
            if (gridItem.isMainImage) {
                gridItem.updateImageViewSize(heroImageWidth, heroImageHeight);
            } else {
                gridItem.updateImageViewSize(subHeroImageWidth, subHeroImageHeight);
            }
        }
    }

    /**
     * One slot of a grid: it holds the slot's views, the size it was given and the item it
     * currently shows, and it handles that slot's focus, click and key events.
     */
    private class H7GridItem implements ListItemSummaryManager.RowElementBindable {

        final View gridItemParent;
        final ImageContainer imgContainer;
        final TextView txtTitle;
        final ImageView imgHero;
        final boolean isMainImage;
        /**
         * The width is also the image width requested from loadImage, so it must stay in step with
         * updateImageViewSize.
         */
        int imgWidth, imgHeight;
        /**
         * List index of the item shown; populateGridItem sets it, and bind reuses it after an
         * asynchronous summary request.
         */
        int position;
        String path;
        /**
         * True while a delayed focus event is pending, so repeated focus changes start only one.
         */
        boolean duringTriggerFocusEvent = false;

        ItemSummary itemSummary;

        H7GridItem(GridLayout gridLayout, int itemParentId, int imageContainerId, int txtTitleId, boolean isMainImage, int imgWidth, int imgHeight) {
            this.gridItemParent = gridLayout.findViewById(itemParentId);
            this.imgContainer = gridLayout.findViewById(imageContainerId);
            this.txtTitle = gridLayout.findViewById(txtTitleId);
            this.imgHero = imgContainer.getImageView();
            this.isMainImage = isMainImage;
            this.imgWidth = imgWidth;
            this.imgHeight = imgHeight;
            setupImageView();
            setupListener();
        }

        @Override
        public void bind(ListItemRowElement listItemRowElement) {
            // A null row element leaves the slot as it was.
            if (listItemRowElement != null) {
                itemSummary = listItemRowElement.getItemSummary();
                populateGridItem(itemSummary, position);
            }
        }

        public void setItemSummary(ItemSummary itemSummary) {
            this.itemSummary = itemSummary;
        }

        public void setPath(String path) {
            this.path = path;
        }

        void setupListener() {
            // Slots start unfocusable and become focusable only once an item is populated into
            // them.
            gridItemParent.setFocusable(false);
            gridItemParent.setOnFocusChangeListener((view, hasFocus) -> {
                if (pageFragment instanceof BaseFragment) {
                    PublishRelay<Boolean> menuIndicatorEventRelay = ((BaseFragment) pageFragment).getMenuIndicatorEventRelay();
                    // The menu indicator shows only while one of the first two items has focus
                    menuIndicatorEventRelay.accept(hasFocus && (position == 0 || position == 1));
                }
                if (hasFocus) {
                    // When the focused slot touches or crosses either screen edge, the row scrolls
                    // so that the slot's left edge lands one margin from the left; a slot at x =
                    // 1800 with a 40 px margin scrolls by 1760.
                    int[] pos = new int[2];
                    view.getLocationOnScreen(pos);
                    int margin = (int) UiUtils.getDimensionRes(view.getContext(), R.dimen.margin_right_d10_detail_layout);
                    if (pos[0] + view.getWidth() >= UiUtils.getScreenWidth(view.getContext()) || pos[0] <= 0)
                        ((CustomHorizontalScrollView) h7Layout).smoothScrollBy(pos[0] - margin, 0);

                }
                // This runs on both gaining and losing focus, and the pending event fires only if
                // the slot still has focus when it completes.
                startTriggerFocusEvent();
            });
            gridItemParent.setOnClickListener(v -> {
                // The path is set only once an item is populated. If the lookup finds no route, a
                // toast is shown instead of navigating, and the item click event is sent in both
                // cases.
                PageRoute pageRoute = pageActions.lookupPageRouteWithPath(path);
                if (pageRoute != null) {
                    pageActions.changePage(pageRoute.getPath(), false);
                } else {
                    Toast.makeText(itemView.getContext(), "Page template not yet implemented", Toast.LENGTH_SHORT).show();
                }
                listEntryViewModel.triggerItemClickEvent(itemSummary);
            });

            // The menu-key context menu is wired only on Fire TV devices.
            if (DeviceUtils.isFireTv()) {
                setKeyListener();
            }
        }

        void updateImageViewSize(int width, int height) {
            this.imgWidth = width;
            this.imgHeight = height;
            // The image's layout params are replaced, and imgWidth is kept in step so that later
            // loads request the new width.
            this.imgHero.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }

        private void setKeyListener() {
            gridItemParent.setOnKeyListener((view, keyCode, event) -> {
                // Opens the context menu on key down only, but returns true for every menu-key
                // event, so the up event is consumed too and other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    new ContextMenuBuilder(itemView.getContext(), disposable, listEntryViewModel, itemSummary).buildAndShow();
                }
                return keyCode == KeyEvent.KEYCODE_MENU;
            });
        }

        private void setupImageView() {
            imgHero.setLayoutParams(new FrameLayout.LayoutParams(imgWidth, imgHeight));
            imgHero.setFocusable(false);
            imgHero.setVisibility(View.VISIBLE);
            imgContainer.showGradientView();
        }

        private void populateGridItem(ItemSummary itemSummary, int position) {
            this.position = position;
            // Without a summary, the slot requests one for this position and returns; the manager
            // later calls bind, which comes back here with the loaded summary.
            if (itemSummary == null) {
                listItemSummaryManager.requestAt(position, this);
                return;
            }
            imgContainer.loadImage(itemSummary.getImages(), imageType, imgWidth);
            // The tag has the form id:title, for example 42:News.
            String tag = MessageFormat.format("{0}:{1}", itemSummary.getId(), itemSummary.getTitle());
            gridItemParent.setTag(tag);
            gridItemParent.setFocusable(true);

            String contentDescription;
            // LINK items hide the title overlay, and their content description comes from the view
            // model's list at the same position rather than from the summary.
            if (!itemSummary.getType().equals(ItemSummary.TypeEnum.LINK)) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(itemSummary.getTitle());
                txtTitle.setBackground(itemView.getResources().getDrawable(R.drawable.h7_title_gradient, null));
                contentDescription = itemSummary.getTitle();
            } else {
                txtTitle.setVisibility(View.GONE);
                contentDescription = listEntryViewModel.getItems().get(position).getTitle();
            }
            imgHero.setContentDescription(contentDescription);

            // The stored summary and path feed the click, focus and context-menu handlers set up
            // when the slot was created.
            setItemSummary(itemSummary);
            setPath(itemSummary.getPath());
            // The image view gets its own click listener, which navigates straight to the item's
            // path through the view model's page actions.
            imgHero.setOnClickListener(view -> listEntryViewModel.getPageActions().changePage(itemSummary.getPath(), false));
        }

        private void startTriggerFocusEvent() {
            // Only one delayed focus event per slot can be pending at a time.
            if (this.duringTriggerFocusEvent) {
                return;
            }
            this.duringTriggerFocusEvent = true;
            // When the completable finishes, the item focus event is sent only if this slot still
            // has focus, and the flag is cleared so that a later focus can start a new one. The
            // subscription goes into the shared disposable.
            disposable.add(CommonUtils.createFocusEventCompletable().subscribe(() -> {
                if (gridItemParent.hasFocus()) {
                    listEntryViewModel.triggerItemFocusEvent(itemSummary);
                }
                duringTriggerFocusEvent = false;
            }));
        }
    }
}
