/*
 * Binds the dh_item_progress layout, whose root is a TableRow, to typed fields for its progress
 * bar and remaining-duration text. inflate produces the view tree and passes it to bind, which
 * looks up the two children in order and uses the root itself as tbrProgress. A missing child ends
 * bind with an exception naming its id, so a returned instance never holds a null field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * DhItemProgressBinding
 */
public final class DhItemProgressBinding implements ViewBinding {
    /**
     * pbItemProgress
     */
    @NonNull
    public final ProgressBar pbItemProgress;
    /**
     * txtItemDetailDurationLeft
     */
    @NonNull
    public final TextView txtItemDetailDurationLeft;
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final TableRow rootView;
    /**
     * tbrProgress
     */
    @androidx.annotation.NonNull
    public final TableRow tbrProgress;

    /**
     * Reachable only from bind, which supplies non-null views.
     */
    private DhItemProgressBinding(@androidx.annotation.NonNull TableRow rootView,
                                  @androidx.annotation.NonNull ProgressBar pbItemProgress,
                                  @androidx.annotation.NonNull TableRow tbrProgress,
                                  @androidx.annotation.NonNull TextView txtItemDetailDurationLeft) {
        // rootView and tbrProgress are assigned the same TableRow.
        this.rootView = rootView;
        this.pbItemProgress = pbItemProgress;
        this.tbrProgress = tbrProgress;
        this.txtItemDetailDurationLeft = txtItemDetailDurationLeft;
    }

    /**
     * Returns the outermost TableRow, which is also available as tbrProgress.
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
    public static DhItemProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout parameters.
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
    public static DhItemProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false is passed regardless of attachToParent, and attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.dh_item_progress, parent, false);
        // parent must be non-null when this branch runs.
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
    public static DhItemProgressBinding bind(@androidx.annotation.NonNull View rootView) {

        // Tracks the id being looked up, so the error path can report which view was absent.
        int id;
        missingId:
        {
            // pb_item_progress is checked first, so it is the one reported when both children are
            // missing.
            id = R.id.pb_item_progress;
            ProgressBar pbItemProgress = (ProgressBar) rootView.findViewById(id);
            if (pbItemProgress == null) {
                break missingId;
            }

            // No lookup is needed for the root. A root that is not a TableRow throws
            // ClassCastException here, after the progress bar has been found.
            TableRow tbrProgress = (TableRow) rootView;
            id = R.id.txt_item_detail_duration_left;
            TextView txtItemDetailDurationLeft = (TextView) rootView.findViewById(id);
            if (txtItemDetailDurationLeft == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as tbrProgress.
            return new DhItemProgressBinding((TableRow) rootView, pbItemProgress, tbrProgress, txtItemDetailDurationLeft);
        }
        // id still holds the failing lookup, for example R.id.txt_item_detail_duration_left if
        // only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
