/*
 * Sets the error dialog string provider on a GracePeriodEndedActivity. The value comes from a
 * single Provider held since construction. injectMembers pulls a value once per call and assigns
 * it through the static setter. Callers can also invoke that setter directly with an instance they
 * already have.
 */
package axis.androidtv.sdk.wwe.ui.subscription.graceperiod;

import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GracePeriodEndedActivity_MembersInjector implements MembersInjector<GracePeriodEndedActivity> {
  private final Provider<ErrorDialogStringProvider> errorDialogStringProvider;

  public GracePeriodEndedActivity_MembersInjector(
      Provider<ErrorDialogStringProvider> errorDialogStringProvider) {
    this.errorDialogStringProvider = errorDialogStringProvider;
  }

  public static MembersInjector<GracePeriodEndedActivity> create(
      Provider<ErrorDialogStringProvider> errorDialogStringProvider) {
    return new GracePeriodEndedActivity_MembersInjector(errorDialogStringProvider);
  }

  @Override
  public void injectMembers(GracePeriodEndedActivity instance) {
    // Runs get() on every injection, so injecting the same activity twice may assign a different
    // provider instance, depending on scope.
    injectErrorDialogStringProvider(instance, errorDialogStringProvider.get());
  }

  public static void injectErrorDialogStringProvider(GracePeriodEndedActivity instance,
      ErrorDialogStringProvider errorDialogStringProvider) {
    // Direct assignment with no null check.
    instance.errorDialogStringProvider = errorDialogStringProvider;
  }
}
