/*
 * Wraps the dh_main_actions layout, whose root is a CustomTableRow, in an object with typed fields
 * for its four action views. inflate inflates the layout and forwards the root to bind, and bind
 * may also be used on a tree inflated elsewhere. bind finds the children in a fixed order and
 * casts the root last. It throws at the first missing child, so a returned instance has all of its
 * fields filled.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

/**
 * DhMainActionsBinding
 */
public final class DhMainActionsBinding implements ViewBinding {
    /**
     * btnBookmark
     */
    @NonNull
    public final ImageButton btnBookmark;
    /**
     * btnItemDetailWatch
     */
    @NonNull
    public final TextView btnItemDetailWatch;
    /**
     * btnRating
     */
    @NonNull
    public final ImageButton btnRating;
    /**
     * btnTrailer
     */
    @NonNull
    public final TextView btnTrailer;
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final CustomTableRow rootView;
    /**
     * itemDetailMainActions
     */
    @androidx.annotation.NonNull
    public final CustomTableRow itemDetailMainActions;

    /**
     * Only bind constructs instances, after checking each child for null.
     */
    private DhMainActionsBinding(@androidx.annotation.NonNull CustomTableRow rootView,
                                 @androidx.annotation.NonNull ImageButton btnBookmark,
                                 @androidx.annotation.NonNull TextView btnItemDetailWatch,
                                 @androidx.annotation.NonNull ImageButton btnRating,
                                 @androidx.annotation.NonNull TextView btnTrailer,
                                 @androidx.annotation.NonNull CustomTableRow itemDetailMainActions) {
        // rootView and itemDetailMainActions end up referencing the same CustomTableRow.
        this.rootView = rootView;
        this.btnBookmark = btnBookmark;
        this.btnItemDetailWatch = btnItemDetailWatch;
        this.btnRating = btnRating;
        this.btnTrailer = btnTrailer;
        this.itemDetailMainActions = itemDetailMainActions;
    }

    /**
     * Returns the CustomTableRow at the top of the layout, the same object as
     * itemDetailMainActions.
     */
    @androidx.annotation.NonNull
    @Override
    public CustomTableRow getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return the instance of this class
     */
    @androidx.annotation.NonNull
    public static DhMainActionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means the root keeps no layout parameters derived from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @param parent root view
     * @param attachToParent value for attach to parent
     * @return the instance of this class
     */
    @androidx.annotation.NonNull
    public static DhMainActionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches the view itself. When a parent is given, the inflater only
        // uses it to produce matching layout parameters.
        View root = inflater.inflate(R.layout.dh_main_actions, parent, false);
        // With attachToParent true, parent must be non-null, because it receives the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if bind throws, the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return the instance of this class
     */
    @androidx.annotation.NonNull
    public static DhMainActionsBinding bind(@androidx.annotation.NonNull View rootView) {

        // Carries the id of the current lookup into the error path when a break occurs.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the
        // exception.
        missingId:
        {
            id = R.id.btn_bookmark;
            // A view with this id that is not an ImageButton fails the cast with
            // ClassCastException rather than being treated as missing.
            ImageButton btnBookmark = (ImageButton) rootView.findViewById(id);
            if (btnBookmark == null) {
                break missingId;
            }

            id = R.id.btn_item_detail_watch;
            // btn_item_detail_watch is bound as a TextView, so any TextView subclass in the layout
            // satisfies the cast.
            TextView btnItemDetailWatch = (TextView) rootView.findViewById(id);
            if (btnItemDetailWatch == null) {
                break missingId;
            }

            id = R.id.btn_rating;
            ImageButton btnRating = (ImageButton) rootView.findViewById(id);
            if (btnRating == null) {
                break missingId;
            }

            id = R.id.btn_trailer;
            TextView btnTrailer = (TextView) rootView.findViewById(id);
            if (btnTrailer == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // CustomTableRow fails here with ClassCastException rather than earlier.
            CustomTableRow itemDetailMainActions = (CustomTableRow) rootView;

            // The root is passed as both rootView and itemDetailMainActions.
            return new DhMainActionsBinding((CustomTableRow) rootView, btnBookmark, btnItemDetailWatch, btnRating, btnTrailer, itemDetailMainActions);
        }
        // Looks up the full resource name of the id that broke the block, for example
        // R.id.btn_rating when that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
