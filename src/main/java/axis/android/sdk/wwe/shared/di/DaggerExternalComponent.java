/*
 * Builds an ExternalComponent through a builder or the create shortcut; the component holds no
 * state, and its inject method leaves the passed ExternalApiClients unchanged.
 */
package axis.android.sdk.wwe.shared.di;

import dagger.internal.Preconditions;

public final class DaggerExternalComponent implements ExternalComponent {
  private DaggerExternalComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ExternalComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ExternalApiClients externalApiClients) {
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder externalApiClientsModule(ExternalApiClientsModule externalApiClientsModule) {
      // A null module throws, but a non-null one is not stored, so build returns an equivalent
      // component whether or not this method is called.
      Preconditions.checkNotNull(externalApiClientsModule);
      return this;
    }

    public ExternalComponent build() {
      return new DaggerExternalComponent(this);
    }
  }
}
