/*
 * Binds the ed2_expanded_text layout, a RelativeLayout root holding one required ScrollView.
 * inflate inflates that layout and hands the root to bind, and bind can also be called on any tree
 * inflated from it. bind finds the ScrollView by id and throws if it is absent, so a returned
 * instance always holds both views.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Ed2ExpandedTextBinding
 */
public final class Ed2ExpandedTextBinding implements ViewBinding {
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    /**
     * scrollviewExpandedDescription
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollviewExpandedDescription;

    /**
     * Private; bind is the only caller, after the ScrollView lookup has succeeded.
     */
    private Ed2ExpandedTextBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                   @androidx.annotation.NonNull ScrollView scrollviewExpandedDescription) {
        this.rootView = rootView;
        this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    }

    /**
     * Returns the RelativeLayout at the top of the layout.
     */
    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed2ExpandedTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's layout_ attributes are not applied as layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @param parent root view
     * @param attachToParent value for attach to parent
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed2ExpandedTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false is always passed to the inflater, and attaching is handled by addView below.
        View root = inflater.inflate(R.layout.ed2_expanded_text, parent, false);
        // parent must be non-null for this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed2ExpandedTextBinding bind(@androidx.annotation.NonNull View rootView) {

        // With a single lookup, id can only hold R.id.scrollview_expanded_description when the
        // error path runs.
        int id;
        missingId:
        {
            id = R.id.scrollview_expanded_description;
            // A view with this id that is not a ScrollView fails the cast with ClassCastException
            // rather than being reported as missing.
            ScrollView scrollviewExpandedDescription = (ScrollView) rootView.findViewById(id);
            if (scrollviewExpandedDescription == null) {
                break missingId;
            }

            // The root is cast only here. A root that is not a RelativeLayout throws
            // ClassCastException after the ScrollView has been found.
            return new Ed2ExpandedTextBinding((RelativeLayout) rootView, scrollviewExpandedDescription);
        }
        // Resolves the missing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
