/*
 * Dagger Factory for the STATIC_PAGE_VIEW_MODEL binding: on each get() it resolves ViewModelUtil
 * and StaticPageViewModel from their providers and hands them to
 * PageModule.provideOtlPageViewModelProviderFactory.
 */
package axis.androidtv.sdk.app.template.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.utils.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvideOtlPageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<ViewModelUtil> viewModelUtilProvider;

    private final Provider<StaticPageViewModel> viewModelProvider;

    public PageModule_ProvideOtlPageViewModelProviderFactoryFactory(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<StaticPageViewModel> viewModelProvider) {
        this.viewModelUtilProvider = viewModelUtilProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // A new ViewModelProvider.Factory is built on each call from whatever the two providers
        // return at that moment.
        return provideOtlPageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
    }

    public static PageModule_ProvideOtlPageViewModelProviderFactoryFactory create(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<StaticPageViewModel> viewModelProvider) {
        // Only wraps the constructor and holds the providers, doing no work until get() runs.
        return new PageModule_ProvideOtlPageViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
    }

    public static ViewModelProvider.Factory provideOtlPageViewModelProviderFactory(ViewModelUtil viewModelUtil,
        StaticPageViewModel viewModel) {
        // If the module returns null, this throws a NullPointerException instead of passing the
        // null on to injection sites.
        return Preconditions.checkNotNullFromProvides(PageModule.provideOtlPageViewModelProviderFactory(viewModelUtil, viewModel));
    }
}
