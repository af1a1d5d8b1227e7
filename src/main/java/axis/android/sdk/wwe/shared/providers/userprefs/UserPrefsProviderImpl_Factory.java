/*
 * Supplies UserPrefsProviderImpl objects for Dagger. The constructor needs no dependencies, so
 * create() always hands back one shared factory, built lazily by its holder class, while get()
 * builds a new provider each time.
 */
package axis.android.sdk.wwe.shared.providers.userprefs;

import dagger.internal.Factory;

public final class UserPrefsProviderImpl_Factory implements Factory<UserPrefsProviderImpl> {
  @Override
  public UserPrefsProviderImpl get() {
    return newInstance();
  }

  public static UserPrefsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPrefsProviderImpl newInstance() {
    return new UserPrefsProviderImpl();
  }

  /**
   * The nested holder class delays building the shared factory until create() first reads
   * INSTANCE, and JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserPrefsProviderImpl_Factory INSTANCE = new UserPrefsProviderImpl_Factory();
  }
}
