/*
 * Gives an image row's view its image, text, link and layout values, reading most of them from the
 * wrapped image entry view model's page entry properties. Sizing is stateful and order matters:
 * set the content margin, call calculateImgHeroWidth with a context, and only then read
 * getImgHeroWidth or getCalculatedImgHeroHeight. Before the calculation the stored width is zero.
 * openPage opens whatever page the link property names.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import java.util.Map;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

/**
 * H9 (and ED1) image row: one image with a text, linking to a page. Custom properties set the
 * image's width (full width less the margins, or a percentage of it), alignment and colours.
 */
public class H9ViewModel {

    /**
     * Serves as both the divisor and the cap for the width percentage property.
     */
    private static final double FULL_PERCENT = 100d;

    private final ImageEntryViewModel imageEntryViewModel;
    /**
     * Pixel margin on each side. It is zero unless setContentMargin is called before the width is
     * calculated.
     */
    private int contentMargin;
    private int imgHeroWidth;

    public H9ViewModel(ImageEntryViewModel imageEntryViewModel) {
        this.imageEntryViewModel = imageEntryViewModel;
    }

    public void setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
    }

    public PageEntryProperties getPageEntryProperties() {
        return imageEntryViewModel.getPageEntryProperties();
    }

    public String getImageText() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.IMAGE_TEXT);
    }

    public String getLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.LINK);
    }

    public void openPage() {
        imageEntryViewModel.openPage(getLink());
    }

    public Map<String, String> getImages() {
        return imageEntryViewModel.getImages();
    }

    public ImageType getImageType() {
        return imageEntryViewModel.getImageType();
    }

    public PropertyValue getImageWidth() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, null);
    }

    public PropertyValue getImgHorizontalAlignment() {
        // Unlike the other alignments, this one defaults to centre when the property is absent.
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT,
                PropertyValue.CENTER);
    }

    public PropertyValue getTextHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, null);
    }

    public PropertyValue getTextVerticalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT, null);
    }

    public ColorProperty getTextColorProperty() {
        return getPageEntryProperties().getColorProperty(PropertyKey.TEXT_COLOR);
    }

    /**
     * The screen width less the margins, taken at the configured percentage when the width is
     * a percentage.
     */
    public void calculateImgHeroWidth(Context context) {
        int fullWidth = UiUtils.getScreenWidth(context) - contentMargin * 2;
        if (getImageWidth() == PropertyValue.WIDTH_PERCENTAGE) {
            double percent = getPageEntryProperties().getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
            // Example: a 1920 px screen with a 48 px margin gives fullWidth 1824, and a 50 percent
            // property gives 912. A property of 150 is capped at 100 and gives the full 1824. The
            // cast truncates toward zero.
            imgHeroWidth = (int) (fullWidth * Math.min(percent, FULL_PERCENT) / FULL_PERCENT);
        } else {
            // Any other width setting, including none, uses the whole width between the margins.
            imgHeroWidth = fullWidth;
        }
    }

    public int getImgHeroWidth() {
        return imgHeroWidth;
    }

    /**
     * Height of the image at the calculated width, keeping its aspect ratio.
     */
    public int getCalculatedImgHeroHeight() {
        // Uses the stored width, so calling this before calculateImgHeroWidth asks for the height
        // at width zero.
        return imageEntryViewModel.getImage().calculateHeight(imgHeroWidth);
    }
}
