/*
 * Holds account screen state around the user's licence level and auth calls. The constructor reads
 * the stored licence tag, with "l1" as the fallback, and converts it once into licenceVersion,
 * which the L1/L2/L3 checks and getCurrentLicence both read. Profile loading and logout hand the
 * caller's callback to the auth provider and keep the returned subscription in the inherited
 * compositeDisposable.
 */
package axis.android.sdk.wwe.shared.ui.profile.account;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.auth.AuthProviderImpl;
import axis.android.sdk.wwe.shared.providers.auth.HashedEmailInfo;
import axis.android.sdk.wwe.shared.util.LicenceUtils;

import com.api.dice.model.LicenceResponse;
import com.api.dice.model.LicenceResponseLicence;
import com.api.dice.model.UserLicence;

import java.util.Collections;
import java.util.List;

public class BaseAccountViewModel extends BaseViewModel {

    protected final AuthProvider authProvider = Providers.getAuthProvider();
    protected final ContentActions contentActions;
    protected final SharedPrefsData<LicenceMetadataKey> licenceData = Managers.getSharedPrefsManager().getLicenceMetadataData();
    /**
     * Assigned in the constructor; nothing in this class updates it afterwards.
     */
    protected int licenceVersion;

    public BaseAccountViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;

        //Get user's licence information
        String licenceTag = licenceData.read(LicenceMetadataKey.LICENCE_TAG, "l1");
        licenceVersion = LicenceUtils.getLicenceVersionForTag(licenceTag);
    }

    public void loadUserProfile(AuthProviderImpl.UserProfileListener callback) {
        compositeDisposable.add(authProvider.getUserProfile(callback));
    }

    public void logout(AuthProvider.AuthCallback authCallback) {
        compositeDisposable.add(authProvider.logout(authCallback));
    }

    /**
     * Empty, since the licence read already happens in the constructor.
     */
    @Override
    public void init() {

    }

    public HashedEmailInfo getHashedEmailInfo() {
        return authProvider.getHashedEmailInfo();
    }

    public boolean isL1User() {
        return licenceVersion == 1;
    }

    public boolean isL2User() {
        return licenceVersion == 2;
    }

    public boolean isL3User() {
        return licenceVersion == 3;
    }

    /**
     * Returns null for an empty list, or as soon as any user licence has no licences in the first
     * pass or no paid licences in the second, without looking at later entries.
     */
    protected LicenceResponse getCurrentLicence(List<UserLicence> userLicenceList) {
        //Look for an active standard licence, highest rank first
        //If a user licence has no licences, returns null
        for (UserLicence userLicence : userLicenceList) {
            List<LicenceResponse> licenceList = userLicence.getLicences();
            if (licenceList.isEmpty()) {
                return null;
            }

            // Highest rank first
            LicenceUtils.sortLicencesByLowestRank(licenceList);
            Collections.reverse(licenceList);

            // The first licence that is both STANDARD and ACTIVE, in highest-rank order, wins; if
            // none matches, the loop moves on to the next user licence.
            for (LicenceResponse licenceResponse : licenceList) {
                if (licenceResponse.getLicence().getType() == LicenceResponseLicence.TypeEnum.STANDARD
                        && licenceResponse.getStatus() == LicenceResponse.StatusEnum.ACTIVE) {
                    return licenceResponse;
                }
            }
        }

        // Next see if the user has any paid licences
        for (UserLicence userLicence : userLicenceList) {
            List<LicenceResponse> paidLicences = LicenceUtils.getPaidLicences(userLicence.getLicences());
            if (paidLicences.isEmpty()) {
                return null;
            }

            // Lowest rank first
            LicenceUtils.sortLicencesByLowestRank(paidLicences);

            // Versions 1 and 2 never return here, so for them the method falls through to null.
            // Example: version 3 with paid ranks [1, 4] returns the rank-1 licence, while any
            // other version takes index 1, the rank-4 one.
            if (licenceVersion != 1 && licenceVersion != 2) {
                //L3 takes the lowest ranked paid licence, any other version the second one
                return paidLicences.get(licenceVersion == 3 ? 0 : 1);
            }
        }
        return null;
    }
}
