/*
 * Hands out AxisRetrofit objects built by ApiModule.providesAxisRetrofit from the module's stored
 * base URLs. It takes no other providers, and a null result is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesAxisRetrofitFactory implements Factory<AxisRetrofit> {
  private final ApiModule module;

  public ApiModule_ProvidesAxisRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AxisRetrofit get() {
    // Each call builds a new AxisRetrofit, since the module method constructs one per call.
    return providesAxisRetrofit(module);
  }

  public static ApiModule_ProvidesAxisRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvidesAxisRetrofitFactory(module);
  }

  public static AxisRetrofit providesAxisRetrofit(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAxisRetrofit());
  }
}
