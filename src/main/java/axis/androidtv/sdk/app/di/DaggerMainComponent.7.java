package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditWatchlistFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ParentalControlsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ScheduleFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_VerifyPinFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WatchListFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweAccountFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweProfileFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each fragment type gets a factory that checks the fragment and a subcomponent whose inject
 * writes its fields. Inner classes are non-static so they can read the provider fields below.
 * Those fields must be assigned before any inject runs, or the first get() throws
 * NullPointerException.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<ContinueWatchingViewModelFactory> provideContinueWatchingViewModelFactoryProvider;
  private Provider<NavigationManager> provideNavigationManagerProvider;
  private Provider<ParentalControlsViewModel> provideParentalControlsViewModelProvider;
  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;
  private Provider<WatchlistViewModelFactory> provideWatchlistViewModelFactoryProvider;

  private final class ContentPreviewIapFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent create(ContentPreviewIapFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. The
      // inject call is then never reached.
      Preconditions.checkNotNull(arg0);
      return new ContentPreviewIapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContentPreviewNonIapFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. Every member comes from the enclosing component
     * when inject runs, so inject must receive the fragment to fill.
     */
    private ContentPreviewNonIapFragmentSubcomponentImpl(ContentPreviewNonIapFragment arg0) {}

    @Override
    public void inject(ContentPreviewNonIapFragment arg0) {
      injectContentPreviewNonIapFragment(arg0);
    }

    /**
     * Returns the same instance it was given. Callers through inject ignore the result.
     */
    private ContentPreviewNonIapFragment injectContentPreviewNonIapFragment(ContentPreviewNonIapFragment instance) {
      // Only the view model is set. This fragment receives no analytics manager or navigation
      // manager.
      ContentPreviewNonIapFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.contentPreviewViewModel());
      return instance;
    }
  }

  private final class ContentPreviewNonIapFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent create(ContentPreviewNonIapFragment arg0) {
      // Rejects a null fragment with NullPointerException, so create never builds a subcomponent
      // for nothing.
      Preconditions.checkNotNull(arg0);
      return new ContentPreviewNonIapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CategoryOnNowFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent {
    /**
     * The constructor argument is discarded. Injection depends only on the fragment passed to
     * inject.
     */
    private CategoryOnNowFragmentSubcomponentImpl(CategoryOnNowFragment arg0) {}

    @Override
    public void inject(CategoryOnNowFragment arg0) {
      injectCategoryOnNowFragment(arg0);
    }

    /**
     * CategoryOnNowFragment is the type bound under the schedule fragment binding, so it receives
     * the schedule view model. The injectors run in class-hierarchy order: analytics base, page,
     * category, then this fragment.
     */
    private CategoryOnNowFragment injectCategoryOnNowFragment(CategoryOnNowFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      // The named view-model factory helper is called on every injection. No result is cached in
      // this subcomponent.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      CategoryOnNowFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.scheduleViewModel());
      return instance;
    }
  }

  private final class CategoryOnNowFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent create(CategoryOnNowFragment arg0) {
      // A null fragment throws here, before injection can reach the category or schedule members.
      Preconditions.checkNotNull(arg0);
      return new CategoryOnNowFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEAccountFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent {
    private WWEAccountFragmentSubcomponentImpl(WWEAccountFragment arg0) {}

    @Override
    public void inject(WWEAccountFragment arg0) {
      injectWWEAccountFragment(arg0);
    }

    /**
     * Supertype members go in first (analytics base, then page), then this fragment's own. Keep
     * that order when adding members so a field set by a base injector is never left in a state a
     * subtype write relies on. The analytics manager is fetched twice through two separate get()
     * calls. Both fields hold the same object only if that provider returns a shared instance.
     */
    private WWEAccountFragment injectWWEAccountFragment(WWEAccountFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWEAccountFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.wWEAccountViewModel());
      WWEAccountFragment_MembersInjector.injectWweAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      // The subscription view model is only injected into this fragment among those shown.
      WWEAccountFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      WWEAccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class WWEAccountFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent create(WWEAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditContinueWatchingFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent {
    private EditContinueWatchingFragmentSubcomponentImpl(EditContinueWatchingFragment arg0) {}

    @Override
    public void inject(EditContinueWatchingFragment arg0) {
      injectEditContinueWatchingFragment(arg0);
    }

    /**
     * Besides the two list factories, this editor also receives a watch-next wrapper.
     * ContinueWatchingFragment does not get one.
     */
    private EditContinueWatchingFragment injectEditContinueWatchingFragment(EditContinueWatchingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      EditContinueWatchingFragment_MembersInjector.injectContinueWatchingViewModelFactory(instance, DaggerMainComponent.this.provideContinueWatchingViewModelFactoryProvider.get());
      EditContinueWatchingFragment_MembersInjector.injectWatchNextWrapper(instance, DaggerMainComponent.this.watchNextWrapper());
      return instance;
    }
  }

  private final class EditContinueWatchingFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent create(EditContinueWatchingFragment arg0) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new EditContinueWatchingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditWatchlistFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent {
    private EditWatchlistFragmentSubcomponentImpl(EditWatchlistFragment arg0) {}

    @Override
    public void inject(EditWatchlistFragment arg0) {
      injectEditWatchlistFragment(arg0);
    }

    /**
     * The watchlist view-model factory is fetched twice, once for the base list fragment and once
     * for this subtype. Each get() is a separate call, so the two fields match only if the
     * provider hands back one shared instance.
     */
    private EditWatchlistFragment injectEditWatchlistFragment(EditWatchlistFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      EditWatchlistFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditWatchlistFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent create(EditWatchlistFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditWatchlistFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContinueWatchingFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent {
    private ContinueWatchingFragmentSubcomponentImpl(ContinueWatchingFragment arg0) {}

    @Override
    public void inject(ContinueWatchingFragment arg0) {
      injectContinueWatchingFragment(arg0);
    }

    /**
     * Base list members are set first, then the continue-watching factory specific to this
     * fragment.
     */
    private ContinueWatchingFragment injectContinueWatchingFragment(ContinueWatchingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      ContinueWatchingFragment_MembersInjector.injectContinueWatchingViewModelFactory(instance, DaggerMainComponent.this.provideContinueWatchingViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ContinueWatchingFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent create(ContinueWatchingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContinueWatchingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WatchlistFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent {
    private WatchlistFragmentSubcomponentImpl(WatchlistFragment arg0) {}

    @Override
    public void inject(WatchlistFragment arg0) {
      injectWatchlistFragment(arg0);
    }

    /**
     * The watchlist factory is requested once for the base list fragment and once for this
     * fragment. Each request is a separate get() call.
     */
    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      WatchlistFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WatchlistFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent create(WatchlistFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WatchlistFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VerifyPinFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent {
    private VerifyPinFragmentSubcomponentImpl(VerifyPinFragment arg0) {}

    @Override
    public void inject(VerifyPinFragment arg0) {
      injectVerifyPinFragment(arg0);
    }

    /**
     * Unlike ParentalControlsFragment, this fragment gets no analytics manager. Only the
     * parental-controls view model is set.
     */
    private VerifyPinFragment injectVerifyPinFragment(VerifyPinFragment instance) {
      VerifyPinFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.provideParentalControlsViewModelProvider.get());
      return instance;
    }
  }

  private final class VerifyPinFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent create(VerifyPinFragment arg0) {
      // A null fragment throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new VerifyPinFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ParentalControlsFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent {
    private ParentalControlsFragmentSubcomponentImpl(ParentalControlsFragment arg0) {}

    @Override
    public void inject(ParentalControlsFragment arg0) {
      injectParentalControlsFragment(arg0);
    }

    /**
     * Shares the parental-controls view-model provider with VerifyPinFragment. Both fragments see
     * one instance only if that provider returns a shared object.
     */
    private ParentalControlsFragment injectParentalControlsFragment(ParentalControlsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      ParentalControlsFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.provideParentalControlsViewModelProvider.get());
      return instance;
    }
  }

  private final class ParentalControlsFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent create(ParentalControlsFragment arg0) {
      // A null fragment throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new ParentalControlsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEProfileFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent {
    private WWEProfileFragmentSubcomponentImpl(WWEProfileFragment arg0) {}

    @Override
    public void inject(WWEProfileFragment arg0) {
      injectWWEProfileFragment(arg0);
    }

    /**
     * The account view model comes from the same helper WWEAccountFragment uses. Each injection
     * calls it again rather than reusing a value held here.
     */
    private WWEProfileFragment injectWWEProfileFragment(WWEProfileFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      WWEProfileFragment_MembersInjector.injectProfileViewModel(instance, DaggerMainComponent.this.profileViewModel());
      WWEProfileFragment_MembersInjector.injectAccountViewModel(instance, DaggerMainComponent.this.wWEAccountViewModel());
      return instance;
    }
  }

  private final class WWEProfileFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent create(WWEProfileFragment arg0) {
      // A null fragment throws NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new WWEProfileFragmentSubcomponentImpl(arg0);
    }
  }
}
