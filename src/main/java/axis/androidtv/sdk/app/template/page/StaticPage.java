/*
 * Lists the keys of account and settings pages as enum constants. A map filled once at class load
 * gives the reverse lookup from a key string to its constant.
 */
package axis.androidtv.sdk.app.template.page;

import java.util.HashMap;
import java.util.Map;

public enum StaticPage {
    ACCOUNT_PREFERENCES("AccountPreferences"),
    CREATE_PIN("CreatePIN"),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched"),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks"),
    ACCOUNT_CHANGE_PASSWORD("AccountChangePassword"),
    ACCOUNT_CHANGE_PIN("AccountProfileChangePIN"),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd"),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit"),
    ACCOUNT_PROFILES("AccountProfiles"),
    ACCOUNT_PARENTAL_LOCK("AcountParentalLock"),
    ABOUT_TV("AboutTV");


    private String value;
    private static final Map<String, StaticPage> lookup = new HashMap<>();

    // Populate the lookup table on loading time
    static {
        // Keys are unique here. If two constants ever shared a key, the later one would replace
        // the earlier one in the map.
        for (StaticPage item : StaticPage.values()) {
            lookup.put(item.getStaticPageValue(), item);
        }
    }

    StaticPage(String staticPage) {
        this.value = staticPage;
    }

    // This method can be used for reverse lookup purpose
    public static StaticPage fromString(String staticPage) {
        // Returns null for a null key or any string that matches no constant, so callers must
        // handle null.
        return lookup.get(staticPage);
    }

    @Override
    public String toString() {
        // Gives the page key itself, for example "AboutTV" for ABOUT_TV, and not the constant
        // name.
        return String.valueOf(value);
    }

    public String getStaticPageValue() {
        return value;
    }

}
