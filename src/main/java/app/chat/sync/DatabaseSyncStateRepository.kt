/*
 * Stores SyncState through the Room DAO: inserts convert the domain object to a SyncStateEntity,
 * reads build a SyncState back from the row, and clear deletes every stored state.
 */
package app.chat.sync

import chat.repository.SyncStateRepository
import chat.sync.SyncState

internal class DatabaseSyncStateRepository(
    val syncStateDao: SyncStateDao,
) : SyncStateRepository {

    override suspend fun insert(syncState: SyncState) {
        syncStateDao.insert(syncState.mapState())
    }

    override suspend fun selectSyncState(userId: String): SyncState? {
        // Null when no row has this userId.
        return syncStateDao.selectSyncState(userId)?.let { entity ->
            SyncState(
                userId = entity.userId,
                activeChannelIds = entity.activeChannelIds,
                lastSyncedAt = entity.lastSyncedAt,
                rawLastSyncedAt = entity.rawLastSyncedAt,
                markedAllReadAt = entity.markedAllReadAt
            )
        }
    }

    override suspend fun clear() {
        syncStateDao.clear()
    }

    /**
     * Arguments are positional, so their order must match the SyncStateEntity constructor.
     */
    private fun SyncState.mapState() =
        SyncStateEntity(userId, activeChannels, lastSyncedAt, rawLastSyncedAt, markedAllReadAt)
}
