package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;

/**
 * D2 episodes row: seasons as pages of episode thumbnails; the entry's template makes each
 * season page a D2 list.
 */
public class D2ViewPagerVh extends EpisodesViewPagerVh {

    public D2ViewPagerVh(View itemView, EpisodesListEntryViewModel viewModel) {
        super(itemView, viewModel);
    }
}
