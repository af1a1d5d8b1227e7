/*
 * Turns a page entry into a configured list view model for the TV app by pairing a row-level
 * ListConfigHelper (row count, pagination and scrolling flags) with an item-level
 * ListItemConfigHelper (layout, image type, column count and pixel width). The public view-model
 * methods pick a row-config builder from the row category or the entry's template. The builder
 * picks an item-config helper, and that helper reads integer and dimension resources from the
 * Context and computes item widths through PageUiUtils. The only shared state is the
 * ContentActions instance, which is handed to every view model and also used to read the app
 * config when resolving CS5 rows. Templates a builder does not handle end in IllegalStateException
 * rather than a default layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state besides contentActions, so one instance can build configs for any number
 * of entries; every config object it returns is newly constructed on each call.
 */
public class ListEntryVmFactory {

    /**
     * Passed unchanged into every view model built here, and read by getCs5ImageType to reach the
     * general app config.
     */
    private final ContentActions contentActions;

    public ListEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * The RowType picks which family of builder runs, and the entry's template string, parsed
     * first, picks the layout within that family. For example, a STANDARD row with template T1
     * gets tile items using the column_count_t1 resource. If the template parses to null, the
     * chosen builder's enum switch throws NullPointerException, which is standard Java behaviour.
     */
    public ListEntryViewModel getListEntryVm(Context context, Page page, PageEntry pageEntry,
                                             RowType templateType) {

        ListConfigHelper listConfig;
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());

        // CUSTOM and USER rows fall through to the standard builder, so they accept exactly the
        // same template set as STANDARD.
        switch (templateType) {
            case HERO_CAROUSAL:
                listConfig = getHeroCarousalRowConfig(context, template);
                break;
            case STANDARD:
            case CUSTOM:
            case USER:
                listConfig = createStandardRowConfig(context, template);
                break;
            case BRANDED:
                listConfig = createBrandedRowConfig(context, template);
                break;
            case DOUBLE:
                listConfig = createStandardDoubleRowConfig(context, template);
                break;
            default:
                // Any other RowType is rejected here, and MessageFormat puts the row type's name
                // before "Not supported" in the message.
                throw new IllegalStateException(MessageFormat.format("{0} Not supported", templateType));
        }

        return new ListEntryViewModel(page, pageEntry, listConfig, contentActions);
    }

    /**
     * Creates ListConfigHelper for standard rows.
     *
     * @param context       - Interface to global information about an application environment.
     * @param rowTemplate - individual row templates
     * @return list configuration for standard rows.
     */
    public ListConfigHelper createStandardRowConfig(final Context context, final PageEntryTemplate rowTemplate) {
        ListItemConfigHelper itemConfig;

        // Each case chooses an image type and a column-count resource id, and the id is resolved
        // only later in getStandardItemConfig. Several templates share a configuration: SEARCH_TV
        // and D4 match T2, D5 matches T1, D6 and SEARCH_MOVIES match P1, D7 matches S1. Adding a
        // template means adding a case here, or it lands in the throwing default.
        switch (rowTemplate) {
            case P1:
            case SEARCH_MOVIES:
            case D6:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("poster"),
                        R.integer.column_count_p1);
                break;
            case P2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("poster"),
                        R.integer.column_count_p2);
                break;
            case SEARCH_TV:
            case D4:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t2);
                break;
            case T1:
            case D5:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t1);
                break;
            // Same tile image and T1 column count as T1, but with the item_on_now layout.
            case WWENOWT1:
                itemConfig = getWWEOnNowItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t1);
                break;
            case WWECTXT1:
            case D3:
            case WWEFCS2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_wwed3);
                break;
            // Column count comes from its own column_count_wwemt1 resource and items use the
            // milestone_list_item layout.
            case WWEMT1:
                itemConfig = getMilestoneItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_wwemt1);
                break;
            case T2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t2);
                break;
            case B1:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("block"),
                        R.integer.column_count_b1);
                break;
            case B2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("block"),
                        R.integer.column_count_b2);
                break;
            case S1:
            case D7:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("square"),
                        R.integer.column_count_s1);
                break;
            case S2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("square"),
                        R.integer.column_count_s2);
                break;
            case TL1:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tall"),
                        R.integer.column_count_tl1);
                break;
            // The four-argument overload replaces the default list_item_with_subtitle layout. AH1
            // and U1 end up with identical configs, and U2 passes the default layout explicitly.
            case AH2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.layout.u_row_list_item,
                        R.integer.column_count_t1);
                break;
            case AH1:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("poster"),
                        R.layout.u_row_list_item,
                        R.integer.column_count_p1);
                break;
            case U1:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("poster"),
                        R.layout.u_row_list_item,
                        R.integer.column_count_p1);
                break;
            case U2:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.layout.list_item_with_subtitle,
                        R.integer.column_count_t1);
                break;
            case U3:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("block"),
                        R.layout.u_row_list_item,
                        R.integer.column_count_b1);
                break;
            case U4:
                itemConfig = getStandardItemConfig(context,
                        AppImageType.fromString("square"),
                        R.layout.u_row_list_item,
                        R.integer.column_count_s1);
                break;
            // Only a layout is given, so no image type, column count or calculated width is set
            // for text-link items.
            case TX1:
                itemConfig = new ListItemConfigHelper(R.layout.text_link_item);
                break;
            case H7:
                // Built with the no-argument constructor, so the row is configured with no layout,
                // image type or width at all.
                itemConfig = new ListItemConfigHelper();
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} Not identified as a standard list entry template", rowTemplate));
        }

        // Every standard template shares one row count, the standard_span_count resource,
        // regardless of item shape.
        return getStandardRowConfig(context, itemConfig, R.integer.standard_span_count);
    }

    /**
     * Creates ListConfigHelper for standard double rows.
     *
     * @param context       - Interface to global information about an application environment.
     * @param rowTemplate - individual row templates
     * @return list configuration for standard double rows.
     */
    public ListConfigHelper createStandardDoubleRowConfig(final Context context, final PageEntryTemplate rowTemplate) {
        ListItemConfigHelper itemConfig;

        // All double-row templates use the list_item_double_row layout. T4 borrows the T2 column
        // count and T3 the T1 count, so a double row is laid out at the same item widths as its
        // single-row counterpart.
        switch (rowTemplate) {
            case T4:
                itemConfig = getStandardDoubleItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t2);
                break;
            case T3:
                itemConfig = getStandardDoubleItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.column_count_t1);
                break;
            case B3:
                itemConfig = getStandardDoubleItemConfig(context,
                        AppImageType.fromString("block"),
                        R.integer.column_count_b1);
                break;
            case S3:
                itemConfig = getStandardDoubleItemConfig(context,
                        AppImageType.fromString("square"),
                        R.integer.column_count_s1);
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} Not identified as a standard double list entry template", rowTemplate));
        }

        // Uses the separate standard_double_span_count resource, which is what makes these rows
        // double.
        return getStandardRowConfig(context, itemConfig, R.integer.standard_double_span_count);
    }

    /**
     * Unlike the other builders, each case builds the complete row config itself, since branded
     * rows differ in both item helper and span resource. Every branch goes through
     * getBrandedRowConfig, so every result is marked pre-paginated.
     */
    public ListConfigHelper createBrandedRowConfig(Context context, final PageEntryTemplate rowTemplate) {
        ListConfigHelper itemConfig;

        switch (rowTemplate) {
            // Header variant in which the header width is derived from the poster item's height
            // (see getRowWithHeaderItemConfig), so the header and the items line up vertically.
            case PB1:
                itemConfig = getBrandedRowConfig(context,
                        getRowWithHeaderItemConfig(context,
                                AppImageType.fromString("poster"),
                                R.integer.column_count_p1,
                                AppImageType.fromString("hero4x3")),
                        R.integer.standard_span_count);
                break;

            // PB2 and PB3 get identical configs: plain branded_list_item posters with no header
            // sizing.
            case PB2:
            case PB3:
                itemConfig = getBrandedRowConfig(context,
                        getStandardItemConfig(context,
                                AppImageType.fromString("poster"),
                                R.layout.branded_list_item,
                                R.integer.column_count_p1),
                        R.integer.standard_span_count);
                break;
            case PB4:
                itemConfig = getBrandedRowConfig(context,
                        getStandardItemConfig(context,
                                AppImageType.fromString("poster"),
                                R.layout.branded_list_item_wwe,
                                R.integer.column_count_pb4),
                        R.integer.standard_span_count);
                break;
            // T5 and TB1 both use the double-row header helper and the double span count. T5 sets
            // the header-feed flag to true and uses a tile header, while TB1 sets it to false and
            // uses hero4x3 with the T1 column count.
            case T5:
                itemConfig = getBrandedRowConfig(context,
                        getRowWithHeaderDoubleItemConfig(context,
                                AppImageType.fromString("tile"),
                                R.integer.column_count_t5,
                                AppImageType.fromString("tile"),
                                R.integer.standard_double_span_count, true),
                        R.integer.standard_double_span_count);
                break;
            case TB1:
                itemConfig = getBrandedRowConfig(context,
                        getRowWithHeaderDoubleItemConfig(context,
                                AppImageType.fromString("tile"),
                                R.integer.column_count_t1,
                                AppImageType.fromString("hero4x3"), R.integer.standard_double_span_count, false),
                        R.integer.standard_double_span_count);
                break;

            // TB4 and SB4 use plain item configs with no header sizing, but take their row count
            // from branded_double_span_count rather than the standard or double span resources.
            case TB4:
                itemConfig = getBrandedRowConfig(context,
                        getStandardItemConfig(context,
                                AppImageType.fromString("wallpaper"),
                                R.layout.branded_list_item,
                                R.integer.column_count_tb4), R.integer.branded_double_span_count);
                break;
            // Like PB1 but with square items at the S2 column count.
            case SB1:
                itemConfig = getBrandedRowConfig(context,
                        getRowWithHeaderItemConfig(context,
                                AppImageType.fromString("square"),
                                R.integer.column_count_s2,
                                AppImageType.fromString("hero4x3")),
                        R.integer.standard_span_count);
                break;
            case SB4:
                itemConfig = getBrandedRowConfig(context,
                        getStandardItemConfig(context,
                                AppImageType.fromString("square"),
                                R.layout.branded_list_item,
                                R.integer.column_count_sb4), R.integer.branded_double_span_count);
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} Not identified as a Branded entry template", rowTemplate));
        }
        return itemConfig;
    }

    /**
     * Identical to getStandardRowConfig except that pagination is flagged as already handled.
     * spanCount is a resource id, not a count.
     */
    public ListConfigHelper getBrandedRowConfig(Context context, ListItemConfigHelper itemConfig, int spanCount) {
        ListConfigHelper standardRowConfig = getStandardRowConfig(context, itemConfig, spanCount);
        standardRowConfig.setPrePaginated(true);

        return standardRowConfig;
    }

    /**
     * Creates ListConfigHelper for continuous rows.
     *
     * @param context       - Interface to global information about an application environment.
     * @param entryTemplate - individual row templates
     * @return list configuration for continuous rows.
     */
    public ListConfigHelper createContinuousRowConfig(final Context context,
                                                      final PageEntryTemplate entryTemplate,
                                                      final PageEntry pageEntry) {
        // The result comes straight from the helper for each case, so the templates here have no
        // shared span resource. Each template carries its own span-count id.
        ListConfigHelper itemConfig;

        switch (entryTemplate) {
            // CS5 has no fixed layout. getCs5RowConfig calls back into this method with one of CS1
            // to CS4, so the recursion is always exactly one level deep.
            case CS5:
                itemConfig = getCs5RowConfig(context, pageEntry);
                break;
            case CS1:
                itemConfig = getContinuousRowConfig(context,
                        AppImageType.fromString("poster"),
                        R.integer.cs_1_span_count);
                break;
            case CS2:
                // The same CS2 template renders differently by entry type. A LISTDETAILENTRY uses
                // the list-detail item layout and list_detail_cs2_span_count, and any other type,
                // or a null type, uses the featured-detail layout with cs_2_span_count.
                PageEntry.TypeEnum pageEntryType = pageEntry.getType();
                if (pageEntryType != null && pageEntryType == PageEntry.TypeEnum.LISTDETAILENTRY) {
                    // List detail entries use the list detail item layout
                    itemConfig = getWWEListDetailRowConfig(context, AppImageType.fromString("tile"), R.integer.list_detail_cs2_span_count);
                } else {
                    itemConfig = getContinuousRowConfig(context, AppImageType.fromString("tile"), R.integer.cs_2_span_count);
                }
                break;
            // The WWE variants take two different resources: the span id sets the row count, while
            // the column id drives the item width calculation.
            case WWECS2:
                itemConfig = getWWEContinuousRowConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.wwecs2_span_count,
                        R.integer.column_count_wwecs2);
                break;
            case WWET2:
                itemConfig = getWWEContinuousRowConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.wwet2_span_count,
                        R.integer.column_count_wwet2);
                break;
            case CS3:
                itemConfig = getContinuousRowConfig(context,
                        AppImageType.fromString("block"),
                        R.integer.cs_3_span_count);
                break;
            case CS4:
                itemConfig = getContinuousRowConfig(context,
                        AppImageType.fromString("square"),
                        R.integer.cs_4_span_count);
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} Not identified as a continuous list entry template", entryTemplate));
        }

        return itemConfig;
    }

    /**
     * Only WATCH_HISTORY is accepted, so the template check acts as a precondition and not as a
     * dispatch. The accepted path always uses wallpaper images.
     */
    public ListConfigHelper createWatchedRowConfig(Context context, PageEntryTemplate entryTemplate) {

        if (entryTemplate != PageEntryTemplate.WATCH_HISTORY) {
            throw new IllegalStateException(
                    MessageFormat.format("{0} Not identified as a watched list entry template", entryTemplate));
        }
        ListConfigHelper itemConfig;

        itemConfig = getWatchedRowConfig(context, AppImageType.fromString("wallpaper"));
        return itemConfig;
    }

    /**
     * Resolves the span resource id into the actual number of rows. The same id passed in a
     * different configuration, for example values-xlarge, changes the row count without code
     * changes.
     */
    public ListConfigHelper getStandardRowConfig(Context context, ListItemConfigHelper itemConfig, int spanCount) {
        int rowSize = UiUtils.getIntegerRes(context, spanCount);
        return new ListConfigHelper(itemConfig, rowSize);
    }

    /**
     * The constructor stores the resolved column count, and the width is computed afterwards from
     * that stored value. That order matters because getItemColumns reads what the constructor set.
     * The width comes from the grid offset margin, total grid columns and gutter size together
     * with the item's column span. The exact formula lives in PageUiUtils.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int layoutResourceId, int itemsPerRow) {
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(layoutResourceId, imageType, UiUtils.getIntegerRes(context, itemsPerRow));
        int calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context,
                R.dimen.grid_offset_margin_size,
                R.integer.num_of_grid_columns,
                R.dimen.grid_gutter_size,
                itemConfig.getItemColumns());
        itemConfig.setCalculatedItemWidth(calculatedItemWidth);
        return itemConfig;
    }

    /**
     * Defaults to the list_item_with_subtitle layout, which most standard and header templates
     * rely on.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int itemsPerRow) {
        return getStandardItemConfig(context, imageType, R.layout.list_item_with_subtitle,
                itemsPerRow);
    }

    /**
     * Same sizing as a standard item. Only the layout differs.
     */
    public ListItemConfigHelper getWWEOnNowItemConfig(Context context, ImageType imageType, int itemsPerRow) {
        return getStandardItemConfig(context, imageType, R.layout.item_on_now,
                itemsPerRow);
    }

    /**
     * Same sizing as a standard item. Only the layout differs.
     */
    public ListItemConfigHelper getMilestoneItemConfig(Context context, ImageType imageType, int itemsPerRow) {
        return getStandardItemConfig(context, imageType, R.layout.milestone_list_item,
                itemsPerRow);
    }

    /**
     * Same sizing as a standard item, using the double-row layout, so double rows keep the
     * single-row item widths.
     */
    public ListItemConfigHelper getStandardDoubleItemConfig(Context context, ImageType imageType,
                                                            int itemsPerRow) {
        return getStandardItemConfig(context, imageType, R.layout.list_item_double_row,
                itemsPerRow);
    }


    /**
     * Sizes a header cell to match the height of the list items. The list item's height is found
     * from its image aspect at the calculated width, and the header width is then taken from the
     * header image's aspect at that height. For example, if items are 300 wide and their aspect
     * gives a height of 450, a header type with a 4:3 width-to-height aspect comes out 600 wide.
     * The header-available flag is always false on this path.
     */
    public ListItemConfigHelper getRowWithHeaderItemConfig(Context context,
                                                           ImageType listImageType,
                                                           int itemsPerRow,
                                                           ImageType headerImageType) {

        ListItemConfigHelper itemConfig = getStandardItemConfig(context, listImageType,
                itemsPerRow);

        itemConfig.setHeaderImageType(headerImageType);
        itemConfig.setHeaderItemAvailable(false);
        int listItemHeight = ImageType.getAspectHeight(listImageType, itemConfig.getCalculatedItemWidth());
        int calculatedHeaderWidth = ImageType.getAspectWidth(headerImageType, listItemHeight);
        itemConfig.setCalculatedHeaderItemWidth(calculatedHeaderWidth);
        return itemConfig;
    }

    /**
     * Hero items span the full screen width, and no layout or column count is set.
     */
    public ListItemConfigHelper getHeroItemConfig(Context context, ImageType imageType) {
        return new ListItemConfigHelper(imageType, UiUtils.getScreenWidth(context));
    }

    /**
     * Removes margin_h2_view from both sides of the screen. For example, a 1920-pixel screen and a
     * 48-pixel margin give 1920 - 2 * 48 = 1824. The dimension is truncated to int before it is
     * doubled.
     */
    public ListItemConfigHelper getH2ItemConfig(Context context, ImageType imageType) {
        int screenWidth = UiUtils.getScreenWidth(context);
        int offset = (int) UiUtils.getDimensionRes(context, R.dimen.margin_h2_view);
        return new ListItemConfigHelper(imageType, screenWidth - offset * 2);
    }

    /**
     * Full screen width like H1, but with the list_item layout set.
     */
    public ListItemConfigHelper getH5ItemConfig(Context context, ImageType imageType) {
        return new ListItemConfigHelper(R.layout.list_item,
                UiUtils.getScreenWidth(context), imageType);
    }

    /**
     * A column count of 0 is stored on the helper, and the resolved itemsPerRow is passed directly
     * to the standard grid width calculation, so nothing else can read the column count back from
     * this config.
     */
    public ListItemConfigHelper getWWEContinuousItemConfig(Context context,
                                                           ImageType imageType,
                                                           int itemsPerRow) {

        ListItemConfigHelper itemConfig = new ListItemConfigHelper(R.layout.landing_page_list_item, imageType, 0);
        int calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context,
                R.dimen.grid_offset_margin_size,
                R.integer.num_of_grid_columns,
                R.dimen.grid_gutter_size,
                UiUtils.getIntegerRes(context, itemsPerRow));
        itemConfig.setCalculatedItemWidth(calculatedItemWidth);
        return itemConfig;
    }

    /**
     * Uses the overload of getCalculatedItemWidth that takes only a list margin and an item
     * padding, not grid columns and gutters. Continuous items are therefore sized by dividing the
     * row among the resolved items per row.
     */
    public ListItemConfigHelper getContinuousItemConfig(Context context, ImageType imageType, int itemsPerRow, int layoutResId) {
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(layoutResId, imageType, 0);
        int calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context,
                R.dimen.margin_cs_list,
                R.dimen.margin_cs_list_item_padding,
                UiUtils.getIntegerRes(context, itemsPerRow));
        itemConfig.setCalculatedItemWidth(calculatedItemWidth);
        return itemConfig;
    }

    /**
     * Like getRowWithHeaderItemConfig, but for double rows. It also takes the header-feed flag
     * from the caller and marks the config as a featured double. For example, items 169 high in a
     * row whose span resource resolves to 2 give a header target height of 338, and the header
     * width then follows from the header image's aspect.
     */
    public ListItemConfigHelper getRowWithHeaderDoubleItemConfig(Context context,
                                                                 ImageType listImageType,
                                                                 int itemsPerRow,
                                                                 ImageType headerImageType,
                                                                 int standardSpanCount,
                                                                 boolean isHeaderFeedView) {

        ListItemConfigHelper itemConfig = getStandardDoubleItemConfig(context, listImageType,
                itemsPerRow);
        itemConfig.setHeaderImageType(headerImageType);
        itemConfig.setHeaderItemAvailable(isHeaderFeedView);
        // Header spans the height of all rows in the double row
        int listItemHeight = ImageType.getAspectHeight(listImageType, itemConfig.getCalculatedItemWidth())
                * UiUtils.getIntegerRes(context, standardSpanCount);
        int calculatedHeaderWidth = ImageType.getAspectWidth(headerImageType, listItemHeight);
        itemConfig.setCalculatedHeaderItemWidth(calculatedHeaderWidth);
        // Set last, after the header sizing, so this flag sits alongside the header width computed
        // above.
        itemConfig.setFeaturedDouble(true);
        return itemConfig;
    }

    /**
     * Lets callers reuse the same ContentActions that this factory puts into its view models.
     */
    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * The same span resource id does double duty: it is the row size and also the items-per-row
     * used for the width. Changing cs_*_span_count therefore changes both.
     */
    private ListConfigHelper getContinuousRowConfig(Context context, ImageType imageType,
                                                    int spanCount) {

        int totalWidth = UiUtils.getIntegerRes(context, spanCount);
        ListItemConfigHelper itemConfig = getContinuousItemConfig(context, imageType,
                spanCount,
                R.layout.list_featured_detail_item);
        return new ListConfigHelper(itemConfig, totalWidth);
    }

    /**
     * Same sizing as a non-detail CS2 row, with cs_2_span_count used for both row size and width,
     * but with the watched-row layout.
     */
    private ListConfigHelper getWatchedRowConfig(Context context, ImageType imageType) {

        int totalWidth = UiUtils.getIntegerRes(context, R.integer.cs_2_span_count);
        ListItemConfigHelper itemConfig = getContinuousItemConfig(context, imageType,
                R.integer.cs_2_span_count,
                R.layout.list_item_watched_row);
        return new ListConfigHelper(itemConfig, totalWidth);
    }

    /**
     * Separates row count from item count. For example, a span resource of 1 with a column
     * resource of 4 gives one row whose items are a four-column width.
     */
    private ListConfigHelper getWWEContinuousRowConfig(Context context,
                                                       ImageType imageType,
                                                       int spanCount,
                                                       int itemsPerRow) {

        int totalWidth = UiUtils.getIntegerRes(context, spanCount);
        ListItemConfigHelper itemConfig = getWWEContinuousItemConfig(context, imageType, itemsPerRow);
        return new ListConfigHelper(itemConfig, totalWidth);
    }

    /**
     * Maps the configured image type name to a concrete continuous template: poster goes to CS1,
     * wallpaper and tile to CS2, hero4x3 and block to CS3, square and custom to CS4. A missing
     * value, one that StringUtils.isNull reports, or any unlisted name falls back to CS1. The
     * original pageEntry is passed along, so a CS2 result still takes the list-detail check.
     */
    private ListConfigHelper getCs5RowConfig(final Context context,
                                             final PageEntry pageEntry) {
        String listImageType = getCs5ImageType(pageEntry);
        if (listImageType == null || StringUtils.isNull(listImageType)) {
            return createContinuousRowConfig(context, PageEntryTemplate.CS1, pageEntry);
        }
        switch (listImageType) {

            case "poster":
                return createContinuousRowConfig(context, PageEntryTemplate.CS1, pageEntry);

            case "wallpaper":
            case "tile":
                return createContinuousRowConfig(context, PageEntryTemplate.CS2, pageEntry);

            case "hero4x3":
            case "block":
                return createContinuousRowConfig(context, PageEntryTemplate.CS3, pageEntry);

            case "square":
            case "custom":
                return createContinuousRowConfig(context, PageEntryTemplate.CS4, pageEntry);
            default:
                return createContinuousRowConfig(context, PageEntryTemplate.CS1, pageEntry);
        }
    }

    /**
     * Only the first item type of the entry's list is used, and it is looked up by its toString
     * value in the general config's itemImageTypes map. Returns null when the list has no types,
     * when the config or map is absent, or when the map has no entry for that type.
     * pageEntry.getList() must be non-null, because it is dereferenced without a check.
     */
    private String getCs5ImageType(PageEntry pageEntry) {
        List<ItemList.ItemTypesEnum> itemTypes = pageEntry.getList().getItemTypes();

        if (itemTypes != null && !itemTypes.isEmpty()) {
            ItemList.ItemTypesEnum itemType = itemTypes.get(0);

            // Goes through the config actions on every call, so the image type reflects whichever
            // config model is current at the time the row is built.
            AppConfigGeneral generalConfig = contentActions.getConfigActions().getConfigModel().getGeneral();
            if (generalConfig != null && generalConfig.getItemImageTypes() != null) {
                Map<String, String> itemImageTypes = generalConfig.getItemImageTypes();
                if (itemType != null && itemImageTypes != null) {
                    return itemImageTypes.get(itemType.toString());
                }
            }
        }
        return null;
    }

    /**
     * Hero carousels take a ListConfigHelper with no row count, which differs from every standard
     * and continuous builder. Only H1, H2 and H5 are accepted.
     */
    private ListConfigHelper getHeroCarousalRowConfig(Context context, PageEntryTemplate template) {

        ListItemConfigHelper itemConfig;

        switch (template) {
            case H1:
                itemConfig = getHeroItemConfig(context, AppImageType.fromString("hero3x1"));
                break;
            case H2:
                itemConfig = getH2ItemConfig(context, AppImageType.fromString("hero3x1"));
                break;
            case H5:
                itemConfig = getH5ItemConfig(context, AppImageType.fromString("wallpaper"));
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} Not identified as a Hero Carousal entry template", template));

        }
        return new ListConfigHelper(itemConfig);
    }

    /**
     * Same sizing path as getContinuousItemConfig, with the list-detail layout fixed instead of
     * passed in.
     */
    public ListItemConfigHelper getWWEListDetailItemConfig(Context context, ImageType imageType, int itemsPerRow) {
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(R.layout.list_detail_item_with_subtitle,
                imageType, 0);
        int calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context,
                R.dimen.margin_cs_list,
                R.dimen.margin_cs_list_item_padding,
                UiUtils.getIntegerRes(context, itemsPerRow));
        itemConfig.setCalculatedItemWidth(calculatedItemWidth);
        return itemConfig;
    }

    /**
     * As with the other continuous rows, the single span resource sets both the row count and the
     * items-per-row used for width.
     */
    private ListConfigHelper getWWEListDetailRowConfig(Context context, ImageType imageType,
                                                       int spanCount) {

        int totalWidth = UiUtils.getIntegerRes(context, spanCount);
        ListItemConfigHelper itemConfig;

        itemConfig = getWWEListDetailItemConfig(context, imageType, spanCount);
        return new ListConfigHelper(itemConfig, totalWidth);
    }
    
    /**
     * The config is built fresh, then switched to vertical, unsnapped, unretained and
     * adapter-updatable before the view model is created, so these flags override whatever the
     * builders left set. The flags are applied after every CS template, CS5 included.
     */
    public CsViewModel getCsListEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListConfigHelper listConfig = createContinuousRowConfig(context, PageEntryTemplate.fromString(pageEntry.getTemplate()),
                pageEntry);
        listConfig.setHorizontal(false);
        listConfig.setSnapped(false);
        listConfig.setRetained(false);
        listConfig.setAdapterUpdatable(true);
        return new CsViewModel(page, pageEntry, listConfig, contentActions);

    }

    /**
     * Applies the same four flag overrides as the continuous entry, to the watched-history config.
     * Any template other than WATCH_HISTORY throws before a view model is created.
     */
    public WatchedViewModel getWatchedListEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListConfigHelper listConfig = createWatchedRowConfig(context, PageEntryTemplate.fromString(pageEntry.getTemplate()));
        listConfig.setHorizontal(false);
        listConfig.setSnapped(false);
        listConfig.setRetained(false);
        listConfig.setAdapterUpdatable(true);
        return new WatchedViewModel(page, pageEntry, listConfig, contentActions);

    }

    /**
     * The EPG3 row ignores the entry's template and always uses the linear tile config.
     */
    public Epg3EntryViewModel getEpg3EntryVm(Context context, Page page, PageEntry pageEntry) {
        return new Epg3EntryViewModel(page, pageEntry, getLinearRowConfig(context), contentActions);
    }

    /**
     * The CH2 row also ignores the template. Its config is currently identical to the EPG3 one but
     * is built by separate methods.
     */
    public Ch2EntryViewModel getCh2EntryVm(Context context, Page page, PageEntry pageEntry) {
        return new Ch2EntryViewModel(page, pageEntry, getCh2RowConfig(context), contentActions);
    }

    /**
     * Parses the image type with ImageType.fromString rather than AppImageType.fromString, and
     * creates the row config without a row count.
     */
    private ListConfigHelper getLinearRowConfig(Context context) {
        ListItemConfigHelper itemConfig = getLinearRowItemConfig(context, ImageType.fromString("tile"));

        return new ListConfigHelper(itemConfig);
    }

    /**
     * Uses tile items at the T1 column count in the progress layout, going through the standard
     * grid width calculation.
     */
    private ListItemConfigHelper getLinearRowItemConfig(Context context, ImageType imageType) {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress,
                R.integer.column_count_t1);
    }

    /**
     * Mirrors getLinearRowConfig, so each channel row still gets its own newly built config
     * object.
     */
    private ListConfigHelper getCh2RowConfig(Context context) {
        ListItemConfigHelper itemConfig = getCh2RowItemConfig(context, ImageType.fromString("tile"));
        return new ListConfigHelper(itemConfig);
    }

    /**
     * Same layout and sizing as getLinearRowItemConfig, so a change meant for both rows has to be
     * made in both methods.
     */
    private ListItemConfigHelper getCh2RowItemConfig(Context context, ImageType imageType) {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress,
                R.integer.column_count_t1);
    }
}
