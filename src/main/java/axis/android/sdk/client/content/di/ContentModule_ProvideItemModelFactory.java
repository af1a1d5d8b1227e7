/*
 * Supplies ItemModel through Dagger's Factory by calling the module's no-argument
 * provideItemModel. It needs no providers, and each get() yields a new ItemModel unless something
 * that caches wraps this factory.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.itementry.ItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideItemModelFactory implements Factory<ItemModel> {
  private final ContentModule module;

  public ContentModule_ProvideItemModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ItemModel get() {
    return provideItemModel(module);
  }

  public static ContentModule_ProvideItemModelFactory create(ContentModule module) {
    return new ContentModule_ProvideItemModelFactory(module);
  }

  public static ItemModel provideItemModel(ContentModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemModel());
  }
}
