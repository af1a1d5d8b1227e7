/*
 * Hands out the view holders of detail page entries. Each method pairs one holder with a view
 * model from ItemDetailVmFactory and a fixed layout. The caller chooses the method, so no template
 * is checked here. The D9 and D10 methods return DefaultViewHolder, which gets no view model.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;
import axis.androidtv.sdk.wwe.ui.browse.viewholder.HeroHeaderViewHolder;
import axis.androidtv.sdk.wwe.ui.superstar.viewholder.SuperstarMetaDataViewHolder;

public class ItemDetailVhFactory {
    private final ItemDetailVmFactory vmFactory;

    public ItemDetailVhFactory(ItemDetailVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Takes only the page, because the superstar view model is built from the page alone, with no
     * entry.
     */
    public BasePageEntryViewHolder getSuperstarMetadataVh(View itemView, Page page) {
        return new SuperstarMetaDataViewHolder(itemView, vmFactory.getSuperstarDetailVm(page),
                R.layout.superstar_metadata_layout);
    }

    /**
     * Whether the header view model is the detail kind or the plain kind depends on whether the
     * page has an item; getHeroVm makes that choice.
     */
    public BasePageEntryViewHolder getWWEH1HeroMetadataVh(View itemView, Page page, PageEntry pageEntry) {
        return new HeroHeaderViewHolder(itemView, vmFactory.getHeroVm(page, pageEntry),
                R.layout.wweh1_view_holder);
    }

    /**
     * Page and entry are both passed to the factory to build the detail hero view model.
     */
    public BasePageEntryViewHolder getDetailHeroVh(View itemView, Page page, PageEntry pageEntry) {
        return new DhHeroViewHolder(itemView, vmFactory.getDhHeroVm(page, pageEntry),
                R.layout.dh_16_9_hero_layout);
    }

    /**
     * No holder draws the D10 row on TV; it takes no room.
     */
    public BasePageEntryViewHolder getD10EntryVh(View itemView, Page page, PageEntry pageEntry) {
        return new DefaultViewHolder(itemView);
    }

    /**
     * No holder draws the D9 row on TV; it takes no room.
     */
    public BasePageEntryViewHolder getD9EntryVh(View itemView, Page page, PageEntry pageEntry) {
        return new DefaultViewHolder(itemView);
    }
}
