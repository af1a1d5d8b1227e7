/*
 * Binds one item summary into a card in a TV list row, filling the image, badge, title, subtitle,
 * duration and watch progress, and wiring the click, focus and menu-key listeners.
 * registerViewItems looks up the child views, installs the focus listener that swaps the card
 * border and reports focus, then sizes the image container and applies the default title layout.
 * bind then fills those views for each element. When a custom link was given to the constructor,
 * bind skips all content and turns the card into a "view all" tile whose click sends a LINK
 * summary carrying that link as its path. setupCustomProperties reads the row's asset title
 * position into propertyValue, and populateMetadata consults it to hide the text views when it is
 * NONE.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataHandler;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static axis.android.sdk.wwe.shared.util.ViewUtil.populateTextViewOrSetToGone;
import static axis.android.sdk.wwe.shared.util.ViewUtil.setViewVisibility;

public class ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {

    protected TextView txtAssetTitle, txtAssetSubtitle, txtAssetBadge;
    protected ProgressBar progressBar;
    private TextView txtDuration;

    /**
     * Set only by the second constructor. When it is non-null, bind shows the "view all" tile
     * instead of content, and getItemSummary returns a LINK summary built from it.
     */
    @Nullable
    private String customLink;
    private RelativeLayout seeAllLayout;

    /**
     * Captured from the image view when the views are registered. loadImage restores it before
     * every load, so a filter left on a recycled card is reset.
     */
    private ColorFilter defaultFilter;

    /**
     * Read from the row properties in setupCustomProperties. It stays null when the row has no
     * properties, and populateMetadata treats null like any value other than NONE, so the text is
     * shown.
     */
    protected PropertyValue propertyValue;

    public ListItemSummaryViewHolder(Fragment pageFragment, View v, @NonNull ListItemConfigHelper
            listItemConfigHelper) {
        super(pageFragment, v, listItemConfigHelper);
    }

    public ListItemSummaryViewHolder(Fragment pageFragment, View v, @NonNull ListItemConfigHelper
            listItemConfigHelper, @NonNull String customLink) {
        super(pageFragment, v, listItemConfigHelper);
        this.customLink = customLink;
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // The custom-link check runs before the element is stored. A "view all" holder therefore
        // never keeps listItemRowElement, and none of the content steps below run for it.
        if (setMoreElementItem()) {
            return;
        }
        this.listItemRowElement = listItemRowElement;
        if (listItemRowElement != null) {
            // The tag is the item id here, whereas the "view all" tile is tagged with the view_all
            // resource id instead.
            itemView.setTag(listItemRowElement.getItemSummary().getId());
            imageContainer.getImageView().setVisibility(View.VISIBLE);
            // The badge is made visible first because a recycled card may have had it hidden. It
            // stays shown, with the yellow-orange background, only when the badge string is
            // non-empty.
            txtAssetBadge.setVisibility(VISIBLE);
            if (!StringUtils.isNullOrEmpty(listItemRowElement.getItemSummary().getBadge())) {
                txtAssetBadge.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.yellow_orange));
                txtAssetBadge.setText(listItemRowElement.getItemSummary().getBadge());
            } else {
                txtAssetBadge.setVisibility(GONE);
            }

            ItemSummary itemSummary = listItemRowElement.getItemSummary();
            // Link items hide their title and subtitle before the metadata step below, which
            // writes into the same views through populateMetadata.
            if (itemSummary.getType() == ItemSummary.TypeEnum.LINK) {
                setViewVisibility(txtAssetTitle, GONE);
                setViewVisibility(txtAssetSubtitle, GONE);
            }

            //fill metadata
            CarouselMetadataHandler handler = new CarouselMetadataHandler(itemSummary);
            handler.process();
            // The handler builds a UI model from the summary. fillMetaCarousel passes the main,
            // secondary and duration strings to these three callbacks, and each goes through
            // populateMetadata so the row's title-position setting applies to all of them.
            CarouselMetadataHandler.fillMetaCarousel(handler.getUiModel(),
                    mainTxt -> populateMetadata(txtAssetTitle, mainTxt),
                    secondaryTxt -> populateMetadata(txtAssetSubtitle,secondaryTxt),
                    durationTxt -> populateMetadata(txtDuration, durationTxt));

            // This runs after the metadata step because setupProgressbar may hide the duration
            // text that step has just filled.
            setupProgressbar();
            loadImage();

            if (listItemConfigHelper.getItemClickListener() != null) {
                // The click reads the summary from the element captured by this bind call, not
                // from the field, which a later bind replaces.
                itemView.setOnClickListener(view -> listItemConfigHelper.getItemClickListener()
                        .call(listItemRowElement.getItemSummary()));
            }
        }
    }

    /**
     * Only NONE hides the view outright. BELOW, OVERLAY, any other value, and a null propertyValue
     * all hand the text to populateTextViewOrSetToGone.
     */
    private void populateMetadata(TextView textView, String textToDisplay){
        if (propertyValue != PropertyValue.NONE) {
            populateTextViewOrSetToGone(textView, textToDisplay);
        } else {
            setViewVisibility(textView, GONE);
        }
    }

    @Override
    protected void setupCustomProperties() {
        PageEntryProperties rowProperties = listItemConfigHelper.getRowProperties();
        if (rowProperties != null) {
             // The position defaults to BELOW when the row does not set the key.
             propertyValue = rowProperties.getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION, PropertyValue.BELOW);
             switch (propertyValue) {
                case NONE:
                    setupAssetTitleNone();
                    break;
                case OVERLAY:
                case BELOW:
                    setupDefaultAssetTitle();
                    break;
                // Any other position is only logged, and the title layout applied at registration
                // is left as it is.
                default:
                    AxisLogger.instance().e("Unsupported properties.");
            }
        } else {
            // With no row properties, propertyValue stays null and the default layout is applied.
            setupDefaultAssetTitle();
        }
    }

    @Override
    protected ItemSummary getItemSummary() {
        // Without a custom link, this returns the bound element's summary, or null before the
        // first bind. With a custom link, it builds a new LINK summary on each call, whose id is
        // the decimal string of the view_all resource id and whose path is the link. That matches
        // what setMoreElementItem sends on click.
        if (customLink == null) {
            return listItemRowElement != null ? listItemRowElement.getItemSummary() : null;
        }
        return new ItemSummary()
                .type(ItemSummary.TypeEnum.LINK)
                .id(String.valueOf(R.string.view_all)).path(customLink);
    }

    @Override
    protected void registerViewItems() {
        progressBar = itemView.findViewById(R.id.progressBar);
        imageContainer = itemView.findViewById(R.id.img_container);
        txtAssetTitle = itemView.findViewById(R.id.titleView);
        txtAssetSubtitle = itemView.findViewById(R.id.subtitleView);
        txtAssetBadge = itemView.findViewById(R.id.badgeView);
        txtDuration = itemView.findViewById(R.id.durationView);
        seeAllLayout = itemView.findViewById(R.id.list_item_see_all);

        // On gaining focus, the image container gets the selected border, the row's custom focus
        // listener receives the adapter position, and then startTriggerFocusEvent runs. On losing
        // focus, only the default background is restored and no listener is notified.
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                imageContainer.setBackground(view.getContext().getResources()
                        .getDrawable(R.drawable.image_card_view_selected));
                if (listItemConfigHelper.getOnFocusCustomListener() != null) {
                    listItemConfigHelper.getOnFocusCustomListener().call(hasFocus, getAdapterPosition());
                }
                startTriggerFocusEvent();
            } else {
                imageContainer.setBackground(view.getContext().getResources()
                        .getDrawable(R.drawable.wwe_image_bg_drawable));
            }
        });


        ScrollUtils.setTagForView(itemView, listItemConfigHelper.getScrollTag()); //Use tag to find list parent view
        // The filter is captured before any image load, so it reflects the layout's own state.
        defaultFilter = imageContainer.getImageView().getColorFilter();
        updateImageContainerSize();
        setupDefaultAssetTitle();
    }

    /**
     * Requests the aspect-ratio size for the configured image type at the computed item width, the
     * same pair that loadImage passes when fetching images.
     */
    protected void updateImageContainerSize() {
        imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(),
                listItemConfigHelper.getCalculatedItemWidth());
    }

    protected void loadImage() {
        imageContainer.getImageView().setColorFilter(defaultFilter);
        // Requires listItemRowElement to be non-null, which bind guarantees by calling this only
        // inside its null check.
        imageContainer.loadImage(listItemRowElement.getImages(),
                listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
    }

    protected void setupAssetTitleNone() {
        setViewVisibility(txtAssetTitle, GONE);
        setViewVisibility(txtAssetSubtitle, GONE);
    }

    /**
     * Returns true when a custom link is set. In that case it shows either the see-all layout with
     * the image hidden or, if the layout has no see-all view, a colored image with a centered
     * "view all" title. It then sets a click that sends a LINK summary.
     */
    private boolean setMoreElementItem() {
        if (!StringUtils.isNull(customLink)) {
            itemView.setTag(R.string.view_all);
            if (seeAllLayout != null) {
                imageContainer.getImageView().setVisibility(GONE);
                seeAllLayout.setVisibility(VISIBLE);

            } else {
                imageContainer.getImageView().setVisibility(View.VISIBLE);
                setupLinkImage();
            }

            // Built with the same type, id and path as the summary getItemSummary returns for a
            // custom link.
            ItemSummary itemSummary = new ItemSummary();
            itemSummary.setType(ItemSummary.TypeEnum.LINK);
            itemSummary.setId(String.valueOf(R.string.view_all));
            itemSummary.setPath(customLink);

            itemView.setOnClickListener(view -> listItemConfigHelper.getItemClickListener().call(itemSummary));
            return true;
        }
        return false;
    }

    /**
     * Acts only when the layout has a progress bar and the list is WATCHED or CONTINUE_WATCHING;
     * otherwise the bar's visibility is left untouched. When the pair's first value is false, the
     * bar shows the second value out of the duration and the duration text is hidden. For example,
     * a duration of 3600 and a second value of 900 fill a quarter of the bar. When the first value
     * is true, the bar is hidden.
     */
    protected void setupProgressbar() {
        if (progressBar != null && isDisplayProgressbar()) {
            Pair watchedStatus = listItemRowElement.getWatchedStatus();
            if (watchedStatus != null && !(boolean) watchedStatus.first) {
                Integer duration = listItemRowElement.getDuration();
                // Both values are needed for a meaningful max/progress pair. If either is missing,
                // the bar is hidden and the method returns.
                if (duration == null || watchedStatus.second == null) {
                    setViewVisibility(progressBar, GONE);
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(duration);
                progressBar.setProgress((int) watchedStatus.second);
                setViewVisibility(txtDuration, GONE);
            } else {
                setViewVisibility(progressBar, GONE);
            }
        }
    }

    private boolean isDisplayProgressbar() {
        // Compares the list parameters' id with the names of the two list types. Null list
        // parameters mean no progress bar is shown.
        return listItemConfigHelper.getListParams() != null &&
                (ListItemType.WATCHED.toString().equals(listItemConfigHelper.getListParams().getId()) ||
                        ListItemType.CONTINUE_WATCHING.toString().equals(listItemConfigHelper.getListParams().getId()));
    }

    /**
     * Installed only on Fire TV when a menu listener exists. The menu key is consumed on both its
     * down and up events, but the context menu is built only on down, so one press gives one call;
     * all other keys pass through.
     */
    protected void setupContextMenuListener() {
        if (DeviceUtils.isFireTv() && listItemConfigHelper.getItemMenuListener() != null) {
            itemView.setOnKeyListener((view, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listItemConfigHelper.getItemMenuListener().call(
                                new ContextMenuBuilder(itemView.getContext(), disposable, listItemRowElement.getItemSummary()));
                    }
                }
                return keyCode == KeyEvent.KEYCODE_MENU;
            });
        }
    }

    /**
     * Fills the image with the primary color and stretches the title over it by aligning the
     * title's top and bottom to the image container. The title is then centered, bold, set to the
     * "view all" text and given a transparent background. The rules are added to the title's
     * existing layout params.
     */
    protected void setupLinkImage() {
        imageContainer.getImageView().setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageContainer.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, imageContainer.getId());
        txtAssetTitle.setLayoutParams(layoutParams);
        txtAssetTitle.setVisibility(VISIBLE);
        txtAssetTitle.setText(itemView.getContext().getResources().getText(R.string.view_all));
        txtAssetTitle.setGravity(Gravity.CENTER);
        txtAssetTitle.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.ubuntu_bold));
        txtAssetTitle.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setupAssetTitleOverlay(RelativeLayout.LayoutParams params) {
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_container);
        params.height = itemView.getResources().getDimensionPixelSize(R.dimen.height_list_item_title);

        //set background gradient
        txtAssetTitle.setBackgroundResource(R.drawable.overlay_title_bg_gradient);
        //add paddings
        int padding = itemView.getResources().getDimensionPixelSize(R.dimen.padding_txt_row_list_item_title);
        txtAssetTitle.setPaddingRelative(padding, padding, padding, padding);
        txtAssetTitle.setGravity(Gravity.BOTTOM);

        //hide viewHolder subtitle
        if (txtAssetSubtitle != null) {
            txtAssetSubtitle.setVisibility(GONE);
        }
    }

    /**
     * Places the title below the image, using the width_zero_item dimension as its top margin and
     * padding.
     */
    protected void setupDefaultAssetTitle() {
        int paddingSize = itemView.getResources().getDimensionPixelSize(R.dimen.width_zero_item);

        //setup title
        if (txtAssetTitle != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.img_container);
            params.topMargin = paddingSize;
            txtAssetTitle.setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize);
        }

        //setup subtitle
        if (ViewUtil.isViewVisible(txtAssetSubtitle)) {
            if (ViewUtil.isViewVisible(txtAssetTitle)) {
                txtAssetSubtitle.setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize);
            } else {
                RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) txtAssetSubtitle.getLayoutParams();
                subtitleParams.addRule(RelativeLayout.BELOW, R.id.img_container);
                subtitleParams.topMargin = paddingSize;
            }
        }
    }
}
