/*
 * Maps a season pager item's entry template to a new season list fragment. It then writes the
 * item's season id, default episode list id, template name, page path and entry position into the
 * fragment's arguments.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

public class SeasonFragmentFactory {

    public Fragment getFragment(SeasonPagerItem seasonPagerItem) {
        Fragment fragment = null;

        // Only D1, D2 and D3 have a fragment; any other template falls through and returns null
        // without arguments.
        switch (seasonPagerItem.getEntryTemplate()){
            case D1:
                fragment = D1ListFragment.newInstance();
                break;
            case D2:
                fragment = D2ListFragment.newInstance();
                break;
            case D3:
                fragment = D3ListFragment.newInstance();
                break;
        }

        if (fragment != null) {
            packArguments(fragment, seasonPagerItem);
        }

        return fragment;
    }

    private void packArguments(Fragment fragment, SeasonPagerItem seasonPagerItem) {
        // Keeps any arguments the fragment already has and adds these keys to them, replacing
        // values that share a key.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString("season_id", seasonPagerItem.getItemId());
        bundle.putString("default_episode_list_id", seasonPagerItem.getDefaultEpisodesListId());
        // The template is stored by its enum name, such as "D3".
        bundle.putString("row_properties_key", seasonPagerItem.getEntryTemplate().toString());
        bundle.putString("page_path", seasonPagerItem.getPagePath());
        bundle.putInt("entry_position", seasonPagerItem.getEntryPosition());

        fragment.setArguments(bundle);
    }
}
