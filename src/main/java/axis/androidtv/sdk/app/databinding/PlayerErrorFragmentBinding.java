/*
 * Binds the player_error_fragment layout, exposing its title, message and OK button text views
 * under a RelativeLayout root. bind looks them up in the order error_message, error_ok_btn,
 * error_title and reports only the first one that is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the player_error_fragment layout
 */
public final class PlayerErrorFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView errorOkBtn;
    @NonNull
    public final TextView errorTitle;

    private PlayerErrorFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView errorMessage, @NonNull TextView errorOkBtn,
            @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorOkBtn = errorOkBtn;
        this.errorTitle = errorTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for the root's layout params; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static PlayerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_error_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerErrorFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was absent.
        int id;
        missingId: {
            id = R.id.error_message;
            TextView errorMessage = rootView.findViewById(id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.error_ok_btn;
            TextView errorOkBtn = rootView.findViewById(id);
            if (errorOkBtn == null) {
                break missingId;
            }

            id = R.id.error_title;
            TextView errorTitle = rootView.findViewById(id);
            if (errorTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new PlayerErrorFragmentBinding((RelativeLayout) rootView, errorMessage,
                    errorOkBtn, errorTitle);
        }
        // Converts the id to its resource name for the message; a layout without an error_title
        // view throws naming error_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
