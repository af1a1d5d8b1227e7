/*
 * Lists the fragment types that can receive members injection. For each
 * @ContributesAndroidInjector method, Dagger declares a subcomponent and a class-keyed injector
 * factory for that fragment, in the same shape as the per-fragment modules. Lookup uses the exact
 * runtime class, so a fragment subclass that is not listed has no injector of its own, even when
 * its superclass is listed.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.player.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.SuggestFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract because Dagger reads only the method signatures; none of these methods is
 * ever called.
 */
@Module
abstract class FragmentBindingsModule {

    /**
     * BaseFragment comes from the client SDK package. Registering it covers only instances whose
     * runtime class is exactly BaseFragment.
     */
    @ContributesAndroidInjector
    abstract BaseFragment baseFragment();

    @ContributesAndroidInjector
    abstract MenuFragment menuFragment();

    /**
     * The next four entries cover fragments from the player package. Each gets a separate
     * subcomponent and map key.
     */
    @ContributesAndroidInjector
    abstract PlayerFragment playerFragment();

    @ContributesAndroidInjector
    abstract SuggestFragment suggestFragment();

    @ContributesAndroidInjector
    abstract NextEpisodeFragment nextEpisodeFragment();

    @ContributesAndroidInjector
    abstract EndPlayBackFragment endPlayBackFragment();

    /**
     * The return type decides the map key; the method name only labels the binding.
     */
    @ContributesAndroidInjector
    abstract PageFragment pageFragment();

    @ContributesAndroidInjector
    abstract AppsPageFragment appsPageFragment();

    @ContributesAndroidInjector
    abstract CategoryFragment categoryFragment();

    /**
     * BaseSeasonItemFragment and BaseCarouselItemFragment are registered under their own classes.
     * This matches only instances of exactly those classes.
     */
    @ContributesAndroidInjector
    abstract BaseSeasonItemFragment baseSeasonItemFragment();

    @ContributesAndroidInjector
    abstract ListDetailFragment listDetailFragment();

    /**
     * D1ListFragment, D2ListFragment and D3ListFragment each need their own entry, because lookup
     * is by exact class.
     */
    @ContributesAndroidInjector
    abstract D1ListFragment d1ListFragment();

    @ContributesAndroidInjector
    abstract D2ListFragment d2ListFragment();

    @ContributesAndroidInjector
    abstract D3ListFragment d3ListFragment();

    @ContributesAndroidInjector
    abstract ChannelDetailFragment channelDetailFragment();

    @ContributesAndroidInjector
    abstract H1Fragment h1Fragment();

    @ContributesAndroidInjector
    abstract H5Fragment h5Fragment();

    @ContributesAndroidInjector
    abstract BaseCarouselItemFragment baseCarouselItemFragment();

    @ContributesAndroidInjector
    abstract ItemDetailFragment itemDetailFragment();

    @ContributesAndroidInjector
    abstract OfflineFragment offlineFragment();

    /**
     * Sign-in and account fragments come next, including the PIN and profile-management fragments.
     */
    @ContributesAndroidInjector
    abstract SignInFragment signInFragment();

    @ContributesAndroidInjector
    abstract AccountFragment accountFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment profileFragment();

    @ContributesAndroidInjector
    abstract PinFragment pinFragment();

    @ContributesAndroidInjector
    abstract ManageProfileFragment manageProfileFragment();

    @ContributesAndroidInjector
    abstract StaticPageFragment staticPageFragment();

    /**
     * Adding a fragment anywhere in this list makes Dagger set up another per-fragment module
     * shaped like those beside this file.
     */
    @ContributesAndroidInjector
    abstract ShowDetailsFragment showDetailsFragment();

    @ContributesAndroidInjector
    abstract SearchFragment searchFragment();

    @ContributesAndroidInjector
    abstract PPVShowDetailsFragment ppvShowDetailsFragment();
}
