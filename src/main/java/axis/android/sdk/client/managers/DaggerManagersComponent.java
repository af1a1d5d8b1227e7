/*
 * Dagger component for ManagersComponent. The builder's module setter only null-checks its
 * argument and keeps nothing, so build() creates the same component whether or not a module was
 * given. Its inject method assigns nothing on the Managers it receives.
 */
package axis.android.sdk.client.managers;

import dagger.internal.Preconditions;

public final class DaggerManagersComponent implements ManagersComponent {
  private DaggerManagersComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static ManagersComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(Managers managers) {}

  public static final class Builder {
    private Builder() {}

    @Deprecated
    public Builder managersModule(ManagersModule managersModule) {
      Preconditions.checkNotNull(managersModule);
      return this;
    }

    public ManagersComponent build() {
      return new DaggerManagersComponent();
    }
  }
}
