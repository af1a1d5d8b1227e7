/*
 * Searches a nested filter model in which each WWEFilter holds filter entries and each entry holds
 * sub-filters. The search helpers walk these levels in list order and skip null elements. They
 * compare values with null-safe equality and return the first match, or null. firstFromFilters
 * instead takes the first element at each level to build a default FilterParam from an entry value
 * and a sub-filter value.
 */
package axis.android.sdk.wwe.shared.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.service.model.WWEFilterEntry;
import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import java.util.List;
import java.util.Objects;

/**
 * Utility for {@link WWEFilter}
 */
public final class FilterUtil {
    /**
     * Don't let anybody instantiate this class.
     */
    private FilterUtil(){
    }

    @Nullable
    public static FilterParam firstFromFilters(@Nullable List<WWEFilter> filters) {
        // A missing or empty level anywhere along the first-element path returns null rather than
        // a partial parameter.
        if (filters == null || filters.isEmpty()) {
            return null;
        }
        WWEFilter firstFilter = filters.get(0);
        if (firstFilter == null) {
            return null;
        }
        List<WWEFilterEntry> filterEntryList = firstFilter.getFilterEntries();
        if (filterEntryList == null || filterEntryList.isEmpty()) {
            return null;
        }
        WWEFilterEntry firstFilterEntry = filterEntryList.get(0);
        if (firstFilterEntry == null) {
            return null;
        }
        List<WWESubFilter> subFilters = firstFilterEntry.getSubFilter();
        if (subFilters == null || subFilters.isEmpty()) {
            return null;
        }

        WWESubFilter firstSubFilter = subFilters.get(0);

        return new FilterParam(firstFilterEntry.getValue(), firstSubFilter.getValue());
    }

    /**
     * Matches the selected show against entry values across all filters; when several filters hold
     * the same value, the entry from the earliest filter wins.
     */
    @Nullable
    public static WWEFilterEntry findCurrentShow(@NonNull final List<WWEFilter> filters, @NonNull final String showSelectedArg) {
        for (WWEFilter filter : filters) {
            if (filter == null) {
                continue;
            }
            for (WWEFilterEntry filterChips : filter.getFilterEntries()) {
                if (filterChips != null && Objects.equals(filterChips.getValue(), showSelectedArg)) {
                    return filterChips;
                }
            }
        }
        return null;
    }

    /**
     * Looks only among this entry's sub-filters for a value equal to the selected year.
     */
    @Nullable
    public static WWESubFilter findCurrentYear(@NonNull final WWEFilterEntry filter, @NonNull final String yearSelectedArg) {
        for (WWESubFilter subFilter : filter.getSubFilter()) {
            if (subFilter != null && Objects.equals(subFilter.getValue(), yearSelectedArg)) {
                return subFilter;
            }
        }
        return null;
    }

    /**
     * Unlike findCurrentShow, this compares the argument with sub-filter values, scanning every
     * entry of every filter, so the first match in filter-then-entry order is returned.
     */
    @Nullable
    public static WWESubFilter findSeasonShow(@NonNull final List<WWEFilter> filters, @NonNull final String showSelectedArg) {
        for (WWEFilter filter : filters) {
            if (filter == null) {
                continue;
            }
            for (WWEFilterEntry filterChips : filter.getFilterEntries()) {
                if (filterChips == null) {
                    continue;
                }
                for (WWESubFilter subFilter : filterChips.getSubFilter()) {
                    if (subFilter != null && Objects.equals(subFilter.getValue(), showSelectedArg)) {
                        return subFilter;
                    }
                }
            }
        }
        return null;
    }
}
