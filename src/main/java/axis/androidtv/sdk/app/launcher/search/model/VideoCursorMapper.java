/*
 * Turns each row of a search-suggestion Cursor into a Video for a Leanback adapter. bindColumns
 * looks up the column positions once for a cursor, and bind then reads every row through those
 * cached indexes and assembles the Video with its builder. bind therefore depends on bindColumns
 * having run first for the same cursor.
 */
package axis.androidtv.sdk.app.launcher.search.model;

import android.app.SearchManager;
import android.database.Cursor;

import androidx.leanback.database.CursorMapper;

public class VideoCursorMapper extends CursorMapper {

    private int idIndex;
    private int categoryIndex;
    private int nameIndex;
    private int descIndex;
    private int videoUrlIndex;
    private int cardImageUrlIndex;

    @Override
    protected void bindColumns(Cursor cursor) {

        // Cursor.getColumnIndex returns -1 when a column is absent, and that -1 is what bind would
        // later read with.
        idIndex = cursor.getColumnIndex("_id");
        nameIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        descIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2);
        videoUrlIndex = cursor.getColumnIndex("video_url");
        cardImageUrlIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE);
        categoryIndex = cursor.getColumnIndex("category");
    }

    @Override
    protected Object bind(Cursor cursor) {
        // Standard suggestion columns give the title, description and card image, while id,
        // category and video URL come from custom column names.
        long id = cursor.getLong(idIndex);
        String category = cursor.getString(categoryIndex);
        String name = cursor.getString(nameIndex);
        String desc = cursor.getString(descIndex);
        String videoUrl = cursor.getString(videoUrlIndex);
        String imageUrl = cursor.getString(cardImageUrlIndex);
        return new Video
                .VideoBuilder()
                .id(id)
                .title(name)
                .category(category)
                .description(desc)
                .videoUrl(videoUrl)
                .cardImageUrl(imageUrl).build();
    }
}
