/*
 * Builds the view models for detail page entries from the page, the entry and one shared
 * ContentActions, a new instance per call. The two hero header models also receive a fixed image
 * key. Which of them is made depends on whether the page carries an item.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.ui.browse.viewmodel.HeroDetailViewModel;
import axis.android.sdk.wwe.shared.ui.browse.viewmodel.HeroViewModel;
import axis.android.sdk.wwe.shared.ui.superstars.viewmodel.SuperStarDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;

public class ItemDetailVmFactory {
    /**
     * Image of the item that fills the hero header.
     */
    private static final String HERO_HEADER_IMAGE_KEY = "wallpaper";

    /**
     * Shared by every view model this factory creates.
     */
    private final ContentActions contentActions;

    public ItemDetailVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public DhHeroViewModel getDhHeroVm(Page page, PageEntry pageEntry) {
        return new DhHeroViewModel(page, pageEntry, contentActions);
    }

    public SuperStarDetailViewModel getSuperstarDetailVm(Page page) {
        return new SuperStarDetailViewModel(page, contentActions);
    }

    /**
     * An item's detail page gets the detail header, which offers the item's next episode; other
     * pages get the plain header.
     */
    public HeroViewModel getHeroVm(Page page, PageEntry pageEntry) {
        // For example, a page whose getItem() is non-null gets HeroDetailViewModel, and a page
        // with no item gets HeroViewModel; both receive the same image key and content actions.
        return page.getItem() != null
                ? new HeroDetailViewModel(page, pageEntry, HERO_HEADER_IMAGE_KEY, contentActions)
                : new HeroViewModel(page, pageEntry, HERO_HEADER_IMAGE_KEY, contentActions);
    }
}
