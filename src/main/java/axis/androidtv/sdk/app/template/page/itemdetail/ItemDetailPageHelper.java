/*
 * Wraps an item detail page to answer what the detail screens ask: the request parameters for a
 * page key, the hero's images, image type and entry, and whether the page is a season or episode
 * detail. On construction it sets the item detail from the superclass into each item detail entry.
 * getItemDetailPageParams is static and edits the params it receives.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Build;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemDetailPageHelper extends ItemDetailHelper {

    private static final int HERO_PAGE_ENTRY_POSITION = 0;

    private Page itemDetailPage;
    private List<PageEntry> pageEntries;

    public ItemDetailPageHelper(Page page) {
        super(page);
        itemDetailPage = page;
        pageEntries = page.getEntries();
        // A null entry list is kept as null, which getHeroPageEntry treats as having no hero.
        if (pageEntries != null) {
            feedItemDetailEntries(pageEntries);
        }
    }

    public static PageParams getItemDetailPageParams(PageParams itemDetailPageParams, String pageKey) {
        // A null or empty key is an error rather than a fallback to default parameters.
        if (StringUtils.isNull(pageKey)) {
            throw new IllegalStateException("PageKey returned null/empty");
        }

        ItemDetailType itemDetailType = ItemDetailType.fromString(pageKey);
        // A key that names no ItemDetailType leaves the params unchanged, as do types the switch
        // does not list.
        if (itemDetailType == null) {
            return itemDetailPageParams;
        }

        switch (itemDetailType) {
            // Show pages expand everything and select the first season, while episode, season and
            // channel pages only expand. The same object is changed and returned.
            case ORIGINALS_SHOW_DETAIL:
            case SHOW_DETAIL:
            case IN_RING_SHOW_DETAIL:
                itemDetailPageParams.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                itemDetailPageParams.setItemDetailSelectSeason(ItemParams.SelectSeason.FIRST.toString());
                break;
            case EPISODE_DETAIL:
            case SEASON_DETAIL:
            case CHANNEL_DETAIL:
                itemDetailPageParams.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                break;
        }

        return itemDetailPageParams;
    }

    public Map<String, String> getHeroImages() {
        PageTemplate template = PageTemplate.fromString(itemDetailPage.getTemplate());
        ItemDetail season = getItemDetail();
        // Both variables hold the same getItemDetail() result, so either branch returns that item
        // detail's images, or null when there is none.
        ItemDetail program = getItemDetail();

        if (template == PageTemplate.MOVIE_DETAIL || template == PageTemplate.PROGRAM_DETAIL) {
            return season != null ? season.getImages() : null;
        } else {
            return program != null ? program.getImages() : null;
        }
    }

    public ImageType getHeroImageType() {
        return AppImageType.fromString("wallpaper");
    }

    public PageEntry getHeroPageEntry() {
        // The hero is the entry at position 0, or null when there are no entries.
        if (pageEntries == null || pageEntries.size() <= HERO_PAGE_ENTRY_POSITION) {
            return null;
        }
        return pageEntries.get(HERO_PAGE_ENTRY_POSITION);
    }

    public boolean isSeasonDetailPage() {
        return itemDetailPage != null
                && ItemDetailType.SEASON_DETAIL.toString().equals(itemDetailPage.getKey());
    }

    public boolean isFocusDataValid() {
        return isSeasonDetailPage() || isEpisodeDetailPage();
    }

    protected void feedItemDetailEntries(List<PageEntry> pageEntries) {
        // The stream path (API 24 and later) and the loop have the same effect: each
        // ITEMDETAILENTRY entry gets getItemDetail() as its item, and other entries are untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Objects.requireNonNull(pageEntries)
                    .stream()
                    .filter(entry -> entry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY)
                    .forEach(entry -> entry.setItem(getItemDetail()));
        } else {
            for (PageEntry pageEntry : pageEntries) {
                if (pageEntry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY) {
                    pageEntry.setItem(getItemDetail());
                }
            }
        }
    }

    protected boolean isHeroImageAvailable() {
        PageEntry pageEntry = getHeroPageEntry();
        // True only when a first entry exists, the hero images include a wallpaper image, and that
        // entry uses the DH1 or DH2 template.
        if (pageEntry == null ||
                !PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())) {
            return false;
        }

        PageEntryTemplate heroTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        return (heroTemplate == PageEntryTemplate.DH1 || heroTemplate == PageEntryTemplate.DH2);
    }

    private boolean isEpisodeDetailPage() {
        return itemDetailPage != null
                && ItemDetailType.EPISODE_DETAIL.toString().equals(itemDetailPage.getKey());
    }
}
