/*
 * Declares a singleton-scoped component over ExternalApiClientsModule whose single operation
 * injects into an ExternalApiClients instance.
 */
package axis.android.sdk.wwe.shared.di;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ExternalApiClientsModule.class})
public interface ExternalComponent {

  void inject(ExternalApiClients externalApiClients);

}
