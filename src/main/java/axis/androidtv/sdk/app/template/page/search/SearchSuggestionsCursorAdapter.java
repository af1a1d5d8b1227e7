/*
 * Shows recent-search suggestions from a cursor in a RecyclerView, one text row per suggestion.
 * Each row reads its label from the SUGGEST_COLUMN_TEXT_1 column; clicking a row passes that text
 * to the callback given to the constructor. A row that gains focus sends a local
 * "show_clear_all_button" broadcast, which lets other screen parts react without holding a
 * reference to the adapter.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;

public class SearchSuggestionsCursorAdapter extends RecyclerViewCursorAdapter<SearchSuggestionsCursorAdapter.SearchSuggestionsViewHolder> {

    private static final String TAG = "SearchSuggestionsCursorAdapter";

    private Action1<String> itemClickListener;

    /**
     * The click callback is required, so a null argument fails here instead of at the first click.
     */
    public SearchSuggestionsCursorAdapter(final Action1<String> itemClickListener) {
        if (itemClickListener != null) {
            this.itemClickListener = itemClickListener;
        } else {
            throw new IllegalStateException("Action1 not implemented");
        }
    }

    @Override
    public SearchSuggestionsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_search_list_item, parent, false);
        final SearchSuggestionsViewHolder thisViewHolder = new SearchSuggestionsViewHolder(view);
        thisViewHolder.txtSearch.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, so the
            // right row is used after the cursor changes; NO_POSITION means the holder is no
            // longer tied to a row and the click is ignored.
            final int adapterPosition = thisViewHolder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                final Cursor cursor = getCursor();
                if (cursor != null) {
                    // Moving the shared cursor changes its current row for anyone else reading it,
                    // which is why the column is looked up after the move.
                    cursor.moveToPosition(adapterPosition);
                    final int columnIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
                    itemClickListener.call(cursor.getString(columnIndex));
                } else {
                    AxisLogger.instance().e(TAG, "Cursor returned null");
                }
            }
        });

        // Only gaining focus sends the broadcast; losing focus sends nothing.
        thisViewHolder.txtSearch.setOnFocusChangeListener((v, hasfocused) -> {
            if (hasfocused) {
                final Intent intent = new Intent();
                intent.setAction("show_clear_all_button");
                LocalBroadcastManager.getInstance(parent.getContext()).sendBroadcast(intent);
            }
        });

        return thisViewHolder;
    }

    @Override
    public void onBind(SearchSuggestionsViewHolder viewHolder, Cursor cursor) {
        viewHolder.bindData(cursor);
    }


    public static class SearchSuggestionsViewHolder extends RecyclerView.ViewHolder {

        public final TextView txtSearch;

        public SearchSuggestionsViewHolder(final View itemView) {
            super(itemView);
            txtSearch = itemView.findViewById(R.id.tv_recent_search_item);
        }

        /**
         * Reads the suggestion text from the cursor's current row; a null cursor leaves whatever
         * text the recycled view already had.
         */
        public void bindData(final Cursor cursor) {
            if (cursor != null) {
                final int columnIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
                txtSearch.setText(cursor.getString(columnIndex));
            }
        }
    }
}
