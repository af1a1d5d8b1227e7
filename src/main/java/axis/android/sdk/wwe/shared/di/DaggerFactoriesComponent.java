/*
 * Builds a FactoriesComponent through a builder or the create shortcut; the component holds no
 * state, and its inject method leaves the passed Factories unchanged.
 */
package axis.android.sdk.wwe.shared.di;

import dagger.internal.Preconditions;

public final class DaggerFactoriesComponent implements FactoriesComponent {
  private DaggerFactoriesComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static FactoriesComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(Factories factories) {
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder factoriesModule(FactoriesModule factoriesModule) {
      // A null module throws; otherwise the module is not stored, and the builder is returned for
      // chaining.
      Preconditions.checkNotNull(factoriesModule);
      return this;
    }

    public FactoriesComponent build() {
      return new DaggerFactoriesComponent(this);
    }
  }
}
