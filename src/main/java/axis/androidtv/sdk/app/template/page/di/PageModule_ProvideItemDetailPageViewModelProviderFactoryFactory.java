/*
 * Dagger Factory for the ITEM_DETAIL_PAGE_VIEW_MODEL binding: it stores providers for
 * ViewModelUtil and ItemDetailPageVm, and each get() pulls both and passes them to PageModule's
 * static provider method.
 */
package axis.androidtv.sdk.app.template.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.utils.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<ViewModelUtil> viewModelUtilProvider;

    private final Provider<ItemDetailPageVm> viewModelProvider;

    public PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<ItemDetailPageVm> viewModelProvider) {
        this.viewModelUtilProvider = viewModelUtilProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both providers are queried on every call, so whether instances are shared depends on how
        // those providers are scoped.
        return provideItemDetailPageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
    }

    public static PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory create(
        Provider<ViewModelUtil> viewModelUtilProvider,
        Provider<ItemDetailPageVm> viewModelProvider) {
        // Only wraps the constructor; it does no caching of its own.
        return new PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
    }

    public static ViewModelProvider.Factory provideItemDetailPageViewModelProviderFactory(ViewModelUtil viewModelUtil,
        ItemDetailPageVm viewModel) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this binding never hands out null.
        return Preconditions.checkNotNullFromProvides(PageModule.provideItemDetailPageViewModelProviderFactory(viewModelUtil, viewModel));
    }
}
