/*
 * Holds the menu's state: nav bar routes, language, sign-in flag, the selected position and an
 * item-click callback. Only the routes, sign-in flag and language go into a parcel. After a round
 * trip the callback is null, the position is 0 and the active flag is false. ItemAction lists the
 * kinds of menu events passed to the callback along with a NavEntry.
 */
package axis.androidtv.sdk.app.ui.menu;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.NavEntry;

import java.util.List;

public class MenuFragmentModel implements Parcelable {

    private List<NavBarPageRoute> navBarPageRoutes;
    private String currentLanguage;
    private boolean isAuthorized;

    /**
     * Index of the selected menu item; starts at 0 and is not parceled.
     */
    private int currentPosition = 0;

    /**
     * Receives the kind of menu event and the entry involved; not parceled, so null after a round
     * trip.
     */
    private Action2<ItemAction, NavEntry> onItemClickListener;
    /**
     * Not parceled and false until set.
     */
    private boolean isCurrentItemActive;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in MenuFragmentModel(Parcel)
        dest.writeValue(navBarPageRoutes);
        // writeValue boxes the boolean, which the Parcel constructor reads back with readValue and
        // unboxes, so both sides must keep this order.
        dest.writeValue(isAuthorized);
        dest.writeString(currentLanguage);
    }


    protected MenuFragmentModel(Parcel in) {
        // The class loader of NavBarPageRoute is needed to rebuild the list's elements; the cast
        // is unchecked.
        this.navBarPageRoutes = (List<NavBarPageRoute>) in.readValue(NavBarPageRoute.class.getClassLoader());
        this.isAuthorized = (boolean) in.readValue(null);
        this.currentLanguage = in.readString();
    }

    /**
     * The only way to set the click listener; currentPosition starts at 0 and the active flag at
     * false.
     */
    public MenuFragmentModel(List<NavBarPageRoute> navBarPageRoutes, boolean isAuthorized,
                             String currentLanguage, Action2<ItemAction, NavEntry> onItemClickListener) {
        this.navBarPageRoutes = navBarPageRoutes;
        this.isAuthorized = isAuthorized;
        this.currentLanguage = currentLanguage;
        this.onItemClickListener = onItemClickListener;
    }

    public List<NavBarPageRoute> getNavBarPageRoutes() {
        return navBarPageRoutes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuFragmentModel> CREATOR = new Creator<MenuFragmentModel>() {
        @Override
        public MenuFragmentModel createFromParcel(Parcel source) {
            return new MenuFragmentModel(source);
        }

        @Override
        public MenuFragmentModel[] newArray(int size) {
            return new MenuFragmentModel[size];
        }
    };




    public boolean isAuthorized() {
        return isAuthorized;
    }


    public String getCurrentLanguage() {
        return currentLanguage;
    }


    public Action2<ItemAction, NavEntry> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isCurrentItemActive() {
        return isCurrentItemActive;
    }

    public void setCurrentItemActive(boolean active) {
        isCurrentItemActive = active;
    }

    /**
     * Event kinds sent to onItemClickListener, from category and link picks to back, search,
     * settings and D-pad right.
     */
    public enum ItemAction {CATEGORY, SUB_CATEGORY, LINK, SWITCH_ENVIRONMENT, CHANGE_LANGUAGE, ON_BACK_PRESS, CLICK_SEARCH, CLICK_SETTING, ON_DPAD_RIGHT}
}
