/*
 * Dagger members injector that fills ForceSignOutFragment's @Inject errorDialogStringProvider
 * field. injectMembers asks the provider for an instance on each call and hands it to the static
 * setter. The setter writes the field directly, so the field cannot be private. The fragment
 * triggers this through AndroidSupportInjection.inject in onCreateView.
 */
package axis.androidtv.sdk.wwe.ui.signout;

import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceSignOutFragment_MembersInjector implements MembersInjector<ForceSignOutFragment> {
  private final Provider<ErrorDialogStringProvider> errorDialogStringProvider;

  public ForceSignOutFragment_MembersInjector(
      Provider<ErrorDialogStringProvider> errorDialogStringProvider) {
    this.errorDialogStringProvider = errorDialogStringProvider;
  }

  public static MembersInjector<ForceSignOutFragment> create(
      Provider<ErrorDialogStringProvider> errorDialogStringProvider) {
    return new ForceSignOutFragment_MembersInjector(errorDialogStringProvider);
  }

  @Override
  public void injectMembers(ForceSignOutFragment instance) {
    injectErrorDialogStringProvider(instance, errorDialogStringProvider.get());
  }

  public static void injectErrorDialogStringProvider(ForceSignOutFragment instance,
      ErrorDialogStringProvider errorDialogStringProvider) {
    instance.errorDialogStringProvider = errorDialogStringProvider;
  }
}
