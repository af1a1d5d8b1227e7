package axis.android.sdk.client.util.image;

import android.net.Uri;

/**
 * One image of an item: its type and source URL, and the width to ask the image service for.
 */
public class Image {

    private static final String WIDTH_PARAMETER = "width";

    private final ImageType imageType;
    private final String url;
    private int width;
    private int originWidth;

    public Image(ImageType imageType, String url) {
        this.imageType = imageType;
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The width the image is shown at; asked for when no width is set.
     */
    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    /**
     * The source URL with the width to serve it at, or null without a source.
     */
    public Uri buildUri() {
        if (url == null) {
            return null;
        }
        int requestWidth = width > 0 ? width : originWidth;
        Uri uri = Uri.parse(url);
        return requestWidth > 0
                ? uri.buildUpon().appendQueryParameter(WIDTH_PARAMETER, String.valueOf(requestWidth)).build()
                : uri;
    }

    /**
     * Height at the given width; 0 when the type has no fixed ratio.
     */
    public int calculateHeight(int width) {
        return ImageType.getAspectHeight(imageType, width);
    }
}
