/*
 * Gives typed access to the views of the ed1_view_holder layout, whose root is a
 * CustomLinerLayout. inflate builds the view tree and passes its root to bind, and bind can also
 * be applied to an existing tree. bind finds a focus indicator, a hero image, a row layout and
 * three text views by id, in order, and treats the root as rowEntryContainer. It throws at the
 * first missing child, so a returned instance has no null fields.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

/**
 * Ed1ViewHolderBinding
 */
public final class Ed1ViewHolderBinding implements ViewBinding {
    /**
     * ed1FocusIndicator
     */
    @NonNull
    public final RelativeLayout ed1FocusIndicator;
    /**
     * imgHero
     */
    @NonNull
    public final ImageView imgHero;
    /**
     * rowLayout
     */
    @NonNull
    public final LinearLayout rowLayout;
    /**
     * txtCaption
     */
    @NonNull
    public final TextView txtCaption;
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
    private final CustomLinerLayout rootView;
    /**
     * rowEntryContainer
     */
    @androidx.annotation.NonNull
    public final CustomLinerLayout rowEntryContainer;

    /**
     * Reached only through bind, with every argument already checked for null.
     */
    private Ed1ViewHolderBinding(@androidx.annotation.NonNull CustomLinerLayout rootView,
                                 @androidx.annotation.NonNull RelativeLayout ed1FocusIndicator,
                                 @androidx.annotation.NonNull ImageView imgHero,
                                 @androidx.annotation.NonNull CustomLinerLayout rowEntryContainer,
                                 @androidx.annotation.NonNull LinearLayout rowLayout,
                                 @androidx.annotation.NonNull TextView txtCaption,
                                 @androidx.annotation.NonNull TextView txtListCustomTagLine,
                                 @androidx.annotation.NonNull TextView txtListTitle) {
        // rootView and rowEntryContainer are set to the same CustomLinerLayout.
        this.rootView = rootView;
        this.ed1FocusIndicator = ed1FocusIndicator;
        this.imgHero = imgHero;
        this.rowEntryContainer = rowEntryContainer;
        this.rowLayout = rowLayout;
        this.txtCaption = txtCaption;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListTitle = txtListTitle;
    }

    /**
     * Returns the CustomLinerLayout at the top of the layout, the same object as
     * rowEntryContainer.
     */
    @androidx.annotation.NonNull
    @Override
    public CustomLinerLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed1ViewHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout parameters built from its layout_
        // attributes.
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
    public static Ed1ViewHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is asked not to attach. A given parent only lets it build matching layout
        // parameters.
        View root = inflater.inflate(R.layout.ed1_view_holder, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already inside parent when bind runs, so a failed bind leaves it attached.
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Ed1ViewHolderBinding bind(@androidx.annotation.NonNull View rootView) {

        // Holds the id of the most recent lookup so the error path can name the missing view.
        int id;
        // A break from this block skips construction and reaches the exception.
        missingId:
        {
            // ed1_focus_indicator is checked first, so it is the view reported when several are
            // missing.
            id = R.id.ed1_focus_indicator;
            RelativeLayout ed1FocusIndicator = (RelativeLayout) rootView.findViewById(id);
            if (ed1FocusIndicator == null) {
                break missingId;
            }

            id = R.id.img_hero;
            ImageView imgHero = (ImageView) rootView.findViewById(id);
            if (imgHero == null) {
                break missingId;
            }

            // The root needs no lookup. The cast runs after the focus indicator and hero image are
            // found, and a root that is not a CustomLinerLayout throws ClassCastException here.
            CustomLinerLayout rowEntryContainer = (CustomLinerLayout) rootView;
            id = R.id.row_layout;
            // row_layout must be a LinearLayout; a view with this id but another type fails the
            // cast rather than returning null.
            LinearLayout rowLayout = (LinearLayout) rootView.findViewById(id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.txt_caption;
            TextView txtCaption = (TextView) rootView.findViewById(id);
            if (txtCaption == null) {
                break missingId;
            }

            // txt_list_custom_tag_line is required like the other text views; its absence stops
            // binding.
            id = R.id.txt_list_custom_tag_line;
            TextView txtListCustomTagLine = (TextView) rootView.findViewById(id);
            if (txtListCustomTagLine == null) {
                break missingId;
            }

            id = R.id.txt_list_title;
            TextView txtListTitle = (TextView) rootView.findViewById(id);
            if (txtListTitle == null) {
                break missingId;
            }

            // The root is passed as both rootView and rowEntryContainer, alongside the six
            // children.
            return new Ed1ViewHolderBinding((CustomLinerLayout) rootView,
                    ed1FocusIndicator, imgHero, rowEntryContainer, rowLayout, txtCaption,
                    txtListCustomTagLine, txtListTitle);
        }
        // Converts the failing id to its full name; for example, if only txt_list_title is
        // missing, id holds R.id.txt_list_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
