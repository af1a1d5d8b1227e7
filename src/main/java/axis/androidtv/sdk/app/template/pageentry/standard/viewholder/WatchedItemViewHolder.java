/*
 * Binds one watched item card: badge, title, progress bar, image, context menu and click action.
 * The focus listener set in registerViewItems highlights the focused card and shows its play
 * button. It also reports the adapter position to the config helper's focus listener and starts
 * the focus event. On blur it clears the highlight and hides the play button.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

public class WatchedItemViewHolder extends ListItemSummaryViewHolder {

    public WatchedItemViewHolder(Fragment fragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(fragment, itemView, listItemConfigHelper);
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // The element is stored even when null, because setupProgressbar and the click listener
        // read this field.
        this.listItemRowElement = listItemRowElement;

        if (listItemRowElement == null) {
            return;
        }

        // The item id is set as the view tag so the card can be matched to its item.
        itemView.setTag(listItemRowElement.getItemSummary().getId());

        imageContainer.getImageView().setVisibility(View.VISIBLE);

        // The badge is shown first and hidden again below when the summary has no badge text.
        txtAssetBadge.setVisibility(View.VISIBLE);

        if (!StringUtils.isNullOrEmpty(listItemRowElement.getItemSummary().getBadge())) {
            txtAssetBadge.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.yellow_orange));
            txtAssetBadge.setText(listItemRowElement.getItemSummary().getBadge());
        } else {
            txtAssetBadge.setVisibility(View.GONE);
        }

        // The title is hidden for an empty title or a LINK item. When propertyValue is NONE, the
        // title's visibility and text are left unchanged.
        if (TextUtils.isEmpty(listItemRowElement.getItemSummary().getTitle())
                || listItemRowElement.getItemSummary().getType() == ItemSummary.TypeEnum.LINK) {
            txtAssetTitle.setVisibility(View.GONE);
        } else {
            if (propertyValue != PropertyValue.NONE) {
                txtAssetTitle.setVisibility(View.VISIBLE);
                txtAssetTitle.setText(listItemRowElement.getItemSummary().getTitle());
            }
        }

        setupProgressbar();

        loadImage();

        setupContextMenuListener();

        if (listItemConfigHelper.getItemClickListener() != null) {
            // The lambda reads the helper's listener again at click time.
            itemView.setOnClickListener(v -> listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary()));
        }
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        AppCompatImageButton playIconButton = itemView.findViewById(R.id.ib_wh_play);
        itemView.setOnFocusChangeListener((view, b) -> {
            if (b) {
                // The focused card gets the selected drawable as its background; on blur it
                // returns to transparent.
                imageContainer.setBackground(view.getContext().getResources().getDrawable(R.drawable.image_card_view_selected));

                if (listItemConfigHelper.getOnFocusListener() != null) {
                    listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
                }

                playIconButton.setVisibility(View.VISIBLE);
                startTriggerFocusEvent();
            } else {
                imageContainer.setBackgroundColor(view.getContext().getResources().getColor(R.color.transparent));

                playIconButton.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void setupCustomProperties() {

    }

    @Override
    protected void setupProgressbar() {
        if (progressBar == null) {
            return;
        }

        // The bar is hidden when there is no watched status or its first value is true. Otherwise
        // the max is the duration and the progress is the second value: a duration of 3600 with a
        // second value of 900 fills a quarter of the bar.
        if (listItemRowElement.getWatchedStatus() == null || (boolean) listItemRowElement.getWatchedStatus().first) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(listItemRowElement.getDuration());
        progressBar.setProgress((int) listItemRowElement.getWatchedStatus().second);
    }
}
