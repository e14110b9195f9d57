package cache.api

import kotlinx.coroutines.flow.Flow

interface EntityCache {

    suspend fun insertAll(entities: List<DatasetEntity>)

    suspend fun getAll(): List<DatasetEntity>

    suspend fun getCount(): Int

    fun clear()

    suspend fun evictOldest()

    suspend fun contains(): Boolean

    suspend fun trim()

    suspend fun getFirst(): DatasetEntity

    suspend fun put()

    suspend fun remove()

    /**
     * Along with clear, the only member that does not suspend.
     */
    fun getFlow(): Flow<List<DatasetEntity>>

    suspend fun update(value: String)
}
