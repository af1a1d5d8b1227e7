/*
 * Shared string constants for page paths and one argument key; the private constructor keeps the
 * class from being instantiated.
 */
package axis.androidtv.sdk.app.template.page;

public class PageUrls {

    /**
     * An argument key name, unlike the path constants below, which all start with a slash.
     */
    public static final String PROFILE_ID = "profile_id";
    public static final String OFF_LINE_PATH ="/offline";
    public static final String PAGE_EPG = "/channels";
    public static final String PAGE_ACCOUNT = "/account";
    public static final String PAGE_APPS = "/apps";
    public static final String PAGE_SEARCH = "/search";
    public static final String PAGE_ACCOUNT_CHANGE_PASSWORD = "/account/change-password";
    public static final String PAGE_ACCOUNT_EDIT_PROFILE = "/account/profiles/edit";
    public static final String PAGE_ACCOUNT_CREATE_PROFILE = "/account/profiles/new";
    public static final String PAGE_ACCOUNT_CHANGE_PIN = "/account/profiles/change-pin";


    private PageUrls() {
    }
}
