/*
 * Binds the no_search_results layout, whose RelativeLayout root also serves as
 * searchNoResultsLayout, and requires one text view descendant; bind either returns the binding or
 * throws naming the missing id.
 */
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
 * A view binding class for the no_search_results layout
 */
public final class NoSearchResultsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same instance as the private root, assigned by a cast rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout searchNoResultsLayout;
    @NonNull
    public final TextView txtSearchNoResultLine1;

    private NoSearchResultsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout searchNoResultsLayout, @NonNull TextView txtSearchNoResultLine1) {
        this.rootView = rootView;
        this.searchNoResultsLayout = searchNoResultsLayout;
        this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the inflated root; it must be non-null when attachToParent
     * is true because addView is then called on it.
     */
    @NonNull
    public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoSearchResultsBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
        // before the text view is looked up.
        RelativeLayout searchNoResultsLayout = (RelativeLayout) rootView;

        int id = R.id.txt_search_no_result_line_1;
        TextView txtSearchNoResultLine1 = rootView.findViewById(id);
        // With only one required child no labeled block is needed; the exception is thrown inline
        // with the id's resource name.
        if (txtSearchNoResultLine1 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new NoSearchResultsBinding((RelativeLayout) rootView, searchNoResultsLayout,
                txtSearchNoResultLine1);
    }
}
