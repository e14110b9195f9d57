/*
 * Room contract for notification filter rows: read all of them, or insert one and replace any
 * existing row that clashes on a unique key.
 */
package app.health

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.wearable.health.IxviBexFilterEntity

abstract class NotificationFilterDao {

    @Query("SELECT * FROM band_notifications_filter")
    abstract suspend fun getAllFilters(): List<IxviBexFilterEntity>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFilter(filter: IxviBexFilterEntity)

}
