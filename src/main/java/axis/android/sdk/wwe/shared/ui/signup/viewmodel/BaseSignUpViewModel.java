/*
 * Backs a sign-up screen. It validates the email and password that together enable the sign-up
 * button. It also decides from the configured country whether the GDPR consent layout applies, and
 * hands sign-up to the AuthProvider, keeping the returned disposable in the inherited composite.
 * Privacy policy and terms of use text are fetched by loading a parent page and scanning its
 * entries for a template. The config model is fetched once, in the constructor.
 */
package axis.android.sdk.wwe.shared.ui.signup.viewmodel;

import android.text.TextUtils;
import android.util.Patterns;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.auth.signup.SignUpCallback;
import axis.android.sdk.wwe.shared.util.CountryUtils;

import io.reactivex.Single;

public class BaseSignUpViewModel extends BaseViewModel {
    /**
     * Inclusive bounds, with MAX below: passwords of 6 to 50 characters pass.
     */
    private static final int MIN_VALID_PASSWORD_LENGTH = 6;
    private static final int MAX_VALID_PASSWORD_LENGTH = 50;
    private final ContentActions contentActions;
    private final ConfigModel configModel;
    /**
     * Taken from the Providers registry when the instance is created, not passed in through the
     * constructor.
     */
    private final AuthProvider authProvider = Providers.getAuthProvider();
    protected WWEAnalyticsManager analyticsManager;

    public BaseSignUpViewModel(ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
        this.contentActions = contentActions;
        this.configModel = contentActions.getConfigActions().getConfigModel();
        this.analyticsManager = analyticsManager;
    }

    /**
     * Looks up a route by key and, when found, sets its template to its page summary's key; a
     * missing route is returned as null.
     */
    public PageRoute getPageRoute(String pageTemplate) {
        PageRoute pageRoute = contentActions.getPageActions()
                .lookupPageRouteWithKey(pageTemplate);
        if (pageRoute != null) {
            pageRoute.setTemplate(pageRoute.getPageSummary().getKey());
        }
        return pageRoute;
    }

    @Override
    public void init() {

    }

    /**
     * Null or empty input fails before the Android email pattern is tried; the whole string must
     * match the pattern.
     */
    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * For example, "abcde" (5 characters) fails, "abcdef" (6) passes, and any 51-character string
     * fails.
     */
    public boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= MIN_VALID_PASSWORD_LENGTH &&
                password.length() <= MAX_VALID_PASSWORD_LENGTH;
    }

    public boolean shouldEnableSignUpBtn(String email, String password) {
        return isValidEmail(email) && isValidPassword(password);
    }

    public boolean shouldShowGdprLayout() {
        return CountryUtils.isGdprCountry(configModel.getGeneral());
    }

    public void signUp(String email, String password, boolean isMarketingOptin, SignUpCallback callback) {
        // Outside GDPR countries consent is implied; inside them it equals the marketing opt-in.
        // For example, a GDPR country with opt-in false sends false, while a non-GDPR country with
        // false sends true.
        boolean isUserConsent = !shouldShowGdprLayout() || isMarketingOptin;
        compositeDisposable.add(authProvider.signUp(email, password, isUserConsent, callback));
    }

    /**
     * The parent template locates the page to load; the privacy policy template selects which
     * entry's text becomes the URL.
     */
    public Single<String> getPrivacyPolicyUrl(String parentTemplate, String privacyPolicyTemplate) {
        final PageParams privacyPolicyPageParams = PageParams.build(contentActions.getPageActions()
                .lookupPageRouteWithKey(parentTemplate).getPath());

        return getUrlFromPageEntry(privacyPolicyPageParams, privacyPolicyTemplate);
    }

    /**
     * Same flow as getPrivacyPolicyUrl, selecting the terms of use entry from the parent page.
     */
    public Single<String> getTermsOfUseUrl(String parentTemplate, String termsOfUseTemplate) {
        final PageParams termOfUseParams = PageParams.build(contentActions.getPageActions()
                .lookupPageRouteWithKey(parentTemplate).getPath());

        return getUrlFromPageEntry(termOfUseParams, termsOfUseTemplate);
    }

    public void trackUserSignedUpEvent(AnalyticsBaseParams analyticsBaseParams) {
        analyticsManager.trackUserSignedUpEvent(analyticsBaseParams);
    }

    /**
     * Returns null itself, not a Single, when linkTemplate is null, so callers get no stream to
     * subscribe to in that case.
     */
    private Single<String> getUrlFromPageEntry(PageParams pageParams, String linkTemplate) {
        if (linkTemplate == null) {
            return null;
        }

        return contentActions.getPageActions()
                .getPage(pageParams).map(page -> {
                    // An absent page yields an empty string rather than an error.
                    if (page == null) {
                        return "";
                    }

                    // The first entry whose template equals linkTemplate wins; null entries are
                    // skipped, and no match gives an empty string.
                    for (PageEntry pageEntry : page.getEntries()) {
                        if (pageEntry != null && linkTemplate.equals(pageEntry.getTemplate())) {
                            return pageEntry.getText();
                        }
                    }

                    return "";
                });
    }
}
