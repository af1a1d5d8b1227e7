/*
 * Abstract page-entry holder whose row is a CustomTelevisionViewPager created in code. addView
 * builds the pager, lets the subclass configure it through defineLayout, then attaches it to the
 * item view. The current-page accessors delegate to that pager, so addView must run before them.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseHeroCarouselAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomTelevisionViewPager;

public abstract class BaseViewPagerVh extends BasePageEntryViewHolder {

    private BaseHeroCarouselAdapter baseHeroCarouselAdapter;
    protected CustomTelevisionViewPager viewPager;


    public BaseViewPagerVh(View view) {
        super(view);
    }


    /**
     * The row is built in code rather than inflated, so rowResourceId is not read here.
     */
    public void addView(int rowResourceId) {
        viewPager = new CustomTelevisionViewPager(itemView.getContext());

        defineLayout(itemView.getContext());

        // defineLayout has already run by this point, so the pager gets its generated id and is
        // added to the item view only after the subclass has configured it.
        viewPager.setId(View.generateViewId());
        ((ViewGroup) itemView).addView(viewPager);
    }

    protected abstract void defineLayout(Context context);

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public BaseHeroCarouselAdapter getBaseHeroCarouselAdapter() {
        return baseHeroCarouselAdapter;
    }

    protected void setBaseHeroCarouselAdapter(BaseHeroCarouselAdapter baseHeroCarouselAdapter) {
        this.baseHeroCarouselAdapter = baseHeroCarouselAdapter;
    }
}
