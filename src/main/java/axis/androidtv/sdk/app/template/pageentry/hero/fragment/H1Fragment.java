/*
 * Shows one hero carousel item: a large image, an optional brand image in place of the text title,
 * an optional badge image, badge and tagline text, and a metadata block aligned by the row's
 * custom properties. initialise reads the full-screen flag before the base initialisation runs.
 * setupLayout binds the views and wires focus and click handling, and it reads isFullScreen for
 * padding and border choice, so the flag must already be stored by then. onPopulate fills the
 * views from itemSummary and listItemConfigHelper. On focus, a border drawable is set and, once a
 * completable from CommonUtils finishes, the item is reported to the row's focus listener if its
 * view still has focus. A click routes to the page at the item's path and reports the item to the
 * click listener.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class H1Fragment extends BaseCarouselItemFragment {
    /**
     * Bundle key for the full-screen flag. newInstance writes it and initialise reads it.
     */
    private static final String IS_FULL_SCREEN = "isFullScreen";

    @BindView(R.id.meta_data_content)
    protected LinearLayout metaDataContentLayout;

    @BindView(R.id.img_container)
    protected ImageContainer imgHeroContainer;

    @BindView(R.id.img_branded_title)
    protected ImageView imgBrandedTitleContainer;

    @BindView(R.id.img_branded)
    protected ImageView imgBrandedContainer;

    @BindView(R.id.txt_badge)
    protected TextView txtBadge;
    @BindView(R.id.txt_asset_title)
    protected TextView txtAssetTitle;
    @BindView(R.id.txt_tag_line)
    protected TextView txtTagLine;
    @BindView(R.id.h1_item_gradient_bg)
    protected ImageView imgGradient;

    @Inject
    PageActions pageActions;

    private boolean isFullScreen;

    /**
     * True while a focus-event wait is pending, so at most one wait runs at a time. The completion
     * callback resets it.
     */
    private boolean duringTriggerFocusEvent = false;

    /**
     * Kept from setupLayout so the focus callback can check whether this item still has focus when
     * the wait ends.
     */
    private View rootView;

    public static H1Fragment newInstance(boolean isFullScreen) {

        H1Fragment fragment = new H1Fragment();

        // A newly constructed fragment normally has no arguments, so a Bundle is created to carry
        // the flag.
        Bundle args = fragment.getArguments();

        if (args == null) {
            args = new Bundle();
        }

        args.putBoolean(IS_FULL_SCREEN, isFullScreen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drops the drawables from the three image views while the bound fields are still set, before
     * super.onDestroyView() runs, so they no longer hold the loaded images.
     */
    @Override
    public void onDestroyView() {
        clearImage(imgHeroContainer.getImageView());
        clearImage(imgBrandedContainer);
        clearImage(imgBrandedTitleContainer);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h1_carousel_item;
    }
    @Override
    protected void initialise() {
        // Defaults to true, so a fragment created without the argument is treated as full screen.
        this.isFullScreen = FragmentUtils.getBooleanArg(this, IS_FULL_SCREEN, true);
        super.initialise();
    }

    @Override
    protected void onPopulate() {
        // Nothing is drawn until both the item and its config are present.
        if (itemSummary != null && listItemConfigHelper != null) {
            // In full screen the image is requested at the screen width; otherwise it is requested
            // at the config's calculated item width.
            imgHeroContainer.loadImage(itemSummary.getImages(), listItemConfigHelper.getImageType(), isFullScreen ? (UiUtils.getScreenWidth(requireContext()))
                    : listItemConfigHelper.getCalculatedItemWidth());
            UiUtils.setTextWithVisibility(txtBadge, itemSummary.getBadge());
            UiUtils.setTextWithVisibility(txtTagLine, itemSummary.getTagline());

            String title = itemSummary.getTitle();

            // Title handling has three branches. A "brand" image replaces the text title, and the
            // title becomes the hero image's content description instead. LINK items show no title
            // at all. All other items show the text title and use it as its own content
            // description.
            if (itemSummary.getImages().containsKey("brand")) {
                // Branded Image
                populateBrandedImage(imgBrandedTitleContainer, "brand");
                // Hide Text Title as we show branded image
                txtAssetTitle.setVisibility(View.GONE);

                UiUtils.setContentDescription(true, imgHeroContainer,
                        R.string.img_dh_cd_image_suffix, title);
            } else if(itemSummary.getType()== ItemSummary.TypeEnum.LINK){
                txtAssetTitle.setVisibility(View.GONE);
            } else {
                // Text Title
                txtAssetTitle.setVisibility(View.VISIBLE);
                txtAssetTitle.setText(itemSummary.getTitle());

                txtAssetTitle.setContentDescription(title);
            }

            // A "badge" image is shown in its own view. Without one, that view is hidden and the
            // title and tagline may widen up to the full screen width.
            if (itemSummary.getImages().containsKey("badge")) {
                populateBrandedImage(imgBrandedContainer, "badge");
            } else {
                // Hide branded image
                imgBrandedContainer.setVisibility(View.GONE);
                txtAssetTitle.setMaxWidth((UiUtils.getScreenWidth(requireContext())));
                txtTagLine.setMaxWidth((UiUtils.getScreenWidth(requireContext())));
            }

            setupCustomProperties();
        }
    }

    @Override
    protected void setupLayout(View rootView) {

        this.rootView = rootView;
        unbinder = ButterKnife.bind(this, rootView);
        // Full screen uses no stroke. Otherwise the focus_highlight_border size pads the left, top
        // and right of both the image and the gradient, while each view keeps its own bottom
        // padding. This leaves an edge where the background set on focus stays visible around the
        // image.
        int strokeWidth = isFullScreen ? 0 : (int) UiUtils.getDimensionRes(rootView.getContext(), R.dimen.focus_highlight_border);
        imgHeroContainer.setPadding(strokeWidth, strokeWidth, strokeWidth, imgHeroContainer.getPaddingBottom());
        this.imgHeroContainer.getImageView().setVisibility(View.VISIBLE);

        imgGradient.setPadding(strokeWidth, strokeWidth, strokeWidth, imgGradient.getPaddingBottom());

        rootView.setFocusable(true);
        // Gaining focus sets the border drawable (the full-screen or the normal one) and starts
        // the focus event. Losing focus resets the background to transparent.
        rootView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Drawable border = rootView.getContext().getResources().getDrawable(isFullScreen ? R.drawable.hero_image_full_screen_focus_bg :
                        R.drawable.hero_image_focus_bg);
                this.imgHeroContainer.setBackground(border);
                startTriggerFocusEvent();
            } else {
                this.imgHeroContainer.setBackgroundColor(rootView.getContext().getResources().getColor(R.color.transparent));
            }
        });
        rootView.setOnClickListener(v -> openPage());
    }

    @Override
    protected void setupCustomProperties() {
        // Without row properties, the alignment stays as the layout defines it.
        PageEntryProperties properties = listItemConfigHelper.getRowProperties();
        if (properties != null) {

            // A missing horizontal alignment defaults to LEFT and is applied to the title, the
            // tagline and the metadata block alike.
            PropertyValue textHorizontalAlignment = properties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtAssetTitle);
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtTagLine);
            PageUiUtils.setLinearLayoutGravity(textHorizontalAlignment, metaDataContentLayout);
            // Only RIGHT moves the badge image: it is anchored to the parent end and its start
            // rule is cleared. Other values leave the badge's rules unchanged.
            if (textHorizontalAlignment.equals(PropertyValue.RIGHT)) {
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, imgBrandedContainer, true);
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, imgBrandedContainer, false);
            }
            PropertyValue textVerticalAlignment = properties.getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
            // The bottom anchor is set first, and then the vertical alignment value, BOTTOM by
            // default, is applied through PageUiUtils.
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, metaDataContentLayout, true);
            PageUiUtils.setRelativeLayoutRules(textVerticalAlignment, metaDataContentLayout);
        }
    }

    private void openPage() {
        // If no route matches the item's path, a toast is shown instead of changing page. The
        // click listener is notified in both cases.
        PageRoute route = pageActions.lookupPageRouteWithPath(itemSummary.getPath());

        if (route != null) {
            pageActions.changePage(route.getPath(), false);
        } else {
            //Page template not yet implemented.
            Toast.makeText(getContext(), "Page template not yet implemented", Toast.LENGTH_SHORT).show();
        }
        triggerItemClickEvent();
    }

    private void startTriggerFocusEvent() {
        // Refocusing while a wait is still pending starts no second wait, so a quick focus out and
        // back in gives at most one report.
        if (duringTriggerFocusEvent) {
            return;
        }

        duringTriggerFocusEvent = true;
        // The listener is called only if the root view still has focus when the completable
        // finishes, which skips items that were only passed over. The flag is cleared either way.
        disposables.add(CommonUtils.createFocusEventCompletable().subscribe(() -> {
            if (rootView.hasFocus()) {
                if (listItemConfigHelper.getTriggerFocusEventListener() != null) {
                    listItemConfigHelper.getTriggerFocusEventListener().call(itemSummary);
                }
            }
            duringTriggerFocusEvent = false;
        }));
    }

    private void triggerItemClickEvent() {
        // Returns quietly when there is no config or no click listener.
        if (listItemConfigHelper == null || listItemConfigHelper.getItemClickListener() == null) {
            return;
        }

        listItemConfigHelper.getItemClickListener().call(itemSummary);
    }

    private void populateBrandedImage(ImageView brandedImageView, String imageType) {
        brandedImageView.setVisibility(View.VISIBLE);
        // The Image object is used only to derive the height. The width is half the screen width,
        // for example 1920 becomes 960, and calculateHeight gives the matching height. The loader
        // then fetches the image for the same key at that size.
        Image image = new Image(AppImageType.fromString(imageType), itemSummary.getImages().get(imageType));
        int imageWidth = UiUtils.getScreenWidth(requireContext()) / 2;
        int imageHeight = image.calculateHeight(imageWidth);

        imageLoader.loadImage(brandedImageView, itemSummary.getImages(),
                AppImageType.fromString(imageType), imageWidth, imageHeight, null);
    }

    /**
     * Null-safe, because a view may be absent when this is called.
     */
    private void clearImage(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }
}
