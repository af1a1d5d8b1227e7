/*
 * Lists the custom property names used for page entries, each paired with the exact string stored
 * as its map key. A static table built once from values() maps each string back to its constant
 * for fromString. toString returns the stored string, which PageEntryProperties uses as the lookup
 * key.
 */
package axis.android.sdk.client.ui.pageentry;

import axis.android.sdk.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public enum PropertyKey {
    TEXT_HORIZONTAL_ALIGNMENT("textHorizontalAlignment"),
    TEXT_VERTICAL_ALIGNMENT("textVerticalAlignment"),
    CUSTOM_TAG_LINE("customTagline"),
    ASSET_TITLE_POSITION("assetTitlePosition"),
    MORE_LINK_URL("moreLinkUrl"),
    TEXT_COLOR("textColor"),
    IMAGE_HORIZONTAL_ALIGNMENT("imageHorizontalAlignment"),
    GRADIENT_OVERLAY_COLOR("gradientOverlayColor"),
    BACKGROUND_COLOR("backgroundColor"),
    SUB_TITLE("subtitle"),
    EPISODE_DESCRIPTION("episodeDescription"),
    SEASON_DESCRIPTION("seasonDescription"),
    SEASON_ORDER("seasonOrder"),
    AUTO_CYCLE("autoCycle"),
    EPISODE_THUMBNAIL("episodeThumbnail"),
    DISPLAY_FILTER("displayFilter"),
    IMAGE_TEXT("imageText"),
    IMAGE_WIDTH("imageWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    CAPTION("caption"),
    IMAGE_VERTICAL_SPACING("imageVerticalSpacing"),
    LINK("link"),
    SUB_HEADING("subheading"),
    BREAKOUT_TOP("breakoutTop"),
    BREAKOUT_BOTTOM("breakoutBottom"),
    BREAKOUT_LEFT("breakoutLeft"),
    TITLE("title"),
    DESCRIPTION("description"),
    ASPECT_RATIO("aspectRatio"),
    /**
     * The constant name differs from its stored key: HEIGHT is looked up as "pixelHeight".
     */
    HEIGHT("pixelHeight"),
    COLOR("color"),
    OPACITY("opacity"),
    ALT_TEXT("altText"),
    LAZY_LOAD("lazyLoad"),
    SHOW_CHANNEL_LOGO("showChannelLogo"),
    SHOW_AS_LINK("showAsLink");

    private static final Map<String, PropertyKey> lookup = new HashMap<>();

    static {
        for (PropertyKey propertyKey : PropertyKey.values()) {
            // Keys must be unique, since a duplicate string would leave only the later constant
            // reachable through fromString.
            lookup.put(propertyKey.getPropertyKey(), propertyKey);
        }
    }

    private String value;

    PropertyKey(String propertyKey) {
        this.value = propertyKey;
    }

    public static PropertyKey fromString(String propertyKey) {
        // Returns null rather than a fallback constant when nothing matches; fromString("title")
        // gives TITLE, while fromString("Title") gives null because the map lookup is
        // case-sensitive.
        if (!StringUtils.isNull(propertyKey) && lookup.get(propertyKey) != null) {
            return lookup.get(propertyKey);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getPropertyKey() {
        return value;
    }
}
