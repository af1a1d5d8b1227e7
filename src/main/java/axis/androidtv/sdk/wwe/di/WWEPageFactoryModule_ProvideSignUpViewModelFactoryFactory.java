/*
 * Supplies a SignUpViewModelFactory to the dependency graph. Each get call pulls a ContentActions,
 * a WWEAnalyticsManager and a PageFactory from their providers and passes them to the module's
 * provideSignUpViewModelFactory method. The static create method builds the factory from the
 * module and the three providers. The static provideSignUpViewModelFactory lets callers skip the
 * providers and pass ready instances. A null result from the module fails in
 * Preconditions.checkNotNullFromProvides instead of reaching an injection site.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory implements Factory<SignUpViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<PageFactory> pageFactoryProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  @Override
  public SignUpViewModelFactory get() {
    // Each call asks all three providers again, so whether the dependencies are shared or fresh
    // depends on how those providers are scoped; nothing is cached here.
    return provideSignUpViewModelFactory(module, contentActionsProvider.get(), analyticsManagerProvider.get(), pageFactoryProvider.get());
  }

  public static WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<PageFactory> pageFactoryProvider) {
    return new WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory(module, contentActionsProvider, analyticsManagerProvider, pageFactoryProvider);
  }

  public static SignUpViewModelFactory provideSignUpViewModelFactory(WWEPageFactoryModule instance, ContentActions contentActions, WWEAnalyticsManager analyticsManager, PageFactory pageFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpViewModelFactory(contentActions, analyticsManager, pageFactory));
  }
}
