/*
 * Inflates or wraps the navigation bar layout and exposes its views as typed final fields, with
 * the root itself being a GlobalHeaderLayout. Both inflate overloads lead to bind. bind looks up
 * each required child by id in a fixed order, then either builds the binding or throws naming the
 * first id it could not find. The fields are final, so a built binding keeps the same view
 * references for as long as it is held.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.navigation.GlobalHeaderLayout;

/**
 * A view binding class for the navigation_bar layout
 */
public final class NavigationBarBinding implements ViewBinding {
    /**
     * Same object as navigationLayout; it is kept private and returned through getRoot to satisfy
     * the ViewBinding contract.
     */
    @NonNull
    private final GlobalHeaderLayout rootView;
    @NonNull
    public final ImageButton icMenuBtn;
    @NonNull
    public final ImageButton icNotificationsBtn;
    @NonNull
    public final TextView icProfileBtn;
    @NonNull
    public final ImageButton icSearchBtn;
    @NonNull
    public final ImageButton icSettingsBtn;
    @NonNull
    public final TextView icSignBtn;
    /**
     * Not found by id: bind casts the root view itself into this field, so it and getRoot() return
     * the same instance.
     */
    @NonNull
    public final GlobalHeaderLayout navigationLayout;
    @NonNull
    public final RelativeLayout signInParent;
    @NonNull
    public final LinearLayout tabLayout;

    private NavigationBarBinding(@NonNull GlobalHeaderLayout rootView, @NonNull ImageButton icMenuBtn,
            @NonNull ImageButton icNotificationsBtn, @NonNull TextView icProfileBtn,
            @NonNull ImageButton icSearchBtn, @NonNull ImageButton icSettingsBtn,
            @NonNull TextView icSignBtn, @NonNull GlobalHeaderLayout navigationLayout,
            @NonNull RelativeLayout signInParent, @NonNull LinearLayout tabLayout) {
        this.rootView = rootView;
        this.icMenuBtn = icMenuBtn;
        this.icNotificationsBtn = icNotificationsBtn;
        this.icProfileBtn = icProfileBtn;
        this.icSearchBtn = icSearchBtn;
        this.icSettingsBtn = icSettingsBtn;
        this.icSignBtn = icSignBtn;
        this.navigationLayout = navigationLayout;
        this.signInParent = signInParent;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public GlobalHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so the root gets layout params of the right type, but
     * the inflater is always told not to attach; attaching is done separately and only when asked.
     * parent must be non-null when attachToParent is true, or addView fails.
     */
    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationBarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the labeled block can report
        // which view was absent.
        int id;
        // Any failed lookup breaks out of this block and skips the return, so falling past it
        // means some required view is missing.
        missingId: {
            id = R.id.ic_menu_btn;
            ImageButton icMenuBtn = rootView.findViewById(id);
            if (icMenuBtn == null) {
                break missingId;
            }

            id = R.id.ic_notifications_btn;
            ImageButton icNotificationsBtn = rootView.findViewById(id);
            if (icNotificationsBtn == null) {
                break missingId;
            }

            id = R.id.ic_profile_btn;
            TextView icProfileBtn = rootView.findViewById(id);
            if (icProfileBtn == null) {
                break missingId;
            }

            id = R.id.ic_search_btn;
            ImageButton icSearchBtn = rootView.findViewById(id);
            if (icSearchBtn == null) {
                break missingId;
            }

            id = R.id.ic_settings_btn;
            ImageButton icSettingsBtn = rootView.findViewById(id);
            if (icSettingsBtn == null) {
                break missingId;
            }

            id = R.id.ic_sign_btn;
            TextView icSignBtn = rootView.findViewById(id);
            if (icSignBtn == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root of the wrong type throws
            // ClassCastException after ic_menu_btn through ic_sign_btn were found and before
            // sign_in_parent is checked.
            GlobalHeaderLayout navigationLayout = (GlobalHeaderLayout) rootView;

            id = R.id.sign_in_parent;
            RelativeLayout signInParent = rootView.findViewById(id);
            if (signInParent == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new NavigationBarBinding((GlobalHeaderLayout) rootView, icMenuBtn,
                    icNotificationsBtn, icProfileBtn, icSearchBtn, icSettingsBtn, icSignBtn,
                    navigationLayout, signInParent, tabLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tab_layout is reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
