package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the no_search_results_wwe layout
 */
public final class NoSearchResultsWweBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout searchNoResultsLayout;
    @NonNull
    public final TextView txtSearchNoResultLine1;
    @NonNull
    public final TextView txtSearchNoResultLine2;

    private NoSearchResultsWweBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout searchNoResultsLayout, @NonNull TextView txtSearchNoResultLine1,
            @NonNull TextView txtSearchNoResultLine2) {
        this.rootView = rootView;
        this.searchNoResultsLayout = searchNoResultsLayout;
        this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
        this.txtSearchNoResultLine2 = txtSearchNoResultLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoSearchResultsWweBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, adding the root is left to the caller; with true, parent must be
     * non-null.
     */
    @NonNull
    public static NoSearchResultsWweBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_search_results_wwe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoSearchResultsWweBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a wrong root type fails with ClassCastException
        // rather than the missing-view exception.
        RelativeLayout searchNoResultsLayout = (RelativeLayout) rootView;

        // id is reassigned before each lookup; if both lines are absent, the break after the first
        // lookup means only txt_search_no_result_line_1 is named.
        int id;
        missingId: {
            id = R.id.txt_search_no_result_line_1;
            TextView txtSearchNoResultLine1 = rootView.findViewById(id);
            if (txtSearchNoResultLine1 == null) {
                break missingId;
            }

            id = R.id.txt_search_no_result_line_2;
            TextView txtSearchNoResultLine2 = rootView.findViewById(id);
            if (txtSearchNoResultLine2 == null) {
                break missingId;
            }

            return new NoSearchResultsWweBinding((RelativeLayout) rootView, searchNoResultsLayout,
                    txtSearchNoResultLine1, txtSearchNoResultLine2);
        }
        // Reached only by a break from the block above, since that block ends with a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
