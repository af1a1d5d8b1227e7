/*
 * Dagger members injector that fills ChoosePlanActivity's injected fields from four providers. Two
 * providers feed fields declared on BaseApptvActivity and are set through that class's own
 * injector. The other two feed the activity's own fields. create builds an instance from the same
 * providers as the constructor does. Each injectMembers call draws one value from every provider,
 * so whether instances are shared depends on how each provider is scoped.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlanActivity_MembersInjector implements MembersInjector<ChoosePlanActivity> {
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ApptvViewModel> apptvViewModelProvider;
    private final Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider;
    private final Provider<PageFactory> pageFactoryProvider;

    public ChoosePlanActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<ApptvViewModel> apptvViewModelProvider, Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider, Provider<PageFactory> pageFactoryProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.apptvViewModelProvider = apptvViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.pageFactoryProvider = pageFactoryProvider;
    }

    public static MembersInjector<ChoosePlanActivity> create(Provider<NavigationManager> navigationManagerProvider, Provider<ApptvViewModel> apptvViewModelProvider, Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider, Provider<PageFactory> pageFactoryProvider) {
        return new ChoosePlanActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider, viewModelFactoryProvider, pageFactoryProvider);
    }

    @Override
    public void injectMembers(ChoosePlanActivity instance) {
        // Base-class fields are filled before the subclass's own, following the class hierarchy
        // from the top down.
        BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPageFactory(instance, pageFactoryProvider.get());
    }

    /**
     * Writes the field directly, which needs it to be non-private and in this package. That is why
     * viewModelFactory and pageFactory carry no private modifier in the activity.
     */
    public static void injectViewModelFactory(ChoosePlanActivity instance, ChoosePlanViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPageFactory(ChoosePlanActivity instance, PageFactory pageFactory) {
        instance.pageFactory = pageFactory;
    }
}
