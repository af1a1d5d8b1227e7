/*
 * Dagger factory that builds a NavigationManager from the PageModel provider each time get is
 * called, delegating to NavigationModule's provides method through a static proxy. Singleton
 * caching is applied by the component around this factory, not inside it.
 */
package axis.android.sdk.client.ui.di;

import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module, Provider<PageModel> pageModelProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module, pageModelProvider.get());
  }

  public static NavigationModule_ProvideNavigationManagerFactory create(
      NavigationModule module, Provider<PageModel> pageModelProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(module, pageModelProvider);
  }

  /**
   * Proxies {@link NavigationModule#provideNavigationManager(PageModel)}.
   */
  public static NavigationManager provideNavigationManager(
      NavigationModule instance, PageModel pageModel) {
    // Throws NullPointerException if the module method, possibly overridden, returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager(pageModel));
  }
}
