/*
 * Classifies catalog items either by their declared type or by a numeric content type stored in
 * their custom fields.
 */
package axis.android.sdk.wwe.shared.util;

import axis.android.sdk.service.model.ItemSummary;

public class ContentTypeUtil {
    private static final double INVALID_CONTENT_TYPE = -1;

    /**
     * Use this key to read content type from item custom fields
     */
    private static final String CUSTOM_FIELD_KEY_METADATA_RULE_NUMBER = "MetadataRuleNumber";

    /**
     * Reads MetadataRuleNumber as a Double with -1 as the fallback and truncates it to an int, so
     * a stored 10.0 yields 10.
     */
    public static int getContentType(ItemSummary itemSummary) {
        return (int) PageUtils.getCustomFieldValueByKey(itemSummary, CUSTOM_FIELD_KEY_METADATA_RULE_NUMBER, Double.class, INVALID_CONTENT_TYPE).doubleValue();
    }

    /**
     * Like isShow and isProgram below, this calls getType directly, so the item must not be null.
     */
    public static boolean isEpisode(ItemSummary itemSummary) {
        return itemSummary.getType() == ItemSummary.TypeEnum.EPISODE;
    }

    public static boolean isShow(ItemSummary itemSummary) {
        return itemSummary.getType() == ItemSummary.TypeEnum.SHOW;
    }

    public static boolean isProgram(ItemSummary itemSummary) {
        return itemSummary.getType() == ItemSummary.TypeEnum.PROGRAM;
    }

    public static boolean isPlaylist(ItemSummary itemSummary) {
        // content type 10 marks a playlist
        return getContentType(itemSummary) == 10;
    }
}
