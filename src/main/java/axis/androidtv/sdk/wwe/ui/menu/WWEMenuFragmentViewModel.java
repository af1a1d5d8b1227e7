/*
 * Parcelable state for the side menu: the category page routes, an authorization flag, the
 * language, the selected position and an item-click listener. writeToParcel and the Parcel
 * constructor must use the same field order: route list, authorized byte, language string,
 * position int, active byte. The listener is never parceled, so a copy rebuilt from a parcel
 * returns null from getOnItemClickListener.
 */
package axis.androidtv.sdk.wwe.ui.menu;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.NavEntry;

import java.util.List;

public class WWEMenuFragmentViewModel implements Parcelable {
    public static final Creator<WWEMenuFragmentViewModel> CREATOR = new Creator<WWEMenuFragmentViewModel>() {
        @Override
        public WWEMenuFragmentViewModel createFromParcel(Parcel in) {
            return new WWEMenuFragmentViewModel(in);
        }

        @Override
        public WWEMenuFragmentViewModel[] newArray(int size) {
            return new WWEMenuFragmentViewModel[size];
        }
    };
    private List<NavBarPageRoute> navBarPageRoutes;
    /**
     * The menu fragment passes the chosen NavEntry only with CATEGORY and passes null with every
     * other action it sends.
     */
    private Action2<ItemAction, NavEntry> onItemClickListener;
    private boolean isAuthorized;
    private String currentLanguage;
    /**
     * Zero-based category index by default; the menu fragment also uses -1 for search and -2 for
     * profile.
     */
    private int currentPosition = 0;
    private boolean isCurrentItemActive;

    protected WWEMenuFragmentViewModel(Parcel in) {
        navBarPageRoutes = in.createTypedArrayList(NavBarPageRoute.CREATOR);
        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        isAuthorized = in.readByte() != 0;
        currentLanguage = in.readString();
        currentPosition = in.readInt();
        isCurrentItemActive = in.readByte() != 0;
    }

    /**
     * currentPosition keeps its default of 0 until setCurrentPosition is called.
     */
    public WWEMenuFragmentViewModel(List<NavBarPageRoute> navBarPageRoutes, boolean isAuthorized, String currentLanguage, Action2<ItemAction, NavEntry> onItemClickListener) {
        this.navBarPageRoutes = navBarPageRoutes;
        this.isAuthorized = isAuthorized;
        this.currentLanguage = currentLanguage;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(navBarPageRoutes);
        dest.writeByte((byte) (isAuthorized ? 1 : 0));
        dest.writeString(currentLanguage);
        dest.writeInt(currentPosition);
        dest.writeByte((byte) (isCurrentItemActive ? 1 : 0));
    }

    public enum ItemAction {
        CATEGORY,
        SUB_CATEGORY,
        LINK,
        SWITCH_ENVIRONMENT,
        CHANGE_LANGUAGE,
        ON_BACK_PRESS,
        CLICK_SEARCH,
        CLICK_SETTING,
        ON_DPAD_RIGHT,
    }

    public List<NavBarPageRoute> getNavBarPageRoutes() {
        return navBarPageRoutes;
    }

    public boolean isAuthorized() {
        return isAuthorized;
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
}
