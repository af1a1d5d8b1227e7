/*
 * Supplies ListModel through Dagger's Factory by calling the module's no-argument
 * provideListModel. It needs no providers, and each get() yields a new ListModel unless something
 * that caches wraps this factory.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.listentry.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideListModelFactory implements Factory<ListModel> {
  private final ContentModule module;

  public ContentModule_ProvideListModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ListModel get() {
    return provideListModel(module);
  }

  public static ContentModule_ProvideListModelFactory create(ContentModule module) {
    return new ContentModule_ProvideListModelFactory(module);
  }

  public static ListModel provideListModel(ContentModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListModel());
  }
}
