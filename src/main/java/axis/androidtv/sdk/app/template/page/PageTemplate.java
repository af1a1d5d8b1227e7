/*
 * Lists the page templates the app knows, each paired with the template string found on a
 * PageRoute, and parses those strings back with fromString. IN_RINGS and ORIGINALS hold route
 * paths as their values, which PageFactory feeds in when a route's path matches.
 */
package axis.androidtv.sdk.app.template.page;

import java.util.HashMap;
import java.util.Map;

public enum PageTemplate {

    WELCOME("Welcome"),
    HOME("Home"),
    CATEGORY("Category"),
    CUSTOM("Custom"),
    SUBCATEGORY ("Sub Category"),
    LIST_PAGE ("List Page"),
    LIST_DETAIL ("List Detail"),
    LIST_DETAIL_FEATURED ("List Detail Featured"),
    STANDARD_LIST ("Standard List"),
    ITEM_DETAIL ("Item Detail"),
    ACCOUNT_PROFILE_BOOKMARK ("Account Profile Bookmark"),
    ACCOUNT_PROFILE_WATCHED ("Account Profile Watched"),
    ACCOUNT("Account"),
    SEARCH("Search"),
    REGISTER ("Account Register"),
    CHOOSE_PLAN ("PlanSelection"),
    RESET_PASSWORD ("ResetPassword"),
    SUPPORT ("Support"),
    SUPPORT_SIMPLE ("Support (Simple)"),
    SUPPORT_COMPLEX ("Support (Complex)"),
    ACCOUNT_LIBRARY ("Account Library"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    LOG_IN("Sign in"),
    PRIVACY("Privacy"),
    TERMS_CONDITIONS("TermsAndConditions"),
    OFF_LINE("Offline"),
    MOVIE_DETAIL("Movie Detail"),
    EPISODE_DETAIL("Episode Detail"),
    PROGRAM_DETAIL("Program Detail"),
    SCHEDULE_DETAIL("Schedule Detail"),
    SEASON_DETAIL("Season Detail"),
    SHOW_DETAIL("Show Detail"),
    WWE_SHOW_DETAIL ("WWE Show Detail"),
    WWE_PPV ("WWE PPV"),
    CHANNEL_DETAIL("Channel Detail"),
    CUSTOM_ASSET_DETAIL("Custom Asset Detail"),
    ABOUT("Editorial"),
    STATIC_TEMPLATE ("Static"),
    UPSELL_TO_L2 ("UpsellToL2"),
    CONFIRMATION_SIGN_UP ("RegisterSuccess"),
    CONFIRMATION_SUBSCRIPTION ("PaymentSuccess"),
    SIGN_UP ("Register"),
    SCHEDULE ("EPG"),
    IN_RINGS ("/in-rings"),
    ORIGINALS ("/originals"),
    APPS("Apps"),
    EDITORIAL("Editorial");


    private String value;

    PageTemplate(String value) {
        this.value = value;
    }

    public String getTemplateValue() {
        return this.value;
    }

    /**
     * Filled in the static block rather than the constructor, because an enum constructor cannot
     * touch the enum's static fields, which are initialised only after all constants.
     */
    private static final Map<String, PageTemplate> lookup = new HashMap<String, PageTemplate>();
    static {
        for (PageTemplate v : PageTemplate.values()) {
            lookup.put(v.getTemplateValue(), v);
        }
    }

    public static PageTemplate fromString(String pageTemplateValue) {
        // Exact, case-sensitive match on the template value; an unknown or null string gives null,
        // which callers must handle.
        return lookup.get(pageTemplateValue);
    }

    @Override
    public String toString() {
        // Prints the template value rather than the constant name, so use name() where the
        // identifier is needed.
        return String.valueOf(value);
    }

}
