/*
 * Shows a list-detail page: a hero wallpaper above a list of page entries, with the wallpaper
 * sliding up as the list scrolls. createAdapter builds a ListDetailPageHelper, which copies the
 * page's item list into each LH and CS row before the adapter gets the page. bindPage then asks
 * that helper whether a hero image exists and how wide it should be. The scroll listener that
 * moves the wallpaper is attached only when that width is non-zero, and is detached in onDestroy.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsViewHolder;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

public class ListDetailFragment extends WWECategoryFragment {

    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.iv_hero_detail)
    ImageContainer imgContainer;
    @BindView(R.id.hero_layout)
    RelativeLayout heroLayout;
    @BindView(R.id.wallpaper_bg_layout)
    View wallpaperBackground;

    private ListDetailPageHelper listDetailPageHelper;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * The layout must hold gradient_view, iv_hero_detail, hero_layout and wallpaper_bg_layout, or
     * binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_page;
    }

    @Override
    public void onMainAction(String actionTag) {
        if ("back_to_top".equals(actionTag)) {
            handleBackToTop();
        }
    }

    @Override
    public void onDestroy() {
        // scrollListener stays null when no hero image was shown or its width was zero, since
        // setupRecyclerView never ran.
        if (scrollListener != null) {
            listView.removeOnScrollListener(scrollListener);
        }
        super.onDestroy();
    }

    @Override
    protected void bindPage() {
        // populateHeroImage reads listDetailPageHelper, which is only assigned in createAdapter,
        // so that method must have run before this one.
        super.bindPage();
        // hide the page progress bar
        getPageProgressBar().setVisibility(View.GONE);
        populateHeroImage();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        // The four @BindView fields are null until this call; the Unbinder goes into the inherited
        // unbinder field.
        unbinder = ButterKnife.bind(this, rootView);

        // Make the hero image view visible
        imgContainer.getImageView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void createAdapter() {
        // The helper's constructor changes the page's LH and CS entries by giving them the item
        // list, so it must come before the adapter reads the page.
        listDetailPageHelper = new ListDetailPageHelper(pageViewModel.page);
        pageEntryAdapter = new BasePageEntryAdapter(
                Objects.requireNonNull(pageViewModel.page),
                this, new PageEntryFactory(this, pageViewModel.getContentActions()));
    }

    public void smoothScrollToTop() {
        //scroll to top only if list has scrolled down
        if (listView.computeVerticalScrollOffset() > 0) {
            listView.smoothScrollToPosition(0);
        }
    }

    public void onCsRowItemChanged() {
        listView.refreshBottomEntry();
    }

    private void setupRecyclerView() {

        scrollListener = new ListScrollListener(wallpaperBackground);
        listView.addOnScrollListener(scrollListener);
    }

    /**
     * Example: with a non-LH3 hero, getImageWidth gives the full screen width; if its IMAGE_WIDTH
     * property is CONTENT_WIDTH, isFullWidth is false, so the hero layout still gets that full
     * width and is centred.
     */
    private void populateHeroImage() {
        if (!listDetailPageHelper.isHeroImageAvailable()) {
            imgContainer.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
        } else {
            // The dimension resource is turned into an int margin, which the CONTENT_WIDTH case
            // takes off both sides of the screen.
            int imgWidth = listDetailPageHelper.getImageWidth(pageViewModel.page, getContext(), (int) UiUtils.getDimensionRes(requireContext(), R.dimen.margin_content_lh));
            if (!listDetailPageHelper.isFullWidth(pageViewModel.page)) {
                // set the width of the hero layout and center it horizontally.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) heroLayout.getLayoutParams();
                layoutParams.width = imgWidth;
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                heroLayout.setLayoutParams(layoutParams);
            }

            // A zero width comes only from WIDTH_PERCENTAGE set to 0 on an LH3 hero; then no image
            // is loaded and the wallpaper does not follow the scroll.
            if (imgWidth != 0) {
                setupRecyclerView();
                imgContainer.loadImage(listDetailPageHelper.getHeroImages(), listDetailPageHelper.getHeroImageType(), imgWidth);
            }

            PropertyValue imgHorizontalAlignment = listDetailPageHelper.getImgHorizontalAlignment(pageViewModel.page);
            // Alignment rules are applied only for percentage widths and go after the centring
            // rule added above.
            if (imgHorizontalAlignment != null && listDetailPageHelper.isPercentWidth(pageViewModel.page)) {
                PageUiUtils.setRelativeLayoutRules(imgHorizontalAlignment, heroLayout);
            }
        }
    }

    /**
     * Scrolls the list to the top, then lets only the first CsViewHolder found among the adapter's
     * view holders run its own back-to-top handling.
     */
    private void handleBackToTop() {
        listView.smoothScrollToPosition(0);
        if (!(listView.getAdapter() instanceof BasePageEntryAdapter)) { //class cast check
            return;
        }
        BasePageEntryAdapter basePageEntryAdapter = (BasePageEntryAdapter) listView.getAdapter();
        if (basePageEntryAdapter.getViewHolders() != null && basePageEntryAdapter.getViewHolders().size() != 0) {
            for (int i = 0; i < basePageEntryAdapter.getViewHolders().size(); ++i) {
                BasePageEntryViewHolder vh = basePageEntryAdapter.getViewHolders().get(i);

                if (vh instanceof CsViewHolder) {
                    vh.handleBackToTop();
                    break;
                }
            }
        }
    }
}
