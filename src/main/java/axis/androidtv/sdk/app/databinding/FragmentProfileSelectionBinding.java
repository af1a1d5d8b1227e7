/*
 * Binds fragment_profile_selection: a RelativeLayout root holding a progress bar, a list
 * container, a list title, a CustomRecycleView for the profile list and a logo image. The inflate
 * overloads build the tree and pass its root to bind, and callers with an existing tree call bind
 * directly. bind resolves five ids in order and constructs the binding only if all are present;
 * otherwise it throws, naming the first one missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class FragmentProfileSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loadProgressBar;

    @NonNull
    public final LinearLayout profileListContainer;

    @NonNull
    public final TextView profileListTitle;

    /**
     * Typed as CustomRecycleView, so callers use that class's own methods without a cast.
     */
    @NonNull
    public final CustomRecycleView profileListViewHorizontal;

    @NonNull
    public final ImageView profileSelectionLogo;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private FragmentProfileSelectionBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ProgressBar loadProgressBar,
                                            @NonNull LinearLayout profileListContainer,
                                            @NonNull TextView profileListTitle,
                                            @NonNull CustomRecycleView profileListViewHorizontal,
                                            @NonNull ImageView profileSelectionLogo) {
        this.rootView = rootView;
        this.loadProgressBar = loadProgressBar;
        this.profileListContainer = profileListContainer;
        this.profileListTitle = profileListTitle;
        this.profileListViewHorizontal = profileListViewHorizontal;
        this.profileSelectionLogo = profileSelectionLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is left detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching with attachToParent true
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_profile_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out, leaving id at that view's id for the error message.
        missingId: {
            id = R.id.load_progress_bar;
            ProgressBar loadProgressBar = rootView.findViewById(id);
            if (loadProgressBar == null) {
                break missingId;
            }

            id = R.id.profile_list_container;
            LinearLayout profileListContainer = rootView.findViewById(id);
            if (profileListContainer == null) {
                break missingId;
            }

            id = R.id.profile_list_title;
            TextView profileListTitle = rootView.findViewById(id);
            if (profileListTitle == null) {
                break missingId;
            }

            id = R.id.profile_list_view_horizontal;
            // The generic result is cast to CustomRecycleView on assignment, so a different view
            // class under this id throws ClassCastException instead of the missing-view error.
            CustomRecycleView profileListViewHorizontal = rootView.findViewById(id);
            if (profileListViewHorizontal == null) {
                break missingId;
            }

            id = R.id.profile_selection_logo;
            ImageView profileSelectionLogo = rootView.findViewById(id);
            if (profileSelectionLogo == null) {
                break missingId;
            }

            // Reached only with all five views found; the root must be a RelativeLayout for this
            // cast.
            return new FragmentProfileSelectionBinding((RelativeLayout) rootView, loadProgressBar,
                    profileListContainer, profileListTitle, profileListViewHorizontal,
                    profileSelectionLogo);
        }
        // Example: if profile_list_title is absent, the first two lookups pass and the message
        // ends with package:id/profile_list_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
