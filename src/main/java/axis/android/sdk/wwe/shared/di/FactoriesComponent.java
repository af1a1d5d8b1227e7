/*
 * Declares a singleton-scoped component over FactoriesModule, with one operation that injects into
 * a Factories instance.
 */
package axis.android.sdk.wwe.shared.di;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {FactoriesModule.class})
public interface FactoriesComponent {

  void inject(Factories factories);

}
