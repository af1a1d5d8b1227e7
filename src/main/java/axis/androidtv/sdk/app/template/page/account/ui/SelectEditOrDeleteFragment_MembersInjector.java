/*
 * Assigns the injected PageActions field of SelectEditOrDeleteFragment. injectMembers fetches one
 * instance from the provider on each call and hands it to the static injectPageActions, which
 * writes the package-private field directly.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.page.PageActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEditOrDeleteFragment_MembersInjector implements MembersInjector<SelectEditOrDeleteFragment> {
  /**
   * Kept as a provider so each injection performs its own lookup.
   */
  private final Provider<PageActions> pageActionsProvider;

  public SelectEditOrDeleteFragment_MembersInjector(Provider<PageActions> pageActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
  }

  public static MembersInjector<SelectEditOrDeleteFragment> create(
      Provider<PageActions> pageActionsProvider) {
    return new SelectEditOrDeleteFragment_MembersInjector(pageActionsProvider);
  }

  @Override
  public void injectMembers(SelectEditOrDeleteFragment instance) {
    injectPageActions(instance, pageActionsProvider.get());
  }

  public static void injectPageActions(SelectEditOrDeleteFragment instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }
}
