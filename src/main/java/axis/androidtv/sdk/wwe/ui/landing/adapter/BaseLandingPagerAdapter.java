/*
 * Backs the landing ViewPager with one LandingCategoryPageFragment per nav bar route, in list
 * order, and the page count is the list size.
 */
package axis.androidtv.sdk.wwe.ui.landing.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;

import java.util.List;

public class BaseLandingPagerAdapter extends FragmentPagerAdapter {
    private final List<NavBarPageRoute> navBarPageRoutes;

    public BaseLandingPagerAdapter(FragmentManager fragmentManager, List<NavBarPageRoute> navBarPageRoutes) {
        super(fragmentManager);
        this.navBarPageRoutes = navBarPageRoutes;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is read live, so position must be below its current size. Each call builds a
        // fresh fragment from that entry's page route, and FragmentPagerAdapter decides when
        // getItem is called.
        return LandingCategoryPageFragment.newInstance(navBarPageRoutes.get(position).getPageRoute());
    }

    @Override
    public int getCount() {
        return navBarPageRoutes.size();
    }
}
