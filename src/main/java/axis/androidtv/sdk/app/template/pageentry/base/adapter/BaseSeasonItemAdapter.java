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

    private Object primaryItem;
    private View primaryView;

    protected BaseSeasonItemAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = object;
    }

    /**
     * The pager takes the height of the season shown. Its page gets a view when super commits the
     * pages, so the view is handed on here, when it first appears or changes.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        View view = primaryItem != null ? ((Fragment) primaryItem).getView() : null;
        if (view != primaryView) {
            primaryView = view;
            ((CustomViewPager) container).setCurrentView(view);
        }
    }
}
