/*
 * Holds the app configuration in memory and answers lookups into it, each returning null while no
 * configuration is set. Setting a configuration also saves a DownloadPageInfo snapshot, holding
 * the downloads page title and the chain-play timings, through the session manager. The snapshot
 * read from the session at construction is the fallback for those values when the live
 * configuration lacks them. The language-switch flag is plain mutable state shared by every holder
 * of this singleton.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.model.DownloadPageInfo;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.page.SiteMapUtil;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigDisplay;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigI18n;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.AppConfigSubscription;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigModel {

    /**
     * Sitemap path looked up to find the title of the downloads page.
     */
    private static final String PAGE_ACCOUNT_DOWNLOADS = "/account/downloads";
    private static final String DEFAULT_MY_DOWNLOADS_TITLE = "Downloads";

    private final SessionManager sessionManager;

    private AppConfig appConfig;
    private boolean isLanguageBeingSwitched;
    /**
     * Read once from the session in the constructor; later saves by storePersistedConfig do not
     * replace it, so the fallbacks reflect the session as it was at construction.
     */
    private final DownloadPageInfo downloadPageInfo;

    @Inject
    public ConfigModel(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.downloadPageInfo = getDownloadPageInfoFromSession();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        // Each set also writes a new download snapshot to the session.
        this.appConfig = appConfig;
        storePersistedConfig();
    }

    private void storePersistedConfig() {
        // Missing chain-play values are stored as 0 and a missing downloads route as the default
        // title. For example, playback with countdown 10, no squeezeback and timeout 30 stores 10,
        // 0 and 30.
        String myDownloadsTitle;
        int chainPlayCountdown = 0;
        int chainPlaySqueezeBack = 0;
        int chainPlayTimeout = 0;

        PageRoute route = SiteMapUtil.getPageRoute(getSitemap(), PAGE_ACCOUNT_DOWNLOADS);
        // The route is looked up a second time for the title; both lookups use the same sitemap
        // and path.
        myDownloadsTitle = route != null && route.getPageSummary() != null ? SiteMapUtil.getPageRoute(getSitemap(), PAGE_ACCOUNT_DOWNLOADS).getPageSummary().getTitle() : DEFAULT_MY_DOWNLOADS_TITLE;

        AppConfigPlayback playback = getPlayback();
        if (playback != null) {
            chainPlayCountdown = playback.getChainPlayCountdown() != null ? playback.getChainPlayCountdown() : 0;
            chainPlaySqueezeBack = playback.getChainPlaySqueezeback() != null ? playback.getChainPlaySqueezeback() : 0;
            chainPlayTimeout = playback.getChainPlayTimeout() != null ? playback.getChainPlayTimeout() : 0;
        }

        DownloadPageInfo downloadPageInfo = new DownloadPageInfo(myDownloadsTitle,
                chainPlayCountdown, chainPlaySqueezeBack, chainPlayTimeout);
        sessionManager.addDownloadPageInfo(downloadPageInfo);
    }

    public Map<String, Classification> getClassificationMap() {
        return getAppConfig() != null ? getAppConfig().getClassification() : null;
    }

    public Classification getClassification(String id) {
        return getClassificationMap() != null ? getClassificationMap().get(id) : null;
    }

    public List<PageSummary> getSitemap() {
        return getAppConfig() != null ? getAppConfig().getSitemap() : null;
    }

    public AppConfigSubscription getSubscription() {
        return getAppConfig() != null ? getAppConfig().getSubscription() : null;
    }

    public Navigation getNavigation() {
        return getAppConfig() != null ? getAppConfig().getNavigation() : null;
    }

    public AppConfigPlayback getPlayback() {
        return getAppConfig() != null ? getAppConfig().getPlayback() : null;
    }

    public AppConfigGeneral getGeneral() {
        return getAppConfig() != null ? getAppConfig().getGeneral() : null;
    }

    public AppConfigDisplay getDisplay() {
        return getAppConfig() != null ? getAppConfig().getDisplay() : null;
    }

    public AppConfigI18n getLocalization() {
        return getAppConfig() != null ? getAppConfig().getI18n() : null;
    }

    public List<Language> getLanguages() {
        return getLocalization() != null ? getLocalization().getLanguages() : null;
    }

    public int getChainPlayCountdown() {
        // The live config wins when it has a value; otherwise the snapshot read at construction is
        // used, which holds 0 for any value that was missing when it was saved.
        if (getPlayback() != null
                && getPlayback().getChainPlayCountdown() != null) {
            return getPlayback().getChainPlayCountdown();
        }
        return downloadPageInfo.getChainPlayCountDown();
    }

    public int getChainPlaySqueezeBack() {
        // Same live-then-snapshot order as the countdown.
        if (getPlayback() != null
                && getPlayback().getChainPlaySqueezeback() != null) {
            return getPlayback().getChainPlaySqueezeback();
        }
        return downloadPageInfo.getChainPlaySqueezeback();
    }

    public int getChainPlayTimeout() {
        // Same live-then-snapshot order as the countdown.
        if (getPlayback() != null
                && getPlayback().getChainPlayTimeout() != null) {
            return getPlayback().getChainPlayTimeout();
        }
        return downloadPageInfo.getChainPlayTimeout();
    }

    public String getMyDownloadsTitle() {
        // The sitemap route title comes first, then the snapshot title, which is the default title
        // when no route existed at save time.
        PageRoute route = SiteMapUtil.getPageRoute(getSitemap(), PAGE_ACCOUNT_DOWNLOADS);
        if (route != null && route.getPageSummary() != null) {
            return route.getPageSummary().getTitle();
        }
        return downloadPageInfo.getMyDownloadsTitle();
    }

    public boolean isLanguageBeingSwitched() {
        return isLanguageBeingSwitched;
    }

    public void setLanguageBeingSwitched(boolean isLanguageBeingSwitched) {
        this.isLanguageBeingSwitched = isLanguageBeingSwitched;
    }

    public Map<String, String> getDiceLabels() {
        return getAppConfig() != null ? getAppConfig().getDicelabels() : null;
    }

    /**
     * Called from the constructor, so sessionManager must be assigned before it runs.
     */
    private DownloadPageInfo getDownloadPageInfoFromSession() {
        return sessionManager.getDownloadPageInfo();
    }
}
