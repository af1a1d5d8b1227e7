/*
 * Supplies SuperstarsFragment with its view model: each injectMembers call takes a fresh get()
 * from the provider and assigns it to the fragment's package-private field. Whether fragments
 * share one instance depends on the provider, not on this class.
 */
package axis.androidtv.sdk.wwe.ui.superstar.fragment;

import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperstarsFragment_MembersInjector implements MembersInjector<SuperstarsFragment> {
  private final Provider<SuperstarsViewModel> superstarsViewModelProvider;

  public SuperstarsFragment_MembersInjector(
      Provider<SuperstarsViewModel> superstarsViewModelProvider) {
    this.superstarsViewModelProvider = superstarsViewModelProvider;
  }

  public static MembersInjector<SuperstarsFragment> create(
      Provider<SuperstarsViewModel> superstarsViewModelProvider) {
    return new SuperstarsFragment_MembersInjector(superstarsViewModelProvider);
  }

  @Override
  public void injectMembers(SuperstarsFragment instance) {
    injectSuperstarsViewModel(instance, superstarsViewModelProvider.get());
  }

  public static void injectSuperstarsViewModel(SuperstarsFragment instance,
      SuperstarsViewModel superstarsViewModel) {
    instance.superstarsViewModel = superstarsViewModel;
  }
}
