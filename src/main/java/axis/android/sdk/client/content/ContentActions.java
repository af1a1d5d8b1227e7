/*
 * Gathers the SDK's action and model objects in one holder so callers can reach them through a
 * single reference. Page, config and account actions are required by the constructor and fixed for
 * the life of the holder. The other eight are attached afterwards through fluent methods that
 * return this, so the calls can be chained. A getter for any of those eight returns null until its
 * method has been called, and calling that method again replaces the earlier value.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;

import javax.inject.Singleton;

/**
 * Universal container to hold all content actions
 */
@Singleton
public class ContentActions {

    /**
     * These fields start null and are set only by the fluent methods below, so they must be
     * attached before code relies on the matching getters.
     */
    private ListActions listActions;
    private ItemActions itemActions;
    private VideoActions videoActions;
    private AnalyticsActions analyticsActions;
    private ProfileActions profileActions;
    private ResourceProvider resourceProvider;
    private ConnectivityModel connectivityModel;

    /**
     * Final and assigned once in the constructor; unlike the optional fields, they have no method
     * that replaces them.
     */
    private final PageActions pageActions;
    private final ConfigActions configActions;
    private final AccountActions accountActions;
    /**
     * Not final; it is set through linearActions like the optional fields, even though it is
     * declared beside the required ones.
     */
    private LinearActions linearActions;

    /**
     * No null checks are made, so a null argument is stored and later returned by its getter.
     */
    public ContentActions(PageActions pageActions, ConfigActions configActions, AccountActions accountActions) {
        this.pageActions = pageActions;
        this.configActions = configActions;
        this.accountActions = accountActions;
    }

    public PageActions getPageActions() {
        return pageActions;
    }

    public ConfigActions getConfigActions() {
        return configActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public ListActions getListActions() {
        return listActions;
    }

    /**
     * Example: new ContentActions(page, config, account).listActions(list).itemActions(item)
     * returns the same holder, and getListActions and getItemActions then return list and item.
     */
    public ContentActions listActions(final ListActions listActions) {
        this.listActions = listActions;
        return this;
    }

    public ItemActions getItemActions() {
        return itemActions;
    }

    public ContentActions itemActions(final ItemActions itemActions) {
        this.itemActions = itemActions;
        return this;
    }

    public VideoActions getVideoActions() {
        return videoActions;
    }

    public ContentActions videoActions(final VideoActions videoActions) {
        this.videoActions = videoActions;
        return this;
    }

    public AnalyticsActions getAnalyticsActions() {
        return analyticsActions;
    }

    public ContentActions analyticsActions(final AnalyticsActions analyticsActions) {
        this.analyticsActions = analyticsActions;
        return this;
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public ContentActions profileActions(final ProfileActions profileActions) {
        this.profileActions = profileActions;
        return this;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public ContentActions resourceProvider(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        return this;
    }

    public ConnectivityModel getConnectivityModel() {
        return connectivityModel;
    }

    public ContentActions connectivityModel(final ConnectivityModel connectivityModel) {
        this.connectivityModel = connectivityModel;
        return this;
    }

    public LinearActions getLinearActions() {
        return linearActions;
    }

    public ContentActions linearActions(final LinearActions linearActions) {
        this.linearActions = linearActions;
        return this;
    }
}
