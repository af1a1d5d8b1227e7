/*
 * Binds one list entry as a text button in a TX1 row, showing either the item title or "view all",
 * routing clicks to the configured item listener, and switching colors on focus. registerViewItems
 * binds the button and its container by id and then applies the custom properties. That step
 * decides once whether the row's text color property overrides the built-in focus colors, and it
 * applies the unfocused styling. Each focus change on the container notifies the custom focus
 * listener, re-applies the text color and background, and on gaining focus calls
 * startTriggerFocusEvent. When a custom link is set, the click listener goes on the whole item
 * view and sends a LINK summary instead of the element's own.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Tx1ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {

    private static final String TAG = "Tx1ListItemSummaryViewHolder";
    @BindView(R.id.btn_asset_link)
    TextView linksButton;
    @BindView(R.id.row_entry_container)
    RelativeLayout rowContainer;

    @Nullable
    private String customLink;
    /**
     * True only when the row's text color property is set and parses to a color other than pure
     * white. For example, "#FF0000" gives true and "#FFFFFF" gives false. When it is true,
     * setTextColor leaves the button text color alone on focus changes.
     */
    private boolean usePropertyColorForText;

    public Tx1ListItemSummaryViewHolder(Fragment pageFragment, View v, @NonNull ListItemConfigHelper
            listItemConfigHelper) {
        super(pageFragment, v, listItemConfigHelper);
    }

    public Tx1ListItemSummaryViewHolder(Fragment pageFragment, View v, @NonNull ListItemConfigHelper
            listItemConfigHelper, @NonNull String customLink) {
        super(pageFragment, v, listItemConfigHelper);
        this.customLink = customLink;
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        this.listItemRowElement = listItemRowElement;
        if (listItemRowElement != null) {
            if (listItemConfigHelper.getItemClickListener() != null) {
                // A custom link puts the listener on itemView, while regular items put it on
                // rowContainer.
                if (customLink != null) {
                    setCustomClickListener();
                } else {
                    rowContainer.setOnClickListener((view) -> listItemConfigHelper.getItemClickListener()
                            .call(listItemRowElement.getItemSummary()));
                }
            } else {
                // Without a click listener, only an error is logged. The text, tag and focus
                // listener are still bound.
                AxisLogger.instance().e(TAG, "Action1 interface itemClickListener is not implemented");
            }

            String text;
            if (customLink != null) {
                text = String.valueOf(itemView.getContext().getResources().getText(R.string.view_all));
            } else {
                text = listItemRowElement.getItemSummary().getTitle();
            }

            linksButton.setText(text);
            // The container is tagged with the same text the button shows.
            rowContainer.setTag(text);
            rowContainer.setOnFocusChangeListener((view, hasFocus) -> {
                Action2<Boolean, Integer> onFocusCustomListener = listItemConfigHelper.getOnFocusCustomListener();
                if (onFocusCustomListener != null) {
                    onFocusCustomListener.call(hasFocus, getAdapterPosition());
                }
                onFocusChanged(hasFocus);
            });
        }
    }

    @Override
    protected void registerViewItems() {
        ButterKnife.bind(this, itemView);
        // setupCustomProperties styles linksButton, so it has to run after the views are bound.
        setupCustomProperties();
    }

    @Override
    protected void setupCustomProperties() {
        ColorProperty textColorProperty = listItemConfigHelper.getRowProperties()
                .getColorProperty(PropertyKey.TEXT_COLOR);
        usePropertyColorForText = textColorProperty != null &&
                !StringUtils.isNull(textColorProperty.getColor()) &&
                Color.WHITE != Color.parseColor(textColorProperty.getColor());
        if (usePropertyColorForText) {
            PageUiUtils.setTextColorProperty(linksButton, textColorProperty);
        }
        // Applies the unfocused text and background styling as the initial state.
        setLinksBtnProperty(false);
    }

    @Override
    protected ItemSummary getItemSummary() {
        // Mirrors ListItemSummaryViewHolder: without a custom link, this returns the element's
        // summary, or null before bind; with one, it builds a new LINK summary whose path is the
        // link. setCustomClickListener sends this value on click.
        if (customLink == null) {
            return listItemRowElement != null ? listItemRowElement.getItemSummary() : null;
        }
        return new ItemSummary()
                .type(ItemSummary.TypeEnum.LINK)
                .id(String.valueOf(R.string.view_all)).path(customLink);
    }

    private void onFocusChanged(boolean hasFocus) {
        setLinksBtnProperty(hasFocus);
        if (hasFocus) {
            startTriggerFocusEvent();
        }
    }

    private void setCustomClickListener() {
        itemView.setOnClickListener(view -> listItemConfigHelper.getItemClickListener().call(getItemSummary()));
    }

    private void setLinksBtnProperty(boolean hasFocus) {
        setTextColor(hasFocus);
        setBackgroundColor(hasFocus);
    }

    /**
     * When the row's color property is in use, focus changes leave the text color untouched.
     * Otherwise the text turns primary when focused and white_three when not.
     */
    private void setTextColor(boolean hasFocus) {
        if (!usePropertyColorForText) {
            linksButton.setTextColor(itemView.getContext().getResources()
                    .getColor(hasFocus ? R.color.primary : R.color.white_three));
        }
    }

    private void setBackgroundColor(boolean hasFocus) {
        // A focused button gets the rounded focused drawable. An unfocused button gets the TX1
        // link drawable, and then, if the row defines a background color property, a stroke built
        // from it with the primary color and the TX1 stroke-width dimension.
        ColorProperty backgroundColorProperty = listItemConfigHelper.getRowProperties()
                .getColorProperty(PropertyKey.BACKGROUND_COLOR);
        linksButton.setBackground(itemView.getResources()
                .getDrawable(hasFocus ? R.drawable.rounded_corner_focused : R.drawable.tx1_link_btn));
        if (!hasFocus && backgroundColorProperty != null) {
            PageUiUtils.setStrokeColorProperty(linksButton, backgroundColorProperty,
                    R.color.primary, R.dimen.width_tx1_btn_stoke);
        }
    }
}
