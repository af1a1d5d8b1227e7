/*
 * Shows one season or show label as a checkable text view. It also tells
 * HorizontalSparseDividerItemDecoration whether to draw a divider next to it. Season filters
 * always bind with no divider, while FilterEntryModel entries take theirs from getWithDivider.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.WWESubFilter;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.model.FilterEntryModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class SeasonTitleViewHolder extends RecyclerView.ViewHolder implements HorizontalSparseDividerItemDecoration.Item {

    @BindView(R.id.season_title)
    CheckedTextView titleView;

    boolean hasDivider;

    public SeasonTitleViewHolder(View itemView) {
        super(itemView);
        hasDivider = false;
        ButterKnife.bind(this, itemView);
    }

    public void bindSeasonTitle(WWESubFilter wweSubFilter, boolean isChecked) {
        bind(wweSubFilter.getLabel(), false, isChecked);
    }

    public void bindSeasonTitle(FilterEntryModel filterEntryModel, boolean isChecked) {
        bind(filterEntryModel.getLabel(),filterEntryModel.getWithDivider(), isChecked);
    }

    private void bind(String label, boolean hasDivider, boolean isChecked) {
        titleView.setText(label);
        titleView.setChecked(isChecked);
        // Stored on every bind because holders are reused, so a recycled holder never keeps a
        // divider from an earlier item.
        this.hasDivider = hasDivider;
    }


    @Override
    public boolean hasDivider() {
        return hasDivider;
    }
}
