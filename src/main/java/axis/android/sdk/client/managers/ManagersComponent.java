/*
 * Dagger component interface over ManagersModule whose bindings are singletons.
 */
package axis.android.sdk.client.managers;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ManagersModule.class)
public interface ManagersComponent {
    void inject(Managers managers);
}
