package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

/**
 * Hero carousel row (H1): a pager of hero items that turns on its own when the entry sets an
 * auto-cycle time, with arrows while there is more than one item.
 */
public class HeroCarouselViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<ListEntryViewModel> {

    protected final ListEntryViewModel listEntryViewModel;
    protected HeroCarouselViewPager hViewPager;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private HeroCarouselAdapter heroCarouselAdapter;

    public HeroCarouselViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int rowResourceId) {
        super(itemView, rowResourceId);
        this.listEntryViewModel = listEntryViewModel;
        registerViewItems();
    }

    /**
     * Whether one item fills the screen.
     */
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initialise(ListEntryViewModel item) {
        // the view model is given to the constructor
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    public void populate() {
        if (heroCarouselAdapter == null && listEntryViewModel.getItemList() != null) {
            // The page's own fragment manager, as H5 uses: a page on the back stack keeps its
            // view, and with it the hero's fragments and their views.
            heroCarouselAdapter = new HeroCarouselAdapter(pageFragment.getFragmentManager(),
                    listEntryViewModel.getItemList(), listEntryViewModel.getListItemConfigHelper(),
                    PageEntryTemplate.fromString(listEntryViewModel.getTemplate()), isFullScreen());
            hViewPager.setAdapter(heroCarouselAdapter);
        }
        int arrowVisibility = listEntryViewModel.getCurrentListSize() > 1 ? View.VISIBLE : View.GONE;
        leftArrow.setVisibility(arrowVisibility);
        rightArrow.setVisibility(arrowVisibility);
    }

    @Override
    protected boolean validateRowEntry() {
        return listEntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        hViewPager = itemView.findViewById(R.id.hero_rv_list);
        leftArrow = itemView.findViewById(R.id.left_arrow);
        rightArrow = itemView.findViewById(R.id.right_arrow);
    }

    @Override
    protected void setupListView() {
        PageEntryProperties properties = listEntryViewModel.getPageEntryProperties();
        double cycleSeconds = properties.getDoublePropertyValue(PropertyKey.AUTO_CYCLE);
        if (cycleSeconds > 0) {
            hViewPager.startAutoScroll((int) (cycleSeconds * TimeUnit.SECONDS.toMillis(1)));
        }
    }

    @Override
    public void unbind() {
        hViewPager.pauseAutoScroll();
    }
}
