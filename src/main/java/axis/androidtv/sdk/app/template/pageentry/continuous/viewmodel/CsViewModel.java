/*
 * Supplies a continuous list row with its description, its filter visibility, the sort orders and
 * maximum ratings it offers, their display labels, and the list parameters for a chosen pair. The
 * label lists are built in the same order as the option lists, so a position picked among the
 * labels maps back to the option at that index, which then goes to getFilterListParams. Values
 * come from the page entry's properties, the loaded item list, and the configured classification
 * map reached through the parent's content actions.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListOrderType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.list.SortFilterType;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * CS1-CS5 continuous rows: a vertical grid of the whole list, which the user can sort and limit
 * to a maximum rating when the entry displays its filters.
 */
public class CsViewModel extends ListEntryViewModel {

    public CsViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                       ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    public String getDescription() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.DESCRIPTION);
    }

    public boolean isDisplayFilters() {
        // Defaults to false when the property is absent, so filters stay hidden unless the entry
        // turns them on.
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.DISPLAY_FILTER, false);
    }

    /**
     * Only the WWE grid rows keep a gap between their lines.
     */
    public boolean shouldAddDecoration() {
        PageEntryTemplate template = PageEntryTemplate.fromString(getTemplate());
        return template == PageEntryTemplate.WWECS2 || template == PageEntryTemplate.WWET2;
    }

    public String getParameter() {
        // Returns null while no item list is loaded, instead of failing.
        return getItemList() != null ? getItemList().getParameter() : null;
    }

    /**
     * The sort orders offered, the default first.
     */
    public List<Object> getSortList() {
        // A new mutable list on each call, so callers may reorder or trim it without affecting the
        // enum's values.
        return new ArrayList<>(Arrays.asList(SortFilterType.values()));
    }

    /**
     * The ratings offered as a maximum: "" (any rating) first, then the classification codes,
     * lowest level first.
     */
    public List<Object> getMaxRateList() {
        List<Object> rates = new ArrayList<>();
        rates.add(SortFilterType.DEFAULT.toString());
        Map<String, Classification> classifications =
                getContentActions().getConfigActions().getConfigModel().getClassificationMap();
        // With no classification map, the list holds only the no-limit entry.
        if (classifications != null) {
            List<Classification> sorted = new ArrayList<>(classifications.values());
            // A classification without a level sorts last as Integer.MAX_VALUE; for example,
            // levels 3, null and 1 come out as 1, 3, then the one without a level. List.sort is
            // stable, so equal levels keep the map's iteration order.
            sorted.sort(Comparator.comparing(c -> c.getLevel() != null ? c.getLevel() : Integer.MAX_VALUE));
            for (Classification classification : sorted) {
                rates.add(classification.getCode());
            }
        }
        return rates;
    }

    /**
     * Labels of the sort orders, e.g. "latest-added" reads "Latest added".
     */
    public List<String> getSortFilterOptions(Context context, List<Object> sortList) {
        List<String> names = new ArrayList<>();
        for (Object sort : sortList) {
            // Hyphens become spaces, and only the first character is upper-cased, with the rest
            // left as it is. An empty value is passed through unchanged, which avoids calling
            // charAt(0) on it.
            String value = sort.toString().replace('-', ' ');
            names.add(value.isEmpty() ? value : Character.toUpperCase(value.charAt(0)) + value.substring(1));
        }
        return names;
    }

    public List<String> getMaxRatingFilterOptions(Context context, List<Object> maxRateList) {
        List<String> names = new ArrayList<>();
        for (Object rate : maxRateList) {
            // Ratings are shown by their raw text, so the codes appear exactly as the
            // configuration gives them.
            names.add(rate.toString());
        }
        return names;
    }

    /**
     * Parameters of the list's first page with the chosen maximum rating ("" for any) and sort
     * order.
     */
    public ListParams getFilterListParams(String maxRate, SortFilterType sortFilterType) {
        // Always asks for page 1, so applying a filter restarts paging from the top of the list.
        ListParams listParams = new ListParams(getListId());
        listParams.setPage(1);
        // A null or empty maxRate leaves the maximum rating unset, so no rating limit is sent.
        if (!TextUtils.isEmpty(maxRate)) {
            listParams.setMaxRating(maxRate);
        }
        // Each of the six named orders maps to a field plus a direction; for example, Z_TO_A
        // reuses the A_TO_Z field in descending order. Any other value, such as DEFAULT, leaves
        // both unset. A null sortFilterType makes this switch throw NullPointerException.
        switch (sortFilterType) {
            case A_TO_Z:
                listParams.setOrderBy(ListOrderByType.A_TO_Z);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            case Z_TO_A:
                listParams.setOrderBy(ListOrderByType.A_TO_Z);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case LATEST_ADDED:
                listParams.setOrderBy(ListOrderByType.DATE_ADDED);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case OLDEST_ADDED:
                listParams.setOrderBy(ListOrderByType.DATE_ADDED);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            case LATEST_RELEASE:
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case OLDEST_RELEASE:
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            default:
                break;
        }
        return listParams;
    }
}
