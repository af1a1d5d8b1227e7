/*
 * Fetches the app configuration and the Firebase remote configuration from the app API, and
 * exposes the loaded configuration through ConfigModel. A successful getAppConfig stores its
 * result in ConfigModel, which also persists download-page data to the session. The read accessors
 * go through that model and return null until a configuration has been stored. The current
 * language comes from the token manager and is sent with the configuration request.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.api.AppApi;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.FirebaseRemoteConfig;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigActions extends BaseActions {

    private final AppApi appApi;
    private final ConfigModel configModel;
    private final AccountModel accountModel;
    private final SessionManager sessionManager;
    /**
     * Taken from the static Managers registry when the instance is created, not injected like the
     * other collaborators.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    @Inject
    public ConfigActions(ApiHandler apiHandler,
                         AccountModel accountModel,
                         ConfigModel configModel,
                         SessionManager sessionManager,
                         AnalyticsActions analyticsActions) {
        super(analyticsActions);
        // The API client is created once per ConfigActions instance from the handler.
        this.appApi = apiHandler.createService(AppApi.class);
        this.configModel = configModel;
        this.accountModel = accountModel;
        this.sessionManager = sessionManager;
    }

    public Single<AppConfig> getAppConfig(CollectionFormats.CSVParams param) {
        // The request carries the device type, the account subscription and segmentation tags, the
        // feature flags and the current language, along with the optional param list. The unwrap
        // step turns error responses into stream errors. doOnError sits before singleOrError, so
        // an error raised by singleOrError itself (no item, or more than one) does not reach
        // onError. Only a single successful item reaches setAppConfig.
        return appApi.getAppConfig(param,
                EnvironmentUtils.deviceType(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                ApiConstants.featuredFlags,
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, null))
                .singleOrError()
                .doOnSuccess(configModel::setAppConfig);
    }
    public Single<AppConfig> getAppConfig() {
        return getAppConfig(null);
    }

    public ConfigModel getConfigModel() {
        return configModel;
    }

    public Navigation getNavigation() {
        return getConfigModel() != null ? getConfigModel().getNavigation() : null;
    }

    public List<Language> getLanguages() {
        return getConfigModel() != null ? getConfigModel().getLanguages() : null;
    }

    public AppConfigGeneral getAppConfigGeneral() {
        return getConfigModel() != null ? getConfigModel().getGeneral() : null;
    }

    public boolean isLoaded() {
        // True only after a configuration has been stored in the model, for example by a
        // successful getAppConfig.
        return this.configModel != null && this.configModel.getAppConfig() != null;
    }

    public String getCurrentLanguageCode() {
        return axisTokenManager.getLanguageCode();
    }

    /**
     * Looks up the image type by the enum's string form in the general config's map; null when no
     * configuration is loaded or the map has no entry for that key.
     */
    public String getImageTypeFromConfig(ItemList.ItemTypesEnum itemType) {
        String imageType = null;
        AppConfigGeneral config = getAppConfigGeneral();
        if (config != null) {
            imageType = config
                    .getItemImageTypes().get(itemType.toString());
        }
        return imageType;
    }
    public void setupLanguageBeingUpdatedFlag(boolean isLanguageBeingUpdated) {
        // Writes the flag into the singleton model, where every other holder of ConfigModel sees
        // it.
        this.configModel.setLanguageBeingSwitched(isLanguageBeingUpdated);
    }

    public Observable<FirebaseRemoteConfig> getFirebaseRemoteConfig() {
        // Unlike getAppConfig, errors here are not passed to onError and the result is not stored;
        // it only reaches the subscriber.
        return appApi.getFirebaseConfig(null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }
}
