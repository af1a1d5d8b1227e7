/*
 * Provides typed fields for the dh_meta_data layout, a TableRow that holds a rating bar and nine
 * text views. inflate inflates that layout and hands the root to bind, or bind is called directly
 * on an existing tree. bind uses the root itself as dhMetaDataLayout, then finds ten children by
 * id in the order they are declared. It stops with an exception at the first one that is absent,
 * so an instance returned from bind has all eleven view fields populated.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * DhMetaDataBinding
 */
public final class DhMetaDataBinding implements ViewBinding {
    /**
     * ratItemRating
     */
    @NonNull
    public final AppCompatRatingBar ratItemRating;
    /**
     * txtCaptionsRating
     */
    @NonNull
    public final TextView txtCaptionsRating;
    /**
     * txtCaptionsRatingLine
     */
    @NonNull
    public final TextView txtCaptionsRatingLine;
    /**
     * txtClassificationRating
     */
    @NonNull
    public final TextView txtClassificationRating;
    /**
     * txtClassificationRatingLine
     */
    @NonNull
    public final TextView txtClassificationRatingLine;
    /**
     * txtDuration
     */
    @NonNull
    public final TextView txtDuration;
    /**
     * txtDurationLine
     */
    @NonNull
    public final TextView txtDurationLine;
    /**
     * txtNumOfSeasons
     */
    @NonNull
    public final TextView txtNumOfSeasons;
    /**
     * txtNumOfSeasonsLine
     */
    @NonNull
    public final TextView txtNumOfSeasonsLine;
    /**
     * txtTotalUserRatingCount
     */
    @NonNull
    public final TextView txtTotalUserRatingCount;
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final TableRow rootView;
    /**
     * dhMetaDataLayout
     */
    @androidx.annotation.NonNull
    public final TableRow dhMetaDataLayout;

    /**
     * Only bind calls this constructor, passing the root twice, followed by the ten children in
     * the order they were looked up.
     */
    private DhMetaDataBinding(@androidx.annotation.NonNull TableRow rootView,
                              @androidx.annotation.NonNull TableRow dhMetaDataLayout,
                              @androidx.annotation.NonNull AppCompatRatingBar ratItemRating,
                              @androidx.annotation.NonNull TextView txtCaptionsRating,
                              @androidx.annotation.NonNull TextView txtCaptionsRatingLine,
                              @androidx.annotation.NonNull TextView txtClassificationRating,
                              @androidx.annotation.NonNull TextView txtClassificationRatingLine,
                              @androidx.annotation.NonNull TextView txtDuration,
                              @androidx.annotation.NonNull TextView txtDurationLine,
                              @androidx.annotation.NonNull TextView txtNumOfSeasons,
                              @androidx.annotation.NonNull TextView txtNumOfSeasonsLine,
                              @androidx.annotation.NonNull TextView txtTotalUserRatingCount) {
        // rootView and dhMetaDataLayout receive the same TableRow; the private one backs getRoot.
        this.rootView = rootView;
        this.dhMetaDataLayout = dhMetaDataLayout;
        this.ratItemRating = ratItemRating;
        this.txtCaptionsRating = txtCaptionsRating;
        this.txtCaptionsRatingLine = txtCaptionsRatingLine;
        this.txtClassificationRating = txtClassificationRating;
        this.txtClassificationRatingLine = txtClassificationRatingLine;
        this.txtDuration = txtDuration;
        this.txtDurationLine = txtDurationLine;
        this.txtNumOfSeasons = txtNumOfSeasons;
        this.txtNumOfSeasonsLine = txtNumOfSeasonsLine;
        this.txtTotalUserRatingCount = txtTotalUserRatingCount;
    }

    /**
     * Returns the outermost TableRow, identical to dhMetaDataLayout.
     */
    @androidx.annotation.NonNull
    @Override
    public TableRow getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static DhMetaDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes do not become layout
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
    public static DhMetaDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told never to attach. A non-null parent is still used so the root
        // receives layout parameters of the right type for that parent.
        View root = inflater.inflate(R.layout.dh_meta_data, parent, false);
        // If this branch runs with a null parent, the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind fails, a root already added to parent stays attached.
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static DhMetaDataBinding bind(@androidx.annotation.NonNull View rootView) {

        // Tracks which of the ten ids is being looked up. After a break it names the absent view;
        // for example, if txt_duration is missing, the loop stops with id set to
        // R.id.txt_duration.
        int id;
        // Any break jumps past the constructor call to the exception below.
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a TableRow throws
            // ClassCastException before id is first used.
            TableRow dhMetaDataLayout = (TableRow) rootView;
            id = R.id.rat_item_rating;
            // The rating bar must be an AppCompatRatingBar. A plain RatingBar with this id fails
            // the cast instead of returning null.
            AppCompatRatingBar ratItemRating = (AppCompatRatingBar) rootView.findViewById(id);
            if (ratItemRating == null) {
                break missingId;
            }

            id = R.id.txt_captions_rating;
            TextView txtCaptionsRating = (TextView) rootView.findViewById(id);
            if (txtCaptionsRating == null) {
                break missingId;
            }

            // Each value view and its matching Line view are separate ids, checked one after the
            // other. A layout that drops only the Line view still fails here.
            id = R.id.txt_captions_rating_line;
            TextView txtCaptionsRatingLine = (TextView) rootView.findViewById(id);
            if (txtCaptionsRatingLine == null) {
                break missingId;
            }

            id = R.id.txt_classification_rating;
            TextView txtClassificationRating = (TextView) rootView.findViewById(id);
            if (txtClassificationRating == null) {
                break missingId;
            }

            id = R.id.txt_classification_rating_line;
            TextView txtClassificationRatingLine = (TextView) rootView.findViewById(id);
            if (txtClassificationRatingLine == null) {
                break missingId;
            }

            // txt_duration and txt_duration_line are looked up in sequence, so if both are
            // missing, txt_duration is the one named.
            id = R.id.txt_duration;
            TextView txtDuration = (TextView) rootView.findViewById(id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txt_duration_line;
            TextView txtDurationLine = (TextView) rootView.findViewById(id);
            if (txtDurationLine == null) {
                break missingId;
            }

            // txt_num_of_seasons is required as well, so a layout without it cannot be bound at
            // all.
            id = R.id.txt_num_of_seasons;
            TextView txtNumOfSeasons = (TextView) rootView.findViewById(id);
            if (txtNumOfSeasons == null) {
                break missingId;
            }

            id = R.id.txt_num_of_seasons_line;
            TextView txtNumOfSeasonsLine = (TextView) rootView.findViewById(id);
            if (txtNumOfSeasonsLine == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all ten lookups succeeded.
            id = R.id.txt_total_user_rating_count;
            TextView txtTotalUserRatingCount = (TextView) rootView.findViewById(id);
            if (txtTotalUserRatingCount == null) {
                break missingId;
            }

            // The root is passed as both rootView and dhMetaDataLayout, followed by the ten
            // children in lookup order.
            return new DhMetaDataBinding((TableRow) rootView, dhMetaDataLayout, ratItemRating, txtCaptionsRating, txtCaptionsRatingLine, txtClassificationRating, txtClassificationRatingLine, txtDuration, txtDurationLine, txtNumOfSeasons, txtNumOfSeasonsLine, txtTotalUserRatingCount);
        }
        // Resolves the id left in id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose text ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
