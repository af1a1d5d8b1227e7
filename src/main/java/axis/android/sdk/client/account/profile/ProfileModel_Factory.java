/*
 * Dagger factory for ProfileModel: create() returns one shared factory held lazily in
 * InstanceHolder, and each get() or newInstance() call builds a new ProfileModel.
 */
package axis.android.sdk.client.account.profile;

import dagger.internal.Factory;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  @Override
  public ProfileModel get() {
    return newInstance();
  }

  public static ProfileModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileModel newInstance() {
    return new ProfileModel();
  }

  private static final class InstanceHolder {
    private static final ProfileModel_Factory INSTANCE = new ProfileModel_Factory();
  }
}
