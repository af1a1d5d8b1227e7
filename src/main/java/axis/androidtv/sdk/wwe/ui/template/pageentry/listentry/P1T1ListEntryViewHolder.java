/*
 * Fills a list-entry row and, only when it sits inside the search fragment, adds a result counter
 * and side padding to it. The counter view, padding size and over-limit text are bound once the
 * parent has set up the row layout. populate then reads the list's actual size and shows either
 * that number or the fixed over-limit text.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.listentry;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class P1T1ListEntryViewHolder extends ListEntryViewHolder {

    /**
     * Sizes above this show the over-limit text; a size of exactly 100 still shows "100".
     */
    private static final int COUNTER_LIMIT = 100;

    @BindView(R.id.txt_list_items_count)
    TextView txtCounter;

    @BindDimen(R.dimen.search_rail_advanced_side_padding)
    int padding;

    @BindString(R.string.search_rail_counter_over_limit)
    String overLimitString;

    public P1T1ListEntryViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int rowResId) {
        super(itemView, listEntryViewModel, rowResId);
    }

    @Override
    protected void setupRowLayout() {
        super.setupRowLayout();
        // Binds the counter view, padding and over-limit string onto this holder after the
        // parent's row setup.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void populate() {
        super.populate();

        if (pageFragment instanceof WWESearchFragment) {
            int actualListSize = listEntryViewModel.getActualListSize();
            if (actualListSize > COUNTER_LIMIT) {
                ViewUtil.populateTextViewOrSetToGone(txtCounter, overLimitString);
            } else {
                ViewUtil.populateTextViewOrSetToGone(txtCounter, Integer.toString(actualListSize));
            }
            // Only the left and right padding are set; top and bottom are reset to zero.
            View container = itemView.findViewById(R.id.list_entry_container);
            container.setPadding(padding, 0, padding, 0);
        }
    }
}
