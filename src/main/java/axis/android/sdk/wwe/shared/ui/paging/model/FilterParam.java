/*
 * Immutable value that names a list filter by show, year and a seasonal flag; the paged view model
 * compares instances by value to decide whether a requested filter matches the default one and
 * which data source to build for it.
 */
package axis.android.sdk.wwe.shared.ui.paging.model;

import java.util.Objects;

/**
 * Model class to identify filter uniquely.
 */

public class FilterParam {

    public final static String FILTER_ALL_SHOWS = "all_shows";
    public final static String FILTER_MOST_RECENT = "most_recent";
    /**
     * Non-seasonal default, also the view model's fallback when no filters exist or the first
     * filter yields nothing.
     */
    public final static FilterParam DEFAULT = new FilterParam(FILTER_ALL_SHOWS, FILTER_MOST_RECENT);

    private final String show;
    private final String year;
    private final boolean isSeasonal;

    /**
     * This two-argument form always builds a non-seasonal filter.
     */
    public FilterParam(final String show, final String year) {
        this(show, year, false);
    }

    public FilterParam(final String show, final String year, final boolean isSeasonal) {
        this.show = show;
        this.year = year;
        this.isSeasonal = isSeasonal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a FilterParam, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FilterParam that = (FilterParam) o;
        return isSeasonal == that.isSeasonal &&
                Objects.equals(show, that.show) &&
                Objects.equals(year, that.year);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal filters hash alike.
        return Objects.hash(show, year, isSeasonal);
    }

    @Override
    public String toString() {
        return "FilterParam{" +
                "show='" + show + '\'' +
                ", year='" + year + '\'' +
                ", isSeasonal=" + isSeasonal +
                '}';
    }

    public String getShow() {
        return show;
    }

    public String getYear() {
        return year;
    }

    public boolean isSeasonal() {
        return isSeasonal;
    }
}
