/*
 * Hero carousel row that extends HeroCarouselViewHolder and sizes its pager from the H2 view
 * model.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H2ViewModel;

/**
 * Implementation of Hero carousel - H2
 */

public class H2ViewHolder extends HeroCarouselViewHolder {

    private final H2ViewModel h2ViewModel;

    public H2ViewHolder(View itemView, H2ViewModel h2ViewModel, int rowResourceId) {
        super(itemView, h2ViewModel.getListEntryViewModel(), rowResourceId);
        this.h2ViewModel = h2ViewModel;
        updateViewPager();
    }

    @Override
    protected boolean isFullScreen() {
        // A list of one item or fewer counts as full screen.
        return h2ViewModel.getActualListSize() <= 1;
    }

    /**
     * Called from the constructor after the base class has set up hViewPager. It gives the pager
     * the model's width, height and top margin, plus horizontal centring, replacing its previous
     * layout params. It then sets the gap between pages.
     */
    private void updateViewPager() {
        RelativeLayout.LayoutParams viewPagerLayoutParams
                = new RelativeLayout.LayoutParams(h2ViewModel.getWidth(itemView.getContext()),
                h2ViewModel.getHeight(itemView.getContext()));
        viewPagerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        viewPagerLayoutParams.topMargin = h2ViewModel.getPageMarginTop(itemView.getContext());
        hViewPager.setLayoutParams(viewPagerLayoutParams);
        hViewPager.setPageMargin(h2ViewModel.getPageMargin(itemView.getContext()));
    }

}
