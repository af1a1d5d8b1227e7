/*
 * Builds an AxisHttpClient by fetching the Application from its provider on each get() and
 * delegating to ApiModule.providesAxisHttpClient. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. create() and the constructor are equivalent ways to bind
 * a module and a provider.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;

import axis.android.sdk.client.base.network.AxisHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAxisHttpClientFactory implements Factory<AxisHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvidesAxisHttpClientFactory(ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AxisHttpClient get() {
    // The Application is resolved here at get() time, not when the factory is constructed.
    return providesAxisHttpClient(module, applicationProvider.get());
  }

  public static ApiModule_ProvidesAxisHttpClientFactory create(ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvidesAxisHttpClientFactory(module, applicationProvider);
  }

  public static AxisHttpClient providesAxisHttpClient(ApiModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAxisHttpClient(application));
  }
}
