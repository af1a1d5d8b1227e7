/*
 * Shows one item of the H5 hero carousel: a full-width hero image plus, depending on an int flag
 * given at creation, a metadata block with badge, title, tagline and branded images. The flag
 * travels through the fragment arguments. newInstance stores it, initialise reads it back into
 * layoutFlag, and setupLayout uses it to choose which of the image and metadata areas are visible.
 * onPopulate and setupCustomProperties skip all text work when only the image is shown. onPopulate
 * needs itemSummary and listItemConfigHelper, which HeroCarouselFactory packs before the fragment
 * is used, and onDestroyView detaches images before the base teardown.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Implementation of Hero carousel item - H5
 */
public class H5Fragment extends BaseCarouselItemFragment {
    /**
     * Layout modes held in layoutFlag: 0 shows image and metadata, 1 shows only the hero image,
     * and 2 shows only the metadata block. In setupLayout, any other value takes the same branch
     * as 0.
     */
    public static final int FLAG_SHOW_IMAGE_WITH_DATA = 0;
    public static final int FLAG_SHOW_IMAGE = 1;
    public static final int FLAG_SHOW_METADATA = 2;
    /**
     * Argument key under which newInstance stores the int that initialise reads back as
     * layoutFlag.
     */
    private static final String MARGIN_BOTTOM = "marginBottom";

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
    @BindView(R.id.meta_data_content)
    protected LinearLayout metaDataContentLayout;

    /**
     * Starts as FLAG_SHOW_IMAGE_WITH_DATA and is replaced in initialise from the fragment
     * arguments.
     */
    private int layoutFlag = 0;

    /**
     * Reuses any existing argument bundle so values already in it are kept. HeroCarouselFactory
     * later adds the item to this same bundle.
     */
    public static H5Fragment newInstance(int marginBottom) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(MARGIN_BOTTOM, marginBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Detaches the drawables from all three image views while they are still bound; clearImage
        // skips views that are null.
        clearImage(imgHeroContainer.getImageView());
        clearImage(imgBrandedContainer);
        clearImage(imgBrandedTitleContainer);
        super.onDestroyView();
    }

    @Override
    protected void initialise() {
        super.initialise();
        layoutFlag = FragmentUtils.getIntArg(this, MARGIN_BOTTOM);
    }

    @Override
    protected void onPopulate() {
        // Nothing is drawn until both the item and its list configuration exist, so the views keep
        // whatever setupLayout set.
        if (itemSummary == null || listItemConfigHelper == null) {
            return;
        }

        // The hero image uses the image type chosen by the list configuration and the full screen
        // width. It loads in every mode, including metadata-only, where setupLayout has made its
        // container invisible.
        imgHeroContainer.loadImage(itemSummary.getImages(), listItemConfigHelper.getImageType(),
                UiUtils.getScreenWidth(requireContext()));

        // Image-only mode stops here, so badge, title, tagline and alignment are never touched.
        if(layoutFlag == FLAG_SHOW_IMAGE){
            return;
        }

        UiUtils.setTextWithVisibility(txtBadge, itemSummary.getBadge());
        UiUtils.setTextWithVisibility(txtTagLine, itemSummary.getTagline());

        String title = itemSummary.getTitle();
        // When the item has a "brand" image, that image replaces the text title. The title then
        // goes into the hero image's content description, so it is still announced.
        if (itemSummary.getImages().containsKey("brand")) {
            populateBrandedImage(imgBrandedTitleContainer, AppImageType.fromString("brand"));
            txtAssetTitle.setVisibility(View.GONE);
            UiUtils.setContentDescription(true, imgHeroContainer, R.string.img_dh_cd_image_suffix, title);
        } else {
            // Without a brand image, link items show no title; other items show the title text and
            // also use it as the content description.
            if (itemSummary.getType() == ItemSummary.TypeEnum.LINK) {
                txtAssetTitle.setVisibility(View.GONE);
            } else {
                txtAssetTitle.setVisibility(View.VISIBLE);
                txtAssetTitle.setText(itemSummary.getTitle());
                txtAssetTitle.setContentDescription(title);
            }
        }
        // A "badge" image fills the second branded view. Without one, that view is hidden and the
        // title and tagline may widen up to the full screen width.
        if (itemSummary.getImages().containsKey("badge")) {
            populateBrandedImage(imgBrandedContainer, AppImageType.fromString("badge"));
        } else {
            imgBrandedContainer.setVisibility(View.GONE);
            txtAssetTitle.setMaxWidth(UiUtils.getScreenWidth(requireContext()));
            txtTagLine.setMaxWidth(UiUtils.getScreenWidth(requireContext()));
        }
        setupCustomProperties();
    }

    @Override
    protected void setupLayout(View view) {
        // Binding must come before the visibility changes below, which use the bound fields; the
        // returned unbinder is kept for later release.
        unbinder = ButterKnife.bind(this, view);
        // Image-only mode hides the metadata with INVISIBLE rather than GONE, so it still takes
        // its layout space.
        if(layoutFlag == FLAG_SHOW_IMAGE) {
            imgHeroContainer.setVisibility(View.VISIBLE);
            imgHeroContainer.getImageView().setVisibility(View.VISIBLE);
            metaDataContentLayout.setVisibility(View.INVISIBLE);
        } else if(layoutFlag == FLAG_SHOW_METADATA) {
            imgHeroContainer.setVisibility(View.INVISIBLE);
            metaDataContentLayout.setVisibility(View.VISIBLE);
            imgBrandedContainer.setVisibility(View.VISIBLE);
        } else {
            imgHeroContainer.setVisibility(View.VISIBLE);
            imgHeroContainer.getImageView().setVisibility(View.VISIBLE);
            metaDataContentLayout.setVisibility(View.VISIBLE);
            imgBrandedContainer.setVisibility(View.VISIBLE);
        }
        view.setFocusable(false);
    }

    @Override
    protected void setupCustomProperties() {
        if(layoutFlag == H5Fragment.FLAG_SHOW_IMAGE){
            return;
        }

        // Row properties may be absent; in that case the layout's own alignment stays as inflated.
        PageEntryProperties rowProperties = listItemConfigHelper.getRowProperties();
        if (rowProperties != null) {
            // Horizontal alignment defaults to LEFT when the row does not set it. It aligns both
            // text views and sets the metadata layout's gravity.
            PropertyValue horizontalAlignmentProp = rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
            PageUiUtils.setTextAlignment(horizontalAlignmentProp, txtAssetTitle);
            PageUiUtils.setTextAlignment(horizontalAlignmentProp, txtTagLine);
            PageUiUtils.setLinearLayoutGravity(horizontalAlignmentProp, metaDataContentLayout);
            // Only RIGHT moves the badge image to the parent's end edge, removing its start rule.
            // Other values leave its rules unchanged.
            if (horizontalAlignmentProp.equals(PropertyValue.RIGHT)) {
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, imgBrandedContainer, true);
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, imgBrandedContainer, false);
            }

            PropertyValue verticalAlignmentProp= rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
            // ALIGN_PARENT_BOTTOM is set first as a base. The vertical value, BOTTOM unless the
            // row sets another, is then passed to PageUiUtils to adjust the metadata layout's
            // rules.
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, metaDataContentLayout, true);
            PageUiUtils.setRelativeLayoutRules(verticalAlignmentProp, metaDataContentLayout);
        }
    }

    /**
     * Loads a branded image at half the screen width, with the height derived from that width by
     * Image.calculateHeight. The image entry is looked up by the type's string form. For example,
     * a 1920-pixel-wide screen gives a width of 960, and integer division turns 1081 into 540.
     */
    private void populateBrandedImage(ImageView imageView, ImageType type) {
        imageView.setVisibility(View.VISIBLE);
        Image brandedImage = new Image(type, itemSummary.getImages().get(type.toString()));
        int width = UiUtils.getScreenWidth(requireContext()) / 2;
        int height = brandedImage.calculateHeight(width);
        imageLoader.loadImage(imageView, itemSummary.getImages(), type, width, height, null);
    }

    /**
     * Null views are skipped, so teardown works even if a view was never bound.
     */
    private void clearImage(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_carousel_item;
    }
}
