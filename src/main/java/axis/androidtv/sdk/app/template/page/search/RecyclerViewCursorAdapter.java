/*
 * Adapts a database cursor to a RecyclerView: the row count sets the item count, and each bind
 * moves the one shared cursor to that row before passing it to the subclass's onBind.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        onBind(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /**
     * Every position gets the same cursor object, only moved; a null or closed cursor comes back
     * unmoved.
     */
    public Cursor getItem(final int position) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToPosition(position);
        }
        return cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public abstract void onBind(VH holder, Cursor cursor);
}
