/*
 * Dagger module that binds three ViewModelProvider.Factory instances, distinguished by @Named
 * string constants, each built by ViewModelUtil.createFor around an injected view model.
 */
package axis.androidtv.sdk.app.template.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.utils.ViewModelUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PageModule {
    public static final String PAGE_VIEW_MODEL = "PageViewModel";
    public static final String ITEM_DETAIL_PAGE_VIEW_MODEL = "ItemDetailPageViewModel";
    public static final String STATIC_PAGE_VIEW_MODEL = "StaticPageViewModel";

    @Provides
    @Named(PAGE_VIEW_MODEL)
    static ViewModelProvider.Factory providePageViewModelProviderFactory(
            final ViewModelUtil viewModelUtil,
            final PageViewModel viewModel
    ) {
        // The view model arrives already constructed by Dagger and is wrapped, not created, by the
        // factory.
        return viewModelUtil.createFor(viewModel);
    }

    @Provides
    @Named(ITEM_DETAIL_PAGE_VIEW_MODEL)
    static ViewModelProvider.Factory provideItemDetailPageViewModelProviderFactory(
            final ViewModelUtil viewModelUtil,
            final ItemDetailPageVm viewModel
    ) {
        return viewModelUtil.createFor(viewModel);
    }

    @Provides
    @Named(STATIC_PAGE_VIEW_MODEL)
    static ViewModelProvider.Factory provideOtlPageViewModelProviderFactory(
            final ViewModelUtil viewModelUtil,
            final StaticPageViewModel viewModel
    ) {
        return viewModelUtil.createFor(viewModel);
    }
}
