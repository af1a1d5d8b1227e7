/*
 * Supplies a ViewPager with one page fragment per featured nav bar route, building each through
 * the page factory from the route and its nav entry. It records whichever fragment the pager makes
 * primary so callers can reach the page being shown.
 */
package axis.androidtv.sdk.app.home.navigation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.androidtv.sdk.app.template.page.PageFactory;

import java.util.List;

public class NavBarPagerAdapter extends FragmentPagerAdapter {

    private PageFactory pageFactory = new PageFactory();
    /**
     * Null until the pager first calls setPrimaryItem with a Fragment.
     */
    private Fragment currentFragment;

    private final List<NavBarPageRoute> navBarPageRoutes;

    public NavBarPagerAdapter(FragmentManager fm, List<NavBarPageRoute> navBarPageRoutes) {
        super(fm);
        this.navBarPageRoutes = navBarPageRoutes;
    }

    @Override
    public Fragment getItem(int position) {
        NavBarPageRoute navBarPageRoute = navBarPageRoutes.get(position);

        return pageFactory.getPageFragment(navBarPageRoute.getPageRoute(),
                                           true, navBarPageRoute.getNavEntry());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
    }

    @Override
    public long getItemId(int position) {
        NavBarPageRoute navBarPageRoute = navBarPageRoutes.get(position);

        // FragmentPagerAdapter uses this id to tag and reuse fragments, so routes with equal hash
        // codes resolve to the same fragment.
        return navBarPageRoute.hashCode();
    }

    @Override
    public int getCount() {
        return navBarPageRoutes.size();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
