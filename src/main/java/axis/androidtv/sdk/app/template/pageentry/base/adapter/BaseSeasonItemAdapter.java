package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager of a show's seasons, one page (fragment) per season.
 */
public abstract class BaseSeasonItemAdapter extends FragmentStatePagerAdapter {

    protected BaseSeasonItemAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
