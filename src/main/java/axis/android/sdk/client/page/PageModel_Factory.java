/*
 * Builds PageModel instances from a ConfigModel provider. get() constructs a new PageModel on
 * every call, using the provider's current ConfigModel. newInstance does the same from a
 * ConfigModel passed in directly.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageModel_Factory implements Factory<PageModel> {
  private final Provider<ConfigModel> configModelProvider;

  public PageModel_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public PageModel get() {
    return newInstance(configModelProvider.get());
  }

  public static PageModel_Factory create(Provider<ConfigModel> configModelProvider) {
    return new PageModel_Factory(configModelProvider);
  }

  public static PageModel newInstance(ConfigModel configModel) {
    return new PageModel(configModel);
  }
}
