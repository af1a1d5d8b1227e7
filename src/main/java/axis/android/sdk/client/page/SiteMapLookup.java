/*
 * Resolves page routes against the sitemap held by ConfigModel, reading getSitemap() on every call
 * rather than caching it, and leaves all matching to SiteMapUtil.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.config.ConfigModel;

public class SiteMapLookup {
    private final ConfigModel configModel;

    public SiteMapLookup(ConfigModel configModel) {
        this.configModel = configModel;
    }

    public PageRoute getPageRoute(String path) {
        return SiteMapUtil.getPageRoute(configModel.getSitemap(), path);
    }

    public PageRoute getPageRouteFromKey(String key) {
        return SiteMapUtil.getPageRouteFromKey(configModel.getSitemap(), key);
    }
}
