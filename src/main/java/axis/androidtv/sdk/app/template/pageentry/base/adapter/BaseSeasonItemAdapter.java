package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.client.ui.widget.CustomViewPager;

/**
 * Pager of a show's seasons, one page (fragment) per season.
 */
public abstract class BaseSeasonItemAdapter extends FragmentStatePagerAdapter {

    private View primaryView;

    protected BaseSeasonItemAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The pager takes the height of the season shown. Its page has a view once the pager has
     * added it, so this hands the view on when it first appears or changes.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View view = ((Fragment) object).getView();
        if (view != primaryView) {
            primaryView = view;
            ((CustomViewPager) container).setCurrentView(view);
        }
    }
}
