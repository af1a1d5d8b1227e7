/*
 * Binds fragment_player_detail, exposing only its RelativeLayout root and the pb_page_load
 * progress bar. bind performs a single lookup, so it either returns a binding with both fields set
 * or throws naming pb_page_load.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentPlayerDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbPageLoad;

    private FragmentPlayerDetailBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ProgressBar pbPageLoad) {
        this.rootView = rootView;
        this.pbPageLoad = pbPageLoad;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; if attachToParent is true, parent must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.fragment_player_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; if it is missing, the break sends control to the error path
            // with id equal to R.id.pb_page_load.
            id = R.id.pb_page_load;
            ProgressBar pbPageLoad = rootView.findViewById(id);
            if (pbPageLoad == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so any other root class throws ClassCastException.
            return new FragmentPlayerDetailBinding((RelativeLayout) rootView, pbPageLoad);
        }
        // The thrown message ends with the resource name, in the form package:id/pb_page_load.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
