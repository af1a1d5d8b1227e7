/*
 * Wraps ActivityModule's provider method as a Factory. get delegates to the static
 * provideFragmentFactory, which calls the module and rejects a null result. Each get therefore
 * returns whatever new PageFactory the module builds.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentFactoryFactory
    implements Factory<PageFactory> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PageFactory get() {
    return provideFragmentFactory(module);
  }

  public static ActivityModule_ProvideFragmentFactoryFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideFragmentFactoryFactory(module);
  }

  public static PageFactory provideFragmentFactory(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFactory());
  }
}
