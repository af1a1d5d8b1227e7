/*
 * Feeds a pager one fragment per season, with the season fragment factory building each page from
 * its SeasonPagerItem. The page count is the list size, and each page's title is its season's
 * title.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonFragmentFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

public class SeasonsPagerAdapter extends BaseSeasonItemAdapter {

    private final List<SeasonPagerItem> seasons;
    /**
     * One factory serves every page of this adapter.
     */
    private final SeasonFragmentFactory seasonFragmentFactory = new SeasonFragmentFactory();

    public SeasonsPagerAdapter(FragmentManager fragmentManager, List<SeasonPagerItem> seasons) {
        super(fragmentManager);
        this.seasons = seasons;
    }

    @Override
    public Fragment getItem(int position) {
        return seasonFragmentFactory.getFragment(seasons.get(position));
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return seasons.get(position).getTitle();
    }
}
