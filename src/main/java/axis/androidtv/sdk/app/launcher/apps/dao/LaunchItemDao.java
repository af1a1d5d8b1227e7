/*
 * Declares the Room queries for the app_items table: read every row, read one row by component,
 * and insert rows that replace any conflicting row.
 */
package axis.androidtv.sdk.app.launcher.apps.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.List;

@Dao
public interface LaunchItemDao {

    @Query("SELECT component , lastOpen , orderPriority FROM app_items")
    List<LaunchItemEntity> query();

    /**
     * The implementation returns null when no row matches.
     */
    @Query("SELECT * FROM app_items WHERE component == :component")
    LaunchItemEntity queryById(String component);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LaunchItemEntity... entities);
}
