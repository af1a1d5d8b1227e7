package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated subcomponent implementations and factories for the fragments and the player
 * activity, together with their member injection.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These providers supply the shared members handed to every fragment that needs them. get() is
   * called once per injection, so whether fragments share one instance depends on each provider.
   */
  private Provider<ItemActions> provideItemActionProvider;
  private Provider<ListActions> provideListActionProvider;
  private Provider<NavigationManager> provideNavigationManagerProvider;
  private Provider<PageActions> providePageActionsProvider;
  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  /**
   * Each factory below rejects a null instance with Dagger's Preconditions.checkNotNull, which
   * throws NullPointerException. A missing fragment therefore fails when the subcomponent is
   * created, not later inside inject().
   */
  private final class BaseFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent create(BaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseFragmentSubcomponentImpl(instance);
    }
  }

  private final class CategoryFragmentSubcomponentFactory
      implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class ItemDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(ItemDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ItemDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ShowDetailsFragmentSubcomponentFactory
      implements FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent create(ShowDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShowDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class PPVShowDetailsFragmentSubcomponentFactory
      implements FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent create(PPVShowDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PPVShowDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChannelDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChannelDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ListDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class H1FragmentSubcomponentFactory
      implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent create(H1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new H1FragmentSubcomponentImpl(instance);
    }
  }

  private final class H5FragmentSubcomponentFactory
      implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent create(H5Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new H5FragmentSubcomponentImpl(instance);
    }
  }

  private final class D1ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent create(D1ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D1ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class D2ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent create(D2ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D2ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class D3ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent create(D3ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D3ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchFragmentSubcomponentFactory
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(instance);
    }
  }

  private final class SignInFragmentSubcomponentFactory
      implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent create(SignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignInFragmentSubcomponentImpl(instance);
    }
  }

  private final class PlayerActivitySubcomponentFactory
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builds the player activity's member injection. The activity gets only a view model factory,
   * with no analytics or navigation members. The activity passed to the constructor is not kept;
   * inject() receives the target again.
   */
  private final class PlayerActivitySubcomponentImpl
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    /**
     * The constructor argument is not stored. Every subcomponent here holds no state of its own
     * and reads only the outer component's providers and factory methods.
     */
    private PlayerActivitySubcomponentImpl(PlayerActivity activity) {
    }

    /**
     * The result of the inject helper is ignored. The helper returns its argument only so it can
     * be chained.
     */
    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Sets the activity's player view model factory. playerViewModelFactory() is called on every
     * injection, so each activity instance makes its own request instead of reusing a value held
     * by this subcomponent.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class CategoryFragmentSubcomponentImpl
      implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragment fragment) {
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Members are set from the outermost base class down: analytics manager, then navigation
     * manager, then this class's view model factory. Dagger injects supertype members before
     * subtype members, so keep this order when adding members. Each provider's get() runs once per
     * injection.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ItemDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment fragment) {
    }

    @Override
    public void inject(ItemDetailFragment fragment) {
      injectItemDetailFragment(fragment);
    }

    /**
     * Same base-class order as the category fragment, but this fragment gets
     * namedViewModelProviderFactory2() rather than namedViewModelProviderFactory(). Swapping the
     * two would give it the other factory.
     */
    private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory2());
      return instance;
    }
  }

  private final class ShowDetailsFragmentSubcomponentImpl
      implements FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent {
    private ShowDetailsFragmentSubcomponentImpl(ShowDetailsFragment fragment) {
    }

    @Override
    public void inject(ShowDetailsFragment fragment) {
      injectShowDetailsFragment(fragment);
    }

    /**
     * Same base-class order as the category fragment, with the shared named view model factory
     * last.
     */
    private ShowDetailsFragment injectShowDetailsFragment(ShowDetailsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ShowDetailsFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class PPVShowDetailsFragmentSubcomponentImpl
      implements FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent {
    private PPVShowDetailsFragmentSubcomponentImpl(PPVShowDetailsFragment fragment) {
    }

    @Override
    public void inject(PPVShowDetailsFragment fragment) {
      injectPPVShowDetailsFragment(fragment);
    }

    /**
     * This uses ShowDetailsFragment_MembersInjector, so the view model factory goes into the field
     * declared for ShowDetailsFragment. The factory is the same one ShowDetailsFragment receives.
     */
    private PPVShowDetailsFragment injectPPVShowDetailsFragment(PPVShowDetailsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ShowDetailsFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ChannelDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private ChannelDetailFragmentSubcomponentImpl(ChannelDetailFragment fragment) {
    }

    @Override
    public void inject(ChannelDetailFragment fragment) {
      injectChannelDetailFragment(fragment);
    }

    /**
     * Like the item detail fragment, this takes namedViewModelProviderFactory2(), not the factory
     * used by the category and show fragments.
     */
    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory2());
      return instance;
    }
  }

  private final class ListDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private ListDetailFragmentSubcomponentImpl(ListDetailFragment fragment) {
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    /**
     * The last member is set through WWECategoryFragment_MembersInjector, so it fills the field
     * declared there, not one on ListDetailFragment itself.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      WWECategoryFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class H1FragmentSubcomponentImpl
      implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent {
    private H1FragmentSubcomponentImpl(H1Fragment fragment) {
    }

    @Override
    public void inject(H1Fragment fragment) {
      injectH1Fragment(fragment);
    }

    /**
     * Only page actions are injected. There is no analytics manager or navigation manager, unlike
     * the page fragments above.
     */
    private H1Fragment injectH1Fragment(H1Fragment instance) {
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      return instance;
    }
  }

  private final class H5FragmentSubcomponentImpl
      implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent {
    private H5FragmentSubcomponentImpl(H5Fragment fragment) {
    }

    /**
     * This does nothing. An H5Fragment passed here keeps whatever members it already has. The
     * factory still exists so a request for this type resolves to a subcomponent.
     */
    @Override
    public void inject(H5Fragment fragment) {
    }
  }

  private final class D1ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent {
    private D1ListFragmentSubcomponentImpl(D1ListFragment fragment) {
    }

    @Override
    public void inject(D1ListFragment fragment) {
      injectD1ListFragment(fragment);
    }

    /**
     * Season-item base members go first: the season item view model, then list actions. The
     * D1ListFragment item actions come last. seasonItemViewModel() is called on each injection, so
     * two fragment instances each make their own request.
     */
    private D1ListFragment injectD1ListFragment(D1ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D1ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class D2ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent {
    private D2ListFragmentSubcomponentImpl(D2ListFragment fragment) {
    }

    @Override
    public void inject(D2ListFragment fragment) {
      injectD2ListFragment(fragment);
    }

    /**
     * Same order as the D1 list fragment: season item view model, list actions, then this class's
     * item actions.
     */
    private D2ListFragment injectD2ListFragment(D2ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D2ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class D3ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent {
    private D3ListFragmentSubcomponentImpl(D3ListFragment fragment) {
    }

    @Override
    public void inject(D3ListFragment fragment) {
      injectD3ListFragment(fragment);
    }

    /**
     * Same order as the D1 and D2 list fragments. Only the class-specific item actions injector
     * differs.
     */
    private D3ListFragment injectD3ListFragment(D3ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D3ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentImpl
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Besides the analytics and navigation base members, this fragment gets both a search view
     * model and the shared named view model factory. Both are requested anew on each injection.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      SearchFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {
    private BaseFragmentSubcomponentImpl(BaseFragment fragment) {
    }

    /**
     * This does nothing. The BaseFragment passed here is left unchanged.
     */
    @Override
    public void inject(BaseFragment fragment) {
    }
  }
}
