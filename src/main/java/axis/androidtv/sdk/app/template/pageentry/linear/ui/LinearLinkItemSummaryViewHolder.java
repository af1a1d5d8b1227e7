/*
 * "View full" tile at the end of a linear row. It is sized to the configured item width, with its
 * height from the tile aspect ratio. A click calls the config helper's item click listener with
 * null, which the row holder sets to onViewFullClick. When built with a channel, the background
 * takes that channel's primary background theme colour.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LinearLinkItemSummaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linear_list_item_view_full)
    FrameLayout fullContainer;

    @BindView(R.id.background_holder)
    View backgroundHolder;

    @BindView(R.id.txt_view_full_title)
    TextView txtViewFull;

    public LinearLinkItemSummaryViewHolder(View itemView, ItemSummary channel, ListItemConfigHelper listItemConfigHelper) {
        // Delegates to the layout constructor first so the views are bound before the background
        // is tinted.
        this(itemView, listItemConfigHelper);
        setupBackgroundColor(channel);
    }

    public LinearLinkItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        setupLayout(listItemConfigHelper);
    }

    private void setupLayout(ListItemConfigHelper listItemConfigHelper) {
        ButterKnife.bind(this, itemView);
        // Width and height are both derived from the same calculated width, so the tile keeps the
        // tile aspect ratio.
        fullContainer.getLayoutParams().width = listItemConfigHelper.getCalculatedItemWidth();
        fullContainer.getLayoutParams().height = PageUiUtils.getAspectHeight(ImageType.fromString("tile"),
                listItemConfigHelper.getCalculatedItemWidth());
        fullContainer.setOnClickListener(view -> {
            // The listener is read at click time, so one set after construction is still used.
            if (listItemConfigHelper.getItemClickListener() != null) {
                // Passes null because the view-full action ignores its argument.
                listItemConfigHelper.getItemClickListener().call(null);
            }
        });
    }

    private void setupBackgroundColor(ItemSummary item) {
        // Without themes, or without a primary background colour, the layout's own background is
        // kept.
        if (item.getThemes() != null) {
            ThemeColor primaryThemeColor = ThemeUtils.getPrimaryColor(item.getThemes(), Theme.TypeEnum.BACKGROUND);
            if (primaryThemeColor != null) {
                PageUiUtils.setBackgroundThemeColor(backgroundHolder, primaryThemeColor);
            }
        }
    }
}
