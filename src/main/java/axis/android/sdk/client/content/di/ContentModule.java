/*
 * Tells Dagger how to build the content-layer objects: one ContentActions that bundles page,
 * config and account actions with list, item, video, analytics, profile, resource, connectivity
 * and linear collaborators, plus the ItemActions, VideoActions and ListActions it takes and the
 * two models they hold. Every method here is @Singleton, so within one component the ItemModel
 * handed to ItemActions and the ListModel handed to ListActions are the same instances any other
 * injection site receives. ApiHandler, SessionManager, AccountModel, PageModel, AnalyticsActions
 * and the other inputs are not built here and must be bound elsewhere in the component, or the
 * graph will not build.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContentModule {

    @Provides
    @Singleton
    ContentActions provideContentActions(PageActions pageActions,
                                         ConfigActions configActions,
                                         AccountActions accountActions,
                                         ListActions listActions,
                                         ItemActions itemActions,
                                         VideoActions videoActions,
                                         AnalyticsActions analyticsActions,
                                         ProfileActions profileActions,
                                         ResourceProvider resourceProvider,
                                         ConnectivityModel connectivityModel,
                                         LinearActions linearActions) {
        // Only page, config and account actions go through the constructor; the other eight
        // collaborators are attached by chained setters, and the value of the last call is what
        // gets returned. Any setter added to this chain must therefore return a ContentActions for
        // the method to compile.
        return new ContentActions(pageActions, configActions, accountActions)
                .listActions(listActions)
                .itemActions(itemActions)
                .videoActions(videoActions)
                .analyticsActions(analyticsActions)
                .profileActions(profileActions)
                .resourceProvider(resourceProvider)
                .connectivityModel(connectivityModel)
                .linearActions(linearActions);
    }

    /**
     * Takes the singleton ItemModel from provideItemModel, together with the PageModel and
     * AnalyticsActions that ListActions and VideoActions also receive.
     */
    @Provides
    @Singleton
    ItemActions provideItemAction(ApiHandler apiHandler,
                                  SessionManager sessionManager,
                                  AccountModel accountModel,
                                  ItemModel itemModel,
                                  PageModel pageModel,
                                  AnalyticsActions analyticsActions) {
        return new ItemActions(apiHandler, sessionManager, accountModel, itemModel, pageModel, analyticsActions);
    }

    /**
     * Unlike the item and list actions, its constructor gets no model of its own, only the shared
     * PageModel, the account objects and the API and analytics handles.
     */
    @Provides
    @Singleton
    VideoActions provideVideoAction(ApiHandler apiHandler,
                                  SessionManager sessionManager,
                                  AccountModel accountModel,
                                  PageModel pageModel,
                                  AnalyticsActions analyticsActions) {
        return new VideoActions(apiHandler, sessionManager, accountModel, pageModel, analyticsActions);
    }


    /**
     * Built the same way as ItemActions, but given the singleton ListModel where ItemActions gets
     * ItemModel.
     */
    @Provides
    @Singleton
    ListActions provideListAction(ApiHandler apiHandler,
                                  SessionManager sessionManager,
                                  AccountModel accountModel,
                                  ListModel listModel,
                                  PageModel pageModel,
                                  AnalyticsActions analyticsActions) {
        return new ListActions(apiHandler, sessionManager, accountModel, listModel, pageModel, analyticsActions);
    }

    @Provides
    @Singleton
    ItemModel provideItemModel() {
        return new ItemModel();
    }

    /**
     * Mirrors provideItemModel for ListModel. This is the instance ListActions is constructed
     * with.
     */
    @Provides
    @Singleton
    ListModel provideListModel() {
        return new ListModel();
    }
}
