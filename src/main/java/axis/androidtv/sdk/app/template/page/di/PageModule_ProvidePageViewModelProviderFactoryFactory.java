/*
 * Dagger Factory for the PAGE_VIEW_MODEL binding: get() fetches ViewModelUtil and PageViewModel
 * from the stored providers and delegates to PageModule's static provider method.
 */
package axis.androidtv.sdk.app.template.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.utils.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<ViewModelUtil> viewModelUtilProvider;

    private final Provider<PageViewModel> viewModelProvider;

    public PageModule_ProvidePageViewModelProviderFactoryFactory(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<PageViewModel> viewModelProvider) {
        this.viewModelUtilProvider = viewModelUtilProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both dependencies are fetched at call time rather than at construction, so creating this
        // factory triggers no injection.
        return providePageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
    }

    public static PageModule_ProvidePageViewModelProviderFactoryFactory create(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<PageViewModel> viewModelProvider) {
        // Equivalent to calling the constructor with the same two providers.
        return new PageModule_ProvidePageViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
    }

    public static ViewModelProvider.Factory providePageViewModelProviderFactory(ViewModelUtil viewModelUtil,
        PageViewModel viewModel) {
        // A null from the module method causes a NullPointerException here, so the binding never
        // yields null.
        return Preconditions.checkNotNullFromProvides(PageModule.providePageViewModelProviderFactory(viewModelUtil, viewModel));
    }
}
