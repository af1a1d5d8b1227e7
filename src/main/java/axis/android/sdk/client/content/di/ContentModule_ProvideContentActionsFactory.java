/*
 * Adapts ContentModule.provideContentActions to Dagger's Factory interface. It holds the module
 * and one Provider for each of the eleven parameters, and get() resolves them all and passes the
 * values to the module method. The static provideContentActions can also be called directly with
 * values already in hand, and create is the static way to build the factory. Nothing is cached
 * here, so each get() constructs a new ContentActions; keeping it single per component depends on
 * whatever wraps this factory.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentActionsFactory implements Factory<ContentActions> {
  /**
   * Every call to get() builds through this module instance's provideContentActions.
   */
  private final ContentModule module;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<VideoActions> videoActionsProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  /**
   * Named without the usual Provider suffix, but it is still a Provider and get() unwraps it like
   * the others.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<LinearActions> linearActionsProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves no
   * dependencies; each one is resolved only when get() runs.
   */
  public ContentModule_ProvideContentActionsFactory(ContentModule module,
      Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider, Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider) {
    this.module = module;
    this.pageActionsProvider = pageActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.videoActionsProvider = videoActionsProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.linearActionsProvider = linearActionsProvider;
  }

  @Override
  public ContentActions get() {
    // Java evaluates arguments left to right, so dependencies are resolved in parameter order,
    // page actions first and linear actions last. If any provider throws, the later ones are never
    // resolved and no ContentActions is built.
    return provideContentActions(module, pageActionsProvider.get(), configActionsProvider.get(), accountActionsProvider.get(), listActionsProvider.get(), itemActionsProvider.get(), videoActionsProvider.get(), analyticsActionsProvider.get(), profileActionsProvider.get(), resourceProvider.get(), connectivityModelProvider.get(), linearActionsProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order. Every Provider parameter has a
   * distinct type, so passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static ContentModule_ProvideContentActionsFactory create(ContentModule module,
      Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider, Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider) {
    return new ContentModule_ProvideContentActionsFactory(module, pageActionsProvider, configActionsProvider, accountActionsProvider, listActionsProvider, itemActionsProvider, videoActionsProvider, analyticsActionsProvider, profileActionsProvider, resourceProvider, connectivityModelProvider, linearActionsProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a ContentActions through the module
   * without going through a Provider.
   */
  public static ContentActions provideContentActions(ContentModule instance,
      PageActions pageActions, ConfigActions configActions, AccountActions accountActions,
      ListActions listActions, ItemActions itemActions, VideoActions videoActions,
      AnalyticsActions analyticsActions, ProfileActions profileActions,
      ResourceProvider resourceProvider, ConnectivityModel connectivityModel,
      LinearActions linearActions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site. With the module as shown, the value is the
    // ContentActions left at the end of the setter chain.
    return Preconditions.checkNotNullFromProvides(instance.provideContentActions(pageActions, configActions, accountActions, listActions, itemActions, videoActions, analyticsActions, profileActions, resourceProvider, connectivityModel, linearActions));
  }
}
