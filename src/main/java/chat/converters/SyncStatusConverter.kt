/*
 * Maps SyncStatus to and from its integer status code so Room can store it in an Int column.
 */
package chat.converters

import androidx.room.TypeConverter
import io.getstream.chat.android.models.SyncStatus

object SyncStatusConverter {

    /**
     * If fromInt returns null for the code, the !! throws a NullPointerException.
     */
    @TypeConverter
    fun syncStatusOf(code: Int): SyncStatus = SyncStatus.fromInt(code)!!

    @TypeConverter
    fun statusCode(syncStatus: SyncStatus): Int = syncStatus.status

}
