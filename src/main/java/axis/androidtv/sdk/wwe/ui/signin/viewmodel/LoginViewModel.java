/*
 * Backs the sign-in screen. It resolves a route to the login page from the config model's sitemap
 * and forwards credentials to the shared auth provider. The config model is read once in the
 * constructor. Each login subscription is added to the inherited compositeDisposable, so its
 * lifetime follows that container.
 */
package axis.androidtv.sdk.wwe.ui.signin.viewmodel;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.wwe.base.BaseViewModel;

import java.util.List;
import java.util.Objects;

public class LoginViewModel extends BaseViewModel {

    private final ConfigModel configModel;

    /**
     * Taken from the static provider registry when the object is built, not passed in by the
     * factory.
     */
    private final AuthProvider authProvider = Providers.getAuthProvider();

    LoginViewModel(ContentActions contentActions) {

        this.configModel = contentActions.getConfigActions().getConfigModel();
    }

    @Override
    public void init() {

    }

    /**
     * Finds the sign-in page by comparing the LOG_IN template value with each sitemap entry's key,
     * and the first match wins. If the sitemap is null or nothing matches, the blank PageSummary
     * supplies the path, key, title and template. In both cases the template is then overwritten
     * with the LOG_IN value, so the returned route always carries the sign-in template.
     */
    public PageRoute getPageRouteForSignInPage() {
        String key = PageTemplate.LOG_IN.getTemplateValue();
        PageSummary defaultPage = new PageSummary();
        PageSummary loginPage = defaultPage;

        // Look up the sign-in page in the sitemap, falling back to an empty summary
        List<PageSummary> sitemap = configModel.getSitemap();
        if (sitemap != null) {
            for (PageSummary page : sitemap) {
                if (Objects.equals(page.getKey(), key)) {
                    loginPage = page;
                    break;
                }
            }
        }

        PageRoute pageRoute = new PageRoute(loginPage, loginPage.getPath(), loginPage.getKey(),
                loginPage.getTitle(), loginPage.getTemplate());
        pageRoute.setTemplate(key);
        return pageRoute;
    }

    /**
     * Results reach the caller only through callBack. The returned disposable is kept so it can be
     * cleared together with the view model.
     */
    public void onLogin(String email, String password, AuthProvider.AuthCallback callBack) {
        compositeDisposable.add(authProvider.login(email, password, callBack));
    }
}
