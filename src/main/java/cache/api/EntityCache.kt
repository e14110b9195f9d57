package cache.api

import qg2.m1_2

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
    fun getFlow(): m1_2<List<DatasetEntity>>

    suspend fun update(value: String)
}
