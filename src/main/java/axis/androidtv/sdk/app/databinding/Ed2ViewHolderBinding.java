/*
 * Provides typed fields for the ed2_view_holder layout, whose root is a LinearLayout containing a
 * row layout and two text views. inflate inflates the layout and forwards its root to bind, which
 * can also be used on an existing tree. bind treats the root itself as rowEntryContainer, then
 * looks up the three children in order. It throws at the first one missing, so an instance
 * returned from bind has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Ed2ViewHolderBinding
 */
public final class Ed2ViewHolderBinding implements ViewBinding {
    /**
     * rowLayout
     */
    @NonNull
    public final LinearLayout rowLayout;
    /**
     * txtListCustomTagLine
     */
    @NonNull
    public final TextView txtListCustomTagLine;
    /**
     * txtListTitle
     */
    @NonNull
    public final TextView txtListTitle;
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * rowEntryContainer
     */
    @androidx.annotation.NonNull
    public final LinearLayout rowEntryContainer;

    /**
     * Only bind builds instances, passing the root twice and then the three checked children.
     */
    private Ed2ViewHolderBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull LinearLayout rowEntryContainer,
                                 @androidx.annotation.NonNull LinearLayout rowLayout,
                                 @androidx.annotation.NonNull TextView txtListCustomTagLine,
                                 @androidx.annotation.NonNull TextView txtListTitle) {
        // rootView and rowEntryContainer refer to the same LinearLayout.
        this.rootView = rootView;
        this.rowEntryContainer = rowEntryContainer;
        this.rowLayout = rowLayout;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListTitle = txtListTitle;
    }

    /**
     * Returns the outermost LinearLayout, the same object as rowEntryContainer.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed2ViewHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from its layout_ attributes.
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
    public static Ed2ViewHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches. A non-null parent only lets it produce layout parameters
        // matching that parent.
        View root = inflater.inflate(R.layout.ed2_view_holder, parent, false);
        // A true attachToParent with a null parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after the attach, the root stays in parent.
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed2ViewHolderBinding bind(@androidx.annotation.NonNull View rootView) {

        // Records the id of each lookup so a break reports which view was absent.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before id is first set.
            LinearLayout rowEntryContainer = (LinearLayout) rootView;
            id = R.id.row_layout;
            // row_layout is searched under the root. It shares its id with Ed1ViewHolderBinding,
            // but the two lookups happen in different layouts.
            LinearLayout rowLayout = (LinearLayout) rootView.findViewById(id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.txt_list_custom_tag_line;
            TextView txtListCustomTagLine = (TextView) rootView.findViewById(id);
            if (txtListCustomTagLine == null) {
                break missingId;
            }

            // txt_list_title is the last check; passing it means all three children were found.
            id = R.id.txt_list_title;
            TextView txtListTitle = (TextView) rootView.findViewById(id);
            if (txtListTitle == null) {
                break missingId;
            }

            // The root is passed as both rootView and rowEntryContainer, then the three children
            // in lookup order.
            return new Ed2ViewHolderBinding((LinearLayout) rootView, rowEntryContainer, rowLayout,
                    txtListCustomTagLine, txtListTitle);
        }
        // For example, if only txt_list_custom_tag_line is missing, id holds
        // R.id.txt_list_custom_tag_line and its full name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
