/*
 * Shows an item detail page as a hero image above a scrolling list of page entry rows. setupLayout
 * binds the views, installs the layout manager and adds a scroll listener that hides the hero past
 * dhScrollDownOffset. bindPage then lets the base class build the adapter and populate the hero,
 * hides the global header, and on season or episode pages schedules a scroll past the hero. Most
 * of these steps read itemDetailPageVm, so they rely on providePageViewModel having run.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Named;

public class ItemDetailFragment extends DetailBaseFragment {

    public static final String ACTION_CONTEXT = "action_context";

    @Inject
    @Named("ItemDetailPageViewModel")
    ViewModelProvider.Factory viewModelFactory;


    @BindView(R.id.iv_hero_detail)
    ImageContainer imgContainer;
    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;
    @BindView(R.id.rv_detail_list)
    ItemDetailRecyclerView detailList;

    @BindView(R.id.gradient_view)
    View gradientView;
    protected ItemDetailPageVm itemDetailPageVm;
    private int dhScrollDownOffset;
    private static final int DEFAULT_FOCUS_SCROLL_DELAY = 500;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onDestroy() {
        if (scrollListener != null){
            detailList.removeOnScrollListener(scrollListener);
        }
        DefaultFocusManager.release();

        super.onDestroy();
    }

    @Override
    public void onMainAction(String action) {
        if ("back_to_top".equals(action)) {
            // Back to top resets the list, restores the hero to its wallpaper height and lets the
            // first row reset itself.
            detailList.scrollToPosition(0);
            expandHeroImage();
            if (detailList.getAdapter() instanceof BasePageEntryAdapter) {
                BasePageEntryViewHolder basePageEntryViewHolder =
                        ((BasePageEntryAdapter) detailList.getAdapter()).getViewHolders().get(0);
                basePageEntryViewHolder.handleBackToTop();
            }
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);

        detailList.setItemAnimator(null);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext());
        detailList.setLayoutManager(customLayoutManager);

        // These calls come after the bind because both use bound views.
        setupHeroImage();
        setupScroller();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_detail;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Stored in a field because populateHeroImage, scrollToEpisodesRow and getPageHelper all
        // read it.
        itemDetailPageVm = ViewModelProviders.of(this, viewModelFactory).get(ItemDetailPageVm.class);
        return itemDetailPageVm;
    }

    @Override
    protected void bindPage() {
        super.bindPage();

        // Both steps run after super.bindPage, so the adapter is attached and the hero is
        // populated before the header is hidden and the scroll is scheduled.
        simulateDpadDownEvent();

        scrollToEpisodesRow();
    }

    @Override
    protected void simulateDpadDownEvent() {
        // Inside MainActivity the global header is hidden directly; any other host uses the base
        // behaviour.
        if(requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).hideGlobalHeader();
        } else {
            super.simulateDpadDownEvent();
        }
    }

    @Override
    protected void setupHeroImage() {
        imgContainer.getImageView().setVisibility(View.VISIBLE);
        imgContainer.setSizeExactly(false);
    }

    @Override
    protected void populateHeroImage() {
        if (itemDetailPageVm.isHeroComponentAvailable()) {
            // The hero spans the screen width, and its height follows the hero image type's aspect
            // ratio at that width. For example, a 16:9 type on a 1920 px screen would be 1080 px
            // tall.
            int imageHeight = ImageType.getAspectHeight(itemDetailPageVm.getHeroImageType(),
                    UiUtils.getScreenWidth(requireContext()));

            imgContainer.getImageView().setLayoutParams(
                    new FrameLayout.LayoutParams(UiUtils.getScreenWidth(requireContext()),
                            imageHeight));
            imgContainer.loadImage(itemDetailPageVm.getHeroImages(),
                    itemDetailPageVm.getHeroImageType(),
                    UiUtils.getScreenWidth(requireContext()));
        } else {
            // Without a hero, the image and gradient leave the layout, and the list is pushed down
            // by the padding_top_item_detail_page_list dimension instead.
            imgContainer.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);

            int padding = (int) UiUtils.getDimensionRes(requireContext(),
                    R.dimen.padding_top_item_detail_page_list);
            detailList.setPadding(0, padding, 0, 0);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return detailList;
    }

    public ItemDetailPageHelper getPageHelper() {
        return itemDetailPageVm.getItemDetailPageHelper();
    }

    public void expandHeroImage() {
        ViewGroup.LayoutParams layoutParams = imgContainer.getLayoutParams();
        // Height follows the wallpaper aspect ratio at the container's current layout width, and
        // the list also scrolls back to its first row.
        layoutParams.height = PageUiUtils.getAspectHeight(AppImageType.fromString("wallpaper"),
                layoutParams.width);
        imgContainer.setLayoutParams(layoutParams);
        detailList.smoothScrollToPosition(0);
    }

    public void collapseHeroImage() {
        ViewGroup.LayoutParams layoutParams = imgContainer.getLayoutParams();
        layoutParams.height = (int)UiUtils.getDimensionRes(requireContext(),
                R.dimen.height_item_detail_hero);
        imgContainer.setLayoutParams(layoutParams);
    }

    private void resetMainBtn() {
        BasePageEntryViewHolder firstViewHolder = ((BasePageEntryAdapter) detailList.getAdapter())
                .getViewHolders().get(0);
        // Only a DhHero first row has metadata to collapse; any other row type is left as it is.
        if (firstViewHolder instanceof DhHeroViewHolder) {
            ((DhHeroViewHolder) firstViewHolder).collapseMetaData();
        }
    }

    private void setupScroller() {
        // The same offset is the hide threshold below and the distance scrolled by
        // scrollToEpisodesRow.
        dhScrollDownOffset = UiUtils.getPixelDimensionRes(requireContext(), R.dimen.dh_scroll_down_offset);
        // Hides the hero image once the list has scrolled past the offset
        scrollListener = new RecyclerView.OnScrollListener() {
            private int offsetY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offsetY is a running sum of dy that resets whenever the list is back at the top.
                // With a 200 px threshold, scrolls of 150 and 100 px give 250 and hide the hero;
                // INVISIBLE keeps its space. Returning to the top resets the sum to 0 and shows
                // the hero again.
                if (recyclerView.computeVerticalScrollOffset() == 0){
                    offsetY = 0;
                } else {
                    offsetY += dy;
                }
                imgContainer.setVisibility(offsetY > dhScrollDownOffset ? View.INVISIBLE: View.VISIBLE);
            }
        };
        detailList.addOnScrollListener(scrollListener);
    }

    private void scrollToEpisodesRow() {
        // Only season and episode detail pages get the automatic scroll.
        if (itemDetailPageVm.isFocusDataValid()) {
            detailList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once, on the first layout pass
                    // after binding.
                    detailList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // After the delay the hero takes its collapsed height, the first row's
                    // metadata collapses and the list scrolls by dhScrollDownOffset. Starting from
                    // the top, that scroll adds at most dhScrollDownOffset to offsetY, which is
                    // not above the threshold, so the hero stays visible.
                    disposables.add(CommonUtils.createDelayCompletable(DEFAULT_FOCUS_SCROLL_DELAY).subscribe(() -> {
                        collapseHeroImage();
                        resetMainBtn();
                        detailList.smoothScrollBy(0, dhScrollDownOffset);
                    }));
                }
            });

        }
    }
}
