/*
 * Builds StaticPageViewModel instances for the dependency graph. get asks the stored provider for
 * a ContentActions on each call and hands it to newInstance, so every call creates a new view
 * model. create and newInstance are static shortcuts for building the factory and the view model.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPageViewModel_Factory implements Factory<StaticPageViewModel> {
    private final Provider<ContentActions> contentActionsProvider;

    public StaticPageViewModel_Factory(Provider<ContentActions> contentActionsProvider) {

        // Only the provider is kept; the ContentActions value is fetched lazily in get.
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public StaticPageViewModel get() {
        return newInstance(contentActionsProvider.get());
    }

    public static StaticPageViewModel_Factory create(Provider<ContentActions> contentActionsProvider) {
        return new StaticPageViewModel_Factory(contentActionsProvider);
    }

    public static StaticPageViewModel newInstance(ContentActions contentActions) {
        return new StaticPageViewModel(contentActions);
    }
}
