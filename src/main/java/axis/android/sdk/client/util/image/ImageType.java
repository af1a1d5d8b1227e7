package axis.android.sdk.client.util.image;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The kind of artwork an image is, named by the key the API gives it in an image map ("tile",
 * "poster", ...). The key fixes the width to height ratio; keys without one give 0.
 */
public class ImageType {

    private static final Map<String, Float> ASPECT_RATIOS = new HashMap<>();

    static {
        ASPECT_RATIOS.put("tile", 16f / 9f);
        ASPECT_RATIOS.put("wallpaper", 16f / 9f);
        ASPECT_RATIOS.put("hero3x1", 3f);
        ASPECT_RATIOS.put("hero4x3", 4f / 3f);
        ASPECT_RATIOS.put("hero7x1", 7f);
        ASPECT_RATIOS.put("block", 2f);
        ASPECT_RATIOS.put("poster", 2f / 3f);
        ASPECT_RATIOS.put("tall", 2f / 3f);
        ASPECT_RATIOS.put("square", 1f);
        ASPECT_RATIOS.put("badge", 1f);
    }

    protected final String imageKey;

    protected ImageType(String type) {
        this.imageKey = type;
    }

    public static ImageType fromString(String type) {
        return new ImageType(type);
    }

    /**
     * Height for the given width, rounded; 0 when the type has no fixed ratio.
     */
    public static int getAspectHeight(ImageType imageType, int width) {
        float ratio = imageType.getAspectRatio();
        return ratio > 0 ? Math.round(width / ratio) : 0;
    }

    /**
     * Width for the given height, rounded; 0 when the type has no fixed ratio.
     */
    public static int getAspectWidth(ImageType imageType, int height) {
        return Math.round(height * imageType.getAspectRatio());
    }

    /**
     * Width divided by height.
     */
    public float getAspectRatio() {
        Float ratio = imageKey == null ? null : ASPECT_RATIOS.get(imageKey);
        return ratio != null ? ratio : 0f;
    }

    /**
     * 1 for landscape and square types, which are sized from the screen's width; 0 otherwise.
     */
    public int getScalingPreference() {
        return getAspectRatio() >= 1f ? 1 : 0;
    }

    /**
     * Whether this type is one of the comma separated types given.
     */
    public boolean isValid(String validTypes) {
        return imageKey != null && validTypes != null
                && Arrays.asList(validTypes.split("\\s*,\\s*")).contains(imageKey);
    }

    /**
     * Whether images of this type have a transparent background.
     */
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageType && imageKey != null && imageKey.equals(((ImageType) o).imageKey);
    }

    @Override
    public int hashCode() {
        return imageKey != null ? imageKey.hashCode() : 0;
    }

    @Override
    public String toString() {
        return imageKey;
    }
}
