/*
 * Carries a user's active channel ids and nullable sync and read times.
 */
package chat.sync

import java.util.Date

data class SyncState(
    val userId: String,
    val activeChannelIds: List<String>,
    val lastSyncedAt: Date?,
    val rawLastSyncedAt: String?,
    val markedAllReadAt: Date?,
)
