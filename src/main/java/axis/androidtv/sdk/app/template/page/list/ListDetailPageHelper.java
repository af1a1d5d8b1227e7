/*
 * Derives the layout of a list-detail page from its first entry, the hero, and copies the page's
 * item list into each LH and CS row when constructed. A hero image counts as available only for an
 * LH1, LH2 or LH3 hero with wallpaper images. Only an LH3 hero uses the configured IMAGE_WIDTH;
 * any other hero gets the full screen width. Width, alignment and percentage settings come from
 * the first entry's custom fields through ListUtils.getCustomProperties.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.content.Context;

import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.page.ListDetailHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ListDetailPageHelper extends ListDetailHelper {

    /**
     * The hero is always the first entry, both in getPageEntries and in page.getEntries.
     */
    private static final int HERO_PAGE_ENTRY_POSITION = 0;
    /**
     * Percentages use a 0 to 100 scale, so 50 means half the screen.
     */
    private static final double MAX_PERCENT_WIDTH = 100;

    public ListDetailPageHelper(Page page) {
        super(page);
        feedItemListToRows(getPageEntries());
    }

    public Map<String, String> getHeroImages() {
        return ((getHeroPageEntry() == null) || (getHeroPageEntry().getList() == null)) ? null : getHeroPageEntry().getList().getImages();
    }

    public ImageType getHeroImageType() {
        return AppImageType.fromString("wallpaper");
    }

    public PageEntry getHeroPageEntry() {
        // List.get throws IndexOutOfBoundsException when there are no entries.
        return getPageEntries().get(HERO_PAGE_ENTRY_POSITION);
    }

    /**
     * Example on a 1920-pixel screen for an LH3 hero: CONTENT_WIDTH with a 40-pixel margin gives
     * 1920 - 80 = 1840; WIDTH_PERCENTAGE at 75 gives 1440; FULL_WIDTH gives 1920.
     */
    protected int getImageWidth(Page page, Context context, int csHorizontalContentMargin) {
        int imgWidth;
        if (!isApplyPercentageWidth()) {
            imgWidth = UiUtils.getScreenWidth(context);
        } else {
            PropertyValue widthProperty = getWidthProperty(page);

            switch (widthProperty) {
                case FULL_WIDTH:
                    imgWidth = UiUtils.getScreenWidth(context);
                    break;
                case CONTENT_WIDTH:
                    imgWidth = UiUtils.getScreenWidth(context) - (csHorizontalContentMargin * 2);
                    break;
                case WIDTH_PERCENTAGE:
                    // Throws NullPointerException if the page has no entries.
                    double percentWidth = Objects.requireNonNull(getPageEntryProperties(page)).getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
                    // The cast truncates: 33.3 percent of 1920 is 639.36, which becomes 639; a
                    // percentage of 0 returns 0 at once.
                    imgWidth = percentWidth == 0
                            ? 0
                            : (int) (UiUtils.getScreenWidth(context) * (percentWidth / MAX_PERCENT_WIDTH));
                    break;
                default:
                    imgWidth = UiUtils.getScreenWidth(context);

            }
        }
        return imgWidth;
    }

    public PropertyValue getWidthProperty(Page page) {
        PageEntryProperties pageEntryProperties = Objects.requireNonNull(getPageEntryProperties(page));
        // With no IMAGE_WIDTH property the width falls back to CONTENT_WIDTH.
        return pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH);
    }

    public boolean isFullWidth(Page page) {
        PageEntryProperties pageEntryProperties = getPageEntryProperties(page);
        // True when there are no properties, and a missing IMAGE_WIDTH counts as full width here,
        // whereas getWidthProperty falls back to CONTENT_WIDTH.
        return pageEntryProperties == null
                || pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.FULL_WIDTH)
                == PropertyValue.FULL_WIDTH;
    }

    public boolean isPercentWidth(Page page) {
        // Throws, through getWidthProperty, when the page has no entries.
        return getWidthProperty(page) == PropertyValue.WIDTH_PERCENTAGE;
    }

    public PropertyValue getImgHorizontalAlignment(Page page) {
        PageEntryProperties pageEntryProperties = getPageEntryProperties(page);
        // Falls back to LEFT both when the page has no entries and when the property is missing.
        return pageEntryProperties != null ? pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT) : PropertyValue.LEFT;
    }

    /**
     * Passes the page item list to every LH and CS row; other templates are only logged.
     */
    protected void feedItemListToRows(List<PageEntry> pageEntries) {
        // Covers every entry, the hero too, so an LH hero also gets the item list.
        for (PageEntry entry : pageEntries) {
            PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
            switch (template) {
                case LH1:
                case LH2:
                case LH3:
                case CS1:
                case CS2:
                case CS3:
                case CS4:
                case CS5:
                    // Each matching row is given the result of getPageItemList.
                    entry.setList(getPageItemList());
                    break;
                default:
                    AxisLogger.instance().w(MessageFormat.format("PageEntryTemplate : {0} not identified as a CS row", template));
            }
        }
    }

    protected boolean isHeroImageAvailable() {
        PageEntry heroPageEntry = getHeroPageEntry();
        // Checks for images of the "wallpaper" type in the hero's list.
        if (heroPageEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())) {
            PageEntryTemplate template = PageEntryTemplate.fromString(heroPageEntry.getTemplate());
            return (template == PageEntryTemplate.LH1)
                    || (template == PageEntryTemplate.LH2)
                    || (template == PageEntryTemplate.LH3);
        }
        return false;
    }

    private boolean isApplyPercentageWidth() {
        PageEntry heroEntry = getHeroPageEntry();
        if (heroEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())) {
            PageEntryTemplate template = PageEntryTemplate.fromString(heroEntry.getTemplate());
            // Of the hero templates, only LH3 uses configurable widths.
            return template == PageEntryTemplate.LH3;
        }
        return false;
    }

    private PageEntryProperties getPageEntryProperties(Page page) {
        // Returns null for a null or empty entry list; isFullWidth and getImgHorizontalAlignment
        // handle that, but getWidthProperty throws.
        if (page.getEntries() == null || page.getEntries().isEmpty()) {
            return null;
        } else {
            return ListUtils.getCustomProperties(page.getEntries().get(HERO_PAGE_ENTRY_POSITION).getCustomFields());
        }
    }
}
