/*
 * Sets the one injected field of ContentPreviewNonIapFragment, its ContentPreviewViewModel, from a
 * Dagger provider; the fragment triggers this injection from onAttach.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview;

import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPreviewNonIapFragment_MembersInjector implements MembersInjector<ContentPreviewNonIapFragment> {
  private final Provider<ContentPreviewViewModel> viewModelProvider;

  public ContentPreviewNonIapFragment_MembersInjector(
      Provider<ContentPreviewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContentPreviewNonIapFragment> create(
      Provider<ContentPreviewViewModel> viewModelProvider) {
    return new ContentPreviewNonIapFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ContentPreviewNonIapFragment instance) {
    // One get() per injection. The fragment's own @Inject field is the only target, because its
    // DialogFragment base has no injected fields.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ContentPreviewNonIapFragment instance,
      ContentPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
