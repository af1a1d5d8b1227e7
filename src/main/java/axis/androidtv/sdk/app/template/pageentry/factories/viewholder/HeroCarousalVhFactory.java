/*
 * Creates the view holder for a hero carousel entry. A list view model of the hero carousal row
 * type is built once, and the template then chooses the holder. H1 uses that model directly, while
 * H2 and H5 wrap it in their own view models. H1 and H2 share one layout and H5 has its own. Any
 * other template throws IllegalStateException naming it.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H2ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.HeroCarouselViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H2ViewModel;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5ViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import java.text.MessageFormat;

public class HeroCarousalVhFactory {

    private final ListEntryVmFactory vmFactory;

    public HeroCarousalVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createHeroListVh(View itemView, Page page, PageEntry pageEntry) {
        // Built before the template is checked, so a model is made even for a template that is
        // then rejected.
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(itemView.getContext(), page,
                pageEntry, RowType.HERO_CAROUSAL);
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // If fromString returns null, this switch throws NullPointerException before the default
        // branch.
        switch (template) {
            case H1:
                return new HeroCarouselViewHolder(itemView, listEntryViewModel, R.layout.h_row_view_holder);
            case H2:
                // H2 reuses the H1 layout; only its holder and its wrapping view model differ.
                return new H2ViewHolder(itemView, new H2ViewModel(listEntryViewModel), R.layout.h_row_view_holder);
            case H5:
                return new H5ViewHolder(itemView, new H5ViewModel(listEntryViewModel), R.layout.h5_view_holder);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a hero carousel template", template));
        }
    }
}
