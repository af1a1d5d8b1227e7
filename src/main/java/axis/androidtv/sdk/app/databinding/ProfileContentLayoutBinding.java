/*
 * Binds the profile_content_layout layout. Its CustomRelativeLayout root is exposed both through
 * getRoot and as profileContentLayout. A RadioGroup menu, a page title and a FrameLayout are
 * required descendants. bind looks up menu_layout, profile_page_title and profile_root_layout in
 * that order and throws naming the first one that is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * A view binding class for the profile_content_layout layout
 */
public final class ProfileContentLayoutBinding implements ViewBinding {
    @NonNull
    private final CustomRelativeLayout rootView;
    @NonNull
    public final RadioGroup menuLayout;
    /**
     * Same object as the private root, assigned from the cast in bind.
     */
    @NonNull
    public final CustomRelativeLayout profileContentLayout;
    @NonNull
    public final TextView profilePageTitle;
    @NonNull
    public final FrameLayout profileRootLayout;

    private ProfileContentLayoutBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull RadioGroup menuLayout,
            @NonNull CustomRelativeLayout profileContentLayout,
            @NonNull TextView profilePageTitle,
            @NonNull FrameLayout profileRootLayout) {
        this.rootView = rootView;
        this.menuLayout = menuLayout;
        this.profileContentLayout = profileContentLayout;
        this.profilePageTitle = profilePageTitle;
        this.profileRootLayout = profileRootLayout;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout params for the inflated root; with attachToParent true it must be
     * non-null for addView.
     */
    @NonNull
    public static ProfileContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileContentLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception after the block can name the missing view.
        int id;
        missingId: {
            id = R.id.menu_layout;
            RadioGroup menuLayout = rootView.findViewById(id);
            if (menuLayout == null) {
                break missingId;
            }

            // This cast sits between lookups: if menu_layout is found but the root is not a
            // CustomRelativeLayout, ClassCastException is thrown before the title and frame are
            // checked.
            CustomRelativeLayout profileContentLayout = (CustomRelativeLayout) rootView;

            id = R.id.profile_page_title;
            TextView profilePageTitle = rootView.findViewById(id);
            if (profilePageTitle == null) {
                break missingId;
            }

            id = R.id.profile_root_layout;
            FrameLayout profileRootLayout = rootView.findViewById(id);
            if (profileRootLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed, so each field is non-null.
            return new ProfileContentLayoutBinding((CustomRelativeLayout) rootView, menuLayout,
                    profileContentLayout, profilePageTitle, profileRootLayout);
        }
        // A layout lacking profile_root_layout passes the first two checks, then breaks with id
        // still set to that view, so the message names profile_root_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
