/*
 * Gives typed access to the wwe_menu_layout views: a RelativeLayout root containing a category
 * LinearLayout, another RelativeLayout, two RadioButtons and an ImageView. Both inflate overloads
 * end in bind, which finds each of the five children by id in a fixed order. An instance is built
 * only when all five are present. Unlike the list bindings, no field reuses the root by a cast, so
 * getRoot is the direct way to reach it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for the view wwe_menu_layout.xml
 */
public final class WweMenuLayoutBinding implements ViewBinding {
    /**
     * Reached through getRoot. The layout_menu RelativeLayout is held separately, in layoutMenu,
     * after its own lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout categoryLayout;

    @NonNull
    public final RelativeLayout layoutMenu;

    @NonNull
    public final RadioButton menuSearchButton;

    @NonNull
    public final RadioButton menuSettingButton;

    @NonNull
    public final ImageView wweLogoNavDrawer;

    /**
     * Private. bind is the sole caller and passes only views that passed their null checks.
     */
    private WweMenuLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout categoryLayout, @NonNull RelativeLayout layoutMenu,
            @NonNull RadioButton menuSearchButton, @NonNull RadioButton menuSettingButton,
            @NonNull ImageView wweLogoNavDrawer) {
        this.rootView = rootView;
        this.categoryLayout = categoryLayout;
        this.layoutMenu = layoutMenu;
        this.menuSearchButton = menuSearchButton;
        this.menuSettingButton = menuSettingButton;
        this.wweLogoNavDrawer = wweLogoNavDrawer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no parent-built LayoutParams and is returned detached.
     */
    @NonNull
    public static WweMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WweMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. parent only supplies LayoutParams
        // here, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.wwe_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WweMenuLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            LinearLayout categoryLayout = rootView.findViewById(R.id.category_layout);
            if (categoryLayout == null) {
                id = R.id.category_layout;
                break missingId;
            }

            RelativeLayout layoutMenu = rootView.findViewById(R.id.layout_menu);
            if (layoutMenu == null) {
                id = R.id.layout_menu;
                break missingId;
            }

            RadioButton menuSearchButton = rootView.findViewById(R.id.menu_search_button);
            if (menuSearchButton == null) {
                id = R.id.menu_search_button;
                break missingId;
            }

            RadioButton menuSettingButton = rootView.findViewById(R.id.menu_setting_button);
            if (menuSettingButton == null) {
                id = R.id.menu_setting_button;
                break missingId;
            }

            ImageView wweLogoNavDrawer = rootView.findViewById(R.id.wwe_logo_nav_drawer);
            if (wweLogoNavDrawer == null) {
                id = R.id.wwe_logo_nav_drawer;
                break missingId;
            }

            // The cast happens only after all five lookups succeed. A missing child is therefore
            // reported first, and a root that is not a RelativeLayout throws ClassCastException
            // only when every child exists.
            return new WweMenuLayoutBinding((RelativeLayout) rootView, categoryLayout, layoutMenu,
                    menuSearchButton, menuSettingButton, wweLogoNavDrawer);
        }
        // Example: if menu_search_button and wwe_logo_nav_drawer are both missing, id holds
        // R.id.menu_search_button because it is checked earlier. Only that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
