/*
 * Gives the profile screen its menu entries, read from the account part of the navigation in the
 * app config, and the page actions of the content layer. The config model is fetched once in the
 * constructor, and getMenuList reads whatever navigation that model holds at the time of the call.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import androidx.annotation.NonNull;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel {

    private ConfigModel configModel;
    private ContentActions contentActions;

    public ProfileViewModel(@NonNull ContentActions contentActions,
                            @NonNull ConfigActions configActions) {
        this.contentActions = contentActions;
        this.configModel = configActions.getConfigModel();
    }

    /**
     * Returns the children of the account entry's first child, copied into a new list. It returns
     * null when the navigation, the account entry or its children are missing or empty, or when
     * that first child has no children. Example: an account with children [A, B], where A has [X,
     * Y], yields a new list [X, Y]; B is ignored.
     */
    public List<NavEntry> getMenuList() {
        List<NavEntry> menuList = null;
        Navigation navigation = configModel.getNavigation();

        if (navigation == null) {
            return null;
        }

        NavEntry accountNavEntry = navigation.getAccount();
        if (accountNavEntry == null) {
            return null;
        }

        List<NavEntry> children = accountNavEntry.getChildren();
        if (children == null || children.isEmpty()) {
            return null;
        }

        List<NavEntry> menuItems = children.get(0).getChildren();
        if (menuItems != null && !menuItems.isEmpty()) {
            // Because this is a copy, adding to or removing from the returned list does not change
            // the config's list.
            menuList = new ArrayList<>(menuItems);
        }

        return menuList;
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }
}
