/*
 * Makes the first grid item (position 0) fill a whole row as a header, while every other item
 * takes one span.
 */
package axis.android.sdk.uicomponents;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private int spanCount;
    private final GridLayoutManager layoutManager;

    public HeaderSpanSizeLookup(final GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(final int position) {
        // The field is overwritten on every call, so getSpanCount returns the most recent result,
        // such as 3 after position 0 in a three-column grid.
        spanCount = position == 0 ? layoutManager.getSpanCount() : 1;
        return spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(final int spanCount) {
        this.spanCount = spanCount;
    }
}
