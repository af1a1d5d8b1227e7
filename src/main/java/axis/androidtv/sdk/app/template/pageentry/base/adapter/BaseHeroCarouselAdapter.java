/*
 * Pages hero-carousel fragments over an ItemList, either one page per item or, when a subclass
 * makes isInfiniteScroll return true, the items repeated many times over. getCount picks between
 * the two counts. getDefaultPosition gives a start index partway into the repeated range, at the
 * first item of one repeat. Saved state keeps the pager bundle but drops the per-fragment state
 * array.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;

public abstract class BaseHeroCarouselAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "BaseHeroCarouselAdapter";

    protected final ListItemConfigHelper listItemConfigHelper;
    protected final ItemList itemList;

    private static final int DEFAULT_COEFFICIENT = 21;

    public BaseHeroCarouselAdapter(FragmentManager fm, ItemList itemList,
                                   ListItemConfigHelper listItemConfigHelper) {
        super(fm);
        this.itemList = itemList;
        this.listItemConfigHelper = listItemConfigHelper;
    }

    @Override
    public int getCount() {
        return isInfiniteScroll() ? getCalculatePageCount() : getCountOfVisual();
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }


    public int getCountOfVisual() {
        return itemList != null && itemList.getItems() != null ? itemList.getItems().size() : 0;
    }

    /**
     * With the coefficient 21 and 5 items, integer division gives 21 / 2 = 10, so the start is 10
     * * 5 = 50, the first item of the eleventh repeat out of 105 pages.
     */
    public int getDefaultPosition() {
        return getCoefficient() / 2 * getCountOfVisual();
    }

    /**
     * Zero or one item is returned unchanged, so a single item never repeats. Otherwise the
     * product is computed as a long and capped at Integer.MAX_VALUE before the int cast, so a huge
     * list cannot overflow to a negative count.
     */
    protected int getCalculatePageCount() {
        long calculatePageCount = getCountOfVisual();
        if (calculatePageCount > 1) {
            calculatePageCount = getCountOfVisual() * (long) DEFAULT_COEFFICIENT;
            if (calculatePageCount > Integer.MAX_VALUE) {
                calculatePageCount = Integer.MAX_VALUE;
            }
        }
        return (int) calculatePageCount;
    }

    protected int getCoefficient() {
        return DEFAULT_COEFFICIENT;
    }

    /**
     * False here, so getCount is the plain item count unless a subclass overrides this.
     */
    public boolean isInfiniteScroll(){
        return false;
    }

}
