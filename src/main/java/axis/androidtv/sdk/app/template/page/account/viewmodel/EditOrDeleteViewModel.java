/*
 * Holds the id and name of the profile chosen for editing or deletion; until init is called, both
 * getters return null.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

public class EditOrDeleteViewModel {
    private String profileId;
    private String profileName;

    public void init(String profileId, String profileName) {
        this.profileId = profileId;
        this.profileName = profileName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }
}
