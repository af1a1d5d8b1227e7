/*
 * Binds the fragment_pin layout, whose root is a CustomRelativeLayout, to typed fields: a content
 * container, a focus holder view, a progress bar, one EditText, four numbered TextViews and three
 * title texts. inflate builds the view tree and hands its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind checks eleven ids one after another and
 * constructs the binding only when every one resolves; otherwise it throws, naming the first
 * absent id. Every field is final and set once in the private constructor, so a binding keeps the
 * same view objects for its whole life.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class FragmentPinBinding implements ViewBinding {
    /**
     * Kept as CustomRelativeLayout rather than a plain view, so getRoot hands callers that type;
     * bind's cast fails with ClassCastException if the layout root is of another class.
     */
    @NonNull
    private final CustomRelativeLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Typed as plain View, so bind accepts any view class under focus_holder.
     */
    @NonNull
    public final View focusHolder;

    @NonNull
    public final ProgressBar loadProgressBar;

    /**
     * The only EditText here; the four numbered fields below are typed TextView, so only the
     * TextView API is reachable through them.
     */
    @NonNull
    public final EditText pinEditText;

    @NonNull
    public final TextView pinEditText1;

    @NonNull
    public final TextView pinEditText2;

    @NonNull
    public final TextView pinEditText3;

    @NonNull
    public final TextView pinEditText4;

    @NonNull
    public final TextView pinResultTitle;

    @NonNull
    public final TextView pinSubTitle;

    @NonNull
    public final TextView pinTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentPinBinding(@NonNull CustomRelativeLayout rootView,
                               @NonNull LinearLayout contentContainer, @NonNull View focusHolder,
                               @NonNull ProgressBar loadProgressBar, @NonNull EditText pinEditText,
                               @NonNull TextView pinEditText1, @NonNull TextView pinEditText2,
                               @NonNull TextView pinEditText3, @NonNull TextView pinEditText4,
                               @NonNull TextView pinResultTitle, @NonNull TextView pinSubTitle,
                               @NonNull TextView pinTitle) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.focusHolder = focusHolder;
        this.loadProgressBar = loadProgressBar;
        this.pinEditText = pinEditText;
        this.pinEditText1 = pinEditText1;
        this.pinEditText2 = pinEditText2;
        this.pinEditText3 = pinEditText3;
        this.pinEditText4 = pinEditText4;
        this.pinResultTitle = pinResultTitle;
        this.pinSubTitle = pinSubTitle;
        this.pinTitle = pinTitle;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens on the next lines,
        // and that path needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the block is left at the first null, so id always names
        // the earliest missing view.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.focus_holder;
            View focusHolder = rootView.findViewById(id);
            if (focusHolder == null) {
                break missingId;
            }

            id = R.id.load_progress_bar;
            ProgressBar loadProgressBar = rootView.findViewById(id);
            if (loadProgressBar == null) {
                break missingId;
            }

            id = R.id.pin_edit_text;
            EditText pinEditText = rootView.findViewById(id);
            if (pinEditText == null) {
                break missingId;
            }

            // The four numbered ids are checked separately; if both pin_edit_text_3 and
            // pin_edit_text_4 are missing, only pin_edit_text_3 is reported, because the block
            // exits at the first null.
            id = R.id.pin_edit_text_1;
            TextView pinEditText1 = rootView.findViewById(id);
            if (pinEditText1 == null) {
                break missingId;
            }

            id = R.id.pin_edit_text_2;
            TextView pinEditText2 = rootView.findViewById(id);
            if (pinEditText2 == null) {
                break missingId;
            }

            id = R.id.pin_edit_text_3;
            TextView pinEditText3 = rootView.findViewById(id);
            if (pinEditText3 == null) {
                break missingId;
            }

            id = R.id.pin_edit_text_4;
            TextView pinEditText4 = rootView.findViewById(id);
            if (pinEditText4 == null) {
                break missingId;
            }

            id = R.id.pin_result_title;
            TextView pinResultTitle = rootView.findViewById(id);
            if (pinResultTitle == null) {
                break missingId;
            }

            id = R.id.pin_sub_title;
            TextView pinSubTitle = rootView.findViewById(id);
            if (pinSubTitle == null) {
                break missingId;
            }

            id = R.id.pin_title;
            TextView pinTitle = rootView.findViewById(id);
            if (pinTitle == null) {
                break missingId;
            }

            // The root cast happens only after all eleven lookups pass, so a wrong root class
            // surfaces as ClassCastException rather than the missing-view error.
            return new FragmentPinBinding((CustomRelativeLayout) rootView, contentContainer,
                    focusHolder, loadProgressBar, pinEditText, pinEditText1, pinEditText2, pinEditText3,
                    pinEditText4, pinResultTitle, pinSubTitle, pinTitle);
        }
        // Example: with pin_sub_title absent, nine lookups pass, id stays R.id.pin_sub_title, and
        // the message ends with package:id/pin_sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
