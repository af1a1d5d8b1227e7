/*
 * Dagger factory for SiteMapLookup that resolves the ConfigModel provider on every get call and
 * hands it to PageModule.provideSiteMapLookup. No instance is cached here, so sharing one lookup
 * relies on the scoping around this factory.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvideSiteMapLookupFactory implements Factory<SiteMapLookup> {
    private final PageModule module;

    private final Provider<ConfigModel> configModelProvider;

    public PageModule_ProvideSiteMapLookupFactory(PageModule module, Provider<ConfigModel> configModelProvider) {
        this.module = module;
        this.configModelProvider = configModelProvider;
    }

    @Override
    public SiteMapLookup get() {
        return provideSiteMapLookup(module, configModelProvider.get());
    }

    public static PageModule_ProvideSiteMapLookupFactory create(PageModule module,
                                                                Provider<ConfigModel> configModelProvider) {
        return new PageModule_ProvideSiteMapLookupFactory(module, configModelProvider);
    }

    /**
     * Static helper for an already-resolved ConfigModel; checkNotNullFromProvides throws a
     * NullPointerException if the module returns null instead of a lookup.
     */
    public static SiteMapLookup provideSiteMapLookup(PageModule instance, ConfigModel configModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideSiteMapLookup(configModel));
    }
}
