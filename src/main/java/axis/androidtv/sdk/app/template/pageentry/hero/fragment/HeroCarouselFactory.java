/*
 * Builds the fragment for one hero carousel item from the page entry's template. H1 and H2 share
 * H1Fragment, which is given the full-screen choice. H5 gets H5Fragment, which is given
 * h5MarginBottom and uses it as its layout flag. Both then receive the item in their arguments and
 * the list configuration through a setter.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;

/**
 * Factory for pageEntry Hero Carousel.
 */

public class HeroCarouselFactory {

    public Fragment getFragment(PageEntryTemplate template, ItemSummary itemSummary, ListItemConfigHelper listItemConfigHelper, int h5MarginBottom, boolean isHeroCarouselFullScreen) {
        BaseCarouselItemFragment carouselItemFragment = null;
        // Any other template leaves the result null, so callers receive null for it.
        switch (template) {
            case H1:
            case H2:
                carouselItemFragment = H1Fragment.newInstance(isHeroCarouselFullScreen);
                packArguments(carouselItemFragment, itemSummary, listItemConfigHelper);
                break;
            case H5:
                carouselItemFragment = H5Fragment.newInstance(h5MarginBottom);
                packArguments(carouselItemFragment, itemSummary, listItemConfigHelper);
                break;
        }
        return carouselItemFragment;
    }

    /**
     * Adds to the bundle that newInstance already created, so its values survive. The config
     * helper is set on the fragment instance rather than stored in the arguments.
     */
    private void packArguments(BaseCarouselItemFragment fragment, ItemSummary itemSummary, ListItemConfigHelper listItemConfigHelper) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable("item_summery", itemSummary);
        fragment.setListItemConfigHelper(listItemConfigHelper);
        fragment.setArguments(arguments);
    }
}
