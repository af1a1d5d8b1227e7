/*
 * Binds the views of the fragment_parental_controls layout to typed fields, so callers can reach
 * the PIN-change button, the toggle button, the status text, the progress bar and the inner linear
 * layout without repeated lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each child by id
 * in a fixed order. It either returns a fully populated instance or throws, so a constructed
 * binding never holds a null field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentParentalControlsBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts it to RelativeLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button changePinButton;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ProgressBar pbPageLoad;

    @NonNull
    public final TextView textToggleStatue;

    @NonNull
    public final Button toggleButton;

    private FragmentParentalControlsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull Button changePinButton, @NonNull LinearLayout layoutRoot,
                                            @NonNull ProgressBar pbPageLoad, @NonNull TextView textToggleStatue,
                                            @NonNull Button toggleButton) {
        this.rootView = rootView;
        this.changePinButton = changePinButton;
        this.layoutRoot = layoutRoot;
        this.pbPageLoad = pbPageLoad;
        this.textToggleStatue = textToggleStatue;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater uses parent only to build the root's layout params, and
        // attaching is done by hand below; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_parental_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentalControlsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id being looked up.
        missingId: {
            id = R.id.change_pin_button;
            Button changePinButton = rootView.findViewById(id);
            if (changePinButton == null) {
                break missingId;
            }

            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.pb_page_load;
            ProgressBar pbPageLoad = rootView.findViewById(id);
            if (pbPageLoad == null) {
                break missingId;
            }

            id = R.id.text_toggle_statue;
            TextView textToggleStatue = rootView.findViewById(id);
            if (textToggleStatue == null) {
                break missingId;
            }

            id = R.id.toggle_button;
            Button toggleButton = rootView.findViewById(id);
            if (toggleButton == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new FragmentParentalControlsBinding((RelativeLayout) rootView, changePinButton,
                    layoutRoot, pbPageLoad, textToggleStatue, toggleButton);
        }
        // Example: if toggle_button is absent, the first four lookups succeed and id is left at
        // R.id.toggle_button, so the message ends with its resource name in the form
        // package:id/toggle_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
