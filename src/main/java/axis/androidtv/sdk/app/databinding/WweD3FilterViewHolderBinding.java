/*
 * Gives typed access to the views of the wwe_d3_filter_view_holder layout. The root is a
 * LinearLayout holding three HorizontalGridViews, two more LinearLayouts, an error-hint TextView
 * and a ProgressBar. Both inflate overloads hand their root to bind, which looks up each child
 * under it in a fixed order. An instance is created through the private constructor only when
 * every lookup succeeds, so no public field is ever null. The root is stored twice, as rootView
 * and as listEntryContainer, and is never looked up by id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for the view wwe_d3_filter_view_holder.xml
 */
public final class WweD3FilterViewHolderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same reference for listEntryContainer, so the two
     * fields are one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalGridView d3EpisodesList;

    @NonNull
    public final LinearLayout d3EpisodesMore;

    @NonNull
    public final LinearLayout d3MainContent;

    @NonNull
    public final HorizontalGridView d3PrimaryFilter;

    @NonNull
    public final HorizontalGridView d3SecondaryFilter;

    @NonNull
    public final LinearLayout listEntryContainer;

    @NonNull
    public final TextView txtListErrorHint;

    @NonNull
    public final ProgressBar wweD3FilterViewHolderEpisodesListEmptyView;

    /**
     * Private, so bind is the only way to build an instance. It only stores references and does
     * not touch the views.
     */
    private WweD3FilterViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalGridView d3EpisodesList, @NonNull LinearLayout d3EpisodesMore,
            @NonNull LinearLayout d3MainContent, @NonNull HorizontalGridView d3PrimaryFilter,
            @NonNull HorizontalGridView d3SecondaryFilter,
            @NonNull LinearLayout listEntryContainer, @NonNull TextView txtListErrorHint,
            @NonNull ProgressBar wweD3FilterViewHolderEpisodesListEmptyView) {
        this.rootView = rootView;
        this.d3EpisodesList = d3EpisodesList;
        this.d3EpisodesMore = d3EpisodesMore;
        this.d3MainContent = d3MainContent;
        this.d3PrimaryFilter = d3PrimaryFilter;
        this.d3SecondaryFilter = d3SecondaryFilter;
        this.listEntryContainer = listEntryContainer;
        this.txtListErrorHint = txtListErrorHint;
        this.wweD3FilterViewHolderEpisodesListEmptyView = wweD3FilterViewHolderEpisodesListEmptyView;
    }

    /**
     * Returns LinearLayout instead of View, so callers can use LinearLayout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has nothing to build the root's LayoutParams from, and the
     * root is returned unattached.
     */
    @NonNull
    public static WweD3FilterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WweD3FilterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's root rather than parent,
        // which is what bind needs. When parent is given, it still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.wwe_d3_filter_view_holder, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WweD3FilterViewHolderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            HorizontalGridView d3EpisodesList = rootView.findViewById(R.id.d3_episodes_list);
            if (d3EpisodesList == null) {
                id = R.id.d3_episodes_list;
                break missingId;
            }

            LinearLayout d3EpisodesMore = rootView.findViewById(R.id.d3_episodes_more);
            if (d3EpisodesMore == null) {
                id = R.id.d3_episodes_more;
                break missingId;
            }

            LinearLayout d3MainContent = rootView.findViewById(R.id.d3_main_content);
            if (d3MainContent == null) {
                id = R.id.d3_main_content;
                break missingId;
            }

            HorizontalGridView d3PrimaryFilter = rootView.findViewById(R.id.d3_primary_filter);
            if (d3PrimaryFilter == null) {
                id = R.id.d3_primary_filter;
                break missingId;
            }

            HorizontalGridView d3SecondaryFilter = rootView.findViewById(R.id.d3_secondary_filter);
            if (d3SecondaryFilter == null) {
                id = R.id.d3_secondary_filter;
                break missingId;
            }

            // Taken by casting the root, so there is no null check. A root of another type throws
            // ClassCastException, but only after the five earlier lookups have passed.
            LinearLayout listEntryContainer = (LinearLayout) rootView;

            TextView txtListErrorHint = rootView.findViewById(R.id.txt_list_error_hint);
            if (txtListErrorHint == null) {
                id = R.id.txt_list_error_hint;
                break missingId;
            }

            ProgressBar wweD3FilterViewHolderEpisodesListEmptyView = rootView.findViewById(R.id.wwe_d3_filter_view_holder_episodes_list_empty_view);
            if (wweD3FilterViewHolderEpisodesListEmptyView == null) {
                id = R.id.wwe_d3_filter_view_holder_episodes_list_empty_view;
                break missingId;
            }

            return new WweD3FilterViewHolderBinding((LinearLayout) rootView, d3EpisodesList,
                    d3EpisodesMore, d3MainContent, d3PrimaryFilter, d3SecondaryFilter,
                    listEntryContainer, txtListErrorHint, wweD3FilterViewHolderEpisodesListEmptyView);
        }
        // Reached only through a break. Example: if d3_main_content and d3_primary_filter are both
        // absent, id stops at R.id.d3_main_content. getResourceName then turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
