/*
 * Dagger factory for PageFactory: create returns one shared factory held in a lazily loaded holder
 * class, while get and newInstance build a new PageFactory on every call.
 */
package axis.androidtv.sdk.app.template.page;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageFactory_Factory implements Factory<PageFactory> {
  @Override
  public PageFactory get() {
    return newInstance();
  }

  public static PageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageFactory newInstance() {
    return new PageFactory();
  }

  private static final class InstanceHolder {
    private static final PageFactory_Factory INSTANCE = new PageFactory_Factory();
  }
}
