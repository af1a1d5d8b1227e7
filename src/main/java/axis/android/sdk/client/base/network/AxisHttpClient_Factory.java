/*
 * Supplies AxisHttpClient objects through their injectable constructor. It reads the Application
 * from its provider on each get() and passes it to newInstance, so every call returns a new client
 * wrapper. create() and the constructor are interchangeable ways to build the factory.
 */
package axis.android.sdk.client.base.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AxisHttpClient_Factory implements Factory<AxisHttpClient> {
  private final Provider<Application> applicationProvider;

  public AxisHttpClient_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AxisHttpClient get() {
    return newInstance(applicationProvider.get());
  }

  public static AxisHttpClient_Factory create(Provider<Application> applicationProvider) {
    return new AxisHttpClient_Factory(applicationProvider);
  }

  public static AxisHttpClient newInstance(Application application) {
    return new AxisHttpClient(application);
  }
}
