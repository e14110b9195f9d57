/*
 * Declares suspending data-access operations over WorkoutHistoryEntity records, imported under the
 * alias HrvEntity: range reads, bulk and single writes, sync marking and deletes.
 */
package app.health.dao

import app.health.entities.WorkoutHistoryEntity as HrvEntity
import java.time.OffsetDateTime

interface HealthMetricsDao {

    suspend fun getSessionsBetween(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): List<HrvEntity>

    suspend fun deleteAll()

    suspend fun getAll(): List<HrvEntity>

    suspend fun upsert(entity: HrvEntity)

    suspend fun insertSessions(sessions: List<HrvEntity>)

    suspend fun updateSessions(sessions: List<HrvEntity>)

    suspend fun markSynced(recordId: String, healthConnectId: String)

    suspend fun deleteByIdAndTime(recordId: String, time: OffsetDateTime)
}
