/*
 * Base Dagger application that keeps a chosen environment name in SharedPreferences and builds
 * environment-specific strings from it. onCreate opens the preferences and calls the subclass's
 * setupEnvironment before DaggerApplication's own onCreate, which is where injected fields get
 * filled, so setupEnvironment must not rely on them. getCurrentEnvironment prefixes the API domain
 * with the stored environment or a default, and the URL builders resolve a base URL through
 * buildUrl.
 */
package axis.android.sdk.client.app;

import android.content.SharedPreferences;

import axis.android.sdk.analytics.model.PayloadSessionApp;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.util.StringUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import java.text.MessageFormat;

import javax.inject.Inject;

public abstract class AxisApplication extends DaggerApplication implements HasAndroidInjector {

    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    protected ConnectivityManager connectivityManager;
    protected SharedPreferences envSession;

    private static final String SESSION_NAME = "env_switcher";
    private static final int PRIVATE_MODE = 0;

    @Override
    public void onCreate() {
        envSession = getSharedPreferences(SESSION_NAME, PRIVATE_MODE);
        setupEnvironment();
        super.onCreate();
    }

    public abstract void setupEnvironment();

    public String getEnvSession() {
        // Returns an empty string when no environment has been stored.
        return envSession.getString(EnvironmentUtils.ARG_CURRENT_ENV_SESSION, "");
    }

    public void updateEnvSession(String env) {
        SharedPreferences.Editor editor = envSession.edit();
        editor.putString(EnvironmentUtils.ARG_CURRENT_ENV_SESSION, env);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    public PayloadSessionApp getAnalyticsAppInfo(String appVersionName, int appVersionCode, String environment) {
        return new PayloadSessionApp(getApplicationInfo().loadLabel(getPackageManager()).toString(),
                appVersionName,
                String.valueOf(appVersionCode),
                environment);
    }

    public String getCurrentEnvironment(String defaultEnv, String apiDomain) {
        String sessionEnvValue = getEnvSession();
        // Example: a stored "uat" with apiDomain "api" gives "uat.api"; when StringUtils.isNull
        // rejects the stored value, defaultEnv is used instead.
        String envValue = !StringUtils.isNull(sessionEnvValue) ? sessionEnvValue : defaultEnv;
        return MessageFormat.format("{0}.{1}", envValue, apiDomain);
    }

    public String getAppVersion(String appVersionName, String environment) {
        // Example: appVersionName "2.1" with environment "prod" gives "Version 2.1 prod".
        return MessageFormat.format("Version {0} {1}", appVersionName, environment);
    }

    public String buildBaseUrl(String baseUrl, String apiDomain) {
        return buildUrl(baseUrl, false, apiDomain);
    }

    public String buildBaseCdnUrl(String baseCdnUrl, String apiDomain) {
        return buildUrl(baseCdnUrl, true, apiDomain);
    }

    private String buildUrl(String url, boolean isCdn, String apiDomain) {
        String overrideEnvUrl = null;
        if (!StringUtils.isNull(overrideEnvUrl)) {
            return EnvironmentUtils.getBaseEnvPath(getEnvSession(), isCdn, apiDomain);
        } else {
            // A set system property named by AxisRetrofit.BASE_URL_PROPERTY wins; otherwise the
            // caller's url comes back unchanged, for both the base and CDN builders.
            return System.getProperty(AxisRetrofit.BASE_URL_PROPERTY, url);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
