/*
 * Supplies one fragment per carousel position for a hero row. The fragment is chosen by
 * HeroCarouselFactory from the entry template, the item, the list config, a bottom margin and a
 * full-screen flag. The three constructors differ only in which optional setting they record. A
 * setting that is not given keeps its default of false or 0, and both settings are passed on every
 * fragment request. isInfiniteScroll reports true, and getItem wraps any position at or past the
 * item count back into range.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseHeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.HeroCarouselFactory;

public class HeroCarouselAdapter extends BaseHeroCarouselAdapter {

    public static final String TAG = HeroCarouselAdapter.class.getSimpleName();

    /**
     * A new factory is created for each adapter rather than shared between adapters.
     */
    private HeroCarouselFactory carouselFactory;
    private PageEntryTemplate entryTemplate;
    /**
     * Set only by the second constructor; the other two leave it false.
     */
    private boolean isFullScreen;
    /**
     * Set only by the third constructor; the other two leave it 0.
     */
    private int h5MarginBottom;

    public HeroCarouselAdapter(FragmentManager fragmentManager,
                               ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper,
                               PageEntryTemplate entryTemplate) {
        super(fragmentManager, itemList, listItemConfigHelper);
        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFactory();
    }

    public HeroCarouselAdapter(FragmentManager fragmentManager,
                               ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper,
                               PageEntryTemplate entryTemplate,
                               boolean isFullScreen) {
        super(fragmentManager, itemList, listItemConfigHelper);
        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFactory();
        this.isFullScreen = isFullScreen;
    }

    public HeroCarouselAdapter(FragmentManager fragmentManager,
                               ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper,
                               PageEntryTemplate entryTemplate, int h5MarginBottom) {
        super(fragmentManager, itemList, listItemConfigHelper);
        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFactory();
        this.h5MarginBottom = h5MarginBottom;
    }

    @Override
    public Fragment getItem(int position) {
        // Example: with 4 items, position 9 becomes 9 % 4 = 1. Positions below the count are used
        // as they are. An empty list makes the modulo divide by zero and throw
        // ArithmeticException.
        if (position >= itemList.getItems().size()) {
            position = position % itemList.getItems().size();
        }
        return carouselFactory.getFragment(entryTemplate, itemList.getItems().get(position), listItemConfigHelper, h5MarginBottom, isFullScreen);
    }

    @Override
    public boolean isInfiniteScroll() {
        return true;
    }

}
