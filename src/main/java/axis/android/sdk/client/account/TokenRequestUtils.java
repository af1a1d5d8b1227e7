/*
 * Static factories build the request bodies sent to account, profile and sign-on token services.
 * The three account token requests start from the shared helper that sets only the email, then add
 * one credential and exactly one scope. Catalog and settings tokens use the password, while the
 * playback token uses a PIN. A profile token request carries a PIN, a profile id and the catalog
 * scope. An overloaded getCatalogueToken builds a single-sign-on request from a provider token
 * instead of credentials. Account update and PIN change bodies are filled through setters rather
 * than the fluent builders.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.SingleSignOnRequest;

public final class TokenRequestUtils {

    private TokenRequestUtils() {
        // Intentionaly empty
    }

    public static AccountTokenRequest getCatalogueToken(String email, String password) {
        return getCommonAccountTokenRequest(email)
                .password(password)
                .addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG);
    }

    public static ProfileTokenRequest getProfileCatalogueToken(String pin, String profileId) {
        return new ProfileTokenRequest()
                .addScopesItem(ProfileTokenRequest.ScopesEnum.CATALOG)
                .pin(pin)
                .profileId(profileId);
    }

    /**
     * Authenticates with the account email and PIN rather than a password, and requests only the
     * playback scope.
     */
    public static AccountTokenRequest getPlaybackToken(String email, String pin) {
        return getCommonAccountTokenRequest(email)
                .pin(pin)
                .addScopesItem(AccountTokenRequest.ScopesEnum.PLAYBACK);
    }

    public static AccountTokenRequest getSettingsToken(String email, String password) {
        return getCommonAccountTokenRequest(email)
                .password(password)
                .addScopesItem(AccountTokenRequest.ScopesEnum.SETTINGS);
    }

    /**
     * Overloads the email form by parameter types; linkAccounts is passed through unchanged to the
     * single-sign-on request.
     */
    public static SingleSignOnRequest getCatalogueToken(String token, SingleSignOnRequest.ProviderEnum provider,
                                                        boolean linkAccounts) {
        return new SingleSignOnRequest()
                .addScopesItem(SingleSignOnRequest.ScopesEnum.CATALOG)
                .token(token)
                .linkAccounts(linkAccounts)
                .provider(provider);
    }

    /**
     * Sets only the minimum rating that guards playback; other fields of the update request stay
     * at their defaults.
     */
    public static AccountUpdateRequest getAccountUpdateRequest(String minRating) {
        AccountUpdateRequest request = new AccountUpdateRequest();
        request.setMinRatingPlaybackGuard(minRating);
        return request;
    }

    public static ChangePinRequest changePinRequest(String pin) {
        ChangePinRequest changePinRequest = new ChangePinRequest();
        changePinRequest.setPin(pin);
        return changePinRequest;
    }

    /**
     * Shared starting point that sets only the email; callers add the credential and scope.
     */
    private static AccountTokenRequest getCommonAccountTokenRequest(String email) {
        AccountTokenRequest accountTokenRequest = new AccountTokenRequest();
        accountTokenRequest.setEmail(email);
        return accountTokenRequest;
    }
}
