/*
 * Pairs a PageRoute with the NavEntry it belongs to, and makes the pair Parcelable so it can be
 * passed between Android components.
 */
package axis.android.sdk.client.page;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.NavEntry;

public class NavBarPageRoute implements Parcelable {
    private PageRoute pageRoute;
    private NavEntry navEntry;

    public NavBarPageRoute(PageRoute pageRoute, NavEntry navEntry) {
        this.pageRoute = pageRoute;
        this.navEntry = navEntry;
    }

    /**
     * Reads the two values in the same order writeToParcel writes them, using each class's class
     * loader to find its CREATOR. A value written as null reads back as null.
     */
    public NavBarPageRoute(Parcel in) {
        this.pageRoute = in.readParcelable(PageRoute.class.getClassLoader());
        this.navEntry = in.readParcelable(NavEntry.class.getClassLoader());
    }

    public static final Parcelable.Creator<NavBarPageRoute> CREATOR
            = new Parcelable.Creator<NavBarPageRoute>() {
        public NavBarPageRoute createFromParcel(Parcel in) {
            return new NavBarPageRoute(in);
        }

        public NavBarPageRoute[] newArray(int size) {
            return new NavBarPageRoute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through, so nested parcelables see the same write flags as this
        // object.
        dest.writeParcelable(this.pageRoute, flags);
        dest.writeParcelable(this.navEntry, flags);
    }

    public PageRoute getPageRoute() {
        return pageRoute;
    }

    public void setPageRoute(PageRoute pageRoute) {
        this.pageRoute = pageRoute;
    }

    public NavEntry getNavEntry() {
        return navEntry;
    }

    public void setNavEntry(NavEntry navEntry) {
        this.navEntry = navEntry;
    }
}
