/*
 * Binds fragment_profile_layout, exposing its RelativeLayout root and the pb_page_load progress
 * bar. A single lookup in bind decides whether a binding is returned or a NullPointerException
 * naming pb_page_load is thrown.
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

public final class FragmentProfileLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbPageLoad;

    private FragmentProfileLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is consulted only for layout params; with attachToParent true, it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The sole required child; on a miss, id already equals R.id.pb_page_load when control
            // reaches the throw.
            id = R.id.pb_page_load;
            ProgressBar pbPageLoad = rootView.findViewById(id);
            if (pbPageLoad == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; any other root class throws
            // ClassCastException.
            return new FragmentProfileLayoutBinding((RelativeLayout) rootView, pbPageLoad);
        }
        // The message ends with the resource name, in the form package:id/pb_page_load.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
