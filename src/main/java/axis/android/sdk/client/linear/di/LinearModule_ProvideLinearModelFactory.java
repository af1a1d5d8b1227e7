/*
 * Dagger factory for LinearModel; every get() calls the module's provideLinearModel and so builds
 * a new model with the one-hour expiry.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearModule_ProvideLinearModelFactory implements Factory<LinearModel> {
  private final LinearModule module;

  public LinearModule_ProvideLinearModelFactory(LinearModule module) {
    this.module = module;
  }

  @Override
  public LinearModel get() {
    return provideLinearModel(module);
  }

  public static LinearModule_ProvideLinearModelFactory create(LinearModule module) {
    return new LinearModule_ProvideLinearModelFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning null.
   */
  public static LinearModel provideLinearModel(LinearModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearModel());
  }
}
