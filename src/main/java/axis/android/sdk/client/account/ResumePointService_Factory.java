/*
 * Supplies ResumePointService instances through Dagger's Factory contract. Each get() resolves the
 * ProfileActions and ProfileModel providers and passes them, in that order, to newInstance, which
 * builds a new service. create() wraps the two providers in a factory. newInstance allows direct
 * construction from dependencies that are already resolved.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumePointService_Factory implements Factory<ResumePointService> {
  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public ResumePointService_Factory(
      Provider<ProfileActions> profileActionsProvider,
      Provider<ProfileModel> profileModelProvider) {
    this.profileActionsProvider = profileActionsProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ResumePointService get() {
    return newInstance(profileActionsProvider.get(), profileModelProvider.get());
  }

  public static ResumePointService_Factory create(
      Provider<ProfileActions> profileActionsProvider,
      Provider<ProfileModel> profileModelProvider) {
    return new ResumePointService_Factory(profileActionsProvider, profileModelProvider);
  }

  public static ResumePointService newInstance(
      ProfileActions profileActions, ProfileModel profileModel) {
    return new ResumePointService(profileActions, profileModel);
  }
}
