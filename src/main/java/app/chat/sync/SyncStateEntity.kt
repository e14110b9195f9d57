/*
 * Room row in cwv_sync for one user's sync state; userId as primary key allows one row per user.
 */
package app.chat.sync

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "cwv_sync")
internal data class SyncStateEntity(
    @PrimaryKey val userId: String,
    val activeChannelIds: List<String>,
    val lastSyncedAt: Date?,
    val rawLastSyncedAt: String?,
    val markedAllReadAt: Date?
)
