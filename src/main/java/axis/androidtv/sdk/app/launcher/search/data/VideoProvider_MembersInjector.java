/*
 * Sets VideoProvider's searchViewModel from a Provider. injectMembers asks the provider for a
 * value on each call, so every query's injection gets whatever the provider returns at that
 * moment. The static injectSearchViewModel writes the field directly for callers that already hold
 * a view model.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoProvider_MembersInjector implements MembersInjector<VideoProvider> {
  private final Provider<SearchViewModel> searchViewModelProvider;

  public VideoProvider_MembersInjector(Provider<SearchViewModel> searchViewModelProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
  }

  public static MembersInjector<VideoProvider> create(
      Provider<SearchViewModel> searchViewModelProvider) {
    return new VideoProvider_MembersInjector(searchViewModelProvider);
  }

  @Override
  public void injectMembers(VideoProvider instance) {
    injectSearchViewModel(instance, searchViewModelProvider.get());
  }

  public static void injectSearchViewModel(VideoProvider instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
