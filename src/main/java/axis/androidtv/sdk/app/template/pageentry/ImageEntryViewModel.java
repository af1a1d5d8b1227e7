/*
 * Page-entry view model for a single image. At construction it reads the entry's image map, takes
 * the first entry's key as the image type and its value as the URL, and builds an Image from them.
 * Construction fails if the map is null or no type can be resolved. At layout time, the width
 * comes from the dynamic-width helper and the height is computed by that Image. openPage forwards
 * navigation to the page actions.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.content.Context;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseDynamicContentEntryVm;

import java.text.MessageFormat;
import java.util.Map;

public class ImageEntryViewModel extends BaseDynamicContentEntryVm {
    private static final String TAG = "ImageEntryViewModel";

    private Image image;
    private Map<String, String> images;
    private ImageType imageType;
    private String imgUrl;
    private final PageActions pageActions;

    public ImageEntryViewModel(Page page, PageEntry pageEntry, PageActions pageActions) {
        super(page, pageEntry);
        this.pageActions = pageActions;
        images = pageEntry.getImages();
        // This is checked before setupImage, so a missing map fails here with its own message
        // rather than at the image-type check.
        if (images == null) {
            throw new IllegalStateException("Images should not be null");
        }
        setupImage();
    }

    @Override
    public void init() {
        //noop
    }

    /**
     * Width must be set first, because getImgHeight is passed getWidth() and asks the Image to
     * scale its height from it.
     */
    @Override
    public void initDimensions(Context context) {
        setWidth(getDynamicWidth(context));
        setHeight(getImgHeight(getWidth()));
    }

    public void openPage(String route) {
        pageActions.changePage(route, false);
    }

    @Override
    public boolean isRowEntryValid() {
        // Always true, because a view model that could not resolve an image type has already
        // thrown in the constructor.
        return true;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    private void setupImage() {
        if (getImages() != null && !getImages().isEmpty()) {
            // Only the first entry the map's iterator returns is used. With several images, which
            // one wins depends on the map's iteration order.
            Map.Entry<String, String> entry = getImages().entrySet().iterator().next();
            imageType = ImageType.fromString(entry.getKey());
            imgUrl = entry.getValue();
        }
        // An empty map leaves imageType null and so throws here too. So does any key for which
        // ImageType.fromString returns null.
        if (imageType == null) {
            throw new IllegalStateException(MessageFormat.format("{0} : Could not retrieve image type", TAG));
        }
        // imgUrl stays null only on paths that have already thrown above, so the Image always gets
        // the URL paired with its type.
        image = new Image(imageType, imgUrl);
    }

    private int getImgHeight(final int imgWidth) {
        return getImage().calculateHeight(imgWidth);
    }

}
